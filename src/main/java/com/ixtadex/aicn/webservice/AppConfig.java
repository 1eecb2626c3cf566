/*
 * Settings kept as public static, non-final fields, so code and tests can reassign them while the
 * app runs.
 */
package com.ixtadex.aicn.webservice;

public class AppConfig {
    public static String appName = "EuroParcs De Wije Werelt";

    // Shop pages, by language
    public static String iframeNlUrl = "https://shop.example.com/nl";
    public static String iframeEnUrl = "https://shop.example.com/en";
    public static String iframeDeUrl = "https://shop.example.com/de";
    public static String iframeFrUrl = "https://shop.example.com/fr";
    public static boolean useIframe = true;

    // Base URL of the events web service; here the stand-in under stubs/events on this machine
    public static String eventsSource = "http://localhost:8090/";
}
