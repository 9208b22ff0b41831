/*
 * Routes an RxJava value to one of several screens, and caseId fixes both what obj is and what the
 * value means. Case 0 calls onStart on a profile-update callback, 1 sets a marketCode custom
 * variable from the first brand's name, and 2 saves the cart and pushes it to a shared subject.
 * Cases 5 to 9 reload idea details, report an add-to-cart error, fill the product list, show a
 * progress bar or set filter params. Any other value stores store filter groups and loads their
 * sub-filters. Casts are unchecked, so a mismatched obj or value throws ClassCastException.
 */
package com.norsazo.utils;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.bus.ColourPickerBus;
import app.listeners2.CallbackDispatcher;

import com.norsazo.entity.brands.Brand;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.fragments.colours.ColourSearchFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.MyProductsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.stores.StoreFilterFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewUpdateConsumer implements Consumer {
    public final Object obj;
    public final int caseId;

    public ViewUpdateConsumer(Object obj, int caseId) {
        this.caseId = caseId;
        this.obj = obj;
    }

    @Override
    public final void accept(Object value) {
        switch (caseId) {
            case 0:
                ((LoginManager.ProfileUpdateCallback) obj).onStart();
                break;
            case 1:
                LorroviaUtils lorroviaUtils = (LorroviaUtils) obj;
                List<Brand> result = (List<Brand>) value;
                HashMap customProperties = new HashMap();
                String brand = "";
                // With a null or empty list, or a null first name, brand stays "", so the value
                // becomes " Visualizer NL" with a leading space; a brand "X" gives "X Visualizer
                // NL".
                if (result != null && result.size() > 0) {
                    String brandName = result.get(0).getName();
                    if (brandName != null) {
                        brand = brandName;
                    }
                }
                customProperties.put("marketCode", brand + " Visualizer " + "nl".toUpperCase());
                lorroviaUtils.lorrovia.setCustomVariables(customProperties);
                break;
            // The cart is saved to preferences before it is pushed into cartSubject. A
            // SingleSubject accepts only its first onSuccess, so later carts through this path
            // reach preferences but not the subject.
            case 2:
                ((CartViewModel) obj).saveCartToPreferences((ShoppingCart) value);
                ((io.reactivex.subjects.SingleSubject) ColourPickerBus.getInstance().cartSubject).onSuccess((ShoppingCart) value);
                return;
            case 3:
            case 4:
                // the colours list (ColoursFragment) and the colour search container (ColourSearchContainerFragment.SearchHandler) are lost from the tree; nothing constructs these cases
                return;
            case 5:
                final IdeaDetailFragment ideaDetailFragment = (IdeaDetailFragment) obj;
                Boolean updated = (Boolean) value;
                Float requestCode2 = IdeaDetailFragment.ZERO;
                // The Boolean value is only cast, and the cast throws if the value is not a
                // Boolean; any emission leads to loadIdeaDetails.
                ideaDetailFragment.loadIdeaDetails();
                return;
            case 6:
                PaintCalculatorFragment2 paintCalculatorFragment2 = (PaintCalculatorFragment2) obj;
                Throwable throwable = (Throwable) value;
                int requestCode3 = PaintCalculatorFragment2.requestCode;
                // The emitted value is the error itself, handed on unchanged.
                paintCalculatorFragment2.showAddToCartError(throwable);
                return;
            case 7:
                // populateProducts is static and takes the fragment as an explicit argument
                // together with the emitted list.
                MyProductsFragment.populateProducts((MyProductsFragment) obj, (List) value);
                return;
            case 8:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) obj;
                // The default case of ViewVisibilityAction hides this same progress bar.
                productDetailsFragment.fragmentBinding.progressLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            case 9:
                ProductFilterFragment productFilterFragment = (ProductFilterFragment) obj;
                List taxons = (List) value;
                int requestCode4 = ProductFilterFragment.NO_FLAG;
                // The emitted taxon list is stored under the "productType" filter key.
                productFilterFragment.updateFilterParams("productType", taxons);
                break;
            default:
                StoreFilterFragment storeFilterFragment = (StoreFilterFragment) obj;
                List result2 = (List) value;
                // filterGroups is replaced even with an empty list; sub-filters are fetched only
                // when at least one group exists.
                storeFilterFragment.filterGroups = result2;
                if (result2.size() > 0) {
                    // The request runs on the io scheduler and delivers on the main thread, where
                    // a CallbackDispatcher with case 11 handles each item. The subscription goes
                    // into disposables4 so it can be disposed with the fragment's other
                    // subscriptions.
                    io.reactivex.Observable observable = storeFilterFragment.viewModel3.storeSubFiltersRepository.getStoreSubFilters()
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    storeFilterFragment.disposables4.add(
                            observable.doOnNext(new CallbackDispatcher(storeFilterFragment, 11)).subscribe());
                }
                break;
        }
    }

}
