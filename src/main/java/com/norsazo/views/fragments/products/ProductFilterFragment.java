/*
 * Runs the product filter screen. On activity creation it joins the activity-scoped
 * ProductsViewModel and sets its filtersApplied flag. It builds a map from filter category keys to
 * localized titles, then subscribes to all active filters on an IO thread, with results handed to
 * a consumer on the main thread. updateFilterParams and showFilteredProducts each rebuild the
 * ProductFilterAdapter from the shared ProductFilterData and that title map. loadFilteredProducts
 * queries the view model with a selection map. Every subscription goes into one
 * CompositeDisposable, which is cleared in onStop.
 */
package com.norsazo.views.fragments.products;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners2.ClickActionListener;

import com.norsazo.adapters.ProductFilterAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.views.fragments.ActionConsumer;
import com.norsazo.databinding.ListHeaderBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpFragment;
import com.norsazo.model.ProductFilterData;
import com.norsazo.nl.flexa.R;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFilterFragment extends BaseFragment implements ProductFilterAdapter.FilterChangeListener, SlideUpFragment {

    public static final int NO_FLAG = 0;

    /**
     * Maps each filter category key to its localized title, looked up by string key; every
     * ProductFilterAdapter built here receives it.
     */
    public HashMap filterParams = new HashMap();
    public ListHeaderBaseBinding binding;
    public ProductsViewModel viewModel;
    public ProductFilterAdapter productAdapter;

    /**
     * Holds categories, selections and filtered products; created in onActivityCreated, and the
     * click handlers set in onViewCreated read it only when tapped.
     */
    public ProductFilterData filterData;
    /**
     * Format string for the result-count button, read in onCreate so it is ready before
     * showFilteredProducts formats with it.
     */
    public String numFoundFormat;

    /**
     * Collects every subscription started here; clear disposes the current ones but keeps the
     * container usable, so it can accept new subscriptions after the fragment restarts.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(ProductsViewModel.class);
        // ProductListFragment copies this flag into its filtersDirty when it is created again,
        // which makes it reuse viewModel.selectedFilters instead of the filters saved in
        // preferences.
        viewModel.filtersApplied = true;

        Context context = getContext();
        filterParams.put("location", androidx.appcompat.c_2.p(context, "akzo_products_location"));
        filterParams.put("productType", androidx.appcompat.c_2.p(context, "products_productType"));
        filterParams.put("roomTypes", androidx.appcompat.c_2.p(context, "products_roomtype"));
        filterParams.put("surfaces", androidx.appcompat.c_2.p(context, "products_surfacetype"));
        filterParams.put("sheen", androidx.appcompat.c_2.p(context, "products_filter_finish"));
        filterParams.put("subcategory", androidx.appcompat.c_2.p(context, "products_filter_SubCategory"));
        filterParams.put("positions", androidx.appcompat.c_2.p(context, ""));

        // A new object on each activity creation, so selections held by an earlier
        // ProductFilterData are not carried over.
        filterData = new ProductFilterData();
        // load the filters in the background and deliver them on the main thread
        Observable filtersObservable = viewModel.productFiltersRepository
                .getAllActiveProductFilters()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // All handling happens in this doOnNext step; the subscriber's own next, error and
        // completion handlers are no-ops.
        ProductListConsumer onSuccess = new ProductListConsumer(this, 0);
        io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        io.reactivex.disposables.Disposable next = filtersObservable.doOnNext(
                onSuccess).subscribe(emptyConsumer, emptyConsumer, emptyAction);
        disposables.add(next);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in onCreateView, so the format is already set when the first
        // result arrives.
        numFoundFormat = androidx.appcompat.c_2.p(getContext(), "akzo_products_filter_numfound");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListHeaderBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_product_filter, container, false);
        // for tracking
        AnalyticsManager.getInstance().trackScreen(ProductFilterFragment.class, "screen_view");
        Bundle screenViewBundle = new Bundle();
        screenViewBundle.putString("screen_view", "filter");
        AnalyticsManager.getInstance().logEvent(screenViewBundle, "screen_view");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // A tap on the title clears every selection in filterData, then reloads products with the
        // selection map it returns afterwards.
        binding.titleText.setOnClickListener(resetView -> { filterData.clearAllSelected(); loadFilteredProducts(filterData.getSelectedFilterParams()); });
        binding.imageView.setOnClickListener(closeView -> getActivity().onBackPressed());
        binding.actionButton.setOnClickListener(new ClickActionListener(this, 17));

        ((MainActivity) getActivity()).hideAdditionalBar();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        filterData.clearProducts();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }


    /**
     * Implements ProductFilterAdapter.FilterChangeListener. It stores the params for the category
     * in filterData, then swaps in a new adapter so the list is drawn again from the updated data.
     */
    @Override
    public void updateFilterParams(String category, List<String> params) {
        filterData.setAllFilterParams(category, params);
        // A new adapter rather than a notify call; unlike showFilteredProducts, no layout-manager
        // state is saved around this swap.
        productAdapter = new ProductFilterAdapter(filterData, filterParams, this);
        binding.recyclerView.setAdapter(productAdapter);
    }


    /**
     * Asks the view model for products matching the category-to-value map. Success goes to the
     * action consumer and errors to the error handler. No subscribeOn or observeOn is applied
     * here.
     */
    public void loadFilteredProducts(Map<String, String> selectedFilters) {
        Maybe filtered = viewModel.getFilteredProducts(selectedFilters);
        ActionConsumer onSuccess = new ActionConsumer(this, 8);
        io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
        io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
        Maybe withSuccess = filtered.doOnSuccess(
                onSuccess);
        androidx.room.e errorHandler = new androidx.room.e(11);
        io.reactivex.disposables.Disposable subscribe = withSuccess.doOnError(
                errorHandler).subscribe(emptyConsumer, emptyConsumer, emptyAction);
        disposables.add(subscribe);

    }

    /**
     * Stores the products in filterData, rebuilds the adapter and updates the count label on the
     * action button.
     */
    public void showFilteredProducts(List<Products> products) {
        filterData.setFilteredProducts(products);
        productAdapter = new ProductFilterAdapter(filterData, filterParams, this);
        // The layout manager's state is saved before setAdapter and restored after it, so the list
        // keeps its scroll position across the adapter swap.
        Parcelable rvState = binding.recyclerView.getLayoutManager().onSaveInstanceState();
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.getLayoutManager().onRestoreInstanceState(rvState);

        // Null or empty formats the count as 0; exactly one uses a separate singular string;
        // otherwise the size is used, e.g. five products give String.format(numFoundFormat, 5).
        if (products == null || products.isEmpty()) {
            binding.actionButton.setText(String.format(numFoundFormat, 0));
        } else if (products.size() == 1) {
            binding.actionButton.setText(androidx.appcompat.c_2.p(getContext(), "akzo_products_filter_numfound1"));
        } else {
            binding.actionButton.setText(String.format(numFoundFormat, products.size()));
        }

    }
}
