/*
 * Updates both grid arrows on every scroll callback by asking the list whether it can still move
 * back or forward.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;
import android.widget.AbsListView;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * Shows the left and right arrows only where the grid can still move back or forward.
 */
class ScrollListener implements AbsListView.OnScrollListener {

    final StartFragment fragment;

    ScrollListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // canScrollList(-1) asks about moving back and canScrollList(1) about moving forward; GONE
        // takes the arrow out of the layout entirely.
        fragment.rootLayout.findViewById(R.id.left_button).setVisibility(view.canScrollList(-1) ? View.VISIBLE : View.GONE);
        fragment.rootLayout.findViewById(R.id.right_button).setVisibility(view.canScrollList(1) ? View.VISIBLE : View.GONE);
    }
}
