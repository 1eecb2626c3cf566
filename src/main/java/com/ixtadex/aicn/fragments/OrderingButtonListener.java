/*
 * Inherits the click behaviour unchanged, so a tap also calls StartFragment.showStartPage.
 */
package com.ixtadex.aicn.fragments;

/**
 * The shop bar's button does what its label does.
 */
class OrderingButtonListener extends OrderingClickListener {

    OrderingButtonListener(StartFragment fragment) {
        super(fragment);
    }
}
