/*
 * Keeps the StartFragment it was built with and, on a click of any view, passes it to
 * StartFragment.showGuardedFragment.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

/**
 * The action bar's label: opens the Variable item.
 */
class VariableClickListener implements View.OnClickListener {

    final StartFragment fragment;

    VariableClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        StartFragment.showGuardedFragment(fragment);
    }
}
