/*
 * A LinkFragment preset to the Ordering item; getInstance makes a new one on each call.
 */
package com.ixtadex.aicn.fragments;

import com.ixtadex.aicn.enums.PortalItemType;

public class OverviewFragment extends LinkFragment {

    public OverviewFragment() {
        item = PortalItemType.Ordering;
    }

    public static OverviewFragment getInstance() {
        return new OverviewFragment();
    }
}
