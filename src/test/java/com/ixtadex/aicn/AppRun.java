/*
 * Asserts nothing. It builds MainActivity and drains the main looper, then taps the grid tiles
 * titled by -Dtap, if any. Last it prints the title and every visible view, one per line, indented
 * two spaces per level.
 */
package com.ixtadex.aicn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.ixtadex.aicn.adapters.GridItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

// Starts the app from MainActivity in its host, Robolectric, and prints what the screen shows;
// with -Dtap=TITLE it taps that tile first (see README).
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks the start posted to the main looper, so the grid is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getCount(); i++) {
            // Without -Dtap, getProperty gives null and equals never matches, so nothing is
            // tapped; every tile with that title is tapped.
            if (((GridItem) grid.getItemAtPosition(i)).title.equals(System.getProperty("tap"))) {
                grid.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                // Gives background threads, such as a WebService call, real time to finish; the
                // next idle delivers what they posted.
                Thread.sleep(2000);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        System.out.println("Title: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with all their children.
        if (view.getVisibility() == View.VISIBLE) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
            // The instanceof test in the condition makes the loop run zero times for a view that
            // is not a group.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
