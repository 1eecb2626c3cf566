/*
 * Builds the app's home screen. onCreateView inflates the start layout, adds the top bar and
 * title, and sets up an optional image slideshow, language flags and a settings badge. When the
 * layout has a menu list, each enabled portal item becomes a grid tile or fills one of three bars.
 * Listener objects created there receive this fragment, and the static helpers below take it to
 * replace the main content frame with another screen using a fade animation. Navigation is tracked
 * in MainActivity's static viewControllers and viewControllerClasses lists, which getInstance
 * resets, and sizes come from the full device display in pixels.
 */
package com.ixtadex.aicn.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.Classes.DeviceState;
import com.ixtadex.aicn.MainActivity;
import com.ixtadex.aicn.PlanActivity;
import com.ixtadex.aicn.adapters.GridAdapter;
import com.ixtadex.aicn.adapters.GridItem;
import com.ixtadex.aicn.adapters.SlideshowAdapter;
import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;
import com.ixtadex.aicn.ui.DestinationsFragment;
import com.ixtadex.aicn.ui.SettingsBadge;
import com.ixtadex.aicn.webservice.AppConfig;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

import nl.recreatieapps.EuroParcsDeWijeWerelt.R;

public class StartFragment extends BaseFragment {
    /**
     * Root of the inflated start layout; every view lookup in onCreateView goes through it.
     */
    RelativeLayout rootLayout;
    /**
     * Activity captured in onCreateView; the static helpers use it as their Context, so they need
     * the view to have been created first.
     */
    FragmentActivity hostActivity;

    // Viewpager
    String[] slideshowImages;
    /**
     * Pager and dot indicator for the slideshow; both are hidden when there are no slideshow
     * images, yet are still resized and offset later in onCreateView.
     */
    ViewPager slideshowPager;
    /**
     * Stays null when there are no slideshow images or when the pager or indicator is missing from
     * the layout.
     */
    public SlideshowAdapter slideshowAdapter;
    CirclePageIndicator pageIndicator;

    // Gridview
    ArrayList gridItems = new ArrayList();
    /**
     * Adapter over the gridItems list itself, created anew in each onCreateView after the list is
     * refilled.
     */
    GridAdapter gridAdapter;
    GridView gridView;

    // Swipe
    boolean isLoaded;

    /**
     * Empty public constructor, which Android needs in order to recreate the fragment after
     * process or configuration changes.
     */
    public StartFragment() {

    }

    /**
     * Creates a StartFragment and makes it the only entry in MainActivity's navigation lists. Both
     * lists are cleared first, then the new instance and its class are added, so the start screen
     * becomes the base of the tracked stack and screens tracked before the call are no longer in
     * the lists.
     */
    public static final StartFragment getInstance() {
        StartFragment f = new StartFragment();
        MainActivity.viewControllers.clear();
        MainActivity.viewControllerClasses.clear();

        if (!MainActivity.viewControllerClasses.contains(StartFragment.class)) {
            // Load item in track
            MainActivity.viewControllers.add(f);
            MainActivity.viewControllerClasses.add(StartFragment.class);
        }
        else
        {
            return (StartFragment) MainActivity.viewControllers.get(0);
        }

        Log.d("YOUR-TAG-NAME", "id viewControllers: " + MainActivity.viewControllers);

        return f;
    }

