/*
 * Acts as one shared RxJava Consumer for many screens. The type code picks a branch, and that
 * branch casts the stored target and the emitted item to the types it expects, then hands the item
 * on. Some branches take a loaded list or result and fill an adapter, a filter or a callback.
 * Others receive a Disposable and only show a progress bar or report that loading has started. All
 * casts are unchecked, so the target and stream must match the code or accept throws
 * ClassCastException, and codes outside 0 to 15 do nothing.
 */
package com.norsazo.ar.views.fragments;

import android.view.View;
import app.listeners2.AllColorsFragmentRef;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.norsazo.adapters.ColorPaletteAdapter;
import com.norsazo.adapters.ColorPillarAdapter2;
import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.colours.InspirationColorsFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductAssetCallback;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoresMapFragment;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FragmentResultConsumer implements Consumer {
    public final int type;
    /**
     * Held as Object because targets range from fragments and callbacks to, in case 1, a plain
     * String.
     */
    public final Object target;

    public FragmentResultConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((ArFragment) this.target).onFetchedColorsLoaded((List) obj);
                return;
            case 1:
                // Here the target is a String rather than a screen, and the item is a Long; both
                // go straight to the CameraFragment helper.
                CameraFragment.invokeDecidedToSaveVisualizationOfOriginalImageLambda30((String) this.target, (Long) obj);
                return;
            case 2:
                ((AssetService.CollectionListener) this.target).onSuccess((List) obj);
                return;
            case 3:
                OrderHistoryPagingSource pagingSource = (OrderHistoryPagingSource) this.target;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                // Runs when the subscription is handed over and tells the paging source's callback
                // that a load has started.
                pagingSource.callback.onLoadStarted();
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                Pair pair = (Pair) obj;
                boolean deepLinkFlag = MainActivity.hasDeepLinkIntent;
                mainActivity.getClass();
                // Opens a VisualizerFragment from a (position, colours) pair. pair.first must be
                // an Integer and pair.second a Collection whose elements can be stored as
                // Parcelables.
                VisualizerFragment visualizerFragment = new VisualizerFragment();
                Bundle bundle = new Bundle();
                // For a pair (3, [a, b, c]) the visualizer receives selectedPosition 3 and a
                // three-item colorList.
                bundle.putInt("selectedPosition", ((Integer) pair.first).intValue());
                // Always true on this path, so every visualizer opened here is flagged as
                // deep-link triggered.
                bundle.putBoolean("deeplink_triggered", true);
                // The collection is copied into a new ArrayList because putParcelableArrayList
                // only accepts an ArrayList.
                bundle.putParcelableArrayList("colorList", new ArrayList<>((Collection) pair.second));
                visualizerFragment.setArguments(bundle);
                mainActivity.showChildFragment(visualizerFragment);
                return;
            case 5:
                ColourPaletteFragment paletteFragment = (ColourPaletteFragment) this.target;
                List colours = (List) obj;
                int defaultPosition = ColourPaletteFragment.DEFAULT_POSITION;
                paletteFragment.getClass();
                // The third adapter argument is true only when the palette has a target fragment
                // that implements ColorCollectionListener; with no target fragment it is false.
                ColorPillarAdapter2 pillarAdapter = new ColorPillarAdapter2(colours, new AllColorsFragmentRef(paletteFragment, 6), (paletteFragment.getTargetFragment() == null || !(paletteFragment.getTargetFragment() instanceof com.norsazo.views.ColorCollectionSheet.ColorCollectionListener)) ? false : true);
                paletteFragment.binding.recyclerView.setAdapter(pillarAdapter);
                // The scroll comes right after the adapter is set, so the list opens at the
                // fragment's stored position.
                paletteFragment.binding.recyclerView.scrollToPosition(paletteFragment.position);
                // Posts a further task, built from the fragment and the code 7, to run 100 ms
                // later on the list's thread.
                paletteFragment.binding.recyclerView.postDelayed(new androidx.appcompat.widget.u0(paletteFragment, 7), 100L);
                return;
            case 6:
                InspirationColorsFragment inspirationFragment = (InspirationColorsFragment) this.target;
                // Appends rather than replaces, so repeated emissions accumulate in colourList.
                // The adapter is then pointed at that same list object.
                inspirationFragment.colourList.addAll((List) obj);
                ArrayList colourList = inspirationFragment.colourList;
                // The spinner is swapped for the list only once data has arrived.
                inspirationFragment.binding.progressBar.setVisibility(View.GONE);
                inspirationFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                inspirationFragment.binding.recyclerView.setLayoutManager(inspirationFragment.layoutManager);
                ColorPaletteAdapter colorPaletteAdapter = inspirationFragment.adapter;
                colorPaletteAdapter.colors = colourList;
                colorPaletteAdapter.notifyDataSetChanged();
                inspirationFragment.binding.recyclerView.setAdapter(inspirationFragment.adapter);
                return;
            case 7:
                IdeaDetailFragment ideaDetailFragment = (IdeaDetailFragment) this.target;
                Boolean result = (Boolean) obj;
                IdeaAdapter ideaAdapter = ideaDetailFragment.adapter;
                ArrayList itemList = ideaDetailFragment.itemList;
                // Clears and then refills, so the adapter's items end up as an in-order copy of
                // itemList before a full redraw.
                ideaAdapter.items.clear();
                ideaAdapter.items.addAll(itemList);
                ideaDetailFragment.adapter.notifyDataSetChanged();
                return;
            case 8:
                PaintCalculatorFragment2 calculatorFragment = (PaintCalculatorFragment2) this.target;
                io.reactivex.disposables.Disposable calculatorDisposable = (io.reactivex.disposables.Disposable) obj;
                // Shows the calculator panel's progress bar as soon as the request is subscribed.
                calculatorFragment.binding.includedPanel.progressBar.setVisibility(View.VISIBLE);
                return;
            case 9:
                ProductAssetCallback productAssetCallback = (ProductAssetCallback) this.target;
                final MyIdeaName myIdeaName = (MyIdeaName) obj;
                productAssetCallback.getClass();
                // A null MyIdeaName is ignored. Otherwise it is passed to the fragment's own
                // onActivityResult with request code 501 and result -1, the value of
                // Activity.RESULT_OK.
                if (myIdeaName != null) {
                    Intent intent = new Intent();
                    intent.putExtra("my_logged_in_idea_color_product", myIdeaName);
                    productAssetCallback.fragment.onActivityResult(501, -1, intent);
                    return;
                }
                return;
            case 10:
                ProductFilterFragment filterFragment = (ProductFilterFragment) this.target;
                List roomTypes = (List) obj;
                int filterFlag = ProductFilterFragment.NO_FLAG;
                // Passes the emitted room types to the filter under the key roomTypes.
                filterFragment.updateFilterParams("roomTypes", roomTypes);
                return;
            case 11:
                ProductListFragment listFragment = (ProductListFragment) this.target;
                List products = (List) obj;
                int listFlag = ProductListFragment.NO_FLAG;
                listFragment.getClass();
                // The filter button is revealed only for a non-empty list; an empty list leaves
                // its visibility as it was instead of hiding it.
                if (products.size() > 0) {
                    listFragment.binding.filterButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 12:
                AddressFragment addressFragment = (AddressFragment) this.target;
                io.reactivex.disposables.Disposable addressDisposable = (io.reactivex.disposables.Disposable) obj;
                PlacesClient placesClient = AddressFragment.placesClient;
                // Shows the address screen's progress bar when the request is subscribed.
                addressFragment.binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            case 13:
                PaymentConfirmationFragment paymentFragment = (PaymentConfirmationFragment) this.target;
                io.reactivex.disposables.Disposable paymentDisposable = (io.reactivex.disposables.Disposable) obj;
                int defaultValue = PaymentConfirmationFragment.defaultValue;
                // Shows the full-screen progress bar when the payment request is subscribed.
                paymentFragment.binding.fullScreenProgressBar.progressBar.setVisibility(View.VISIBLE);
                return;
            case 14:
                ShoppingCartFragment cartFragment = (ShoppingCartFragment) this.target;
                io.reactivex.disposables.Disposable cartDisposable = (io.reactivex.disposables.Disposable) obj;
                // Shows the cart's loading progress bar when the request is subscribed.
                cartFragment.binding.loadingLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            case 15:
                StoresCallback storesCallback = (StoresCallback) this.target;
                List stores = (List) obj;
                int initialValue = StoresMapFragment.INITIAL_VALUE;
                // Passes the loaded stores list on to the callback unchanged.
                storesCallback.onStoresLoaded(stores);
                return;
            // Codes outside 0 to 15 are ignored without error.
            default:
                return;
        }
    }
}
