/*
 * Stores language code 3, which makes AppData.getText read index 2 of every text, then replaces
 * the frame with StartFragment.getInstance().
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

import com.ixtadex.aicn.Classes.DeviceState;
import com.ixtadex.aicn.MainActivity;

/**
 * The German flag: chooses German and shows the home screen again in it.
 */
class DeClickListener implements View.OnClickListener {

    final StartFragment fragment;

    DeClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DeviceState.setLanguage(fragment.hostActivity, 3);
        MainActivity.show(fragment.hostActivity, StartFragment.getInstance());
    }
}
