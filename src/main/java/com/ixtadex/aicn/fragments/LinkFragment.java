/*
 * Shows a title above a WebView that loads a url. Callers either pass url and name to newInstance,
 * or set the public item field before the view is created. When item is set, onCreateView replaces
 * both values with that item's title and url from the app data. OverviewFragment and PlanActivity
 * use the item route.
 */
package com.ixtadex.aicn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * Shows a web page under its name; with an item set, the item's title and url.
 */
public class LinkFragment extends BaseFragment {
    public PortalItemType item;
    String url;
    String name;

    public static LinkFragment newInstance(String url, String name, int a, int b, int c) {
        LinkFragment fragment = new LinkFragment();
        fragment.url = url;
        fragment.name = name;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_link, container, false);
        // A set item takes precedence over the values given to newInstance.
        if (item != null) {
            name = AppData.getItemTitle(getActivity(), item);
            url = AppData.getItemUrl(getActivity(), item);
        }
        ((TextView) rootView.findViewById(R.id.link_title)).setText(name);
        ((WebView) rootView.findViewById(R.id.link_webview)).loadUrl(url);
        return rootView;
    }
}
