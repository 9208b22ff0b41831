/*
 * Handles a click from one of two adapters, and `action` decides which. Action 0 is a swatch tap
 * in `ColourPaletteAdapter`: it logs an analytics event and opens `VisualizerFragment` with the
 * tapped position and the chooser fragment's selected colours. Any other action is a "buy it
 * again" tap in `OrderItemsAdapter`: it logs the product id and fetches the product through the
 * order history view model's repository. `ResultConsumer` then runs if a product arrives, and
 * `ColourActionRunnable` runs if the fetch completes empty. The adapter's runtime type must match
 * the action, or the cast throws `ClassCastException`.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bundles.BundleFactory;
import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.colours.ColourActionRunnable;
import com.norsazo.views.fragments.colours.ResultConsumer;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class ColourClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 is the palette swatch, every other value is the order item.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    /**
     * Adapter position captured when the row was bound, used as an index into the adapter's data.
     */
    public final int position;

    public ColourClickListener(RecyclerView.Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ColourPaletteAdapter adapter = ((ColourPaletteAdapter) this.adapter);
                int i = position;
                // The palette adapter's listener must be a `ChooseImageFragment`; `getClass()`
                // below throws `NullPointerException` early if it is null.
                ChooseImageFragment chooseImageFragment = (ChooseImageFragment) adapter.listener;
                chooseImageFragment.getClass();
                AnalyticsHelper.getInstance().logEvent(null, "colour_scanner_plus_visualize");
                MainActivity.hasDeepLinkIntent = true;
                Fragment visualizerFragment = new VisualizerFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("selectedPosition", i);
                // The visualizer receives a new list copied from the fragment's selected colours,
                // and `selectedPosition` indexes into it; tapping the third swatch passes 2.
                arguments.putParcelableArrayList("colorList", new ArrayList<>(chooseImageFragment.selectedColors));
                visualizerFragment.setArguments(arguments);
                ((MainActivity) chooseImageFragment.getActivity()).showChildFragment(visualizerFragment);
                break;
            default:
                OrderItemsAdapter orderItemsAdapter = ((OrderItemsAdapter) this.adapter);
                int j = position;
                OrderItemsAdapter.OrderItemCallback listener = orderItemsAdapter.listener;
                LineItem lineItem = orderItemsAdapter.lineItems.get(j);
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) ((androidx.core.view.inputmethod.c_2) listener).b;
                orderDetailsFragment.getClass();
                // The same product id string goes into the analytics bundle and into the
                // repository lookup below.
                Bundle bundle = BundleFactory.createBundle("product_id", lineItem.getProductVariant().getProductId().toString());

                AnalyticsHelper.getInstance().logEvent(bundle, "buy_it_again");
                OrderHistoryViewModel orderHistoryViewModel = orderDetailsFragment.viewModel;
                String productId = lineItem.getProductVariant().getProductId().toString();
                // The lookup runs on the IO scheduler and delivers on the main thread, so the
                // success consumer and the completion runnable can touch the fragment's views.
                io.reactivex.Maybe productSource =
                        (orderHistoryViewModel).productRepository.getProduct(productId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());

                ResultConsumer consumer = new ResultConsumer(orderDetailsFragment, lineItem, 2);
                io.reactivex.Maybe successPeek = productSource.doOnSuccess(consumer);
                ColourActionRunnable completeAction = new ColourActionRunnable(orderDetailsFragment, lineItem, 1);
                // A `Maybe` either emits the product, which runs the consumer, or completes empty,
                // which runs the runnable; `subscribe()` with no arguments routes any error to
                // RxJava's global error handler.
                Disposable disposable = successPeek.doOnComplete(completeAction).subscribe();
                // The disposable is stored in the fragment, so clearing the fragment's disposables
                // cancels a fetch that is still pending.
                orderDetailsFragment.disposables.add(disposable);
        }
    }
}
