/*
 * Robolectric tests that drive MainActivity as a user would. Helpers click views, tap grid tiles
 * by title or press back, and each one then idles the main looper; other helpers read back texts,
 * list rows, the shown fragment and the WebView's last URL. Every test starts from a fresh
 * activity made in start. Static settings in AppConfig, DeviceState and AppData outlive that
 * activity, so tests that change them restore them in finally. The events tests point
 * AppConfig.eventsSource at a local EventsServer on a free port.
 */
package com.ixtadex.aicn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixtadex.aicn.Classes.DeviceState;
import com.ixtadex.aicn.adapters.GridItem;
import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;
import com.ixtadex.aicn.fragments.*;
import com.ixtadex.aicn.webservice.AppConfig;
import com.sun.net.httpserver.HttpServer;

import events.EventsServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    /**
     * Also called inside tests to re-create the activity, so it picks up a saved language choice
     * or a lost network.
     */
    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    void idle() {
        // Advances the main looper's clock by one second and runs the tasks due by then, so
        // animations and posted answers finish before asserting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void click(int id) {
        // Fires the view's click listener directly, without a touch event.
        activity.findViewById(id).performClick();
        idle();
    }

    void back() {
        activity.goBack();
        idle();
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_frame);
    }

    String url() {
        // Read from Robolectric's shadow, which records the URL the WebView was last asked to
        // load.
        return shadowOf((WebView) view(R.id.link_webview)).getLastLoadedUrl();
    }

    List<String> rows(int id) {
        ViewGroup list = (ViewGroup) view(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child of the list must be a TextView, or the cast fails.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    List<String> tiles() {
        GridView grid = (GridView) view(R.id.gridview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            // Titles come from the adapter's items, so tiles scrolled out of view are counted too.
            titles.add(((GridItem) grid.getItemAtPosition(i)).title);
        }
        return titles;
    }

    void tap(String tile) {
        // The title must be one of the tiles; the position also serves as the item id.
        int position = tiles().indexOf(tile);
        ((GridView) view(R.id.gridview)).performItemClick(null, position, position);
        idle();
    }

    // Taps the Events tile with the events stand-in at the given path, running or stopped, and
    // gives the alert's message, or null for none
    String eventsAnswer(String path, boolean running) throws Exception {
        // Port 0 lets the system choose a free port, which is read back from the server's address.
        HttpServer server = EventsServer.start(Path.of("stubs/events/events.json"), 0);
        // The path goes before the method name, so "/v2/" asks for v2/GetAppEvents, which the
        // server does not know.
        AppConfig.eventsSource = "http://localhost:" + server.getAddress().getPort() + path;
        if (!running) {
            // A stopped server refuses the connection, which WebService reports through onFailure.
            server.stop(0);
        }
        tap("Evenementen");
        // Polls at most 100 times, 50 ms apart, about five seconds in all, and stops once the
        // loader is gone. Idling on each turn lets the answer posted by the worker thread reach
        // the screen.
        for (int i = 0; i < 100 && view(R.id.events_loader).getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            idle();
        }
        server.stop(0);
        return ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    // Home screen

    @Test
    public void homeScreenShowsTheAppData() {
        assertEquals("Welkom", activity.getTitle());
        assertEquals(" De Wije Werelt", text(R.id.top_txt));
        assertEquals("Inrichten", text(R.id.activity_start_badge_txt));
        assertEquals(List.of("Actie", "Bestellen", "Plattegrond"),
                List.of(text(R.id.map_actionbar_txt), text(R.id.map_shopbar_txt), text(R.id.map_servicebar_txt)));
        assertEquals(View.VISIBLE, view(R.id.activity_start_language_de).getVisibility());
        // Camera is disabled, Editoo shows in Dutch only
        assertEquals(List.of("Omgeving", "Berichten", "Faciliteiten", "Activiteiten", "Evenementen", "Welkom", "Klachten"), tiles());
    }

    @Test
    public void flagsChooseTheLanguageAcrossStarts() {
        click(R.id.activity_start_language_en);
        // The English flag takes effect at once, without a restart.
        assertEquals("Welcome", activity.getTitle());
        assertEquals("Surroundings", tiles().get(0));
        assertFalse(tiles().contains("Editoo"));
        click(R.id.activity_start_language_nl);
        // Re-creating the activity shows that the Dutch choice is kept across starts.
        start();
        assertEquals("Omgeving", tiles().get(0));
        assertTrue(tiles().contains("Editoo"));
    }

    @Test
    public void aLanguageTheDataDropsFallsBackToTheFirstOffered() throws Exception {
        // The returned object is changed in place, so the change is undone in finally.
        JSONObject data = AppData.getData(activity);
        Object languages = data.get("languages");
        // Leaves only these two values, so the French flag asks for a language the data no longer
        // offers.
        data.put("languages", new JSONArray("[2, 3]"));
        try {
            click(R.id.activity_start_language_fr);
            assertEquals("Surroundings", tiles().get(0));
        } finally {
            data.put("languages", languages);
        }
    }

    @Test
    public void headerCollapsesAndExpandsTheMenu() {
        click(R.id.header_updown);
        // A positive translation means the menu slid down.
        assertTrue(view(R.id.bottomlayout).getTranslationY() > 0);
        click(R.id.header_updown);
        assertEquals(0, view(R.id.bottomlayout).getTranslationY(), 0);
    }

    @Test
    public void arrowsMoveTheGridWhereItCanMove() {
        GridView grid = (GridView) view(R.id.gridview);
        assertEquals(View.GONE, view(R.id.left_button).getVisibility());
        click(R.id.right_button);
        // One step right reaches the end of the grid, so the right arrow hides and the left one
        // shows.
        assertTrue(grid.getFirstVisiblePosition() > 0);
        assertEquals(View.VISIBLE, view(R.id.left_button).getVisibility());
        assertEquals(View.GONE, view(R.id.right_button).getVisibility());
        click(R.id.left_button);
        assertEquals(0, grid.getFirstVisiblePosition());
        assertEquals(View.GONE, view(R.id.left_button).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.right_button).getVisibility());
    }

    @Test
    public void slideshowIndicatorFollowsThePage() {
        ((ViewPager) view(R.id.fragment_start_slideshow)).setCurrentItem(1);
        // The indicator's current page is read from its mCurrentPage field through reflection.
        assertEquals(1, (int) ReflectionHelpers.getField(view(R.id.fragment_start_slideshow_indicator), "mCurrentPage"));
    }

    @Test
    public void tilesOpenTheirItems() {
        tap("Omgeving");
        assertEquals("https://www.example.com/omgeving", url());
        // Back returns to the start screen before the next tile is tapped.
        back();
        tap("Klachten");
        assertEquals("Klachten", text(R.id.link_title));
        assertEquals("https://www.example.com/klachten", url());
    }

    // Bars and going back

    @Test
    public void actionBarOpensTheVariableItem() throws Exception {
        click(R.id.map_actionbar_txt);
        assertEquals("https://www.example.com/actie", url());
        back();
        // With native set, the button opens a VariableFragment instead of a web page.
        // DeviceState.menu is static, so finally resets the flag for later tests.
        DeviceState.menu.get(PortalItemType.Variable).put("native", true);
        try {
            click(R.id.map_actionbar_btn);
            assertTrue(shown() instanceof VariableFragment);
            assertEquals("Actie", text(R.id.link_title));
            // The start screen and the Variable item are both on the track.
            assertEquals(2, MainActivity.viewControllers.size());
        } finally {
            DeviceState.menu.get(PortalItemType.Variable).put("native", false);
        }
    }

    @Test
    public void shopBarOpensTheShopPageOfTheLanguage() {
        click(R.id.map_shopbar_btn);
        // Dutch is the language at start, so the Dutch shop page loads.
        assertEquals(AppConfig.iframeNlUrl, url());
        back();
        click(R.id.activity_start_language_de);
        click(R.id.map_shopbar_txt);
        assertEquals(AppConfig.iframeDeUrl, url());
        back();
        // With useIframe off, the shop bar opens an OverviewFragment on the item's own page.
        AppConfig.useIframe = false;
        try {
            click(R.id.map_shopbar_txt);
            assertTrue(shown() instanceof OverviewFragment);
            assertEquals("https://www.example.com/bestellen", url());
        } finally {
            AppConfig.useIframe = true;
        }
    }

    @Test
    public void serviceBarOpensThePlans() {
        click(R.id.map_servicebar_btn);
        // Robolectric only records the started intent, so the test builds a PlanActivity itself to
        // check it.
        assertEquals(PlanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PlanActivity plans = Robolectric.setupActivity(PlanActivity.class);
        assertEquals("Plattegrond", ((TextView) plans.findViewById(R.id.link_title)).getText());
        assertEquals("https://www.example.com/plattegrond", shadowOf((WebView) plans.findViewById(R.id.link_webview)).getLastLoadedUrl());
    }

    @Test
    public void backKeyGoesBackThroughTheTrackThenLeaves() {
        tap("Faciliteiten");
        assertEquals(2, MainActivity.viewControllers.size());
        // Back pops one screen off the track, down to the start screen.
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof StartFragment);
        assertEquals(1, MainActivity.viewControllers.size());
        tap("Berichten");
        activity.onBackPressed();
        idle();
        assertTrue(shown() instanceof StartFragment);
        // On the start screen, with one entry left, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // Events

    @Test
    public void eventsTileShowsTheEventsOfTheService() throws Exception {
        assertEquals(null, eventsAnswer("/", true));
        // Each row holds the event's date, two spaces, then its title, in the order of the events
        // file.
        assertEquals(List.of("2026-12-20  Kerstmarkt", "2026-12-31  Oudejaarsfeest"), rows(R.id.events_list));
    }

    @Test
    public void eventsErrorReplyAndNoAnswerShowTheirAlerts() throws Exception {
        // The server's 404 body becomes the alert text.
        assertEquals("Unknown method: v2/GetAppEvents", eventsAnswer("/v2/", true));
        back();
        // No connection gives the fixed failure text, and the loader is hidden all the same.
        assertEquals("Webservice error", eventsAnswer("/", false));
        assertEquals(View.GONE, view(R.id.events_loader).getVisibility());
    }

    @Test
    public void eventsOfflineFailWithoutAsking() throws Exception {
        // The server runs here, yet the expected text is the same one a refused connection gives.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start();
        assertEquals("Webservice error", eventsAnswer("/", true));
    }

    // Category and pager screens

    @Test
    public void categoriesOpenLevelByLevel() {
        tap("Faciliteiten");
        assertEquals(List.of("Eten", "Zwembad"), rows(R.id.category_list));
        // The second row takes no clicks.
        assertFalse(((ViewGroup) view(R.id.category_list)).getChildAt(1).hasOnClickListeners());
        ((ViewGroup) view(R.id.category_list)).getChildAt(0).performClick();
        assertEquals("Eten", text(R.id.category_title));
        assertEquals(List.of("Restaurant", "Snackbar"), rows(R.id.category_list));
        ((ViewGroup) view(R.id.category_list)).getChildAt(0).performClick();
        assertEquals("Restaurant", text(R.id.category_title));
        assertEquals(List.of("Ontbijt"), rows(R.id.category_list));
        // Header back goes straight to the start screen, not up one level.
        click(R.id.header_back);
        assertTrue(shown() instanceof StartFragment);
    }

    @Test
    public void pagerArrowsStepPageByPage() {
        tap("Welkom");
        ViewPager pager = (ViewPager) view(R.id.pager);
        // The pager's arrows hide with INVISIBLE, unlike the grid's arrows, which use GONE.
        assertEquals(View.INVISIBLE, view(R.id.left_button).getVisibility());
        click(R.id.right_button);
        click(R.id.right_button);
        // Two steps reach the last page, where the right arrow hides.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, view(R.id.left_button).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.right_button).getVisibility());
        click(R.id.left_button);
        click(R.id.left_button);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, view(R.id.left_button).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.right_button).getVisibility());
    }
}
