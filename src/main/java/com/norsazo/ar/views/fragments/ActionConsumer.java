/*
 * Routes RxJava values to one of several screens by an integer kind chosen at construction. The
 * single accept method switches on kind, casts the stored target and the emitted value to the
 * types that kind expects, and updates that screen. The caller must pair each kind with a target
 * of the matching class, because a mismatch throws ClassCastException at the first emission rather
 * than at construction. Kinds outside 0 to 11 do nothing.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.consent.support.BottomSheetManager;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.model.SearchModel;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nl.flexa.R;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SearchResultMapper;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.fragments.AboutFragment;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.LicenseDetailFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoresMapFragment;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ActionConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction; selects the branch in accept and, with it, the required types of
     * target and of each emitted value.
     */
    public final int kind;
    /**
     * The object the branch acts on, held by a strong reference for as long as this consumer
     * lives.
     */
    public final Object target;

    public ActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the emitted Long, together with the fragment, to a static
                // CameraFragment method.
                CameraFragment.invokeDecidedToSaveVisualizationSeedingPointsLambda33((CameraFragment) this.target, (Long) obj);
                return;
            case 1:
                CartViewModel cartViewModel = (CartViewModel) this.target;
                ShoppingCart shoppingCart = (ShoppingCart) obj;
                // Throws NullPointerException before the count update if the view model is null.
                cartViewModel.getClass();
                // The count passed is the number of line items in the cart; for example, a cart
                // with three lines gives 3.
                cartViewModel.updateCartCount(shoppingCart.getLineItems().size());
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                List list = (List) obj;
                // Clearing first replaces the map rather than merging into it, so ids absent from
                // the new list disappear. Collectors.toMap throws IllegalStateException when two
                // items share a trends collection colour id; that happens after the clear, which
                // leaves extraData empty and skips refreshIdeas.
                homeFragment.extraData.clear();
                homeFragment.extraData.putAll((Map) list.stream().collect(Collectors.toMap(InspirationModelWithColourList::getTrendsCollectionColorId, new SearchResultMapper(1))));
                // Runs only once extraData holds the new mapping, so the refresh sees the current
                // data.
                homeFragment.refreshIdeas();
                return;
            case 3:
                SearchFragment searchFragment = (SearchFragment) this.target;
                // The emitted model is stored on the fragment and the same value is bound, so
                // later reads of searchModel match what was bound before refreshViews runs.
                searchFragment.bindSearchModel(searchFragment.searchModel = (SearchModel) obj);
                searchFragment.refreshViews();
                return;
            case 4:
                AboutFragment aboutFragment = (AboutFragment) this.target;
                int intValue = ((Integer) obj).intValue();
                int i = AboutFragment.INITIAL_VALUE;
                aboutFragment.getClass();
                // The chosen license index reaches LicenseDetailFragment under the key
                // license_index; for example, an emission of 2 opens the detail for index 2.
                Bundle bundle = new Bundle();
                bundle.putInt("license_index", intValue);
                // Uses the parent's child fragment manager, so the About screen must be nested in
                // a parent fragment; a null parent throws NullPointerException here.
                FragmentManager childFragmentManager = aboutFragment.getParentFragment().getChildFragmentManager();
                childFragmentManager.getClass();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                Fragment fragment = new LicenseDetailFragment();
                fragment.setArguments(bundle);
                // Replace swaps whatever sits in child_fragment_container for the detail screen,
                // and addToBackStack lets Back restore the previous one.
                transaction.replace(R.id.child_fragment_container, fragment, null);
                transaction.addToBackStack(null);
                // commit schedules the transaction to run later rather than running it at once.
                transaction.commit();
                return;
            case 5:
                IdeaDetailFragment ideaDetailFragment = (IdeaDetailFragment) this.target;
                Boolean bool = (Boolean) obj;
                Float zero = IdeaDetailFragment.ZERO;
                // The details reload and the progress bar hides whether the emitted Boolean is
                // true or false.
                ideaDetailFragment.loadIdeaDetails();
                ideaDetailFragment.binding.progressBar.setVisibility(View.GONE);
                return;
            case 6:
                PaintCalculatorFragment2 paintCalculatorFragment2 = (PaintCalculatorFragment2) this.target;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                // Kind 6 shows the panel's progress bar on receiving a Disposable; this branch
                // never hides it again.
                paintCalculatorFragment2.binding.includedPanel.progressBar.setVisibility(View.VISIBLE);
                return;
            case 7:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                List list2 = (List) obj;
                String str = ProductDetailsFragment.TAG;
                productDetailsFragment.getClass();
                // A new sheet is created on every emission and stored in activeDialog before it is
                // shown, so the fragment references the latest sheet.
                productDetailsFragment.activeDialog = new MyIdeaBottomSheet();
                productDetailsFragment.activeDialog.showSheet(productDetailsFragment.getFragmentManager(), productDetailsFragment, list2);
                // Registers the sheet, once shown, with the shared BottomSheetManager instance.
                BottomSheetManager.getInstance().addDialog(productDetailsFragment.activeDialog);
                return;
            case 8:
                ProductFilterFragment productFilterFragment = (ProductFilterFragment) this.target;
                List list3 = (List) obj;
                int i2 = ProductFilterFragment.NO_FLAG;
                // Kind 8 passes the emitted list straight to the filter screen for display.
                productFilterFragment.showFilteredProducts(list3);
                return;
            case 9:
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) obj;
                int i3 = PaymentFragment.INITIAL_VALUE;
                // Kinds 9 and 10 work like kind 6 for the payment and cart screens; each makes its
                // own progress bar visible on receiving a Disposable.
                paymentFragment.binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            case 10:
                ShoppingCartFragment shoppingCartFragment = (ShoppingCartFragment) this.target;
                io.reactivex.disposables.Disposable disposable3 = (io.reactivex.disposables.Disposable) obj;
                shoppingCartFragment.binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            case 11:
                StoresCallback storesCallback = (StoresCallback) this.target;
                List list4 = (List) obj;
                int i4 = StoresMapFragment.INITIAL_VALUE;
                // Kind 11 targets the StoresCallback interface rather than a concrete fragment, so
                // any implementation can receive the loaded store list.
                storesCallback.onStoresLoaded(list4);
                return;
            // Unknown kinds return without any effect.
            default:
                return;
        }
    }
}
