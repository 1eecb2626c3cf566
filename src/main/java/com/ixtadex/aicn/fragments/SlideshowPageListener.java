/*
 * Extends the simple listener so only page selection needs handling; each selected position is
 * passed on to the fragment's pageIndicator.
 */
package com.ixtadex.aicn.fragments;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the circle indicator on the slideshow's shown page.
 */
class SlideshowPageListener extends ViewPager.SimpleOnPageChangeListener {

    final StartFragment fragment;

    SlideshowPageListener(StartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.pageIndicator.setCurrentItem(position);
    }
}
