/*
 * Runs a combined colour and product search and shows the results in two tabs. The view model is
 * created in onViewCreated, and the edit text's actions go to onSearchAction. A submitted query
 * goes to SearchViewModel.searchProductsAndColours. A successful result is kept in searchModel and
 * bound to a fresh two-page pager adapter; each page is a ColourSearchFragment given its result
 * list. refreshViews shows the tabs and pager only while searchModel is set. onStop drops any
 * search still in flight.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.SearchTabsBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleSearchEditText.SearchActionListener.SearchAction;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel;
import com.norsazo.views.fragments.colours.ColourSearchFragment;

import java.util.ArrayList;
import java.util.HashSet;

// Main search screen: searches colours and products for the typed text and shows the results in a Colours and a Products tab.
public class SearchFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;

    public SearchTabsBinding binding;
    public SearchViewModel viewModel;
    public SearchModel searchModel;
    /**
     * Last submitted query; CLEAR resets it to null.
     */
    public String currentQuery;
    /**
     * Holds each search subscription; clear() in onStop disposes them but leaves the container
     * usable, so later searches can still be added.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SearchTabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_page, container, false);
        AnalyticsHelper.getInstance().setScreen(SearchFragment.class, "main_search");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        binding.searchEditText.setHint(androidx.appcompat.c_2.p(getContext(), "mainmenu_searchTitle_ProductsAndColours"));
        // Ties the tabs to the pager, so the tab titles come from getPageTitle once
        // bindSearchModel installs an adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.searchEditText.setSearchActionListener(this::onSearchAction);
        // With no search yet, searchModel is null and the tabs and pager start hidden.
        refreshViews();
    }

    public void onSearchAction(SearchAction action) {
        switch (action) {
            case SEARCH:
                // A null text becomes "" and the text is trimmed, so input of only spaces starts
                // no search.
                String query = binding.searchEditText.getText() == null ? "" : binding.searchEditText.getText().toString().trim();
                if (!query.isEmpty()) {
                    search(query);
                }
                break;
            case BACK:
                hideKeyboard();
                getActivity().onBackPressed();
                break;
            case CLEAR:
                binding.searchEditText.setText("");
                currentQuery = null;
                searchModel = null;
                refreshViews();
                break;
            default:
                break;
        }
    }

    public void search(String query) {
        currentQuery = query;
        hideKeyboard();
        // The second argument is an empty set. Success and failure both end in refreshViews, so
        // the tabs always reflect whether a model is held.
        disposables.add(viewModel.searchProductsAndColours(query, new HashSet<String>())
                .subscribe(result -> {
                    searchModel = (SearchModel) result;
                    bindSearchModel(searchModel);
                    refreshViews();
                }, error -> {
                    // A failed search also drops any earlier result, so the tabs from the previous
                    // query disappear.
                    searchModel = null;
                    refreshViews();
                }));
    }

    public void bindSearchModel(SearchModel model) {
        boolean filterEnabled = new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE)
                .getBoolean("colourSearchFilterEnabled", false);
        // The stored flag chooses between the filtered and the full colour list; if it is unset,
        // the full list is used.
        ArrayList<SearchResult> colours = filterEnabled ? model.getAllColorsFilterList() : model.getAllColorsList();
        ArrayList<SearchResult> products = model.getAllProductsList();
        String coloursTitle = androidx.appcompat.c_2.p(getContext(), "mainmenu_Colours");
        String productsTitle = androidx.appcompat.c_2.p(getContext(), "mainmenu_Products");
        // A new adapter is built on every result. Only the visible page is moved to resumed.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gets the colours and every other position gets the products; both
                // pages use the same fragment class.
                return resultsFragment(position == 0 ? colours : products);
            }

            @Override
            public int getCount() {
                // Fixed at two pages, matching the two titles.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? coloursTitle : productsTitle;
            }
        });
    }

    private static Fragment resultsFragment(ArrayList<SearchResult> results) {
        Fragment fragment = new ColourSearchFragment();
        Bundle bundle = new Bundle();
        // A null list is replaced by an empty one, so the page always finds a list under
        // "searchResults".
        bundle.putParcelableArrayList("searchResults", results == null ? new ArrayList<SearchResult>() : results);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Tabs only once a search has produced a result.
    public void refreshViews() {
        int visibility = searchModel == null ? View.GONE : View.VISIBLE;
        binding.tabLayout.setVisibility(visibility);
        binding.viewPager.setVisibility(visibility);
    }

    public void hideKeyboard() {
        AppUtils.hideKeyboard(binding.searchEditText);
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }
}
