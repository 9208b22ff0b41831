/*
 * Hosts two product tabs in a view pager: a ProductListFragment and a MyProductsFragment. onCreate
 * reads the launch arguments once. onViewCreated copies them into one bundle shared by both
 * children, so both tabs receive the same colour and idea settings. The tabs are created through
 * the child fragment manager, which makes this fragment the parent whose context
 * ProductListFragment uses for its chips. refreshToolbar forwards a fixed action list to the
 * activity when the feedback flag is on.
 */
package com.norsazo.views.fragments.products;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsazo.adapters.ViewPagerAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.databinding.TabsPagerBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ToolbarHost;
import com.norsazo.nl.flexa.R;
import com.norsazo.utils.ConfigFlags;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;

public class ProductsFragment extends BaseFragment implements MyProductsFragment.ProductsCallback, ToolbarHost {


    public int ideaId;
    public String ideaName;
    public String ideaSpace;

    public boolean fromColorDetail;
    public boolean fromIdeaPage;
    public TabsPagerBinding binding;

    /**
     * Config flags read by refreshToolbar.
     */
    public ConfigFlags sessionManager;
    public Color color;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionManager = new ConfigFlags(getActivity());
        if (getArguments() != null) {
            this.fromColorDetail = getArguments().getBoolean("isFromColorDetail");
            this.fromIdeaPage = getArguments().getBoolean("isFromIdeaPage");
            // The colour is read only in colour-detail mode; otherwise it stays null and is put
            // into the bundle as null.
            if (this.fromColorDetail)
                this.color = getArguments().getParcelable("color_key");
            this.ideaId = getArguments().getInt("idea_id_key");
            this.ideaName = getArguments().getString("idea_name_key");
            this.ideaSpace = getArguments().getString("idea_space_key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabsPagerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_products_main, container, false);

        // for tracking
        AnalyticsManager.getInstance().trackScreen(ProductsFragment.class, "products");
        com.google.firebase.b_2.k("Screen View", "View", "products");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tabs are linked before the adapter exists; the tab layout picks up the titles when
        // setAdapter runs below.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        Bundle bundle = new Bundle();
        // One bundle is shared by both child fragments, so both receive identical arguments.
        bundle.putParcelable("color_key",this.color);
        bundle.putBoolean("isFromColorDetail",this.fromColorDetail);
        bundle.putBoolean("isFromIdeaPage",this.fromIdeaPage);
        bundle.putInt("idea_id_key",this.ideaId);
        bundle.putString("idea_name_key",this.ideaName);
        bundle.putString("idea_space_key",this.ideaSpace);
        ProductListFragment productListFragment = new ProductListFragment();
        productListFragment.setArguments(bundle);

        // fragments and titles are parallel lists, so each pair of adds must stay in step: index 0
        // is the product list and index 1 is MyProductsFragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        String titleProduct = androidx.appcompat.c_2.p(getContext(), "akzo_products_allproducts");
        adapter.fragments.add(productListFragment);
        adapter.titles.add(titleProduct);

        MyProductsFragment myProductsFragment = new MyProductsFragment();
        myProductsFragment.setArguments(bundle);
        // Registers this fragment as the ProductsCallback for the MyProductsFragment tab.
        myProductsFragment.listener = this;
        String titleMyProducts = androidx.appcompat.c_2.p(getContext(), "akzo_products_myproductstitle");
        adapter.fragments.add(myProductsFragment);
        adapter.titles.add(titleMyProducts);
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * Does nothing when detached from an activity or when the feedback flag is off; otherwise it
     * passes the one-item list to the activity's lorroviaUtils.
     */
    @Override
    public void refreshToolbar() {
        if(getActivity() != null) {
            if (sessionManager.isFeedbackEnabled()) {
                ArrayList<String> actions = new ArrayList<>();
                actions.add("saveColor");
                ((MainActivity) getActivity()).lorroviaUtils.onCampaignsReceived(actions);
            }
        }
    }
}
