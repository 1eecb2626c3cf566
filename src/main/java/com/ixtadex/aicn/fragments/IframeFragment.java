package com.ixtadex.aicn.fragments;

/**
 * The web page screen under the name the shop page opens it by; newInstance is LinkFragment's.
 */
public class IframeFragment extends LinkFragment {
}
