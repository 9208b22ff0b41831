/*
 * Shows the products tab for one colour inside the detail pager. onCreate reads the colour and
 * idea context from the arguments. onViewCreated paints the swatch, dims the product card when no
 * product is available and records the colour as recently viewed once per instance.
 * onActivityCreated looks up a tester product and, if none is found, searches on a background
 * thread through other colours with the same primary label. The product found is kept in products,
 * and whether one is found decides if the products section and button are shown.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.listeners2.ClickHandler;
import app.listeners2.ClickListener2;

import com.norsazo.databinding.AbstractColorDetailBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.RecentlyViewedItemColor;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.SearchResult;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.utils.RecentlyViewedItems;
import com.norsazo.viewmodels.fragmentviewmodel.BrandProductsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MapperFunction;

import java.util.List;
import java.util.stream.Collectors;

public class ColorProductTabFragment extends Fragment {

    /**
     * Read from the color_model argument in onCreate and dereferenced in onViewCreated, so that
     * argument must be present.
     */
    public Color color;
    public BrandProductsViewModel productViewModel;
    public Products products;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public AbstractColorDetailBinding binding;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public boolean fromRecentlyViewed;
    /**
     * Set the first time the view is created, so re-creating the view of the same instance does
     * not record another recently viewed entry.
     */
    public boolean hasTracked;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        this.binding =
                (AbstractColorDetailBinding) androidx.databinding.DataBindingUtil.inflate(
                        inflater, R.layout.fragment_color_detail_page_product_tab, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.buyTesterTitle.setText(androidx.appcompat.c_2.p(getContext(), "key_colour_buyTester"));
        binding.buyTesterColour.setText(androidx.appcompat.c_2.p(getContext(), "key_colour_buyTesterColour"));
        String rgbcode = color.getRgb();
        String hexcode = androidx.appcompat.b_2.m(rgbcode);
        // A null code skips tinting and leaves the layout background in place.
        if (hexcode != null) {
            binding.colourBackground.setBackgroundColor(android.graphics.Color.parseColor(hexcode));
        }

        // Half alpha marks a colour with no product available.
        if (!color.getProductAvailable()) {
            binding.productCard.setAlpha(0.5f);
        }

        if (!hasTracked && this.getContext() != null && color != null) {
            hasTracked = true;
            RecentlyViewedItems.saveRecentlyViewed(
                    this.getContext(),
                    fromRecentlyViewed,
                    new RecentlyViewedItemModel(
                            0,
                            new RecentlyViewedItemColor(
                                    color.getUid(),
                                    color.getPrimaryLabel(),
                                    color.getSecondaryLabel(),
                                    color.getRgb())));

            androidx.appcompat.b_2.f0("Color", color.getUid());

        }
        binding.productCard.setOnClickListener(new ClickListener2(this, 13));
        binding.viewProductsButton.setOnClickListener(new ClickHandler(this, 10));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        productViewModel = new ViewModelProvider(this).get(BrandProductsViewModel.class);
        // The direct lookup runs on the calling thread; a non-null result shows the section and
        // button at once.
        Products responseProduct = productViewModel.getTesterProducts(color.getUid());
        if (responseProduct != null) {
            this.products = responseProduct;
            binding.productsSection.setVisibility(View.VISIBLE);
            binding.viewProductsButton.setVisibility(View.VISIBLE);
        } else {
            // Fall back to the tester product of another colour with the same name
            ColorRepository
                    .getInstance(productViewModel.getApplication())
                    .getAllColorWithSameName(color.getPrimaryLabel())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(sameNameColors -> {
                        // Each same-name colour is mapped to a SearchResult whose tag holds the
                        // Color.
                        List otherColorDetailsList = (List) ((List) sameNameColors)
                                .stream()
                                .map(new MapperFunction(0))
                                .collect(Collectors.toList());

                        boolean hasProduct = false;
                        // The current colour is skipped by a case-insensitive uid match, and the
                        // first other colour with a tester product wins. For example, with [self,
                        // A without tester, B with tester], products becomes B's and true is
                        // returned.
                        for (int i = 0; i < otherColorDetailsList.size(); i++) {
                            Color otherColor = (Color) ((SearchResult) otherColorDetailsList.get(i)).getTag();
                            if (!otherColor.getUid().equalsIgnoreCase(color.getUid())) {
                                Products productResults = productViewModel.getTesterProducts(otherColor.getUid());
                                if (productResults != null) {
                                    // products is written here on the io thread, before the
                                    // boolean reaches the main thread.
                                    products = productResults;
                                    hasProduct = true;
                                    break;
                                }
                            }
                        }
                        return hasProduct;
                    })
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(hasProduct -> {
                        // Visibility is applied on the main thread; an error is swallowed, leaving
                        // both views at their layout visibility.
                        if (hasProduct) {
                            binding.productsSection.setVisibility(View.VISIBLE);
                            binding.viewProductsButton.setVisibility(View.VISIBLE);
                        } else {
                            binding.productsSection.setVisibility(View.GONE);
                            binding.viewProductsButton.setVisibility(View.GONE);
                        }
                    }, throwable -> { });
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public ColorProductTabFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them the idea fields keep their defaults and color stays
        // null.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
            color = (Color) getArguments().getParcelable("color_model");
            fromRecentlyViewed =
                    getArguments()
                            .getBoolean("is_from_recently_viewed_item");
        }
    }
}
