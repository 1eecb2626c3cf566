/*
 * Stores language code 4, which makes AppData.getText read index 3 of every text, then replaces
 * the frame with StartFragment.getInstance().
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

import com.ixtadex.aicn.Classes.DeviceState;
import com.ixtadex.aicn.MainActivity;

/**
 * The French flag: chooses French and shows the home screen again in it.
 */
class FrClickListener implements View.OnClickListener {

    final StartFragment fragment;

    FrClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DeviceState.setLanguage(fragment.hostActivity, 4);
        MainActivity.show(fragment.hostActivity, StartFragment.getInstance());
    }
}
