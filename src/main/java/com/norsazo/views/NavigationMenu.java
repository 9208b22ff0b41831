/*
 * Builds and runs the app's side navigation drawer. The constructor fills the NavigationView's
 * labels from c_2.p, shows or hides entries based on stored preferences, config flags,
 * connectivity and consent state, writes a version label, and attaches click listeners. Core
 * entries are routed to this class's onClick, which opens a child fragment on MainActivity,
 * switches the bottom tab and navigator, or publishes a Bundle on the colour picker bus; footer
 * and social entries go to a separate NavigationClickListener. Menu item selections are mapped
 * back to onClick by view id, and every onClick ends by closing the drawer if it is open.
 */
package com.norsazo.views;

import android.content.Context;
import app.config.AppConfig;
import app.bus.ColourPickerBus;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.b_2;
import androidx.appcompat.c_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.ErrorDialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationListFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.myorders.MyOrdersFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.ar.core.ArCoreApk;

/**
 * Serves as both the click listener for the drawer's own text entries and the NavigationView item
 * listener, so one onClick switch handles both kinds of input; all wiring happens in the
 * constructor.
 */
public final class NavigationMenu implements android.view.View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Host activity used for fragment transactions, bottom navigation selection and the my-orders
     * login check; set once in the constructor.
     */
    public MainActivity activity;
    /**
     * Taken from the NavigationView's parent in the constructor; onClick closes it, and
     * onNavigationItemSelected searches it for the clicked entry.
     */
    public DrawerLayout drawerLayout;
    /**
     * Created in the constructor before any flag check that reads it, such as store locator,
     * login, e-commerce, feedback and cookie visibility.
     */
    public ConfigFlags userSettings;
    /**
     * Receives navigate calls for the my-ideas and products entries; the constructor fills it from
     * its second MainActivity argument.
     */
    public final BaseChildFragment.NavigationCallback navigator;
    /**
     * Badge view looked up by id tv_cart_count_notification_drawer_main; this class only finds it
     * and never sets its text.
     */
    public TextView cartCount;
    /**
     * Account and orders entries are kept as fields so the constructor can set their visibility
     * from the login and e-commerce flags, then attach this listener to them.
     */
    public SimpleTextView myAccount;
    public SimpleTextView myOrders;
    public SimpleTextView accountTitle;

    /**
     * Dispatches on the clicked view's id; an id with no case does nothing but still closes the
     * drawer.
     */
    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigation_item_cart:
                // Each case first passes the same key, HamMenu name and Hamburger label path to
                // both b_2.b0 and b_2.h0, then navigates, so keep these two calls paired when
                // adding an entry.
                b_2.b0("shopping_cart", "HamMenuShoppingCart", "Hamburger|ShoppingCart");
                b_2.h0("shopping_cart", "HamMenuShoppingCart", "Hamburger|ShoppingCart");
                this.activity.showChildFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                break;
            case R.id.navigation_item_colorofYear:
                b_2.b0("trends", "HamMenuColourOfTheYear", "Hamburger|Colour of the year");
                b_2.h0("trends", "HamMenuColourOfTheYear", "Hamburger|Colour of the year");
                this.activity.showChildFragment(new ColourOfTheYearFragment());
                break;
            case R.id.navigation_item_colour_picker:
                b_2.b0("color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool");
                b_2.h0("color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool");
                navigationColourPicker(this.activity);
                break;
            case R.id.navigation_item_colourselect:
                b_2.b0("color_container", "HamMenuColours", "Hamburger|Colours");
                b_2.h0("color_container", "HamMenuColours", "Hamburger|Colours");
                navigationColours(this.activity);
                break;
            case R.id.navigation_item_inspiration:
                b_2.b0("ideas", "HamMenuInspiration", "Hamburger|Inspiration");
                b_2.h0("ideas", "HamMenuInspiration", "Hamburger|Inspiration");
                this.activity.showChildFragment(new InspirationListFragment());
                break;
            case R.id.navigation_item_my_ideas:
                b_2.b0("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas");
                b_2.h0("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas");
                // The bottom tab is selected first, then the navigator is asked for destination 4
                // with no arguments; the products case uses the pair 1 and 3 the same way.
                this.activity.selectBottomNavItem(3);
                this.navigator.navigate(4, null);
                break;
            case R.id.navigation_item_product_color:
                b_2.b0("main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours");
                b_2.h0("main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours");
                this.activity.showChildFragment(new SearchFragment());
                break;
            case R.id.navigation_item_products:
                b_2.b0("product_section", "HamMenuProducts", "Hamburger|Products");
                b_2.h0("product_section", "HamMenuProducts", "Hamburger|Products");
                this.activity.selectBottomNavItem(1);
                this.navigator.navigate(3, null);
                break;
            case R.id.navigation_item_store:
                b_2.b0("stores", "HamMenuStores", "Hamburger|Stores");
                b_2.h0("stores", "HamMenuStores", "Hamburger|Stores");
                this.activity.showChildFragment(new StoreFinderFragment());
                break;
            case R.id.navigation_item_video:
                b_2.b0("videos_play", "HamMenuVideos", "Hamburger|Videos");
                b_2.h0("videos_play", "HamMenuVideos", "Hamburger|Videos");
                this.activity.showChildFragment(new VideoListFragment());
                break;
            case R.id.navigation_item_video_guide:
                b_2.b0("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide");
                b_2.h0("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide");
                this.activity.showChildFragment(new VideoGuideFragment());
                break;
            case R.id.navigation_item_visualizer:
                b_2.b0("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer");
                b_2.h0("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer");
                this.activity.showChildFragment(new VisualizerFragment());
                break;
            case R.id.navigation_my_account:
                b_2.b0("sign-in", "HamMenuAccount", "Hamburger | My Account");
                b_2.h0("sign-in", "HamMenuAccount", "Hamburger | My Account");
                // Passes the entry point with a leading space, the same " hamburger" string the
                // my-orders login path logs as entry_point.
                this.activity.openAccountScreen(" hamburger", null);
                break;
            // Braces scope the two local Bundles named bundle to this case; without them the
            // declarations would clash with each other.
            case R.id.navigation_my_orders: {
                MainActivity mainActivity = this.activity;
                // When the connectivity check fails, nothing is shown, but control still falls
                // through to the drawer-closing code after the switch.
                if (mainActivity.loginManager.checkConnectivity(mainActivity, null)) {
                    // Not signed in yet: show the login screen and continue to the orders afterwards
                    if (mainActivity.loginManager.getRefreshToken() == null) {
                        // Logs the sign-in trigger before the login screen is shown, so the event
                        // records the attempt even if the user cancels.
                        Bundle bundle = new Bundle();
                        bundle.putString("entry_point", " hamburger");
                        AnalyticsHelper.getInstance().logEvent(bundle, "successful_sign_in_trigger");
                        Fragment fragment = new LoginFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("FLOW_INITIATOR", "my_orders");
                        fragment.setArguments(arguments);
                        mainActivity.showChildFragment(fragment, LoginFragment.class.getName());
                        // This break leaves the switch, not just the if, so the order-history
                        // event and fragment below are skipped; the drawer is still closed
                        // afterward.
                        break;
                    }
                    // Reached only with a refresh token present; an empty Bundle is logged as
                    // open_order_history, then MyOrdersFragment is shown under its class name as
                    // tag.
                    Bundle bundle = new Bundle();
                    AnalyticsHelper.getInstance().logEvent(bundle, "open_order_history");
                    mainActivity.showChildFragment(new MyOrdersFragment(), MyOrdersFragment.class.getName());
                }
                break;
            }
            default:
                break;
        }
        // Runs after every case, including unmatched ids and the offline my-orders case, so the
        // drawer closes whenever an entry is tapped while it is open.
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.isOpen())
            drawerLayout.close();
    }

    /**
     * Bridges NavigationView menu items to the same actions as the drawer's text views by reusing
     * the item id as a view id.
     */
    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        // a drawer menu item runs the action of the drawer entry with the same id
        View entry = this.drawerLayout.findViewById(item.getItemId());
        // Returning false tells NavigationView the item was not handled, for example when the
        // drawer has no view with that id.
        if (entry == null)
            return false;
        onClick(entry);
        return true;
    }

    /**
     * Opens the colours area by selecting bottom tab 2 and publishing a request; it differs from
     * navigationColourPicker only in the launch_page value.
     */
    private void navigationColours(MainActivity activity) {
        activity.selectBottomNavItem(2);
        Bundle extras = new Bundle();
        extras.putString("FLOW_INITIATOR", "home");
        int defaultTab = ColourHomeFragment.defaultTabIndex;
        // An empty launch_page is what tells subscribers to open the plain colours view, while the
        // picker variant sends the picker title instead.
        extras.putString("launch_page", "");
        // The cast throws ClassCastException if the bus field holds anything other than a
        // PublishSubject.
        io.reactivex.subjects.PublishSubject subject = (io.reactivex.subjects.PublishSubject) ColourPickerBus.getInstance().colourPickerSubject;
        // A PublishSubject delivers only to observers subscribed at this moment, so if no
        // subscriber is listening yet the request is dropped, not queued.
        subject.onNext(extras);
    }

    /**
     * Same flow as navigationColours: select bottom tab 2, then publish FLOW_INITIATOR "home" on
     * the colour picker bus.
     */
    private void navigationColourPicker(MainActivity activity) {
        activity.selectBottomNavItem(2);
        Bundle extras = new Bundle();
        extras.putString("FLOW_INITIATOR", "home");
        int defaultTab = ColourHomeFragment.defaultTabIndex;
        // launch_page carries the string c_2.p returns for scanner_colour_picker_title, and
        // receivers must compare against that same lookup to recognise this request.
        extras.putString("launch_page", c_2.p(activity, "scanner_colour_picker_title"));
        io.reactivex.subjects.PublishSubject subject = (io.reactivex.subjects.PublishSubject) ColourPickerBus.getInstance().colourPickerSubject;
        subject.onNext(extras);
    }

    /**
     * The str argument becomes the leading word of the version label; mainActivity2 is stored as
     * the navigation callback, so the activity passed there must implement
     * BaseChildFragment.NavigationCallback.
     */
    public NavigationMenu(NavigationView navigationView, MainActivity mainActivity, MainActivity mainActivity2, String str) {
        this.activity = mainActivity;
        this.navigator = mainActivity2;
        // The cast requires the NavigationView to sit directly inside a DrawerLayout; any other
        // parent throws ClassCastException here.
        this.drawerLayout = (DrawerLayout) navigationView.getParent();
        new AppConfig(this.activity);
        // This listener handles every social icon and footer entry attached in the block below,
        // and its preferenceManager and preferencesProvider back the visibility checks that
        // follow.
        NavigationClickListener navigationClickListener = new NavigationClickListener(navigationView, mainActivity);
        ImageView imageView = (ImageView) navigationView.findViewById(R.id.nav_facebook);
        ImageView imageView2 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_instagram);
        ImageView imageView3 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_twitter);
        ImageView imageView4 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_youtube);
        ImageView imageView5 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_pinterest);
        ImageView imageView6 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_line);
        ImageView imageView7 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_wechat);
        ImageView imageView8 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_weibo);
        ImageView imageView9 = (ImageView) navigationClickListener.navigationView.findViewById(R.id.nav_mail);
        SimpleTextView simpleTextView = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.navigation_item_sitelink);
        SimpleTextView simpleTextView2 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.navigation_item_buy_now);
        SimpleTextView simpleTextView3 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.navigation_item_find_painter);
        TextView textView = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.tv_survey);
        TextView textView2 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.navigation_item_policy);
        TextView textView3 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.navigation_cookie_setting);
        TextView textView4 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.navigation_item_accuracy);
        TextView textView5 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.tv_about);
        TextView textView6 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.join_our_newsLetter);
        TextView textView7 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.preference_center_manage);
        // Assigned before the onetrustSDKInitialized reads further down, which use this instance.
        navigationClickListener.preferenceManager = new SharedPreferenceManager(navigationClickListener.activity, "norsazo_preferences", Context.MODE_PRIVATE);
        // Each social icon stays as the layout defines it unless its stored value is null or
        // empty, in which case it is hidden; these checks do not trim, so a value of a single
        // space keeps the icon visible.
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("facebookUrl", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("facebookUrl", null).isEmpty())
            imageView.setVisibility(View.GONE);
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("instagramUrl", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("instagramUrl", null).isEmpty())
            imageView2.setVisibility(View.GONE);
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("twitterId", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("twitterId", null).isEmpty())
            imageView3.setVisibility(View.GONE);
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("youtubeUrl", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("youtubeUrl", null).isEmpty())
            imageView4.setVisibility(View.GONE);
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("pinterestUrl", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("pinterestUrl", null).isEmpty())
            imageView5.setVisibility(View.GONE);
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("lineUrl", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("lineUrl", null).isEmpty())
            imageView6.setVisibility(View.GONE);
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("weChatUrl", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("weChatUrl", null).isEmpty())
            imageView7.setVisibility(View.GONE);
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("weiboUrl", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("weiboUrl", null).isEmpty())
            imageView8.setVisibility(View.GONE);
        // Unlike the social checks, the brand website is trimmed, so a whitespace-only value hides
        // the link.
        if (((SharedPreferenceManager) new AppConfig(navigationClickListener.activity).preferences).getString("brandWebsite", null) == null || ((SharedPreferenceManager) new AppConfig(navigationClickListener.activity).preferences).getString("brandWebsite", null).trim().isEmpty()) {
            simpleTextView.setVisibility(View.GONE);
        } else {
            // Only the website part after the label is underlined
            String string = c_2.p(navigationClickListener.activity, "mainmenu_connectWithUs") + " " + ((SharedPreferenceManager) new AppConfig(navigationClickListener.activity).preferences).getString("brandWebsite", null);
            SpannableString spannableString = new SpannableString(string);
            // The span starts right after the label and its space. For example, a 15-character
            // label gives a start offset of 16, underlining from offset 16 to the end of the
            // string.
            spannableString.setSpan(new UnderlineSpan(), (c_2.p(navigationClickListener.activity, "mainmenu_connectWithUs") + " ").length(), spannableString.length(), 0);
            simpleTextView.setText(spannableString);
        }
        // Buy now is shown only when both the stored value and the c_2.p label are non-blank;
        // otherwise the view keeps whatever visibility the layout gives it.
        String buyNow = ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("buy_now", null);
        String p = c_2.p(navigationClickListener.activity, "buy_now");
        if (!(buyNow == null || buyNow.trim().isEmpty() || p.trim().isEmpty())) {
            simpleTextView2.setText(p.trim());
            // OR-ing 8 adds the platform's Paint.UNDERLINE_TEXT_FLAG while keeping the existing
            // paint flags.
            simpleTextView2.setPaintFlags(simpleTextView2.getPaintFlags() | 8);
            simpleTextView2.setVisibility(View.VISIBLE);
        }
        String findPainter = ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("find_painter", null);
        String p2 = c_2.p(navigationClickListener.activity, "find_painter");
        if (!(findPainter == null || findPainter.trim().isEmpty() || p2.trim().isEmpty())) {
            simpleTextView3.setText(p2.trim());
            simpleTextView3.setPaintFlags(simpleTextView3.getPaintFlags() | 8);
            simpleTextView3.setVisibility(View.VISIBLE);
        }
        // The survey entry is hidden unless both feedback and consent features are enabled and
        // onetrustSDKInitialized is stored as true; the later block can only set its text or hide
        // it, never show it again.
        if (!(navigationClickListener.connectionHelper.isFeedbackEnabled() && navigationClickListener.connectionHelper.isOneTrustEnabled()) || !navigationClickListener.preferenceManager.getBoolean("onetrustSDKInitialized", false)) {
            textView.setVisibility(View.GONE);
        }
        // Cookie settings follows the same rule with a single flag: it is hidden when the consent
        // feature is off or the SDK-initialised flag is false.
        if (!new ConfigFlags(navigationClickListener.activity).isOneTrustEnabled() || !navigationClickListener.preferenceManager.getBoolean("onetrustSDKInitialized", false)) {
            textView3.setVisibility(View.GONE);
        }
        // The privacy policy entry depends on the provider's URL, and the mail icon on the support
        // email; each is hidden when that value is null or empty.
        if (navigationClickListener.preferencesProvider.getPrivacyPolicyUrl() == null || navigationClickListener.preferencesProvider.getPrivacyPolicyUrl().isEmpty()) {
            textView2.setVisibility(View.GONE);
        }
        if (navigationClickListener.preferencesProvider.getSupportEmail() == null || navigationClickListener.preferencesProvider.getSupportEmail().isEmpty()) {
            imageView9.setVisibility(View.GONE);
        }
        if (!navigationClickListener.connectionHelper.isNewsletterEnabled()) {
            textView6.setVisibility(View.GONE);
        }
        // Manage preferences is hidden here when its stored URL is blank; it is hidden again
        // further down if its label is empty, so either condition removes it.
        if (((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("preferenceCenterURL", null) == null || ((SharedPreferenceManager) navigationClickListener.preferencesProvider.preferences).getString("preferenceCenterURL", null).trim().isEmpty()) {
            textView7.setVisibility(View.GONE);
        }
        // All nineteen footer and social views share one listener, which tells them apart itself;
        // hidden views are wired too, which does no harm because gone views receive no taps.
        imageView.setOnClickListener(navigationClickListener);
        imageView2.setOnClickListener(navigationClickListener);
        imageView3.setOnClickListener(navigationClickListener);
        imageView4.setOnClickListener(navigationClickListener);
        imageView5.setOnClickListener(navigationClickListener);
        imageView6.setOnClickListener(navigationClickListener);
        imageView7.setOnClickListener(navigationClickListener);
        imageView8.setOnClickListener(navigationClickListener);
        imageView9.setOnClickListener(navigationClickListener);
        simpleTextView.setOnClickListener(navigationClickListener);
        simpleTextView2.setOnClickListener(navigationClickListener);
        simpleTextView3.setOnClickListener(navigationClickListener);
        textView.setOnClickListener(navigationClickListener);
        textView2.setOnClickListener(navigationClickListener);
        textView3.setOnClickListener(navigationClickListener);
        textView4.setOnClickListener(navigationClickListener);
        textView5.setOnClickListener(navigationClickListener);
        textView6.setOnClickListener(navigationClickListener);
        textView7.setOnClickListener(navigationClickListener);
        String str2 = "";
        TextView textView8 = (SimpleTextView) navigationClickListener.navigationView.findViewById(R.id.tv_appversion);
        String appName = "";
        String versionName;
        // Flag 128 is PackageManager.GET_META_DATA. If either lookup throws, the version falls
        // back to empty while appName keeps whatever it had already been given.
        try {
            appName = navigationClickListener.activity.getPackageManager().getActivityInfo(navigationClickListener.activity.getComponentName(), 128).loadLabel(navigationClickListener.activity.getPackageManager()).toString();
            versionName = navigationClickListener.activity.getPackageManager().getPackageInfo(navigationClickListener.activity.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        // Produces "NL", the fixed country part of the label.
        String upperCase = "nl".toUpperCase();
        // The -ar suffix needs both the ARGlobals.USE_ARCORE switch and the ARCore APK to report
        // SUPPORTED_INSTALLED; any other availability result leaves the suffix empty.
        boolean isGoogleARCoreConfigured = ArCoreApk.getInstance().checkAvailability(navigationClickListener.activity) == ArCoreApk.Availability.SUPPORTED_INSTALLED;
        String str3 = ARGlobals.USE_ARCORE && isGoogleARCoreConfigured ? "-ar" : str2;
        // Version label: "<prefix> <app name> <COUNTRY> <version> (r-<build>[-ar])"
        StringBuilder sb = new StringBuilder();
        sb.append(str)
                .append(" ")
                .append(appName)
                .append(" ")
                .append(upperCase);
        sb.append(" ");
        // Only the part before the first hyphen is shown. For example, "4.10.2-debug" gives
        // "4.10.2", a version with no hyphen is kept whole, and the empty fallback yields "".
        String[] parts = versionName.split("-");
        sb.append(parts[0])
                .append(" (")
                .append("r")
                .append("-")
                .append("507fd250")
                .append(str3)
                .append(")");
        // Example result with prefix "v", app name "App" and version "4.10.2-debug" on an ARCore
        // device: "v App NL 4.10.2 (r-507fd250-ar)".
        String str4 = sb.toString();
        textView8.setText(str4);

        // Must be set before the store locator, video guide, feedback, cookie and login checks
        // below, which all read it.
        this.userSettings = new ConfigFlags(this.activity);
        new SharedPreferenceManager(this.activity, "norsazo_preferences", Context.MODE_PRIVATE);
        ((SimpleTextView) navigationView.findViewById(R.id.nav_item_title)).setText(c_2.p(mainActivity, "mainmenu_designToolTitle"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_visualizer)).setText(c_2.p(mainActivity, "mainmenu_bottomNavBar_Visualizer"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_colour_picker)).setText(c_2.p(mainActivity, "colour_picker_title"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_products)).setText(c_2.p(mainActivity, "mainmenu_productsTitle"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_colourselect)).setText(c_2.p(mainActivity, "mainmenu_Colours"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_idea_title)).setText(c_2.p(mainActivity, "mainmenu_ideasTitle"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_my_ideas)).setText(c_2.p(mainActivity, "mainmenu_bottomNavBar_MyIdeas"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_inspiration)).setText(c_2.p(mainActivity, "collections_title"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_video)).setText(c_2.p(mainActivity, "akzo_videos_title"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_colorofYear)).setText(c_2.p(mainActivity, "mainmenu_colourOfTheYear"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_search_title)).setText(c_2.p(mainActivity, "mainmenu_searchTitle"));
        DrawerLayout drawerLayout = this.drawerLayout;
        // Registers a DrawerMenuListener that receives this menu instance.
        drawerLayout.addDrawerListener(new DrawerMenuListener(this));
        TextView textView9 = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_store);
        // The store entry is both hidden and unlabelled when storeLocatorEnabled is missing, since
        // the default is false; its click listener is attached later either way.
        if (this.userSettings.preferences.getBoolean("storeLocatorEnabled", false)) {
            textView9.setVisibility(View.VISIBLE);
            textView9.setText(c_2.p(mainActivity, "mainmenu_searchTitle_Stores"));
        } else {
            textView9.setVisibility(View.GONE);
        }
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_product_color)).setText(c_2.p(mainActivity, "mainmenu_searchTitle_ProductsAndColours"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_connect)).setText(c_2.p(mainActivity, "mainmenu_manageMyData_connectWithUs"));
        // Kept so the cart entry can be shown, and given this listener, only when CartViewModel
        // reports e-commerce support at the end of the constructor.
        TextView textView10 = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_cart);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_cart)).setText(c_2.p(mainActivity, "ecommerce_shoppingcarttitle"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_shopping_title)).setText(c_2.p(mainActivity, "mainmenu_shoppingTitle"));
        ((SimpleTextView) navigationView.findViewById(R.id.join_our_newsLetter)).setText(c_2.p(mainActivity, "newsletter_join"));
        ((SimpleTextView) navigationView.findViewById(R.id.preference_center_manage)).setText(c_2.p(mainActivity, "preference_center_manage"));
        // Titles for the video guide section are set only when the how-to video flag is on;
        // otherwise the whole layout_video_guide container is hidden.
        View findViewById = navigationView.findViewById(R.id.layout_video_guide);
        if (this.userSettings.isHowToVideoEnabled()) {
            findViewById.setVisibility(View.VISIBLE);
            ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_help_center_title)).setText(c_2.p(mainActivity, "help_component"));
            ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_video_guide)).setText(c_2.p(mainActivity, "help_howtovideo"));
        } else {
            findViewById.setVisibility(View.GONE);
        }
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_contactnumber)).setText(new SharedPreferenceManager(mainActivity, "norsazo_configurations", Context.MODE_PRIVATE).getString("brandPhone", null));
        // These lookups must come before the visibility and listener calls on myAccount and
        // myOrders below, which would otherwise hit null fields.
        this.accountTitle = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_account_title);
        this.myOrders = (SimpleTextView) navigationView.findViewById(R.id.navigation_my_orders);
        this.myAccount = (SimpleTextView) navigationView.findViewById(R.id.navigation_my_account);
        this.cartCount = (TextView) navigationView.findViewById(R.id.tv_cart_count_notification_drawer_main);
        TextView textView11 = (SimpleTextView) navigationView.findViewById(R.id.tv_survey);
        // Online, the survey gets its title; offline, it keeps the title only if onetrust_consent
        // was stored, and is hidden otherwise. With the flags off, this block leaves the earlier
        // outcome untouched.
        if (this.userSettings.isFeedbackEnabled() && this.userSettings.isOneTrustEnabled()) {
            if (!ErrorDialogUtils.isNetworkAvailable(this.activity)) {
                MainActivity currentActivity = this.activity;
                if (new SharedPreferenceManager(currentActivity, "norsazo_preferences", Context.MODE_PRIVATE).getBoolean("onetrust_consent", false)) {
                    textView11.setText(c_2.p(mainActivity, "mainmenu_feedbacktitle"));
                } else {
                    textView11.setVisibility(View.GONE);
                }
            } else {
                textView11.setText(c_2.p(mainActivity, "mainmenu_feedbacktitle"));
            }
        }
        TextView textView12 = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_policy);
        TextView textView13 = (SimpleTextView) navigationView.findViewById(R.id.navigation_cookie_setting);
        // Same online and offline rule as the survey, applied to cookie settings when the consent
        // feature is enabled.
        if (this.userSettings.isOneTrustEnabled()) {
            if (ErrorDialogUtils.isNetworkAvailable(this.activity)) {
                textView13.setText(c_2.p(mainActivity, "mainmenu_CookiesSettings"));
            } else {
                MainActivity mainActivity3 = this.activity;
                if (new SharedPreferenceManager(mainActivity3, "norsazo_preferences", Context.MODE_PRIVATE).getBoolean("onetrust_consent", false)) {
                    textView13.setText(c_2.p(mainActivity, "mainmenu_CookiesSettings"));
                } else {
                    textView13.setVisibility(View.GONE);
                }
            }
        }
        TextView textView14 = (SimpleTextView) navigationView.findViewById(R.id.navigation_item_accuracy);
        TextView textView15 = (SimpleTextView) navigationView.findViewById(R.id.tv_about);
        // Repeats the newsletter check that was made through the click listener's helper, this
        // time using userSettings.
        if (!this.userSettings.isNewsletterEnabled()) {
            ((SimpleTextView) navigationView.findViewById(R.id.join_our_newsLetter)).setVisibility(View.GONE);
        }
        // An empty label hides manage preferences, even when a preference center URL is stored.
        if (c_2.p(mainActivity, "preference_center_manage").isEmpty()) {
            ((SimpleTextView) navigationView.findViewById(R.id.preference_center_manage)).setVisibility(View.GONE);
        }
        // 0 and 8 are View.VISIBLE and View.GONE. Account is shown when loginEnabled is true;
        // orders also needs ecommerceSupported, so login on with e-commerce off shows account but
        // hides orders.
        int i = 8;
        this.myAccount.setVisibility(this.userSettings.preferences.getBoolean("loginEnabled", false) ? 0 : 8);
        SimpleTextView simpleTextView4 = this.myOrders;
        if (this.userSettings.preferences.getBoolean("loginEnabled", false) && this.userSettings.preferences.getBoolean("ecommerceSupported", false)) {
            i = 0;
        }
        simpleTextView4.setVisibility(i);
        // Privacy, accuracy and about labels are set even when an earlier check hid the view.
        textView12.setText(c_2.p(mainActivity, "account_register_acceptterms_privacy"));
        textView14.setText(c_2.p(mainActivity, "mainmenu_connectWithUs_colourAccuracy"));
        textView15.setText(c_2.p(mainActivity, "mainmenu_aboutbutton"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_copyright)).setText(c_2.p(mainActivity, "mainmenu_copyright"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_right)).setText(c_2.p(mainActivity, "mainmenu_allrightsreserved"));
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_visualizer)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_colour_picker)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_products)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_colourselect)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_my_ideas)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_inspiration)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_video)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_colorofYear)).setOnClickListener(this);
        // The store entry is wired whether or not storeLocatorEnabled made it visible.
        textView9.setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_product_color)).setOnClickListener(this);
        ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_video_guide)).setOnClickListener(this);
        this.myAccount.setOnClickListener(this);
        this.myOrders.setOnClickListener(this);
        // The cart entry and shopping section title are shown or hidden together, and only a
        // visible cart entry gets this listener.
        if (CartViewModel.isEcommerceSupported(mainActivity)) {
            textView10.setVisibility(View.VISIBLE);
            ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_shopping_title)).setVisibility(View.VISIBLE);
            textView10.setOnClickListener(this);
        } else {
            textView10.setVisibility(View.GONE);
            ((SimpleTextView) navigationView.findViewById(R.id.navigation_item_shopping_title)).setVisibility(View.GONE);
        }
        // Registered last, so menu selections reach onClick only after every field onClick reads
        // has been set.
        navigationView.setNavigationItemSelectedListener(this);
    }

}
