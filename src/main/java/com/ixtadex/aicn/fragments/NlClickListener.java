/*
 * Stores language code 1, which makes AppData.getText read index 0 of every text, then replaces
 * the frame with StartFragment.getInstance().
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

import com.ixtadex.aicn.Classes.DeviceState;
import com.ixtadex.aicn.MainActivity;

/**
 * The Dutch flag: chooses Dutch and shows the home screen again in it.
 */
class NlClickListener implements View.OnClickListener {

    final StartFragment fragment;

    NlClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DeviceState.setLanguage(fragment.hostActivity, 1);
        MainActivity.show(fragment.hostActivity, StartFragment.getInstance());
    }
}
