/*
 * Shows products in a grid loaded from one of several sources, chosen by how the fragment was
 * opened: products for a given color, products matching in-memory or restored filter selections,
 * or all products when opened from an idea page. onCreate reads the launch arguments into mode
 * flags, and onActivityCreated branches on them. Queries are handed callback objects built from
 * this fragment and a numeric code, and bindProducts turns a product list into a categorised
 * three-column grid. The activity-scoped view model holds the selected filters and the compare
 * selection (productsById). onDestroyView writes the filters to shared preferences, and onDestroy
 * disposes every subscription held in one CompositeDisposable.
 */
package com.norsazo.views.fragments.products;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.x;

import app.listeners2.ClickListener;
import app.listeners2.ClickListener2;
import app.listeners2.ClickRouter;

import com.norsazo.adapters.ProductGridAdapter;
import com.norsazo.adapters.ProductSpanLookup;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.databinding.AbstractProductListBinding;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.utils.UiResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.DispatchConsumer;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;
import com.google.gson.Gson;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both adapter listener and adapter callback, so bindProducts passes the fragment into the
 * ProductGridAdapter constructor twice.
 */
public class ProductListFragment extends BaseFragment implements ProductGridAdapter.Listener, ProductGridAdapter.Callback {

    public static final int NO_FLAG = 0;

    /**
     * Obtained from the hosting activity's ViewModelProvider, so it is shared with other fragments
     * of that activity and is null until onActivityCreated runs.
     */
    public ProductsViewModel viewModel;
    /**
     * Inflated only once and kept, so a recreated view reuses the same binding and its compare-bar
     * setup.
     */
    public AbstractProductListBinding binding;
    public ProductGridAdapter productAdapter;
    /**
     * Set only when fromColorDetail is true; its uid selects which products are loaded.
     */
    public Color color;
    public boolean fromColorDetail;
    public boolean fromIdeaPage;
    /**
     * Like ideaName and ideaSpace, copied from the arguments in onCreate; it stays 0 or null when
     * there are no arguments.
     */
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    /**
     * Holds every subscription the fragment starts; it is cleared in onDestroy rather than
     * onDestroyView.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Copied from viewModel.filtersApplied on activity creation; when true, onActivityCreated
     * reuses the in-memory filters and onDestroyView persists them.
     */
    public boolean filtersDirty;
    /**
     * When false, bindProducts scrolls back to the top; the value is also handed to each new
     * adapter.
     */
    public boolean preserveScroll;
    public boolean resetSelection = true;
    public boolean scrollLocked = false;
    public int scrollY = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.viewModel = new ViewModelProvider(getActivity()).get(ProductsViewModel.class);
        // The compare bar stays visible only outside colour-detail mode and when the
        // productComparisonEnabled preference is true; a missing key counts as false.
        if (this.fromColorDetail || !new ConfigFlags(this.viewModel.context).preferences.getBoolean("productComparisonEnabled", false)) {
            this.binding.compareBar.getRoot().setVisibility(View.GONE);
        }

        this.filtersDirty = this.viewModel.filtersApplied;
        // The filter button is always hidden here, although onViewCreated still gives it a click
        // listener.
        this.binding.filterButton.setVisibility(View.GONE);
        if (!this.fromColorDetail) {
            // we should setup the filter bar
            List<String> location = Arrays.asList(new String[]{"location", "productType", "roomTypes", "sheen", "subcategory", "surfaces"});
            // The query runs on the io scheduler and each emitted item reaches the consumer on the
            // main thread.
            Observable filtersObservable = this.viewModel.productFiltersRepository
                    .getProductFiltersWithNames(location)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            FragmentResultConsumer onSuccess = new FragmentResultConsumer(this, 11);
            io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            // The result is handled as a doOnNext side effect, which is why subscribe() takes no
            // arguments.
            io.reactivex.disposables.Disposable next = filtersObservable.doOnNext(
                    onSuccess).subscribe();
            this.disposables.add(next);
        }

