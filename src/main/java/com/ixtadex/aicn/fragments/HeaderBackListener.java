/*
 * Click handler for a category screen's back header: it asks the hosting MainActivity to go back,
 * so the fragment must be attached to a MainActivity.
 */
package com.ixtadex.aicn.fragments;

import android.util.Log;
import android.view.View;

import com.ixtadex.aicn.MainActivity;

class HeaderBackListener implements View.OnClickListener {

    final CategoryFragment fragment;

    HeaderBackListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Log.d("YOUR-TAG-NAME", "id header_back: ");
        MainActivity a = (MainActivity) fragment.getActivity();
        a.goBack();
    }

}
