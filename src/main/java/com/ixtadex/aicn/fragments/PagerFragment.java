/*
 * Pages through the Welcome item's images with a ViewPager backed by SlideshowAdapter, which loads
 * each image by name from the assets. The left arrow starts hidden and gets a
 * PreviousPageListener. The right arrow gets a NextPageListener, which also receives the image
 * names.
 */
package com.ixtadex.aicn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.adapters.SlideshowAdapter;
import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * The Welcome item's images, paged with the left and right arrows.
 */
public class PagerFragment extends BaseFragment {
    ViewPager pager;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pager, container, false);
        String[] images = AppData.getItemImages(getActivity(), PortalItemType.Welcome);
        pager = rootView.findViewById(R.id.pager);
        pager.setAdapter(new SlideshowAdapter(getActivity(), images));

        // Nothing to go back to on the first page
        View leftButton = rootView.findViewById(R.id.left_button);
        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        leftButton.setVisibility(View.INVISIBLE);
        leftButton.setOnClickListener(new PreviousPageListener(this));
        rootView.findViewById(R.id.right_button).setOnClickListener(new NextPageListener(this, images));
        return rootView;
    }
}