    /**
     * On create view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate view
        hostActivity = super.getActivity();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container only supplies layout parameters.
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_start, container, false);

        // Add top bar
        MainActivity.addTopBar(hostActivity, rootLayout, PortalItemType.Start);

        // Set custom view
        String message = AppData.getLabel(super.getActivity(), "category_start");
        MainActivity.setCustomTitle(hostActivity, message);

        // This bottom layout is passed to the collapse header's listener further down.
        LinearLayout bottomLayout = (LinearLayout) rootLayout.findViewById(R.id.bottomlayout);

        // Set button appearance:
        com.facebook.V0.a_2.l(hostActivity, getResources().getInteger(R.integer.rounded_corner_radius));
        // Alpha
        TypedValue outValue = new TypedValue();
        // global_alpha is read as a raw float through TypedValue, with resolveRefs true so that a
        // reference resolves to its final value.
        getResources().getValue(R.dimen.global_alpha, outValue, true);
        float globalAlpha = outValue.getFloat();

        // Load layout
        slideshowImages = AppData.getSlideshowImages(hostActivity);
        // Connectivity and stored settings are loaded before the slideshow and menu are built from
        // app data.
        DeviceState.checkConnection(hostActivity);
        DeviceState.loadSettings(hostActivity);

        // Collapsable menu
        isLoaded = false;
        // isLoaded is reset to false each time the view is created, before the collapse header
        // gets a listener holding this fragment and the bottom layout.
        LinearLayout updownHeader = (LinearLayout) rootLayout.findViewById(R.id.header_updown);
        updownHeader.setOnClickListener(new HeaderUpDownListener(this, bottomLayout));

        Log.d("YOUR-TAG-NAME", "id viewControllers: " + MainActivity.viewControllerClasses);

        // Slideshow UI Elements
        slideshowPager = (ViewPager) rootLayout.findViewById(R.id.fragment_start_slideshow);
        pageIndicator = (CirclePageIndicator) rootLayout.findViewById(R.id.fragment_start_slideshow_indicator);
        // With at least one slideshow image, the pager gets an adapter and the indicator is tied
        // to it, but only if both views exist; with none, both are hidden. The sizing code below
        // uses both views without a null check, so the layout must contain them.
        if (slideshowImages.length > 0)
        {
            // Setup slideshow
            if (slideshowPager != null && pageIndicator != null) {
                slideshowPager.setBackgroundColor(Color.BLACK);

                // Init adapter
                slideshowAdapter = new SlideshowAdapter(hostActivity, slideshowImages);
                slideshowPager.setAdapter(slideshowAdapter);
                // setViewPager links the indicator so its dots follow the pager's page changes.
                pageIndicator.setViewPager(slideshowPager);

                slideshowPager.addOnPageChangeListener(new SlideshowPageListener(this));
            }
        }
        else
        {
            // Make gone
            slideshowPager.setVisibility(View.GONE);
            pageIndicator.setVisibility(View.GONE);
        }

        // Set height
        LinearLayout buttonHolder = (LinearLayout) rootLayout.findViewById(R.id.button_navigation);
        // Moves the button row down by one third of the display height, minus 10 px on narrow
        // displays (width / 3 below 170) or 90 px otherwise. Integer division throughout, so a
        // 480x800 display gives 266 - 10 = 256 and a 1080x1920 display gives 640 - 90 = 550.
        buttonHolder.setTranslationY((getScreenWidth() / 3) < 170 ? (getScreenHeight() / 3) - 10 : (getScreenHeight() / 3) - 90);

        // Page size viewpager
        slideshowPager.getLayoutParams().height = getScreenHeight() / 3;
        // The pager height set just above is one third of the display height (640 px on a 1920 px
        // tall display), and the pager is then shifted 40 px down.
        slideshowPager.setTranslationY(40);

        // Set page indicator position
        pageIndicator.setTranslationY((getScreenHeight() / 3) - pageIndicator.getHeight());
        // Before the first layout pass getHeight returns 0, so on first creation the indicator is
        // offset by the full third of the display height; requestLayout then applies the new pager
        // height.
        slideshowPager.requestLayout();

        // Set title
        TextView topTxt = (TextView) rootLayout.findViewById(R.id.top_txt);
        // replaceFirst takes a regular expression, but this pattern has no special characters, so
        // only the first literal occurrence of that word in the app name is removed; a name
        // without it is shown unchanged.
        topTxt.setText(AppConfig.appName.replaceFirst("EuroParcs", ""));
        topTxt.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.caecilialtstdeolditalic));

        // Set settings
        RelativeLayout btnSettings = (RelativeLayout) rootLayout.findViewById(R.id.activity_start_badge);
        // The settings button is optional in the layout; without it the preference is never read.
        if (btnSettings != null)
        {
            // The settings button shows only when this flag is
            // stored as true, and a missing key counts as false.
            SharedPreferences prefs = hostActivity.getSharedPreferences("aicn_gastgemakapp_layout_2_global", Context.MODE_PRIVATE);
            if (prefs.getBoolean("Is_Inricht_App", false))
            {
                // Show
                btnSettings.setVisibility(View.VISIBLE);
                // Set settings badge on setting button
                boolean showNotifications = false;
                String commonSettingTitle = AppData.getLabel(super.getActivity(), "global_inrichtapp");
                new SettingsBadge(hostActivity, commonSettingTitle, btnSettings, showNotifications);
            }
            else
            {
                btnSettings.setVisibility(View.GONE);
            }
        }

        // Set language buttons
        int[] currentLanguages = AppData.getLanguages(hostActivity);
        // Flags appear only when more than one language is configured. Codes 1 to 4 select the
        // Dutch, English, German and French flag views and any other code is ignored. A flag
        // missing from the layout is skipped, and flags for languages that are not configured keep
        // their layout visibility.
        if (currentLanguages.length > 1)
        {
            for (int languageCode : currentLanguages)
            {
                if (languageCode == 1)
                {
                    // Show dutch flag
                    ImageView flag = (ImageView) rootLayout.findViewById(R.id.activity_start_language_nl);
                    if (flag != null) {
                        flag.setVisibility(View.VISIBLE);
                        flag.setOnClickListener(new NlClickListener(this));
                    }
                }
                else if (languageCode == 2)
                {
                    // Show english flag
                    ImageView flag = (ImageView) rootLayout.findViewById(R.id.activity_start_language_en);
                    if (flag != null) {
                        flag.setVisibility(View.VISIBLE);
                        flag.setOnClickListener(new EnClickListener(this));

                    }
                }
                else if (languageCode == 3)
                {
                    // Show german flag
                    ImageView flag = (ImageView) rootLayout.findViewById(R.id.activity_start_language_de);
                    if (flag != null) {
                        flag.setVisibility(View.VISIBLE);
                        flag.setOnClickListener(new DeClickListener(this));

                    }
                }
                else if (languageCode == 4)
                {
                    // Show french flag
                    ImageView flag = (ImageView) rootLayout.findViewById(R.id.activity_start_language_fr);
                    if (flag != null) {
                        flag.setVisibility(View.VISIBLE);
                        flag.setOnClickListener(new FrClickListener(this));
                    }
                }
            }
        }

        // The portal menu is built only for layouts that contain the menu list; otherwise the
        // bars, grid and arrow buttons are not set up at all.
        if (rootLayout.findViewById(R.id.activity_start_menulist) != null)
        {
            // Hide bars until their portal items show them
            LinearLayout shopbuttonHolder = (LinearLayout) rootLayout.findViewById(R.id.map_shopbar);
            shopbuttonHolder.setVisibility(View.GONE);
            LinearLayout actionbuttonHolder = (LinearLayout) rootLayout.findViewById(R.id.map_actionbar);
            actionbuttonHolder.setVisibility(View.GONE);
            LinearLayout servicebuttonHolder = (LinearLayout) rootLayout.findViewById(R.id.map_servicebar);
            servicebuttonHolder.setVisibility(View.GONE);

            // Menu data and menu layout are prepared before the portal items are read from
            // AppData.
            DeviceState.prepareMenu(hostActivity);
            DeviceState.prepareMenuLayout(hostActivity);

            // Set holder
            LayoutInflater mInflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Add portal buttons
            int[] portalItems = AppData.getPortalItems(hostActivity);
            ArrayList<View> buttonArray = new ArrayList<View>();
            ArrayList<Integer> buttonTreeArray = new ArrayList<Integer>();

            PortalItemType portalItemType = null;
            String menuTitle = "";
            String logoIcon = null;

            // Clear array
            gridItems.clear();
            // Collects each enabled item's local icon path, then all slideshow image paths.
            ArrayList<String> itemStringImages = new ArrayList();

            // gridItems was cleared just above because the field survives across onCreateView
            // calls; here it is refilled in the configured item order. Disabled items are skipped
            // and Start adds nothing. Variable, Ordering and Plans fill the action, shop and
            // service bars instead of the grid, Editoo adds a tile only in language 1, and every
            // other type handled by the switch adds exactly one tile.
            for (int itemCode : portalItems) {
                portalItemType = PortalItemType.fromValue(itemCode);

                if (AppData.isItemEnabled(hostActivity, portalItemType)) {
                    logoIcon = Environment.getDownloadCacheDirectory().getPath();
                    // The first element of getItemIcon's result is used as the local icon path;
                    // when it is null, the tile gets a null image and nothing is added to
                    // itemStringImages.
                    String localpath = (String) AppData.getItemIcon(hostActivity, portalItemType)[0];

                    if (localpath != null)
                        itemStringImages.add(localpath);

                    switch (portalItemType) {
                        case Start:
                            break;
                        case Variable:
                            String url = AppData.getItemUrl(hostActivity, PortalItemType.Variable);
                            String title = AppData.getItemTitle(hostActivity, PortalItemType.Variable);

                            // Setup actionbar
                            LinearLayout actionbar = (LinearLayout) rootLayout.findViewById(R.id.map_actionbar);
                            actionbar.setVisibility(View.VISIBLE);

                            TextView actionbarLabel = (TextView) rootLayout.findViewById(R.id.map_actionbar_txt);
                            actionbarLabel.setText(title);
                            actionbarLabel.setOnClickListener(new VariableClickListener(this));

                            ImageView actionbarButton = (ImageView) rootLayout.findViewById(R.id.map_actionbar_btn);
                            actionbarButton.setOnClickListener(new VariableButtonListener(this));

                            if (!(url.length() > 0)) {
                                actionbar.setVisibility(View.GONE);
                            }
                            break;
                        case Destinations:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Destinations);
                            // Each tile is built from a null first value, the item title, this
                            // item's fixed button key and the local icon path, or null when the
                            // item has no local icon; the cases below follow the same pattern.
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_destinations", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_destinations", null));
                            }
                            break;
                        case Ordering:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Ordering);

                            // Setup shopbar
                            LinearLayout shopbar = (LinearLayout) rootLayout.findViewById(R.id.map_shopbar);
                            shopbar.setVisibility(View.VISIBLE);

                            TextView shopbarLabel = (TextView) rootLayout.findViewById(R.id.map_shopbar_txt);
                            shopbarLabel.setText(menuTitle);
                            shopbarLabel.setOnClickListener(new OrderingClickListener(this));

                            ImageView shopbarButton = (ImageView) rootLayout.findViewById(R.id.map_shopbar_btn);
                            shopbarButton.setOnClickListener(new OrderingButtonListener(this));

                            break;
                        case Plans:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Plans);

                            // Setup servicebar
                            LinearLayout servicebar = (LinearLayout) rootLayout.findViewById(R.id.map_servicebar);
                            servicebar.setVisibility(View.VISIBLE);

                            TextView servicebarLabel = (TextView) rootLayout.findViewById(R.id.map_servicebar_txt);
                            servicebarLabel.setText(menuTitle);
                            servicebarLabel.setOnClickListener(new PlansClickListener(this));
                            ImageView servicebarButton = (ImageView) rootLayout.findViewById(R.id.map_servicebar_btn);
                            servicebarButton.setOnClickListener(new PlansButtonListener(this));
                            break;
                        case MessageBoard:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.MessageBoard);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_messageboard", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_messageboard", null));
                            }
                            break;
                        case Camera:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Camera);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_camera", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_camera", null));
                            }
                            break;
                        case Facilities:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Facilities);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_facilities", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_facilities", null));
                            }
                            break;
                        case Activities:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Activities);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_activities", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_activities", null));
                            }
                            break;
                        case Events:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Events);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_events", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_events", null));
                            }
                            break;
                        case Welcome:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Welcome);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_welcome", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_welcome", null));
                            }
                            break;
                        case VideoImpression:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.VideoImpression);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_videoimpression", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_videoimpression", null));
                            }
                            break;
                        case Complaints:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Complaints);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_complaints", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_complaints", null));
                            }
                            break;
                        case Editoo:
                            // Editoo appears only when the current language code is 1; with code
                            // 2, for example, the item is skipped and no tile is added.
                            if (DeviceState.getLanguage(hostActivity) == 1) {
                                menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Editoo);
                                if (localpath != null) {
                                    gridItems.add(new GridItem(null, menuTitle, "activity_start_button_editoo", localpath));
                                } else {
                                    gridItems.add(new GridItem(null, menuTitle, "activity_start_button_editoo", null));
                                }
                            }
                            break;
                        case Animatie:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.Animatie);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_animatie", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_animatie", null));
                            }
                            break;
                        case BulletinBoard:
                            menuTitle = AppData.getItemTitle(hostActivity, PortalItemType.BulletinBoard);
                            if (localpath != null) {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_bulletinboard", localpath));
                            } else {
                                gridItems.add(new GridItem(null, menuTitle, "activity_start_button_bulletinboard", null));
                            }
                            break;
                    }
                }
            }

            // Slideshow paths go after the icon paths, so with 3 icons and 2 slides the list holds
            // the icons at 0 to 2 and the slides at 3 and 4.
            for (String item : slideshowImages) {
                Log.d("YOUR-TAG-NAME", "id item: " + item);
                itemStringImages.add(item);
            }

            // Left right buttons
            ImageView leftButton = (ImageView) rootLayout.findViewById(R.id.left_button);
            // The left arrow starts hidden because the pager opens on its first page; the right
            // arrow keeps its layout visibility.
            leftButton.setVisibility(View.GONE);
            leftButton.setOnClickListener(new LeftButtonListener(this));

            ImageView rightButton = (ImageView) rootLayout.findViewById(R.id.right_button);
            rightButton.setOnClickListener(new RightButtonListener(this));

            // Set VC
            MainActivity.setViewController(hostActivity, hostActivity);

            // Init grid view
            gridView = (GridView) rootLayout.findViewById(R.id.gridview);
            // The adapter wraps the gridItems field after it has been filled, using row_grid for
            // each tile.
            gridAdapter = new GridAdapter(getActivity(), R.layout.row_grid, gridItems);
            gridView.setAdapter(gridAdapter);

            // Swipe
            Log.d("YOUR-TAG-NAME", "Scrolled Right" + Build.MODEL + " " + Build.DISPLAY + " " + Build.MANUFACTURER);

            // Setup gridview columns
            gridView.setNumColumns(2);
            // Two columns with a requested column width of 300 px.
            gridView.setColumnWidth(300);

            gridView.getFirstVisiblePosition();
            slideshowPager.getHeight();
            gridView.getLastVisiblePosition();

            // Scrolling and tile taps are handled by listener objects that hold this fragment.
            gridView.setOnScrollListener(new ScrollListener(this));

            gridView.setOnItemClickListener(new GridItemClickListener(this));
        }

        // Return view
        return rootLayout;
    }

    // Opens the iframe page for the current language, or the overview page
    static void showStartPage(StartFragment fragment)
    {
        Log.d("YOUR-TAG-NAME", "id IFrameDEUrl:  " + AppConfig.iframeDeUrl);
        Log.d("YOUR-TAG-NAME", "id IFrameFRUrl:  " + AppConfig.iframeFrUrl);
        Log.d("YOUR-TAG-NAME", "id IFrameENUrl:  " + AppConfig.iframeEnUrl);
        Log.d("YOUR-TAG-NAME", "id IFrameNLUrl:  " + AppConfig.iframeNlUrl);

        // With iframes enabled, the language code picks the page: 0 or 1 opens iframeNlUrl, 2
        // iframeEnUrl, 3 iframeDeUrl and 4 iframeFrUrl, so code 3 opens AppConfig.iframeDeUrl. Any
        // other code commits no transaction and the start screen stays. Unlike the overview
        // branch, this fragment is not hidden first.
        if (AppConfig.useIframe)
        {
            FragmentTransaction transaction;
            BaseFragment newFragment = null;
            String fragTag = null;

            int languageCode = DeviceState.getLanguage(fragment.hostActivity);

            if (languageCode == 1 || languageCode == 0) {
                // getFragmentManager needs the fragment to still be attached when this helper
                // runs.
                transaction = fragment.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);

                newFragment = IframeFragment.newInstance(AppConfig.iframeNlUrl, MainActivity.IFRAME_TAG, 0, 0, 0);
                fragTag = MainActivity.IFRAME_TAG;
                // Commit the transaction
                transaction.replace(R.id.activity_main_content_frame, newFragment, fragTag);
                transaction.commit();
            }

            if (languageCode == 2) {
                transaction = fragment.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);

                newFragment = IframeFragment.newInstance(AppConfig.iframeEnUrl, MainActivity.IFRAME_TAG, 0, 0, 0);
                fragTag = MainActivity.IFRAME_TAG;
                // Commit the transaction
                transaction.replace(R.id.activity_main_content_frame, newFragment, fragTag);
                transaction.commit();
            }

            if (languageCode == 3) {
                transaction = fragment.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);

                newFragment = IframeFragment.newInstance(AppConfig.iframeDeUrl, MainActivity.IFRAME_TAG, 0, 0, 0);
                fragTag = MainActivity.IFRAME_TAG;
                // Commit the transaction
                transaction.replace(R.id.activity_main_content_frame, newFragment, fragTag);
                transaction.commit();
            }

            if (languageCode == 4) {
                transaction = fragment.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);

                newFragment = IframeFragment.newInstance(AppConfig.iframeFrUrl, MainActivity.IFRAME_TAG, 0, 0, 0);
                fragTag = MainActivity.IFRAME_TAG;
                // Commit the transaction
                transaction.replace(R.id.activity_main_content_frame, newFragment, fragTag);
                transaction.commit();
            }
        }
        else
        {
            // Load fragment
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
            // Without iframes, this fragment is hidden and the overview screen replaces the
            // content frame under OVERVIEW_TAG.
            transaction.hide(fragment);

            // Create fragment
            BaseFragment newFragment = OverviewFragment.getInstance();
            String fragTag = MainActivity.OVERVIEW_TAG;

            // Commit the transaction
            transaction.replace(R.id.activity_main_content_frame, newFragment, fragTag);
            transaction.commit();
        }
    }

    // Opens the destinations page
    static void showDestinationsFragment(StartFragment fragment)
    {
        // Load fragment
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        // Same fade animation and hide step as the overview route, then a new DestinationsFragment
        // goes into the content frame.
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.hide(fragment);

        // Commit the transaction
        transaction.replace(R.id.activity_main_content_frame, new DestinationsFragment(), MainActivity.DESTINATIONS_TAG);
        transaction.commit();
    }

    // Opens the plan activity
    static void openPlanActivity(StartFragment fragment)
    {
        // PlanActivity starts as a separate activity on top of the host, so the start screen stays
        // in place beneath it.
        Intent intent = new Intent(fragment.hostActivity, PlanActivity.class);
        fragment.hostActivity.startActivity(intent);
    }

    // Opens the variable item, either in the app or as a web page
    static void showGuardedFragment(StartFragment fragment)
    {
        // isNativeItem chooses the route: a native Variable item opens a VariableFragment in the
        // app, otherwise the item's URL opens in a LinkFragment.
        if (AppData.isNativeItem(fragment.hostActivity, PortalItemType.Variable)) {
            // Load fragment
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
            transaction.hide(fragment);

            // Create fragment
            VariableFragment newFragment = new VariableFragment();

            // The Variable screen is added to the navigation lists only once; if its class is
            // already tracked, the new instance is shown but the stored one stays in the list.
            if (!MainActivity.viewControllerClasses.contains(VariableFragment.class)) {
                // Load item in track
                MainActivity.viewControllers.add(newFragment);
                MainActivity.viewControllerClasses.add(VariableFragment.class);
            }

            Log.d("YOUR-TAG-NAME", "id viewControllers: " + MainActivity.viewControllers);

            // Commit the transaction
            transaction.replace(R.id.activity_main_content_frame, newFragment, MainActivity.VARIABLE_TAG);
            transaction.commit();
        }
        else
        {
            // Create fragment
            String url = AppData.getItemUrl(fragment.hostActivity, PortalItemType.Variable);

            // Load fragment
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            // Unlike the native branch, this one neither hides the start screen nor adds to the
            // navigation lists.
            transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
            BaseFragment newFragment = LinkFragment.newInstance(url, MainActivity.LINK_NAME, 0, 0, 0);
            String fragTag = MainActivity.LINK_TAG;
            transaction.replace(R.id.activity_main_content_frame, newFragment, fragTag);
            transaction.commit();
        }
    }

    public static int getScreenHeight() {
        // Pixel height of the device display from system resources, not the height of this
        // fragment's view.
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        // Pixel width of the device display, used with integer division in the sizing code in
        // onCreateView.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
