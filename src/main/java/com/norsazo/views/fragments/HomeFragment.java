/*
 * Home screen fragment that lists inspiration items in a vertical RecyclerView and can show a
 * greeting and a recently viewed strip. onCreateView inflates the layout and adjusts the host
 * MainActivity. onViewCreated builds the adapter and the login-dependent header.
 * onActivityCreated, which runs after onViewCreated, gets the TrendsViewModel and sets up the
 * scanner button. It then either starts the Rx load of home items or, when items is already set,
 * rebinds them through refreshIdeas. The load's subscription lives in disposables, which onStop
 * clears, so a stopped fragment takes no further emissions.
 */
package com.norsazo.views.fragments;

import app.callbacks.FragmentCallback;
import app.listeners2.CallbackDispatcher;
import app.listeners2.ClickActionListener;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.InspirationAdapter;
import com.norsazo.adapters.RecentlyViewedAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.ar.views.fragments.MarketEventConsumer;
import com.norsazo.databinding.ProductDetailBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.VisibilityListener;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CollectionUtils;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.LoginManager;
import com.norsazo.utils.RecentlyViewedItems;
import com.norsazo.viewmodels.fragmentviewmodel.CompositeFunctionPredicate;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsViewModel;
import com.norsazo.views.activities.ConnectionStatusObserver;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements InspirationAdapter.InspirationListener, VisibilityListener,
        RecentlyViewedAdapter.OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;
    public ProductDetailBaseBinding binding;
    /**
     * Null means the home items were never loaded, which makes onActivityCreated start the Rx
     * load; otherwise refreshIdeas hands this list to the adapter.
     */
    public List<Object> items;
    /**
     * Raw map passed to the adapter as colorCollections in refreshIdeas.
     */
    public HashMap extraData = new HashMap();
    public InspirationAdapter adapter;
    public LoginManager userSession;

    public TrendsViewModel viewModel;
    /**
     * CompositeDisposable.clear disposes its members but leaves the container usable, so a later
     * onActivityCreated can add a new subscription to it.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Provider keyed on this fragment, so the view model is scoped to the fragment rather than
        // to the activity.
        viewModel = new ViewModelProvider(this).get(TrendsViewModel.class);
        SharedPreferenceManager localManager = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE);
        CollectionUtils.getOnboardingCollection(requireContext());
        binding.secondLayout.setVisibility(View.GONE);
        if(getActivity() != null){
            // Scanner flag read from the private "norsazo_configurations" preferences, defaulting
            // to false; when it is off, the button only gets the disabled icon.
            if (new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE)
                    .getBoolean("colourScannerEnabled", false)) {
                // Cast assumes the host is MainActivity and throws ClassCastException for any
                // other activity.
                MainActivity activity1 = (MainActivity) getActivity();
                activity1.loginStateSubject.subscribe(new ConnectionStatusObserver(new FragmentCallback(this, 7)));
            } else {
                binding.imageView.setImageDrawable(binding.getRoot().getContext().getDrawable(
                        R.drawable.ic_nix_option_disabled));
            }
        }

        // Click listener is set whether the scanner flag is on or off.
        binding.imageView.setOnClickListener(new ClickActionListener(this, 8));
        if (items == null) {
            // Load the home items in sequence and hand each emission to the fragment
            TrendsViewModel trendsViewModel = viewModel;
            io.reactivex.Observable allHomeItemsInSequence = trendsViewModel.trendsRepository.getAllHomeItemsInSequence();
            io.reactivex.Observable itemsObservable = allHomeItemsInSequence.flatMap(new CompositeFunctionPredicate(0,
                    trendsViewModel, allHomeItemsInSequence));
            // Each emission reaches the fragment through this doOnNext side effect, not through
            // the subscriber.
            CallbackDispatcher itemsConsumer = new CallbackDispatcher(this, 3);
            io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            io.reactivex.Observable itemsHandled =
                    itemsObservable.doOnNext(itemsConsumer);
            // Errors go to this consumer through doOnError before they reach the subscriber.
            MarketEventConsumer errorConsumer = new MarketEventConsumer(7);
            io.reactivex.disposables.Disposable disposable = itemsHandled.doOnError(
                    errorConsumer).subscribe(emptyConsumer, emptyConsumer);
            disposables.add(disposable);
        } else {
            // Reached when the fragment instance already holds items, so the cached list is shown
            // again without a new load.
            refreshIdeas();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = (ProductDetailBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_home, container,
                false);
        // Screen is reported as "home" here; refreshIdeas reports "ideas".
        AnalyticsHelper.getInstance().setScreen(HomeFragment.class, "home");

        // requireActivity throws IllegalStateException when the fragment is not attached.
        MainActivity activity = (MainActivity) requireActivity();
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) activity.binding.mainLayout.getLayoutParams();
        // Margins in LayoutParams are pixels, so this is 20 px at every screen density.
        params.bottomMargin = 20;
        activity.binding.mainLayout.setLayoutParams(params);
        activity.updateCartButtonVisibility();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adapter must exist before onActivityCreated runs, because refreshIdeas writes into it
        // without a null check.
        adapter = new InspirationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        userSession = LoginManager.getInstance(getContext());
        checkUserLoggedIn();

    }

    /**
     * Both branches show firstLayout and build the recently viewed strip; only the greeting in
     * thirdLayout depends on login being enabled and a refresh token being stored.
     */
    private void checkUserLoggedIn() {
        if (userSession.isLoginEnabled() && userSession.hasRefreshToken()) {
            this.binding.thirdLayout.setVisibility(View.VISIBLE);
            this.binding.firstLayout.setVisibility(View.VISIBLE);
            // Greeting is the localized "login_welcome_msg" text, a space, the stored first name
            // and "!"; with no stored name it ends in " !".
            binding.titleText.setText(androidx.appcompat.c_2.p(getContext(), "login_welcome_msg") + " "
                    + userSession.encryptedPrefs.getString("firstNames", "") + "!");

            showRecentlyViewed();
        } else {
            this.binding.thirdLayout.setVisibility(View.GONE);
            this.binding.firstLayout.setVisibility(View.VISIBLE);
            showRecentlyViewed();
        }
    }

    /**
     * Nothing runs when the fragment has no context. The strip is rebuilt from scratch on each
     * call.
     */
    private void showRecentlyViewed() {
        if (getContext() != null) {
            GradientDrawable gD = new GradientDrawable();
            gD.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white_bg_color));
            gD.setStroke(2, androidx.core.content.ContextCompat.getColor(getContext(), R.color.consumer_app_green));
            // Eight values give an x and a y radius for each of the four corners, so every corner
            // is rounded by 20 px.
            gD.setCornerRadii(new float[]{20, 20, 20, 20, 20, 20, 20, 20});
            // Clearing first keeps repeated calls from stacking several strips inside firstLayout.
            binding.firstLayout.removeAllViews();
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ArrayList recentlyViewedProducts = RecentlyViewedItems.getRecentlyViewed(getContext());
            // An empty history hides the whole container, overriding the VISIBLE set in
            // checkUserLoggedIn.
            if (recentlyViewedProducts.isEmpty()) {
                binding.firstLayout.setVisibility(View.GONE);
                return;
            }
            int itemsCounter = recentlyViewedProducts.size();
            // Arrow threshold: for example, 4 items show the arrow on a phone (limit 3) but not on
            // a tablet (limit 6).
            int limit = DeviceUtils.isTablet(getContext()) ? 6 : 3;
            View recentItemsHeader = layoutInflater.inflate(R.layout.layout_recently_viewed_mutliple_element_item, null);
            LinearLayout itemHeader = recentItemsHeader.findViewById(R.id.recently_viewed_item_container);
            View rightArrowImageView = recentItemsHeader.findViewById(R.id.right_arrow_indicator_iv);
            // Reversed in place before it reaches the adapter, so items appear in the opposite of
            // the stored order.
            Collections.reverse(recentlyViewedProducts);
            RecyclerView recyclerView = recentItemsHeader.findViewById(R.id.recently_viewed_item_recyclerview_container);
            RecentlyViewedAdapter paletteAdapter =
                    new RecentlyViewedAdapter(getContext(), recentlyViewedProducts, this);
            RecyclerView.LayoutManager paletteManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(paletteManager);
            recyclerView.setAdapter(null);
            recyclerView.setAdapter(paletteAdapter);

            if (itemsCounter > limit) {
                rightArrowImageView.setVisibility(View.VISIBLE);
            }

            // Without the container view the strip is never added, although the adapter was
            // already set up.
            if (itemHeader != null) {
                itemHeader.setBackground(gD);
                binding.firstLayout.addView(recentItemsHeader);
            }
        }
    }

    @Override
    public void onHidden() {
        // Each hide asks the activity to show a new VisualizerFragment instance.
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.showChildFragment(new VisualizerFragment());
        }
    }

    @Override
    public void onShown() {
    }

    /**
     * Replaces the adapter's data wholesale and redraws every row with notifyDataSetChanged; it
     * needs adapter from onViewCreated.
     */
    public void refreshIdeas() {
        Context context = getContext();
        adapter.items = items;
        adapter.colorCollections = extraData;
        adapter.sessionManager = new ConfigFlags(context);
        adapter.notifyDataSetChanged();
        AnalyticsHelper.getInstance().setScreen(HomeFragment.class, "ideas");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the subscriptions are cleared, so a later onActivityCreated can reuse the same
        // container.
        if (disposables != null) {
            disposables.clear();
        }
        if(getActivity() != null){
            MainActivity activity = (MainActivity) getActivity();
            // Feedback button is hidden only when the activity's checker reports feedback as
            // enabled.
            if (activity.networkChecker.isFeedbackEnabled()) {
                activity.binding.feedbackButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getActivity() != null){
            MainActivity activity = (MainActivity)getActivity();
            // Cart button state is recomputed on every resume as well as in onCreateView.
            activity.updateCartButtonVisibility();
        }
    }
}
