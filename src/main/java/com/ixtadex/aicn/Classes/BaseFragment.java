package com.ixtadex.aicn.Classes;

import androidx.fragment.app.Fragment;

/**
 * Base of every screen fragment.
 */
public class BaseFragment extends Fragment {
}
