/*
 * Moves a PagerFragment's pager back one page on click. It first shows the right button, then
 * hides the left button once the pager reports index 0.
 */
package com.ixtadex.aicn.fragments;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

class PreviousPageListener implements View.OnClickListener {

    final PagerFragment owner;

    PreviousPageListener(PagerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Get current page
        int firstVisibleItemNumber = owner.pager.getCurrentItem();

        Log.d("YOUR-TAG-NAME", "id getname: " + firstVisibleItemNumber);

        ImageView rightButton = (ImageView) owner.rootView.findViewById(R.id.right_button);
        rightButton.setVisibility(View.VISIBLE);

        // For example, going back from page 1 lands on index 0, so the left button is hidden.
        owner.pager.setCurrentItem(firstVisibleItemNumber - 1);

        // Hide button on the first page
        if (owner.pager.getCurrentItem() == 0) {
            ImageView lButton = (ImageView) owner.rootView.findViewById(R.id.left_button);
            lButton.setVisibility(View.INVISIBLE);
        }
    }
}
