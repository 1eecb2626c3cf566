package com.ixtadex.aicn.fragments;

/**
 * The web page screen under the name the shop page opens it by.
 */
public class IframeFragment extends LinkFragment {
}
