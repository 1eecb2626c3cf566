/*
 * Moves a PagerFragment's pager forward one page on click. It first shows the left button, then
 * hides the right button when the new index is the last one in the images array.
 */
package com.ixtadex.aicn.fragments;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

class NextPageListener implements View.OnClickListener {

    final PagerFragment owner;
    final String[] images;

    NextPageListener(PagerFragment owner, String[] images) {
        this.owner = owner;
        this.images = images;
    }

    @Override
    public void onClick(View v) {
        int firstVisibleItemNumber = owner.pager.getCurrentItem();

        Log.d("YOUR-TAG-NAME", "id getname: " + firstVisibleItemNumber);

        ImageView leftButton = (ImageView) owner.rootView.findViewById(R.id.left_button);
        leftButton.setVisibility(View.VISIBLE);

        // With 3 images, going from page 1 to 2 reaches index 2, which hides the right button.
        owner.pager.setCurrentItem(firstVisibleItemNumber + 1);

        // Hide button on the last page
        if (images.length - 1 == owner.pager.getCurrentItem()) {
            ImageView rightButton = (ImageView) owner.rootView.findViewById(R.id.right_button);
            rightButton.setVisibility(View.INVISIBLE);
        }
    }

}
