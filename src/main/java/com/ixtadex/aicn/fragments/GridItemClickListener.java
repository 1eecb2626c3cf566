/*
 * Turns a tile tap into a screen. The tile's drawable name is compared with activity_start_button_
 * followed by each type's lowercase name, and open picks the screen for the matching type.
 * Destinations goes through StartFragment, while Events, Welcome, Facilities and Activities get
 * their own fragments. Every other type opens its url in a LinkFragment under the tile's title.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.ixtadex.aicn.MainActivity;
import com.ixtadex.aicn.adapters.GridItem;
import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;

import java.util.Locale;

/**
 * Opens the tapped tile's item; a tile's drawable name ends in its item type's name.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {

    final StartFragment fragment;

    GridItemClickListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GridItem item = (GridItem) parent.getItemAtPosition(position);
        for (PortalItemType type : PortalItemType.values()) {
            // Example: the name activity_start_button_events matches Events, and a name that
            // matches no type opens nothing. Locale.ROOT keeps the lowercase result the same
            // whatever the device locale.
            if (item.name.equals("activity_start_button_" + type.name().toLowerCase(Locale.ROOT))) {
                open(type, item.title);
            }
        }
    }

    void open(PortalItemType type, String title) {
        switch (type) {
            case Destinations:
                StartFragment.showDestinationsFragment(fragment);
                break;
            case Events:
                MainActivity.show(fragment.hostActivity, new EventsFragment());
                break;
            case Facilities:
            case Activities:
                // Only these two types go through newInstance, which also adds the screen to the
                // back track.
                MainActivity.show(fragment.hostActivity, CategoryFragment.newInstance(type));
                break;
            case Welcome:
                MainActivity.show(fragment.hostActivity, new PagerFragment());
                break;
            default:
                String url = AppData.getItemUrl(fragment.hostActivity, type);
                MainActivity.show(fragment.hostActivity, LinkFragment.newInstance(url, title, 0, 0, 0));
        }
    }
}
