/*
 * Receives the list of testers and decides whether to offer one for the product in the
 * ProductDetails. The offer is shown only when the product has a positive spreading rate and coat
 * count, has at least one article, and matches no tester's product id (compared ignoring case). In
 * that case the first layout becomes visible and taps on the second layout go to a
 * ClickDispatcher. Errors change nothing, and completion does nothing.
 */
package com.norsazo.views.fragments.products;

import app.listeners2.ClickDispatcher;

import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.Testers;
import com.norsazo.utils.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class ProductTesterCheckObserver extends io.reactivex.observers.DisposableObserver {
    public final ProductDetailsFragment fragment;
    public final ProductDetails cartHolder;

    @Override
    public final void onNext(Object info) {
        List list = (List) info;
        ProductDetailsFragment fragment = this.fragment;
        ProductDetails cartHolder = this.cartHolder;
        String TAG = ProductDetailsFragment.TAG;

        fragment.getClass();
        Products product = cartHolder.product;

        // Both values must be positive. For example, a rate of 10.0 with 0 coats skips the offer
        // entirely.
        if (product.getSpreadingRate() > 0.0 && product.getNumberOfCoats() > 0) {
            // With no articles the method returns and leaves the layouts as they were.
            if (AppUtils.isCollectionNullOrEmpty(cartHolder.articles)) {
                return;
            }

            String productId = product.getProductId();
            boolean isInTesters = false;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // The match ignores case, so "ab12" matches "AB12"; the first match stops the
                // scan.
                if (((Testers) iterator.next()).getProductId().equalsIgnoreCase(productId)) {
                    isInTesters = true;
                    break;
                }
            }

            // Offer the tester only when this product is not already among the testers
            if (!isInTesters) {
                fragment.sectionBinding.firstLayout.setVisibility(View.VISIBLE);
                // The click handler gets the fragment and the same ProductDetails, so a later tap
                // acts on the product checked here.
                fragment.sectionBinding.secondLayout.setOnClickListener(
                    new ClickDispatcher(
                        8,
                        fragment,
                        cartHolder));
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        String TAG = ProductDetailsFragment.TAG;
        // The message is read but not shown, and the tester section stays as it was.
        e.getMessage();
    }

    @Override
    public final void onComplete() {
    }

    public ProductTesterCheckObserver(final ProductDetailsFragment fragment, final ProductDetails cartHolder) {
        this.fragment = fragment;
        this.cartHolder = cartHolder;
    }
}
