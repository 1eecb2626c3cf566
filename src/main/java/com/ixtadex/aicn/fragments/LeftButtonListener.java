/*
 * Scrolls the home grid back by one view height on each tap, using a negative scrollListBy
 * distance.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

/**
 * Moves the grid back by its height.
 */
class LeftButtonListener implements View.OnClickListener {

    final StartFragment fragment;

    LeftButtonListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.gridView.scrollListBy(-fragment.gridView.getHeight());
    }
}
