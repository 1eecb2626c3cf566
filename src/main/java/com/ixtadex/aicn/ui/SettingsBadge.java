/*
 * Does all its work in the constructor and keeps no state afterwards.
 */
package com.ixtadex.aicn.ui;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * Puts its title on the settings button.
 */
public class SettingsBadge {

    /**
     * The button must hold a view with id activity_start_badge_txt, or findViewById gives null and
     * the setText call fails.
     */
    public SettingsBadge(Context context, String title, RelativeLayout button, boolean showNotifications) {
        ((TextView) button.findViewById(R.id.activity_start_badge_txt)).setText(title);
    }
}
