/*
 * Opens the Plans item in its own activity. It reuses the main layout and places a LinkFragment
 * whose item is Plans, so the fragment reads that item's title and url when it builds its view.
 */
package com.ixtadex.aicn;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixtadex.aicn.enums.PortalItemType;
import com.ixtadex.aicn.fragments.LinkFragment;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * Shows the Plans item: its title and its page.
 */
public class PlanActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinkFragment fragment = new LinkFragment();
        fragment.item = PortalItemType.Plans;
        MainActivity.show(this, fragment);
    }
}
