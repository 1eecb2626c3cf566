package com.ixtadex.aicn.webservice;

import org.json.JSONObject;

/**
 * Answer of a web service call, given on the main thread.
 */
public interface WebServiceCallback {
    void onError(String exception, String errOutput);

    void onFailure();

    void onSuccess(String methodName, JSONObject resultsObject);
}
