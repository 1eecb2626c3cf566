/*
 * Passes each tap to StartFragment.openPlanActivity with the fragment the listener was built with.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

/**
 * The service bar's label: opens the plans.
 */
class PlansClickListener implements View.OnClickListener {

    final StartFragment fragment;

    PlansClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StartFragment.openPlanActivity(fragment);
    }
}
