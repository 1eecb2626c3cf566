/*
 * A LinkFragment whose constructor sets its item to PortalItemType.Variable.
 */
package com.ixtadex.aicn.fragments;

import com.ixtadex.aicn.enums.PortalItemType;

public class VariableFragment extends LinkFragment {

    public VariableFragment() {
        item = PortalItemType.Variable;
    }
}
