/*
 * Click handler for one category list item: it refreshes the CategoryFragment using the stored
 * position and the first stored argument, which must be an Integer.
 */
package com.ixtadex.aicn.fragments;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final CategoryFragment fragment;
    final int position;
    final Object[] args;

    ItemClickListener(CategoryFragment fragment, int position, Object[] args) {
        this.fragment = fragment;
        this.position = position;
        this.args = args;
    }

    @Override
    public void onClick(View v) {
        // Call refresh with argument
        CategoryFragment.refresh(fragment, position, (Integer) args[0]);
    }
}
