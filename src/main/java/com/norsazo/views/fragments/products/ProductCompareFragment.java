/*
 * Compares up to three products taken from a ProductsViewModel scoped to the hosting activity, so
 * the same instance is shared with anything else that uses that activity's store. onViewCreated
 * fills the three product cards from list positions 0 to 2. It also feeds a vertical RecyclerView
 * with rows that ProductCompareMapper builds from the same list. Choosing a product writes its id
 * and name into this fragment's arguments and opens ProductDetailsFragment through MainActivity.
 * Backing out logs an analytics event before normal back handling.
 */
package com.norsazo.views.fragments.products;

import app.bundles.BundleFactory;
import app.listeners2.ClickHandler;
import app.listeners2.ClickListener;
import app.listeners2.ClickListener2;
import app.listeners2.ClickRouter;
import app.listeners2.DiscountApplyClickListener;
import app.listeners2.ViewClickHandler;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ProductCompareAdapter;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.databinding.ItemListBinding;
import com.norsazo.databinding.ProductCardBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.ProductCompareList;
import com.norsazo.model.ProductCompareMapper;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ImageUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductCompareFragment extends BaseFragment {
    //Binding for LayoutFile
    public ItemListBinding itemListBinding;

    //Adapter for list
    public ProductCompareAdapter productCompareAdapter;

    /**
     * Three fixed card slots: list positions 0, 1 and 2 map to firstItem, secondItem and thirdItem
     * in that order.
     */
    public ProductCardBinding productCardBinding1;

    public ProductCardBinding productCardBinding2;

    public ProductCardBinding productCardBinding3;

    //ViewModel
    public ProductsViewModel productsViewModel;

    /**
     * Holds the same list object as productsViewModel.productsList, so changes through either
     * reference are visible in both.
     */
    public ArrayList<Products> mProducts;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ProductCompareFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        itemListBinding = (ItemListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_product_compare, container, false);
        return itemListBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        productCardBinding1 = itemListBinding.firstItem;
        productCardBinding2 = itemListBinding.secondItem;
        productCardBinding3 = itemListBinding.thirdItem;

        // Scoping the view model to the activity rather than this fragment lets the product list
        // outlive this fragment and be read here after another screen has filled it.
        productsViewModel = new ViewModelProvider(this.getActivity()).get(ProductsViewModel.class);
        mProducts = productsViewModel.productsList;


        productCardBinding1.cardView.setOnClickListener(new ClickRouter(this,14));
        productCardBinding2.cardView.setOnClickListener(new ClickListener(this,12));
        productCardBinding3.cardView.setOnClickListener(new ClickListener2(this,20));

        // Entries past index 2 have no matching case and are skipped, and a null entry leaves its
        // card untouched, e.g. a list [A, null, C] fills only the first and third cards.
        for (int i = 0; i < mProducts.size(); i++) {
            if (mProducts.get(i) != null) {
                final Products mCurrentProduct = mProducts.get(i);
                switch (i) {
                    case 0: {
                        bindProductSlot(mCurrentProduct, productCardBinding1.badgeImage, productCardBinding1.labelText,
                                productCardBinding1.footerLayout, productCardBinding1.contentLayout);
                        break;
                    }
                    case 1: {
                        bindProductSlot(mCurrentProduct, productCardBinding2.badgeImage, productCardBinding2.labelText,
                                productCardBinding2.footerLayout, productCardBinding2.contentLayout);
                        break;
                    }
                    case 2: {
                        bindProductSlot(mCurrentProduct, productCardBinding3.badgeImage, productCardBinding3.labelText,
                                productCardBinding3.footerLayout, productCardBinding3.contentLayout);
                        break;
                    }
                }
            }
        }


        itemListBinding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Built only after productsViewModel is assigned, since loadCompareList reads its
        // productsList.
        List<ProductCompareList> productCompareItemLists = loadCompareList();
        //init adapter
        productCompareAdapter = new ProductCompareAdapter(productCompareItemLists);
        itemListBinding.itemRecyclerView.setAdapter(productCompareAdapter);

        productCardBinding1.thumbImage.setOnClickListener(new ClickHandler(this,15));
        productCardBinding2.thumbImage.setOnClickListener(new DiscountApplyClickListener(this, 12));
        productCardBinding3.thumbImage.setOnClickListener(new ViewClickHandler(this, 11));

    }

    @Override
    public boolean onBackPressed() {
        // The event is logged before delegating, so it is recorded whatever the base class
        // returns.
        AnalyticsHelper.getInstance().logEvent(null, "close_comparison");
        return super.onBackPressed();
    }

    /**
     * Only a MainActivity host works here: the cast runs before the null check, so a host of
     * another type throws ClassCastException, while a null activity does nothing.
     */
    public void popStack() {
        if ((MainActivity) getActivity() != null) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Reads productsViewModel.productsList, so it must not run before onViewCreated assigns
     * productsViewModel.
     */
    public List<ProductCompareList> loadCompareList()  {
        return ProductCompareMapper.getProductCompareList(requireContext(), productsViewModel.productsList);
    }
    public void onProductClicked(Products product) {
        com.google.firebase.b_2.k("Product Clicked", "Click", product.getName());
        // Writes into this fragment's own arguments bundle, which must exist, and hands that same
        // bundle to the details fragment, so any other entries it holds travel along.
        Bundle bundle = getArguments();
        bundle.putString("product_key", product.getProductId());
        bundle.putString("product_name", product.getName());

        Bundle parameters = BundleFactory.createBundle("item_name", product.getName());
        AnalyticsHelper.getInstance().logEvent(parameters, "product_comparison_select_product");

        ((MainActivity) getActivity()).showChildFragment(ProductDetailsFragment.newInstance(bundle),
                ProductDetailsFragment.class.getName());

    }
    /**
     * Switches a card to its filled state by showing the footer and hiding the content layout,
     * then sets the product name. It loads the drawable that ImageUtils.loadAssetDrawable returns
     * for the packshot path into the badge with Glide.
     */
    public void bindProductSlot(Products product, ImageView badgeImage, SimpleTextView labelText, ConstraintLayout footerLayout, ConstraintLayout contentLayout) {
        footerLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        labelText.setText(product.getName());
        BitmapDrawable badgeName = ImageUtils.loadAssetDrawable(getActivity(), product.getPackshotFilepath());
        FragmentActivity activity = getActivity();
        // Both image loads use the activity, so this must run while the fragment is attached.
        com.bumptech.glide.Glide.with(activity).load(badgeName)
                .into(badgeImage);
    }


}
