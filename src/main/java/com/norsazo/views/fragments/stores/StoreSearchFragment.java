/*
 * Store search screen: it loads stores into a vertical PlaceAdapter list, opens
 * StoreFilterFragment from the filter icon, and applies the selection that comes back. onCreate
 * reads the GPS flag and coordinates, and onViewCreated wires the search box, starts the first
 * store load and fetches the filter groups. refreshStoreList rebuilds the list from stores. When
 * the panel returns code 999, onActivityResult turns the sub-filters into codes, picks a query
 * from the selection and the GPS flag, and publishes the codes on filterCodesSubject for the card
 * fragment.
 */
package com.norsazo.views.fragments.stores;

import app.bus.ColourPickerBus;
import app.handlers.StoreActionHandler;
import app.listeners2.AllColorsFragmentRef;
import app.listeners2.ClickListener2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.databinding.StoreSearchBaseBinding;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.UiResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFilterViewModel;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.myideas.KeyboardDoneEditorListener;
import com.norsazo.views.fragments.stores.adapters.PlaceAdapter;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreSearchFragment extends StoresMapFragment implements View.OnClickListener {
    public StoreFilterViewModel viewModel2;
    public List<Store> stores;
    public List<StoreFilters> filters;
    /**
     * Codes of the {@link StoreSubFilter}s selected by the user
     */
    public ArrayList selectedFilterCodes;
    public StoreSearchBaseBinding binding;
    public PlaceAdapter adapter;
    public Context context3;
    public List<Store> filteredStores;
    public CompositeDisposable disposables2 = new CompositeDisposable();

    public StoreActionHandler filterHandler;

    /**
     * onViewCreated assigns this twice, so the first load uses the MultiCallbackHandler and every
     * load from onActivityResult uses the callback assigned last.
     */
    public StoresCallback filterCallback;

    /**
     * Set only from the USE_GPS argument; when true, queries and adapter distances use
     * userLatitude and userLongitude.
     */
    public Boolean useGps;

    public Double userLatitude;
    public Double userLongitude;

    /**
     * Last selection returned by the filter panel; onClick passes it back as the panel's starting
     * selection when the panel is reopened.
     */
    public ArrayList<StoreSubFilter> subFilters = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            useGps = getArguments().getBoolean("USE_GPS");
            if (useGps) {
                userLatitude = getArguments().getDouble("USER_LAT");
                userLongitude = getArguments().getDouble("USER_LONG");
            }
        }

        viewModel2 = new ViewModelProvider(this).get(StoreFilterViewModel.class);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (StoreSearchBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_store, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppUtils.hideKeyboard(binding.searchInput);
    }


    @Override
    public final void onDetach() {
        super.onDetach();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The focus listener is installed again on each resume.
        binding.searchInput.setOnFocusChangeListener(new com.adyen.checkout.bacs.g(this, 4));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing on stop ends the filter group query even if it has not returned yet.
        if (disposables2 != null) {
            disposables2.clear();
        }


    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsHelper.getInstance().setScreen(SearchFragment.class, "main_search");
        context3 = getContext();
        binding.searchInput.addTextChangedListener(new StoreSearchWatcher(this));
        binding.searchInput.setOnEditorActionListener(new KeyboardDoneEditorListener(this, 1));
        binding.ivFilter.setOnClickListener(StoreSearchFragment.this);

        binding.searchInput.setSearchActionListener(new AllColorsFragmentRef(this, 10));

        stores = new ArrayList<>();
        selectedFilterCodes = new ArrayList<>();
        binding.searchInput.setEnabled(false);
        binding.actionButton.setOnClickListener(new ClickListener2(this, 26));

        // This handler serves only the first load below, because filterCallback is reassigned at
        // the end of this method.
        filterCallback = new MultiCallbackHandler(this, 1);

        ColourPickerBus.getInstance().viewSwitchSubject.subscribe(new SearchVisibilityObserver(this));
        // The first load has no filters: it uses the user's coordinates when USE_GPS was set,
        // otherwise all stores.
        if (useGps) {
            loadStoresByLocation(filterCallback, userLatitude, userLongitude, false);
        } else {
            loadAllStores(filterCallback, false);
        }


        Observable<List<StoreFilters>> filtersCall = viewModel2.storeFilterRepository.getAllStoreFilters();
        Consumer<List<StoreFilters>> listListsNext = new UiResultConsumer(this, 8);
        Disposable filtersDisposable = filtersCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listListsNext)
                .subscribe(list -> { }, throwable -> { });


        disposables2.add(filtersDisposable);
        // Created after the first load has started; refreshStoreList passes it to every new
        // adapter.
        filterHandler = new StoreActionHandler(this, 10);

        filterCallback = new com.adyen.checkout.bcmc.g(this, 5);

    }

    /**
     * Shows either the list or the empty view, brought to the front, depending on whether stores
     * is empty. It then builds a new adapter and layout manager over stores, with the distance
     * unit read from the norsazo_configurations preferences; the user's coordinates go to the
     * adapter only when USE_GPS was set.
     */
    public final void refreshStoreList() {
        if (stores.size() == 0) {
            binding.rvStores.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.bringToFront();
        } else {
            binding.rvStores.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.rvStores.bringToFront();
        }
        // the list shows the search's stores, none when nothing matches
        SharedPreferenceManager pref = new SharedPreferenceManager(context3, "norsazo_configurations", Context.MODE_PRIVATE);
        if (useGps) {
            // storeFinderDistanceInMiles defaults to false when the preference has never been
            // written.
            adapter = new PlaceAdapter(stores, filterHandler, userLatitude, userLongitude, pref.getBoolean("storeFinderDistanceInMiles", false));
        } else {
            adapter = new PlaceAdapter(stores, filterHandler, pref.getBoolean("storeFinderDistanceInMiles", false));
        }

        // 1 is LinearLayoutManager.VERTICAL, so the results stack top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context3, 1, false);
        binding.rvStores.setLayoutManager(layoutManager);
        binding.rvStores.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is the code StoreFilterFragment sends when its selection is applied; other result
        // codes are ignored.
        if (resultCode == 999) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("sub_filters")) {
                // A new list replaces the old selection, so the next opening of the panel starts
                // from exactly what came back.
                subFilters = new ArrayList<>();
                subFilters.addAll((List) extras.getSerializable("sub_filters"));


                if (subFilters != null && !subFilters.isEmpty()) {
                    binding.tvFilterCount.setVisibility(View.VISIBLE);
                    // The badge shows the count, for example 3 when three sub-filters are ticked,
                    // and is hidden when none are.
                    binding.tvFilterCount.setText(String.valueOf(subFilters.size()));
                } else {
                    binding.tvFilterCount.setVisibility(View.GONE);
                }

                if (subFilters != null) {
                    // Codes are rebuilt from scratch, so deselected filters drop out. Example:
                    // sub-filters with codes A and B give [A, B] and, with GPS, a query by both
                    // codes plus the user's location.
                    selectedFilterCodes.clear();
                    if (subFilters.size() > 0) {
                        for (StoreSubFilter p : subFilters) {
                            selectedFilterCodes.add(p.getCode());
                        }
                        if (useGps) {
                            loadStoresByAttributeAndLocation(filterCallback, selectedFilterCodes, userLatitude, userLongitude, false);
                        } else {
                            loadStoresByAttribute(filterCallback, selectedFilterCodes, false);
                        }
                    } else {
                        if (useGps) {
                            loadStoresByLocation(filterCallback, userLatitude, userLongitude, false);
                        } else {
                            loadAllStores(filterCallback, false);
                        }
                    }
                    // The codes are published even when empty, which makes StoreCardInfoFragment
                    // drop attribute filtering as well.
                    ColourPickerBus.getInstance().filterCodesSubject.onNext(selectedFilterCodes);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Adds the filter panel through the parent fragment's child manager, targeted back at this
        // fragment with request code 987 so its result reaches onActivityResult. Adding rather
        // than replacing keeps this screen underneath, and the back stack entry lets back close
        // the panel.
        if (view.getId() == R.id.ivFilter) {

            Fragment frag = new StoreFilterFragment();
            Bundle args = new Bundle();
            // The current selection goes along so the panel opens with those rows checked.
            args.putSerializable("sub_filters", subFilters);
            frag.setArguments(args);
            frag.setTargetFragment(this, 987);
            FragmentManager fragmentManager = getParentFragment().getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack("STORE_FILTER_FRAGMENT");
            fragmentTransaction.add(R.id.flParent, frag, "STORE_FILTER_FRAGMENT");
            fragmentTransaction.commit();
        }
    }
}
