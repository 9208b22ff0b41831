/*
 * Hosts the colour section as a ViewPager of tabs, and the "FLOW_INITIATOR" argument chooses which
 * tabs. The visualizer flow gets all colours and my colours with the selected collection, and the
 * home flow gets pages from c_2.n built from the idea fields. Any other flow is the product flow,
 * which hands the product's colours to AllColorsForProducts and MyColoursFragment. onCreate copies
 * the launch arguments into fields, and onViewCreated reads them to build the pager. onViewCreated
 * needs arguments, because it reads FLOW_INITIATOR from them directly. The tab listener keeps
 * selectedTabIndex current, so showColourFinderOrVideo can either load the colour finder video
 * guide or hide the video menu item.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.ar.views.fragments.ConsumerCallback;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.ColorHomeBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.viewmodels.fragmentviewmodel.VideoGuideViewModel;
import com.norsazo.views.Refreshable;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.norsazo.adapters.FragmentTabAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import app.consent.support.EnumNames;

public class ColourHomeFragment extends BaseFragment implements ToolbarHost, Refreshable {

    /**
     * Index of the first tab; showColourFinderOrVideo loads the video guide only while this tab is
     * selected.
     */
    public static final int defaultTabIndex = 0;
    /**
     * Written by the tab listener in onViewCreated before it calls showColourFinderOrVideo.
     */
    public int selectedTabIndex = 0;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public ArrayList productColours;
    public int selectedHueBarIndex;
    public int selectedCollectionId;
    public int selectedPalettePosition;
    public ColorHomeBinding binding;
    public String selectedColourUid;
    public String selectedCollectionName;
    /**
     * Shared by every Rx subscription here and cleared in onStop.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set once the two delayed runnables are posted, so a view rebuilt on the same fragment
     * instance does not post them again.
     */
    public boolean delayedActionsScheduled;
    /**
     * Set to 2 after the home flow builds its pager. While it is 2 and pagerAdapter exists, a
     * rebuilt view reuses the adapter instead of making a new one.
     */
    public int tabsInitState;
    public FragmentTabAdapter pagerAdapter;
    public SharedPreferenceManager preferences;
    /**
     * Filled from the pager's current item in onDestroyView.
     */
    public int savedTabPosition;
    public String productId;
    /**
     * Created in onCreate; refreshToolbar reads the feedback setting from it.
     */
    public ConfigFlags sessionHelper;
    //viewmodel
    public VideoGuideViewModel viewModel;

    @Override
    public void refreshToolbar() {
        // Does nothing when the fragment is detached or feedback is off. Otherwise the two menu
        // keys go to the activity's lorroviaUtils.
        if (getActivity() == null)
            return;
        if (sessionHelper.isFeedbackEnabled()) {
            ArrayList<String> filterMenuItems = new ArrayList<>();
            filterMenuItems.add("saveProduct");
            filterMenuItems.add("addToCart");
            ((MainActivity) getActivity()).lorroviaUtils.onCampaignsReceived(filterMenuItems);
        }
    }

    public void onTutorialFlagChecked(String howToVideoTag) {
        // Acts only on an empty tag. Every call in this class passes "" except openLaunchPage,
        // which passes the launch page title. If the colour video is not yet marked played,
        // refresh() runs; once it is, the video guide path runs instead.
        if (howToVideoTag.equals("")) {
            if (!preferences.getBoolean("howToVideoPlayedColor", false)) {
                refresh();
            } else {
                showColourFinderOrVideo();
            }
        }
    }

    /**
     * Loads the "colorfinder" guide only when all of these hold: the how-to feature is on, the
     * first tab is selected, the video was played before, and the view model exists. With the
     * feature off it returns without touching the menu. In every other case the activity's video
     * menu item is hidden.
     */
    public void showColourFinderOrVideo() {
        if (getActivity() == null) {
            return;
        }
        ConfigFlags flags = new ConfigFlags(getActivity());
        if (!flags.isHowToVideoEnabled()) {
            return;
        }
        if (selectedTabIndex == defaultTabIndex && preferences.getBoolean("howToVideoPlayedColor", false)) {
            if (viewModel != null) {
                io.reactivex.Observable videoGuideObservable
                        = viewModel.loadVideoGuide("colorfinder");
                // ConsumerCallback with code 3 receives each guide emission, and the subscription
                // joins disposables so onStop cancels it.
                io.reactivex.Observable fMapObserver =
                        videoGuideObservable.doOnNext(
                                new ConsumerCallback(this, 3));
                Disposable fMapSubscription = fMapObserver.subscribe();
                disposables.add(fMapSubscription);
                return;
            }
        }
        ((MainActivity) getActivity()).hideVideoMenuItem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is forwarded only when the selected page is a ColourOfTheYearFragment.
        // Request 100 with resultCode 0 (Activity.RESULT_CANCELED) re-runs the video check.
        if (requestCode == 101) {
            if (pagerAdapter != null) {
                Fragment fragment =
                        pagerAdapter.getItem(binding.tabLayout.getSelectedTabPosition());
                if (fragment instanceof ColourOfTheYearFragment) {
                    // Before forwarding, the selected page's title is stored as "launch_page" in
                    // this fragment's arguments, which must be non-null here.
                    getArguments().putString(
                            "launch_page",
                            EnumNames.startBuilder("").append(
                                    pagerAdapter.getPageTitle(
                                            binding.tabLayout.getSelectedTabPosition())).toString());
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } else {
            if (requestCode == 100 && resultCode == 0) {
                showColourFinderOrVideo();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from getActivity() inside onCreate, so the fragment must already be attached.
        sessionHelper = new ConfigFlags(getActivity());
        if (getArguments() != null) {
            // Absent keys read as 0 for ints and null for strings. So ideaId is 0 when no idea is
            // passed, and the home flow treats that as no idea.
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
            productColours = getArguments().getParcelableArrayList("product_colors");
            selectedHueBarIndex = getArguments().getInt("selected_hue_bar_index");
            selectedPalettePosition = getArguments().getInt("selected_pallete_position");
            productId = getArguments().getString("product_id");
            selectedColourUid = getArguments().getString("selected_color_uid");
            CollectionUtils.CollectionSelection newselection =
                    CollectionUtils.getVisualizationCollection(this.requireContext());

            getArguments().getString("collectionId", newselection.collectionId);
            getArguments().getString("collection_type_id", newselection.collectionTypeId);

            this.selectedCollectionId = getArguments().getInt("selected_collection_id");
            this.selectedCollectionName = getArguments().getString("selected_collection_name");
        }
        // Opened whether or not there are arguments. Both onTutorialFlagChecked and
        // showColourFinderOrVideo read "howToVideoPlayedColor" from it.
        preferences =
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_color_home, container, false);
        AnalyticsHelper.getInstance().setScreen(ColourHomeFragment.class, "colour_section");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) getActivity()).hideVideoMenuItem();
        if (binding != null) {
            // Only the page position is kept; onCreateView inflates a new binding when the view
            // returns.
            savedTabPosition = binding.viewPager.getCurrentItem();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // stateFlag is cleared before the 100 ms runnable is posted, so that runnable runs once
        // each time the activity sets the flag.
        if (((MainActivity) getActivity()) != null && ((MainActivity) getActivity()).stateFlag) {
            ((MainActivity) getActivity()).stateFlag = false;
            new Handler().postDelayed(new androidx.room.x(this, 2), 100);

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear() disposes the current subscriptions but leaves the container usable for later
            // additions.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same VideoGuideViewModel survives view recreation.
        viewModel = new ViewModelProvider(this).get(VideoGuideViewModel.class);
        ViewPager viewPager = binding.viewPager;
        if ("visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            binding.tabLayout.setBackgroundColor(-1);
            binding.tabBackground.setBackgroundColor(-1);
            // LinkedHashMap keeps insertion order, so the first entry becomes the first tab and
            // each key from c_2.p becomes its title.
            LinkedHashMap<String, Fragment> linkedHashMap = new LinkedHashMap<>();
            Context context = getContext();
            int selectedCollectionId = this.selectedCollectionId;
            String selectedCollectionName = this.selectedCollectionName;
            Bundle bundle = new Bundle();
            bundle.putString("FLOW_INITIATOR", "visualizer");
            bundle.putInt("selected_collection_id", selectedCollectionId);
            bundle.putString("selected_collection_name", selectedCollectionName);
            Fragment fragment = new InspirationColorsFragment();
            fragment.setArguments(bundle);
            linkedHashMap.put(androidx.appcompat.c_2.p(context, "akzo_letscolour_colourpalette_allcolours"),
                    fragment);
            // This MyColoursFragment gets no arguments, so it loads idea colours without product
            // data.
            MyColoursFragment myColoursFragment = new MyColoursFragment();
            linkedHashMap.put(
                    androidx.appcompat.c_2.p(context, "akzo_letscolour_colourpalette_mycolours"),
                    myColoursFragment);
            pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), linkedHashMap);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            // Passes page swipes on to the tab strip; the tab listener added below handles the
            // other direction.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        } else if ("home".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            // A positive ideaId passes the idea's name and space to c_2.n; otherwise it gets id 0
            // and a null name.
            if (pagerAdapter == null || tabsInitState != 2) {
                if (ideaId > 0) {
                    LinkedHashMap<String, Fragment> ideaPages = androidx.appcompat.c_2.n(getContext(), ideaId, ideaName, ideaSpace);
                    pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), ideaPages);
                } else {
                    LinkedHashMap<String, Fragment> ideaPages = androidx.appcompat.c_2.n(getContext(), 0, null, ideaSpace);
                    pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), ideaPages);
                }
            }
            // Only an idea launch runs the tutorial check straight away.
            if (ideaId > 0) {
                onTutorialFlagChecked("");
            }
            tabsInitState = 2;

            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            // Posting to the pager runs the task on a later turn of the main thread, after this
            // setup finishes.
            ColoursTaskRunnable tabTaskRunnable =
                    new ColoursTaskRunnable(0, ColourHomeFragment.this, viewPager);
            viewPager.post(tabTaskRunnable);
        } else {
            // Product flow. Both tabs receive the product's colours under
            // "all_colours_for_product" and are flagged with "args_from_product_details". Only the
            // all-colours page gets the hue, palette and colour uid, and only my colours gets
            // product_id.
            Context context = getContext();
            Bundle allColoursArgs = new Bundle();
            allColoursArgs.putParcelableArrayList("all_colours_for_product", productColours);
            allColoursArgs.putBoolean("args_from_product_details", true);
            allColoursArgs.putInt("selected_hue_bar_index", selectedHueBarIndex);
            allColoursArgs.putInt("selected_pallete_position", selectedPalettePosition);
            allColoursArgs.putString("selected_color_uid", selectedColourUid);
            Bundle myColoursArgs = new Bundle();
            myColoursArgs.putBoolean("args_from_product_details", true);
            myColoursArgs.putString("product_id", productId);
            myColoursArgs.putParcelableArrayList("all_colours_for_product", productColours);
            Fragment myColoursFragment = new MyColoursFragment();
            myColoursFragment.setArguments(myColoursArgs);
            AllColorsForProducts allColoursFragment = AllColorsForProducts.getInstance(allColoursArgs);
            LinkedHashMap<String, Fragment> map = new LinkedHashMap<>();
            map.put(androidx.appcompat.c_2.p(context, "akzo_letscolour_colourpalette_allcolours"), allColoursFragment);
            map.put(androidx.appcompat.c_2.p(context, "akzo_letscolour_colourpalette_mycolours"), myColoursFragment);
            pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), map);
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            onTutorialFlagChecked("");
        }
        // Keeps up to three pages on each side of the current one alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        // Posted once per fragment instance, at 500 ms and 1000 ms, on the main thread.
        if (!delayedActionsScheduled) {
            new Handler().postDelayed(new androidx.activity.f_2(this, 3), 500);
            new Handler().postDelayed(new androidx.profileinstaller.f_2(this, 2), 1000);
            delayedActionsScheduled = true;
        }
        // setupWithViewPager takes the tab titles from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        AnalyticsHelper.getInstance().setScreen(ColourHomeFragment.class, "color_container");
        // A tab selection moves the pager and records selectedTabIndex before the video check
        // reads it. It then logs a screen view for known titles.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                selectedTabIndex = tab.getPosition();
                showColourFinderOrVideo();
                if (tab.getText().equals(androidx.appcompat.c_2.p(getContext(),
                        "akzo_letscolour_colourpalette_mycolours"))) {
                    AnalyticsHelper.getInstance().logEvent(null, "more_colours_to_my_colours");
                }
                if (tab.getText() == null)
                    return;
                // Titles are compared with case ignored, against keys resolved through c_2.p.
                if (androidx.appcompat.c_2.p(getContext(), "key_colour_trends").equalsIgnoreCase(tab.getText().toString())) {
                    com.google.firebase.b_2.k("Screen View", "View", "coloroftheyear");

                } else if (androidx.appcompat.c_2.p(getContext(), "akzo_letscolour_colourpalette_allcolours").equalsIgnoreCase(tab.getText().toString())) {
                    com.google.firebase.b_2.k("Screen View", "View", "colours");
                    // Coming back to all colours runs the tutorial check again.
                    onTutorialFlagChecked("");
                } else if (androidx.appcompat.c_2.p(getContext(), "scanner_colour_picker_title").equalsIgnoreCase(tab.getText().toString())) {
                    com.google.firebase.b_2.k("Screen View", "View", "colorpicker");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // Shows the tab whose title the launch arguments name (the same lookup ColoursTaskRunnable does on start).
    public void openLaunchPage(Bundle launchArguments) {
        if (binding == null || pagerAdapter == null || launchArguments == null) {
            return;
        }
        String launchPage = launchArguments.getString("launch_page", "");
        // An unknown title gives -1 and leaves the pager where it is. Only a match on the first
        // tab goes on to onTutorialFlagChecked.
        int index = pagerAdapter.titles.indexOf(launchPage);
        if (index >= 0) {
            binding.viewPager.setCurrentItem(index);
            if (index == 0) {
                onTutorialFlagChecked(launchPage);
            }
        }
    }

    @Override
    public void refresh() {
        // Reached through the Refreshable interface or onTutorialFlagChecked; a detached fragment
        // skips it.
        if (!this.isAdded())
            return;
        //subscribing to observer to get the data
        Disposable fMapInfoSubscription = AppUtils.subscribeWithObserver(viewModel, getChildFragmentManager(), "colorfinder", getActivity(), preferences, true);
        // Tracking the subscription lets onStop dispose it along with the guide subscription.
        disposables.add(fMapInfoSubscription);

    }
}
