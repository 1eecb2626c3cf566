/*
 * Sends a GET for eventsSource plus the method name on a new thread and posts the outcome to the
 * main looper. There, answer turns it into exactly one of the callback's three calls.
 */
package com.ixtadex.aicn.webservice;

import android.os.Handler;
import android.os.Looper;

import com.ixtadex.aicn.Classes.DeviceState;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls a method of the web service at AppConfig.eventsSource off the main thread, and answers on it.
 */
public class WebService {

    public static void call(String methodName, WebServiceCallback callback) {
        // When offline, onFailure runs at once on the caller's thread and no request is made.
        if (!DeviceState.isOnline()) {
            callback.onFailure();
            return;
        }
        // Built before the thread starts, so every outcome is posted to the main thread, not the
        // worker.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.eventsSource + methodName).openConnection();
                int status = connection.getResponseCode();
                String message = connection.getResponseMessage();
                // getInputStream throws for statuses of 400 and up, so their body is read from the
                // error stream.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                // Decoded as UTF-8 whatever charset the reply declares.
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                mainHandler.post(() -> answer(callback, methodName, status, message, body));
            } catch (IOException e) {
                // Connection faults, such as a refused port, end in onFailure rather than onError.
                mainHandler.post(callback::onFailure);
            }
        }).start();
    }

    static void answer(WebServiceCallback callback, String methodName, int status, String message, String body) {
        // Any status but 200, such as 404, reaches onError with the HTTP reason phrase and the
        // reply body.
        if (status != 200) {
            callback.onError(message, body);
            return;
        }
        try {
            // The body must be a JSON object; an array or plain text throws, and onError gets the
            // parser's message.
            callback.onSuccess(methodName, new JSONObject(body));
        } catch (JSONException e) {
            callback.onError(e.getMessage(), body);
        }
    }
}
