/*
 * Inherits the click behaviour unchanged, so a tap also calls StartFragment.openPlanActivity.
 */
package com.ixtadex.aicn.fragments;

/**
 * The service bar's button does what its label does.
 */
class PlansButtonListener extends PlansClickListener {

    PlansButtonListener(StartFragment fragment) {
        super(fragment);
    }
}
