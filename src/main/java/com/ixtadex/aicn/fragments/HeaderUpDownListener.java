/*
 * Toggles the bottom menu on each header tap by shifting it with a translation, so the layout is
 * never measured again.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The menu header: collapses the bottom menu layout down to the header, or expands it again.
 * The fragment's isLoaded tells that it is collapsed.
 */
class HeaderUpDownListener implements View.OnClickListener {

    final StartFragment fragment;
    final LinearLayout bottomLayout;

    HeaderUpDownListener(StartFragment fragment, LinearLayout bottomLayout) {
        this.fragment = fragment;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public void onClick(View v) {
        fragment.isLoaded = !fragment.isLoaded;
        // Example: a 400-pixel layout under a 60-pixel header moves down by 340, leaving only the
        // header in view; a translation of 0 puts it back.
        bottomLayout.setTranslationY(fragment.isLoaded ? bottomLayout.getHeight() - v.getHeight() : 0);
    }
}
