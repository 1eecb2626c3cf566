/*
 * Hosts every screen in one frame: show replaces the content of activity_main_content_frame with a
 * fade in and out. Screens such as CategoryFragment add themselves to the static lists
 * viewControllers and viewControllerClasses, and goBack removes entries from both at once, so the
 * two lists always have the same length. The static viewController and the title and top bar
 * helpers are shared by the screens that need them.
 */
package com.ixtadex.aicn;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;
import com.ixtadex.aicn.fragments.StartFragment;

import java.util.ArrayList;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

/**
 * Hosts the screens in activity_main_content_frame, starting with the home screen.
 */
public class MainActivity extends FragmentActivity {
    public static final String IFRAME_TAG = "iframe";
    public static final String OVERVIEW_TAG = "overview";
    public static final String DESTINATIONS_TAG = "destinations";
    public static final String VARIABLE_TAG = "variable";
    public static final String LINK_TAG = "link";
    public static final String LINK_NAME = "link";

    // Navigation track: the screens to go back through, index-aligned with their classes
    public static final ArrayList<BaseFragment> viewControllers = new ArrayList<>();
    public static final ArrayList<Class<?>> viewControllerClasses = new ArrayList<>();
    public static Object viewController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each creation puts the home screen in the frame; nothing is added to the track here.
        show(this, StartFragment.getInstance());
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Drops the shown screen from the track when it is the track's last, and shows the entry
     * before it; an untracked screen goes back to the home screen, and the home screen finishes.
     */
    public void goBack() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame);
        // Index of the newest entry in the track, or -1 when the track is empty.
        int last = viewControllers.size() - 1;
        if (shown instanceof StartFragment) {
            finish();
        } else if (last > 0 && viewControllers.get(last) == shown) {
            // Both lists lose the same index, so each screen stays paired with its class.
            viewControllers.remove(last);
            viewControllerClasses.remove(last);
            show(this, viewControllers.get(last - 1));
        } else {
            show(this, StartFragment.getInstance());
        }
    }

    public static void show(FragmentActivity activity, Fragment fragment) {
        // The transaction is committed without adding to the back stack, so going back is handled
        // only by goBack and never by the fragment manager popping a fragment.
        activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout)
                .replace(R.id.activity_main_content_frame, fragment).commit();
    }

    // Adds a bar with the item's title on top of the given root
    public static void addTopBar(Activity activity, ViewGroup root, PortalItemType type) {
        TextView bar = new TextView(activity);
        bar.setText(AppData.getItemTitle(activity, type));
        // Index 0 puts the bar before the root's other children.
        root.addView(bar, 0);
    }

    public static void setCustomTitle(Activity activity, String title) {
        activity.setTitle(title);
    }

    public static void setViewController(Activity activity, Object controller) {
        viewController = controller;
    }
}
