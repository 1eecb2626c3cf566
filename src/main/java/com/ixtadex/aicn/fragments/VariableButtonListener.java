/*
 * Inherits the click behaviour of VariableClickListener unchanged for the given fragment.
 */
package com.ixtadex.aicn.fragments;

/**
 * The action bar's button does what its label does.
 */
class VariableButtonListener extends VariableClickListener {

    VariableButtonListener(StartFragment fragment) {
        super(fragment);
    }
}