        // A set filtersLoaded flag skips reloading products and only refreshes the compare bar;
        // resetting the flag makes the next activity creation load products again.
        if (this.viewModel.filtersLoaded) {
            refreshCompareButton();
            this.viewModel.filtersLoaded = false;
        } else {
            // load products
            this.binding.progressView.setVisibility(View.VISIBLE);
            this.binding.emptyView.setVisibility(View.GONE);

            // Branches are checked in priority order: colour detail, then dirty filters, then idea
            // page, then restored filters. For example, opening from an idea page while
            // filtersApplied is true takes the dirty-filters branch.
            if (this.fromColorDetail) {
                // Requires color to be non-null, which onCreate guarantees only when
                // isFromColorDetail is true.
                Maybe maybeProducts =
                        this.viewModel.productsIdsRepository.getProductsForColors(this.color.getUid())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                UiResultConsumer cb = new UiResultConsumer(this, 7);
                io.reactivex.disposables.Disposable cx = maybeProducts.doOnSuccess(cb
                        ).subscribe();
                this.disposables.add(cx);
            } else if (this.filtersDirty) {
                // we should use previously selected filters
                Map<String, String> selectedFilters = this.viewModel.selectedFilters;
                showFilterChips(selectedFilters);
                applySelectedFilters(selectedFilters);

            } else if (this.fromIdeaPage) {
                //clear all previously selected filters
                this.viewModel.selectedFilters = null;

                // Loads every product unfiltered, since the selected filters were just cleared.
                Maybe maybeProducts =
                        this.viewModel.productRepository.getAllProducts()
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

                MultiCallbackHandler cb = new MultiCallbackHandler(this, 10);
                io.reactivex.disposables.Disposable cx = maybeProducts.doOnSuccess(cb
                        ).subscribe();
                this.disposables.add(cx);

            } else {
                // restore the saved filters and show their chips
                Map<String, String> selectedFilters = ProductsViewModel.loadSelectedFilters(getContext());
                // Stored back into the view model so that onDestroyView and later filter changes
                // work on the same map.
                this.viewModel.selectedFilters = selectedFilters;
                showFilterChips(selectedFilters);
                applySelectedFilters(selectedFilters);
            }
        }

