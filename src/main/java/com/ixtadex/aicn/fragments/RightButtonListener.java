/*
 * Scrolls the home grid forward by one view height on each tap, using a positive scrollListBy
 * distance.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

/**
 * Moves the grid forward by its height.
 */
class RightButtonListener implements View.OnClickListener {

    final StartFragment fragment;

    RightButtonListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.gridView.scrollListBy(fragment.gridView.getHeight());
    }
}
