/*
 * Tab container for the products section. onCreate makes a new ProductsFragment the tab's root.
 * The overrides give the tab its drawable, its title from c_2.p with key mainmenu_Products
 * (resolved against the host activity), and 1 from getTitleResId.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norsazo.framework.base.BaseChildFragment;
import com.norsazo.nl.flexa.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductsFragment;

public class ProductsTabFragment extends BaseChildFragment {

    @Override
    public int getLayoutResId() {
        return R.drawable.bottom_menu_products;
    }

    @Override
    public String getTitle(MainActivity host) {
        return androidx.appcompat.c_2.p(host, "mainmenu_Products");
    }

    @Override
    public int getTitleResId() {
        return 1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootFragment = new ProductsFragment();
    }
}
