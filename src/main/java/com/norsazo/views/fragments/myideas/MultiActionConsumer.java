/*
 * Consumer whose three behaviours, selected by type, each reinterpret the fragment and the two
 * captured objects. Type 0 reloads an IdeaDetailFragment's details, refreshes favourite colours in
 * the background, logs a delete_color analytics event and shows a prepared toast. Type 1 adds an
 * item to the cart of the ShoppingCart it receives in a PaintCalculatorFragment2. Any other type
 * forwards both captured lists and the received list to AllColorsForProducts.
 */
package com.norsazo.views.fragments.myideas;

import android.os.Bundle;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MultiActionConsumer implements Consumer {
    public final int type;
    public final BaseFragment fragment;
    public final Object first;
    public final Object second;

    /**
     * Arguments must match the type: 0 expects MyIdeaColourDetails and CustomToastDialog, 1
     * expects a String id and a HashMap, and other types expect two ArrayLists; any mismatch fails
     * with ClassCastException in accept.
     */
    public MultiActionConsumer(BaseFragment fragment, Object first, Object second, int type) {
        this.type = type;
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    IdeaDetailFragment detailFragment = (IdeaDetailFragment) fragment;
                    MyIdeaColourDetails colourDetails = (MyIdeaColourDetails) this.first;
                    CustomToastDialog toast = (CustomToastDialog) second;
                    detailFragment.loadIdeaDetails();
                    Observable observable = detailFragment.viewModel.colorRepository.updateFavouriteColors().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    NoOpAction completeAction = new NoOpAction();
                    // Both the success and error consumers are empty, so a failed favourite
                    // refresh is swallowed and does not affect the reload or the toast.
                    Disposable disposable = observable.doOnComplete(completeAction).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                    detailFragment.disposables.add(disposable);
                    Bundle bundle = new Bundle();
                    // The event carries the colour uid as item_id and colour_delete as
                    // content_type.
                    bundle.putString("item_id", colourDetails.getColorUid());
                    bundle.putString("content_type", "colour_delete");
                    AnalyticsManager.getInstance().logEvent(bundle, "delete_color");
                    toast.show();
                    return;
                }
            case 1:
                {
                    PaintCalculatorFragment2 calculatorFragment = (PaintCalculatorFragment2) fragment;
                    String itemId = (String) this.first;
                    HashMap params = (HashMap) second;
                    ShoppingCart cart = (ShoppingCart) o;
                    // The cart number and token come from the received cart; the item id and
                    // parameters come from construction.
                    calculatorFragment.addItemsToCart(cart.getCartNumber(), cart.getToken(), itemId, params);
                    return;
                }
            default:
                AllColorsForProducts.onColorFamilyInfoLoaded((AllColorsForProducts) fragment, (ArrayList) this.first,
                        (ArrayList) second, (List) o);
                return;
        }
    }
}
