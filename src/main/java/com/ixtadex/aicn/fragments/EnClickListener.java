/*
 * Stores language code 2, which makes AppData.getText read index 1 of every text, then replaces
 * the frame with StartFragment.getInstance().
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

import com.ixtadex.aicn.Classes.DeviceState;
import com.ixtadex.aicn.MainActivity;

/**
 * The English flag: chooses English and shows the home screen again in it.
 */
class EnClickListener implements View.OnClickListener {

    final StartFragment fragment;

    EnClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DeviceState.setLanguage(fragment.hostActivity, 2);
        MainActivity.show(fragment.hostActivity, StartFragment.getInstance());
    }
}
