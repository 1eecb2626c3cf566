/*
 * Builds the events screen: a top bar with the Events item's title, a loader made visible while
 * the GetAppEvents web service call is made, and a list filled by showEvents. The call gets an
 * EventsCallback bound to this fragment and the events_list container, with refresh false.
 * showEvents adds one row for each entry in the result's events array, showing its date and title.
 */
package com.ixtadex.aicn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.MainActivity;
import com.ixtadex.aicn.enums.PortalItemType;
import com.ixtadex.aicn.webservice.WebService;

import org.json.JSONArray;
import org.json.JSONObject;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * The events of the events web service, one row an event.
 */
public class EventsFragment extends BaseFragment {
    FragmentActivity hostActivity;
    View loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostActivity = getActivity();
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_events, container, false);
        // The root is cast to ViewGroup so the bar can be inserted as its first child.
        MainActivity.addTopBar(hostActivity, rootView, PortalItemType.Events);
        setLoader(rootView.findViewById(R.id.events_loader));
        WebService.call("GetAppEvents", new EventsCallback(this, rootView.findViewById(R.id.events_list), false));
        return rootView;
    }

    // Shows the given loader in place of the one shown, or none for null
    void setLoader(View view) {
        // Only one loader is visible at a time: the old one is hidden before the new one is kept.
        if (loader != null) {
            loader.setVisibility(View.GONE);
        }
        loader = view;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    static void showEvents(EventsFragment owner, ViewGroup container, JSONObject resultsObject, boolean refresh) {
        // With refresh false the new rows follow any rows already in the container; with true they
        // replace them.
        if (refresh) {
            container.removeAllViews();
        }
        JSONArray events = resultsObject.optJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            TextView row = new TextView(owner.hostActivity);
            // Two spaces separate the date from the title.
            row.setText(event.optString("date") + "  " + event.optString("title"));
            container.addView(row);
        }
    }
}
