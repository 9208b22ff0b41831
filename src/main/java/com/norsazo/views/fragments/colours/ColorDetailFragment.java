/*
 * Shows one paint colour full-screen: a header tinted with the colour, its labels, and a tab
 * pager. The pager always has a products tab, plus a combinations tab when the colour has any
 * scheme combinations. The colour either arrives ready-made through a constructor or is looked up
 * by uid and collection id; in the second case onActivityCreated observes the repository and calls
 * bindColorDetails once data arrives. Saving the colour to an idea starts from addToIdea, the
 * bottom sheet callback or the new-idea screen's result, and each path ends in saveColorToSpace or
 * saveColorToNewIdea, which check availability before saving. All Rx subscriptions share the
 * disposables container, which onStop clears.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;
import app.config.AppConfig;
import app.consent.support.BottomSheetManager;
import app.listeners2.CallbackDispatcher;
import app.listeners2.ClickActionListener;
import app.listeners2.ClickDispatcher;
import app.listeners2.ClickListener2;
import app.listeners2.ClickRouter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.adapters.IdeaPagerAdapter;
import com.norsazo.databinding.ButtonBarBaseBinding;
import com.norsazo.databinding.TabbedPagerBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.framework.base.VisibilityListener;
import com.norsazo.nixcolorscanner.ResultDispatcher;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.ResultConsumer3;
import com.norsazo.viewmodels.fragmentviewmodel.ColourViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.List;

public class ColorDetailFragment extends BaseFragment
        implements TabLayout.OnTabSelectedListener,
        MyIdeaBottomSheet.BottomSheetListener,
        SlideUpFragment,
        VisibilityListener,
        ToolbarHost {

    /**
     * Passed as the second argument to the check in bindColorDetails that decides whether the tab
     * share icon is shown.
     */
    public static final int DEFAULT_INT = 0;

    public TabbedPagerBinding binding;

    public String colorUid;
    public String collectionId;
    /**
     * Non-null when a constructor passed the colour in; otherwise the repository observer in
     * onActivityCreated fills it.
     */
    public Color color;
    public ColourViewModel colorViewModel;
    public MyIdeasViewModel ideasViewModel;
    /**
     * Only the two idea-mode constructors set this to true, and bindColorDetails shows the back
     * icon only when it is true.
     */
    public boolean isIdeaMode;
    /**
     * Stays -1 unless a constructor supplies an idea; addToIdea treats any value at or below zero
     * as having no preset idea and loads the user's ideas instead.
     */
    public int ideaId = -1;
    public String ideaName;
    public boolean isRecent;
    public String ideaSpace;
    /**
     * Holds every Rx subscription this fragment starts; onStop clears it, which cancels loads or
     * saves still in flight.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public ConfigFlags userSession;
    /**
     * Must be assigned before onBottomSheetClicked or onCreateNewIdeaClicked run, because both
     * call dismiss on it without a null check.
     */
    public MyIdeaBottomSheet bottomSheet;
    public LoginManager loginManager;
    /**
     * Last idea handed back by the new-idea screen through onActivityResult.
     */
    public MyIdeaName selectedIdea;
    public String selectedSpaceId;

    public ColorDetailFragment() {
    }

    public ColorDetailFragment(String colorUid) {
        this.colorUid = colorUid;
    }

    public ColorDetailFragment(
            String colorUid, int ideaId, String ideaName) {
        this.colorUid = colorUid;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    public ColorDetailFragment(
            int ideaId, String colorUid, String collectionId, String ideaName, String ideaSpace) {
        this.colorUid = colorUid;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.ideaSpace = ideaSpace;
    }

    public ColorDetailFragment(int ideaId, String colorUid, String collectionId, String ideaName) {
        this.colorUid = colorUid;
        this.collectionId = collectionId;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
    }

    public ColorDetailFragment(String colorUid, String collectionId) {
        this.colorUid = colorUid;
        this.collectionId = collectionId;
        isIdeaMode = false;
    }

    /*
     * Constructor for idea mode
     * **/
    public ColorDetailFragment(String colorUid, String collectionId, int ideaId, String ideaName, String ideaSpace) {
        this.colorUid = colorUid;
        this.collectionId = collectionId;
        isIdeaMode = true;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.ideaSpace = ideaSpace;
    }

    /*
     * Constructor for recently viewed items
     * **/
    public ColorDetailFragment(String colorUid, int ideaId) {
        this.colorUid = colorUid;
        isRecent = true;
    }

    /**
     * Takes the uid and collection id from the colour itself, so onActivityCreated binds at once
     * without a repository lookup.
     */
    public ColorDetailFragment(Color color) {
        this.color = color;
        this.colorUid = color.getUid();
        this.collectionId = color.getCollectionId();
        isIdeaMode = false;
    }

    /*
     * Constructor for idea mode
     * **/
    public ColorDetailFragment(Color color, int ideaId, String ideaName, String ideaSpace) {
        this.color = color;
        this.colorUid = color.getUid();
        this.collectionId = color.getCollectionId();
        isIdeaMode = true;
        this.ideaId = ideaId;
        this.ideaName = ideaName;
        this.ideaSpace = ideaSpace;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        AnalyticsHelper.getInstance().setScreen(ColorDetailFragment.class,
                "colour_detail");

        AnalyticsHelper.getInstance().setScreen(ColorDetailFragment.class,
                "colour_full_screen");

        // The cast ties this layout to TabbedPagerBinding; all later view access goes through
        // binding.
        binding = (TabbedPagerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page, container, false);

        new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The event carries only colorUid as item_id, because colour data may not be loaded yet at
        // this point.
        Bundle params = new Bundle();
        params.putString("item_id", colorUid);
        params.putString("content_type", "colour_pick");
        AnalyticsHelper.getInstance().logEvent(params, "choosen_color");

        // Set full screen
        ViewGroup.LayoutParams layoutParams = binding.headerLayout.getLayoutParams();
        // The header height equals the device screen height, so the tinted header fills the first
        // screen.
        layoutParams.height = DeviceUtils.getScreenHeight(getContext());
        binding.headerLayout.setLayoutParams(layoutParams);

        //Set Newsletter
        userSession = new ConfigFlags(view.getContext());
        // The newsletter block appears only when the flag is on and the layout includes
        // rootBinding; otherwise it keeps its layout visibility.
        if (userSession.isNewsletterEnabled()) {
            if (binding.rootBinding != null) {
                binding.rootBinding.getRoot().setVisibility(View.VISIBLE);
                NewsLetterItemBinder.bindListItem(view, "ColorDetails");
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment and live as long as it does.
        colorViewModel = new ViewModelProvider(this).get(ColourViewModel.class);
        ideasViewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        userSession = new ConfigFlags(getContext());
        new AppConfig(getContext());
        loginManager = LoginManager.getInstance(getContext());

        // A colour supplied by a constructor is bound at once. Otherwise the repository LiveData
        // is observed with the view lifecycle owner, so updates stop when the view is destroyed,
        // and a null result leaves the loading bar showing.
        if (color != null) {
            bindColorDetails();
        } else {
            colorViewModel
                    .colorRepository
                    .getColorDetails(colorUid, collectionId)
                    .observe(
                            getViewLifecycleOwner(),
                            data -> {
                                color = data;
                                if (color != null) {
                                    bindColorDetails();
                                }
                            });
        }
    }

    /**
     * Fills the views from color, which must be non-null, and builds the pager. It can run again
     * on each repository emission, which is why the tab-count check below prevents tabs from being
     * added twice.
     */
    public final void bindColorDetails() {
        //Show back icon only in idea mode
        if (isIdeaMode) {
            binding.backIcon.setVisibility(View.VISIBLE);
        } else {
            binding.backIcon.setVisibility(View.GONE);
        }

        //hide progressbar and show colors
        binding.loadingBar.setVisibility(View.GONE);
        binding.pagerContainer.setVisibility(View.VISIBLE);
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.headerDivider.setVisibility(View.VISIBLE);

        //Tracking
        androidx.appcompat.b_2.i0("Color", color.getUid(), color.getPrimaryLabel(), "");
        String rgbcode = color.getRgb();
        // The header background must be a GradientDrawable for the cast below to succeed, and
        // parseColor throws IllegalArgumentException if the derived code is not a valid colour
        // string.
        String hexCode = androidx.appcompat.b_2.m(rgbcode);
        ((GradientDrawable) binding.contentContainer.getBackground())
                .setColor(android.graphics.Color.parseColor(hexCode));
        binding.contentContainer.setOnClickListener(new ClickDispatcher(7, this, rgbcode));

        // Dark text and icons on light colours
        if (androidx.appcompat.b_2.t(color.getRgb())) {
            binding.subtitleText.setTextColor(android.graphics.Color.BLACK);
            binding.titleText.setTextColor(android.graphics.Color.BLACK);
            binding.counterText.setTextColor(android.graphics.Color.BLACK);
            binding.bannerImage.setImageResource(R.drawable.heart_image_radio_button_bg_black);
        } else {
            binding.subtitleText.setTextColor(android.graphics.Color.WHITE);
            binding.titleText.setTextColor(android.graphics.Color.WHITE);
            binding.counterText.setTextColor(android.graphics.Color.WHITE);
            binding.bannerImage.setImageResource(R.drawable.heart_image_radio_button_bg_white);
        }

        // Runs after the outline banner image is set above, so a favourite colour ends up with the
        // filled heart; swapping the order would lose it.
        if (color.isFavourite()) {
            updateFavouriteIcon();
        }

        binding.subtitleText.setText(color.getPrimaryLabel());
        binding.titleText.setText(color.getSecondaryLabel());
        binding.backIcon.setOnClickListener(clickedView -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        binding.shareIcon.setOnClickListener(new ClickListener2(this, 12));

        binding.bannerImage.setOnClickListener(new ClickRouter(this, 7));

        // Tab 0 is always products. Tab 1 is added only if at least one of the tonal, neutral or
        // designer scheme lists is non-empty; for example, tonal empty, neutral null and designer
        // with 3 entries gives two tabs.
        if (binding.tabLayout.getTabCount() == 0) {
            TabLayout tabLayout = binding.tabLayout;
            TabLayout.Tab productsTab = tabLayout.newTab();
            productsTab.setText(androidx.appcompat.c_2.p(getContext(), "search_includeproducts"));
            tabLayout.addTab(productsTab);

            if ((color.getSchemesTonalCombinations() != null
                            && color.getSchemesTonalCombinations().size() > 0)
                    || (color.getSchemesNeutralCombinations() != null
                            && color.getSchemesNeutralCombinations().size() > 0)
                    || (color.getSchemesDesignerCombinations() != null
                            && color.getSchemesDesignerCombinations().size() > 0)) {
                TabLayout combinationsLayout = binding.tabLayout;
                TabLayout.Tab combinationsTab = combinationsLayout.newTab();
                combinationsTab.setText(androidx.appcompat.c_2.p(getContext(), "key_colour_combinations"));
                combinationsLayout.addTab(combinationsTab);
            }
        }
        // 0 is TabLayout.GRAVITY_FILL, so the tabs share the full width.
        binding.tabLayout.setTabGravity(0);

        // The adapter receives the current tab count, so it builds one page per tab.
        IdeaPagerAdapter adapter =
                new IdeaPagerAdapter(
                        getChildFragmentManager(),
                        binding.tabLayout.getTabCount(),
                        color,
                        ideaId,
                        ideaName,
                        ideaSpace,
                        isRecent);
        binding.viewPager.setAdapter(adapter);
        // Together with onTabSelected these keep tabs and pages in step both ways: picking a tab
        // moves the pager, and swiping the pager selects the tab.
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        // The same scheme test sets how many pages stay alive beside the current one: 2 when a
        // combinations page exists, 1 otherwise.
        if ((color.getSchemesTonalCombinations() != null
                        && color.getSchemesTonalCombinations().size() > 0)
                || (color.getSchemesNeutralCombinations() != null
                        && color.getSchemesNeutralCombinations().size() > 0)
                || (color.getSchemesDesignerCombinations() != null
                        && color.getSchemesDesignerCombinations().size() > 0)) {
            binding.viewPager.setOffscreenPageLimit(2);
        } else {
            binding.viewPager.setOffscreenPageLimit(1);
        }

        // The tab share icon is shown only when this check passes; its black or white variant
        // follows the same colour test that chose the text colours.
        if (_COROUTINE.a_2.a(getContext(), DEFAULT_INT)) {
            binding.tabIcon.setVisibility(View.VISIBLE);
            if (androidx.appcompat.b_2.t(color.getRgb())) {
                binding.tabIcon.setImageResource(R.drawable.ic_black_share_icon);
            } else {
                binding.tabIcon.setImageResource(R.drawable.ic_white_share_icon);
            }
        }

        binding.tabIcon.setOnClickListener(new ClickListener2(this, 12));
    }


    /**
     * Without a preset idea (ideaId at or below zero) this loads the user's ideas and passes each
     * emission to the dispatcher. With a preset idea it saves to the idea's space when ideaSpace
     * is non-empty and the user is logged in, does nothing when a space is set but the user is
     * logged out, and otherwise wraps the id and name in a MyIdeaName for the local save.
     */
    public final void addToIdea() {
        if (ideaId <= 0) {
            io.reactivex.Observable myIdeas = ideasViewModel.getMyIdeas();
            CallbackDispatcher callback = new CallbackDispatcher(this, 4);
            io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            io.reactivex.disposables.Disposable disposable =
                    myIdeas.doOnNext(callback).subscribe();
            disposables.add(disposable);
        } else {
            if (!AppUtils.isNullOrEmpty(ideaSpace)) {
                if (AssetService.getInstance(requireContext()).isUserLoggedIn()) {
                    saveColorToSpace(ideaSpace, ideaId, color.getUid(), color.getPrimaryLabel(),
                            color.getCollectionId(), ideaName);
                }
            } else {
                MyIdeaName idea = new MyIdeaName();
                idea.setIdeaId(ideaId);
                idea.setIdeaName(ideaName);
                saveColorToNewIdea(idea, color.getUid(), color.getCollectionId());
            }
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map one-to-one onto pager pages because the adapter was built with the tab
        // count.
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onHidden() {
        // Loads pillars for colorUid; results go to the dispatcher and errors to the separate
        // consumer, and the subscription joins disposables so onStop cancels it.
        io.reactivex.Observable colourPillars = colorViewModel.loadColourPillars(colorUid);
        ResultConsumer3 resultConsumer = new ResultConsumer3(this, 3);
        io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.Observable withResult =
                colourPillars.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnNext(resultConsumer);
        androidx.room.h_2 errorConsumer = new androidx.room.h_2(6);
        // Load on a background scheduler and deliver on the main thread
        io.reactivex.disposables.Disposable disposable =
                withResult.doOnError(errorConsumer)
                        .subscribe();
        disposables.add(disposable);
    }

    @Override
    public final void onViewDestroyed() {
    }

    /**
     * Requires the host activity to be MainActivity; any other host throws ClassCastException.
     */
    @Override
    public final void onShown() {
        ((MainActivity) requireActivity()).adjustBottomMargin();
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void refreshToolbar() {
        // userSession must already be set by onViewCreated or onActivityCreated or the flag read
        // throws NullPointerException; the campaign is reported only while an activity is
        // attached.
        if (getActivity() != null
                && userSession.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorroviaUtils.onCampaignSubmitted("saveColor");
        }
    }

    /**
     * Saves to a space-backed idea in two stages. observeColorAvailability returns a Maybe; on
     * success the availability dispatcher runs after the value is delivered, and on empty
     * completion ColorLoadAction performs the save. A Maybe signals success or completion, never
     * both, so at most one of the two callbacks runs per call.
     */
    public final void saveColorToSpace(
            String spaceId,
            int ideaId,
            String colorId,
            String colorLabel,
            String colorCollectionId,
            String ideaName) {

        io.reactivex.Maybe availability =
                colorViewModel.observeColorAvailability(ideaId, colorId, colorCollectionId);
        ResultDispatcher availabilityCheck = new ResultDispatcher(3, this, ideaName);
        io.reactivex.Maybe checkedAvailability =
                availability.doAfterSuccess(availabilityCheck);
        ColorLoadAction saveCallback =
                new ColorLoadAction(this, ideaId, spaceId, colorId, colorLabel, colorCollectionId);
        io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.disposables.Disposable disposable =
                checkedAvailability.doOnComplete(saveCallback).subscribe();

        disposables.add(disposable);
    }

    /**
     * Returns early on a null idea, before any tracking. Otherwise it logs the add-to-idea event
     * to several trackers, sending the SKU-based event only while checkIfFragmentAttached passes.
     * It then inserts the colour into the idea and passes each emission, with the idea, to the
     * insert dispatcher.
     */
    public final void saveColorToIdea(
            MyIdeaName idea,
            String colorId,
            String colorCollectionId,
            MyIdeaColors colors) {
        if (idea == null) {
            return;
        }

        androidx.appcompat.b_2.S("Color", colorId
                , color.getPrimaryLabel(), idea.getIdeaName(), "", 0,
                androidx.appcompat.c_2.p(getContext(), "firebase_currency_text"));
        // Adjust Tracker
        AdjustTracker.trackAddToWishlist();

        if (checkIfFragmentAttached(getContext())) {
            String aggregations = AnalyticsManager.getSku(getContext(), colorId);

            // A single event carrying the colour's SKU and the count 1.
            AnalyticsManager.AnalyticsEvent savrEvents = new AnalyticsManager.AnalyticsEvent(aggregations, 1);
            List<AnalyticsManager.AnalyticsEvent> aggs = Collections.singletonList(savrEvents);
            AnalyticsManager analyticsManager = AnalyticsManager.getInstance(getContext());
            analyticsManager.logAddToIdea(getContext(), aggs, color.getPrimaryLabel(), idea.getIdeaName());
        }
        com.google.firebase.b_2.k("Color to Idea",
                "Click",
                color.getPrimaryLabel());

        io.reactivex.Observable insertion =
                ideasViewModel.insertMyIdea(idea.getIdeaId(), colorId, colorCollectionId, colors);
        ResultDispatcher insertCallback = new ResultDispatcher(4, this, idea);
        io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.disposables.Disposable disposable =
                insertion.doOnNext(insertCallback).subscribe();
        disposables.add(disposable);
    }

    /**
     * Follows the same check-then-save flow as saveColorToSpace, keyed by the idea object. Here
     * the check callback runs on success before the value moves on (doOnSuccess instead of
     * doAfterSuccess), and ColorDetailAction saves only when the Maybe completes empty.
     */
    public final void saveColorToNewIdea(MyIdeaName idea, String colorId, String collectionId) {
        if (idea == null) {
            return;
        }

        io.reactivex.Maybe availability =
                colorViewModel.observeColorAvailability(idea.getIdeaId(), colorId, collectionId);
        ColourCheckConsumer checkCallback = new ColourCheckConsumer(this, idea, 0);
        io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.Maybe checkedAvailability =
                availability.doOnSuccess(checkCallback);
        ColorDetailAction saveCallback = new ColorDetailAction(this, idea, colorId, collectionId, 0);
        io.reactivex.disposables.Disposable disposable =
                checkedAvailability.doOnComplete(saveCallback).subscribe();

        disposables.add(disposable);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void updateFavouriteIcon() {
        if (androidx.appcompat.b_2.t(color.getRgb())) {
            binding.bannerImage.setImageResource(R.drawable.ic_favourite_black_filled);
        } else {
            binding.bannerImage.setImageResource(R.drawable.ic_favourite_white_filled);
        }
    }

    @Override
    public final void onBottomSheetClicked(MyIdeaName idea) {
        // ideaName is updated before either branch so that later callbacks see the chosen idea's
        // name.
        ideaName = idea.getIdeaName();
        // With a refresh token the colour is saved to the idea's space at once. Without one the
        // save waits on the sheet's dismissSubject, which is subscribed before dismiss() below
        // because a PublishSubject delivers only items emitted after subscription.
        if (loginManager.hasRefreshToken()) {

            saveColorToSpace(idea.getSpaceId(), idea.getIdeaId(), color.getUid(), color.getPrimaryLabel(),
                    color.getCollectionId(), idea.getIdeaName());
        } else {
            io.reactivex.subjects.PublishSubject dismissSubject = bottomSheet.dismissSubject;
            ResultConsumer dismissCallback = new ResultConsumer(this, idea, 0);
            io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            io.reactivex.disposables.Disposable disposable =
                    dismissSubject.doOnNext(dismissCallback).subscribe();
            disposables.add(disposable);
        }
        bottomSheet.dismiss();
    }

    @Override
    public final void onCreateNewIdeaClicked() {
        // The sheet closes before the new-idea screen replaces the container.
        bottomSheet.dismiss();
        callCreateIdeaScreen();
    }

    /**
     * Request code 101 is what onActivityResult matches to read the created idea back; the
     * transaction goes on the back stack under this class name so that Back returns here.
     */
    private void callCreateIdeaScreen() {
        Fragment newIdeaFragment = new NewIdeaFragment();
        newIdeaFragment.setTargetFragment(ColorDetailFragment.this, 101);

        FragmentManager manager = getFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.child_fragment_container, newIdeaFragment, null);
        fragmentTransaction.addToBackStack(ColorDetailFragment.class.getName());
        fragmentTransaction.commit();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For any result, the sheet is closed and unregistered from BottomSheetManager before the
        // request code is checked.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
            BottomSheetManager.getInstance()
                    .removeDialog(bottomSheet);
        }

        if (data != null) {
            Bundle bundle = data.getExtras();
            // Only results with extras and request code 101 are handled; the idea_key parcelable
            // must be present, because selectedIdea is dereferenced right after.
            if (bundle != null && requestCode == 101) {
                MyIdeaName idea = (MyIdeaName) bundle.getParcelable("idea_key");
                selectedIdea = idea;
                ideaName = selectedIdea.getIdeaName();
                // Logged-in users save to the idea's space; everyone else goes through the local
                // availability check.
                if (AssetService.getInstance(requireContext()).isUserLoggedIn()) {
                    saveColorToSpace(idea.getSpaceId(), idea.getIdeaId(), color.getUid(), color.getPrimaryLabel(),
                            color.getCollectionId(), idea.getIdeaName());
                } else {
                    saveColorToNewIdea(idea, color.getUid(), color.getCollectionId());
                }
            }
        }
    }

    /**
     * Shows a one-button dialog naming the idea that already holds the colour; for example,
     * heading text H and idea Kitchen give H 'Kitchen'. The dialog is registered with
     * BottomSheetManager, the same registry onActivityResult removes the sheet from, and both the
     * visible button and the image close it.
     */
    public final void showColourExistsDialog(String ideaName) {
        ButtonBarBaseBinding dialogBinding =
                (ButtonBarBaseBinding) androidx.databinding.DataBindingUtil.inflate(
                        getActivity().getLayoutInflater(),
                        R.layout.layout_alert_dialog_delete_ideas,
                        null,
                        false);

        dialogBinding.firstButton.setVisibility(View.GONE);
        dialogBinding.thirdButton.setVisibility(View.GONE);
        dialogBinding.secondButton.setVisibility(View.VISIBLE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogBinding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();
        BottomSheetManager.getInstance().addDialog(dialog);
        String heading = androidx.appcompat.c_2.p(getContext(), "workspace_colour_exists");
        dialogBinding.textView.setText(String.format("%s '%s'", heading, ideaName));
        dialogBinding.secondButton.setOnClickListener((View v) -> dialog.dismiss());
        dialogBinding.imageView.setOnClickListener((View v) -> dialog.dismiss());
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear() disposes every pending subscription but keeps the container usable, so
        // subscriptions started after a restart are still tracked; dispose() would reject them.
        if (disposables != null) {
            disposables.clear();
        }
    }

}
