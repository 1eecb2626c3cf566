/*
 * Passes each tap to StartFragment.showStartPage with the fragment the listener was built with, so
 * StartFragment decides what opens.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

/**
 * The shop bar's label: opens the shop page.
 */
class OrderingClickListener implements View.OnClickListener {

    final StartFragment fragment;

    OrderingClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StartFragment.showStartPage(fragment);
    }
}
