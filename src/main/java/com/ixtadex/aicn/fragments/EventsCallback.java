/*
 * Relays the outcome of a web service request back to an EventsFragment. Errors and failures clear
 * the fragment's loader and show an alert with the general error title. A success clears the
 * loader and passes the result to EventsFragment.showEvents, together with the container and
 * refresh flag stored at construction.
 */
package com.ixtadex.aicn.fragments;

import android.view.ViewGroup;

import com.ixtadex.aicn.Classes.Static;
import com.ixtadex.aicn.webservice.WebServiceCallback;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

import org.json.JSONObject;

class EventsCallback implements WebServiceCallback {

    final EventsFragment owner;
    final ViewGroup container;
    final boolean refresh;

    EventsCallback(EventsFragment owner, ViewGroup container, boolean refresh) {
        this.owner = owner;
        this.container = container;
        this.refresh = refresh;
    }

    @Override
    public void onError(String exception, String errOutput) {
        owner.setLoader(null);
        Static.ShowError(owner.hostActivity, owner.getResources().getString(R.string.alert_error_general_title), errOutput);
    }

    @Override
    public void onFailure() {
        owner.setLoader(null);
        Static.ShowError(owner.hostActivity, owner.getResources().getString(R.string.alert_error_general_title), "Webservice error");
    }

    @Override
    public void onSuccess(String methodName, JSONObject resultsObject) {
        // Results for any other method name leave the loader in place.
        if (methodName.equals("GetAppEvents")) {
            owner.setLoader(null);
            EventsFragment.showEvents(owner, container, resultsObject, refresh);
        }
    }
}