        this.binding.scrollView.setOnScrollChangeListener(new ProductListScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every flag stays false, so onActivityCreated falls through to the
        // restored-filters branch.
        if (getArguments() != null) {
            this.fromColorDetail = getArguments().getBoolean("isFromColorDetail");
            if (this.fromColorDetail) {
                this.color = getArguments().getParcelable("color_key");
            }
            this.fromIdeaPage = getArguments().getBoolean("isFromIdeaPage");
            this.ideaId = getArguments().getInt("idea_id_key");
            this.ideaName = getArguments().getString("idea_name_key");
            this.ideaSpace = getArguments().getString("idea_space_key");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        if (this.binding == null) {
            this.binding = (AbstractProductListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);

            // Compare-bar labels and click handlers are set up only when not opened from colour
            // detail.
            if (!this.fromColorDetail) {
                this.binding.compareBar.materialButton.setVisibility(View.VISIBLE);
                this.binding.compareBar.materialButton.setText(androidx.appcompat.c_2.p(getContext(), "select_product_compare"));
                TextView limitText = this.binding.compareBar.secondTextView;
                String limit = androidx.appcompat.c_2.p(getContext(), "max_compare_limit");
                // The limit text is wrapped in parentheses, giving "(" + limit + ")".
                SpannableStringBuilder limitBuilder = new SpannableStringBuilder("(");
                limitBuilder.append(limit);
                limitBuilder.append(")");
                limitText.setText(limitBuilder.toString());
                this.binding.compareBar.materialButton.setOnClickListener(new ClickRouter(this, 16));
                this.binding.compareBar.firstTextView.setOnClickListener(new ClickListener(this, 15));
            }
        }
        return this.binding.getRoot();
    }

    /**
     * Appends the number of selected products in parentheses to the label; for example, two
     * entries in productsById give the label followed by "(2)".
     */
    public String buildCompareTitle() {
        SpannableStringBuilder ssb = new SpannableStringBuilder(androidx.appcompat.c_2.p(getContext(), "see_compare_text"));
        ssb.append("(");
        ssb.append(String.valueOf(this.viewModel.productsById.size()));
        ssb.append(")");
        return ssb.toString();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.filterButton.setOnClickListener(new ClickListener2(this, 23));
        // Logs the view_item_list event with a null first argument each time the view is created.
        AnalyticsManager.getInstance().logEvent(null, "view_item_list");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Filters are persisted only when the fragment was not opened from an idea page and
        // filters were applied. Gson writes a null map as the JSON text "null".
        if (!this.fromIdeaPage && this.filtersDirty) {
            Context context = getContext();
            String selectedFiltersJson = new Gson().toJson(this.viewModel.selectedFilters);

            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(context, "selected_filters", Context.MODE_PRIVATE);
            sharedPreferenceManager.setString("selected_filters", selectedFiltersJson);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.disposables != null) {
            // clear() disposes every held subscription but leaves the container usable.
            this.disposables.clear();
        }
    }

    /**
     * Relabels the compare button and enables it only when at least two products are selected; one
     * selected product leaves it disabled. It then refreshes the adapter while keeping the scroll
     * position and resetting the selection.
     */
    public void refreshCompareButton() {
        this.binding.compareBar.materialButton.setText(buildCompareTitle());

        if (this.viewModel.productsById.size() > 1) {
            this.binding.compareBar.materialButton.setEnabled(true);
        } else {
            this.binding.compareBar.materialButton.setEnabled(false);
        }

        this.binding.compareBar.firstTextView.setVisibility(View.VISIBLE);
        this.preserveScroll = true;
        this.resetSelection = true;
        refreshAdapter(true, true);
    }

    /**
     * Skips the refresh entirely, without queuing it, while the RecyclerView is laying out or
     * scrolling. Otherwise it posts the change, because notifyDataSetChanged during a layout pass
     * throws. productAdapter must already exist when the posted Runnable runs.
     */
    public void refreshAdapter(boolean preserveScroll, boolean resetSelection) {
        // only update the adapter while the list is idle and not laying out
        if (!this.binding.productsRecyclerView.isComputingLayout() &&
                (this.binding.productsRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)) {
            this.binding.productsRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    productAdapter.preserveScroll = preserveScroll;
                    productAdapter.resetSelection = resetSelection;
                    productAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Static entry point taking the fragment explicitly. A null or empty list shows the empty
     * view; otherwise it rebuilds the adapter and the grid from scratch.
     */
    public static void bindProducts(ProductListFragment fragment, List<Products> products) {
        if (products == null || products.isEmpty()) {
            fragment.binding.progressView.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.progressView.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.GONE);
            if (!fragment.preserveScroll) {
                fragment.binding.scrollView.scrollTo(0, 0);
            }

            // group the products by category, keeping their order
            LinkedHashMap<String, List<Products>> productCategoryMap = new LinkedHashMap<>();

            // LinkedHashMap keeps categories in order of first appearance. For example, products
            // in categories A, B, A, C become A:[a1, a3], B:[b2], C:[c4].
            for (Products eachProductItem : products) {
                String categoryName = eachProductItem.getCategoryName();
                if (productCategoryMap.containsKey(categoryName)) {
                    productCategoryMap.get(categoryName).add(eachProductItem);
                } else {
                    List<Products> productList = new ArrayList<>(Arrays.asList(eachProductItem));
                    productCategoryMap.put(categoryName, productList);
                }
            }

            List<Products> filteredList1 = new ArrayList<>();
            List<Products> filteredList2 = new ArrayList<>();

            // the first category goes to the first list, all others to the second; each starts with a header item
            for (Map.Entry<String, List<Products>> entry : productCategoryMap.entrySet()) {
                // Each header is a fresh Products object carrying only the category name.
                Products products1 = new Products();
                products1.setCategoryName(entry.getKey());
                // Continuing the example: filteredList1 becomes [headerA, a1, a3] and
                // filteredList2 becomes [headerB, b2, headerC, c4].
                if (filteredList1.isEmpty()) {
                    filteredList1.add(products1);
                    filteredList1.addAll(entry.getValue());
                } else {
                    filteredList2.add(products1);
                    filteredList2.addAll(entry.getValue());
                }
            }

            boolean preserveScroll = fragment.preserveScroll;
            boolean resetSelection = fragment.resetSelection;
            boolean fromColorDetail = fragment.fromColorDetail;
            Color color = fragment.color;
            HashMap<String, Products> productHashMap = fragment.viewModel.productsById;
            // The adapter receives the view model's shared productsById map, so compare selections
            // made in the grid land in the view model.
            fragment.productAdapter = new ProductGridAdapter(filteredList1, filteredList2, fragment, fromColorDetail, color, fragment, productHashMap, preserveScroll, resetSelection);
            // Uses a three-column grid; ProductSpanLookup gives each position its span size using
            // the adapter.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getContext(), 3);
            gridLayoutManager.setSpanSizeLookup(new ProductSpanLookup(fragment.productAdapter));
            fragment.binding.productsRecyclerView.setLayoutManager(gridLayoutManager);
            fragment.binding.productsRecyclerView.setAdapter(fragment.productAdapter);
            // Needs the fragment's view to exist, so this must run after onCreateView.
            final View view = fragment.getView();
            final Context context = view.getContext();
            // The newsletter block appears only when the config flag is on, the binding exists and
            // the fragment was not opened from colour detail.
            if(new ConfigFlags(context).isNewsletterEnabled()) {
                ViewDataBinding newsletterListViewBinding = fragment.binding.newsLetterLayout;
                if (newsletterListViewBinding != null && !fragment.fromColorDetail) {
                    newsletterListViewBinding.getRoot().setVisibility(View.VISIBLE);
                    NewsLetterItemBinder.bindListItem(view, new StringBuilder("Products").toString());
                }
            }
        }
        // Posted on both the empty and the non-empty path.
        fragment.binding.scrollView.post(new x(fragment, 3));
    }

    /**
     * Builds one chip per non-empty filter value, in the map's key order. Keys serve only for
     * lookup, so two keys with the same value produce two identical chips.
     */
    public void showFilterChips(Map<String, String> selectedFilters) {

        // If no filters are selected or the selected filter is empty then just clear the chips section
        if (selectedFilters == null || selectedFilters.isEmpty()) {
            this.binding.filterChipsContainer.removeAllViews();
            return;
        }

        // Reset views every time to prevent old chips
        if (binding != null) {
            if (binding.filterChipsContainer != null)
                binding.filterChipsContainer.removeAllViews();
        }

        for (String key : selectedFilters.keySet()) {
            String filterValue = selectedFilters.get(key);
            if (filterValue == null || filterValue.isEmpty())
                continue;

            // Inflated with the parent fragment's context, so this fragment must be nested inside
            // another fragment.
            View filterListView = View.inflate(getParentFragment().getContext(), R.layout.layout_filter_chip_listing, null);
            TextView filterList = (SimpleTextView) filterListView.findViewById(R.id.chip_filter);
            View removeBtn = filterListView.findViewById(R.id.chip_filter_clear_iv);
            filterList.setText(filterValue);
            filterList.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
            this.binding.filterChipsContainer.addView(filterListView);
            // Each chip's remove listener receives the chip's filter value and its view.
            removeBtn.setOnClickListener(new FilterChipRemoveListener(this, filterValue, filterListView));
        }
    }

    /**
     * Asks the view model for products matching the map, passes the success result to a
     * DispatchConsumer, and tracks the subscription so onDestroy disposes it.
     */
    public void applySelectedFilters(Map<String, String> selectedFilters) {
        Maybe maybeFiltered = this.viewModel.getFilteredProducts(selectedFilters);
        DispatchConsumer cb = new DispatchConsumer(this, 6);
        io.reactivex.disposables.Disposable subscription = maybeFiltered.doOnSuccess(cb
                ).subscribe();
        this.disposables.add(subscription);
    }
}
