/*
 * A LinkFragment that its constructor fixes on the PortalItemType.Destinations item.
 */
package com.ixtadex.aicn.ui;

import com.ixtadex.aicn.enums.PortalItemType;
import com.ixtadex.aicn.fragments.LinkFragment;

public class DestinationsFragment extends LinkFragment {

    public DestinationsFragment() {
        item = PortalItemType.Destinations;
    }
}
