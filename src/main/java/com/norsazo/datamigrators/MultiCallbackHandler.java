/*
 * A single class stands in for many small callbacks across the app. It implements RxJava Consumer
 * and Function plus StoresCallback, and callbackType, fixed at construction, picks which branch
 * each method runs on the stored target. The same number means different things per interface:
 * accept handles types 0 to 12, apply builds a zipped stream only for type 0, and onStoresLoaded
 * handles type 1 and treats every other type as a store-list observer. target must match the class
 * the chosen branch casts to, or the call fails with ClassCastException. Unknown types are ignored
 * by accept and return null from apply.
 */
package com.norsazo.datamigrators;

import android.view.View;
import app.consent.support.BottomSheetManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.LoginManager;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.SessionCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.TrendCollectionViewModel;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.ShowFragmentCallback;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.MyColoursFragment;
import com.norsazo.views.fragments.colourscannerplus.ChooseImageFragment;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.login.SignUpTermsCallback;
import com.norsazo.views.fragments.login.TermsConsentFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.norsazo.views.fragments.stores.StoreListObserver3;
import com.norsazo.views.fragments.stores.StoreSearchFragment;
import com.norsazo.views.fragments.stores.interfaces.StoresCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final /* synthetic */ class MultiCallbackHandler implements Consumer, Function, StoresCallback {
    public final /* synthetic */ int callbackType;
    /**
     * Untyped, so one class can carry unrelated listeners and fragments; each branch casts it to
     * what it needs.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ MultiCallbackHandler(Object target, int callbackType) {
        this.callbackType = callbackType;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (this.callbackType) {
            case 0:
                // Type 0 receives a subscription's Disposable and hands it to MarketDataProcessor
                // together with the listener stored as target.
                MarketDataProcessor.notifyNoUpdateOnSubscribe((MarketDataProcessor.MarketDataLoadListener) this.target, (Disposable) obj);
                return;
            case 1: {
                // The target is unwrapped twice. The registration listener must be a
                // SessionCallbackAdapter whose listener field holds a SignUpTermsCallback, and
                // that callback's consent fragment is then updated.
                SignUpTermsCallback signUpTermsCallback = (SignUpTermsCallback) ((SessionCallbackAdapter) ((LoginManager.RegistrationListener) this.target)).listener;
                int flag = 0;
                // Disables sign-in and shows the loading view on the consent fragment; the emitted
                // value is not read.
                signUpTermsCallback.consentFragment.setSignInEnabled(false);
                signUpTermsCallback.consentFragment.binding.loadingView.setVisibility(View.VISIBLE);
                return;
            }
            case 2:
                ((AssetService.CollectionListener) this.target).onFailure();
                return;
            case 3: {
                MainActivity activity = ((ShowFragmentCallback) this.target).activity;
                // The flag is set before the listener is notified, so a listener that checks
                // assetsLoaded inside onAssetsLoaded sees true.
                activity.assetsLoaded = true;
                activity.assetsListener.onAssetsLoaded();
                return;
            }
            case 4: {
                CartViewModel cartViewModel = (CartViewModel) this.target;
                // Clears the stored cart and then resets the shown count to 0; the emitted value
                // is not read.
                cartViewModel.clearCartPreferences();
                cartViewModel.updateCartCount(0);
                return;
            }
            case 5: {
                MyColoursFragment myColoursFragment = (MyColoursFragment) this.target;
                List list = (List) obj;
                // Outside the product-details flow, the full idea list is stored and shown
                // unchanged. Inside that flow, ideas are cut down to the colours the product also
                // offers.
                if (myColoursFragment.fromProductDetails) {
                    ArrayList ideaColours = new ArrayList();
                    // allColours is replaced on every emission, so uids from an earlier emission
                    // never linger.
                    myColoursFragment.allColours = new ArrayList();
                    // A null or empty list goes straight to the empty state.
                    if (!AppUtils.isCollectionNullOrEmpty(list)) {
                        for (MyIdeaColorsCustomClass idea : (List<MyIdeaColorsCustomClass>) list) {
                            ideaColours.addAll(idea.getMyIdeaColors());
                        }
                        for (Color color : (ArrayList<Color>) ideaColours) {
                            myColoursFragment.allColours.add(color.getUid());
                        }
                        // Keep only the idea colours that are also product colours.
                        ArrayList allColours = myColoursFragment.allColours;
                        ArrayList matchingColours = new ArrayList();
                        // For example, idea colours A, B, C against product colours B, D keep only
                        // B. A uid that appears in several ideas is kept once per appearance.
                        for (int i = 0; i < allColours.size(); i++) {
                            if (myColoursFragment.productColours.contains(allColours.get(i))) {
                                matchingColours.add((String) allColours.get(i));
                            }
                        }
                        // If no idea colour belongs to the product, the empty state is shown
                        // instead of the ideas.
                        if (matchingColours.size() > 0) {
                            ArrayList<MyIdeaColorsCustomClass> filteredIdeas = new ArrayList<>();
                            for (MyIdeaColorsCustomClass idea : (List<MyIdeaColorsCustomClass>) list) {
                                // Every idea yields a filtered copy, even one left with no
                                // colours, so the shown list has as many entries as the input.
                                MyIdeaColorsCustomClass filteredIdea = new MyIdeaColorsCustomClass();
                                for (Color color : idea.getMyIdeaColors()) {
                                    if (matchingColours.contains(color.getUid())) {
                                        filteredIdea.addMyIdeaColors(color);
                                    }
                                    // The name is set inside the colour loop, so an idea with no
                                    // colours yields a copy without its name.
                                    filteredIdea.setMyIdeaName(idea.getMyIdeaName());
                                }
                                filteredIdeas.add(filteredIdea);
                            }
                            myColoursFragment.showMyIdeas(filteredIdeas);
                            return;
                        }
                        myColoursFragment.showEmptyState();
                        return;
                    }
                    myColoursFragment.showEmptyState();
                    return;
                }
                // The list is stored before it is shown, so the fragment keeps the unfiltered
                // ideas.
                myColoursFragment.myIdeaColorsList = list;
                myColoursFragment.showMyIdeas(list);
                return;
            }
            case 6: {
                ChooseImageFragment chooseImageFragment = (ChooseImageFragment) this.target;
                List ideaList = (List) obj;
                int width = ChooseImageFragment.imageWidth;
                // Each emission builds a new bottom sheet that replaces the fragment's earlier
                // reference; it is registered with BottomSheetManager after it is shown.
                chooseImageFragment.bottomSheet = new MyIdeaBottomSheet();
                chooseImageFragment.bottomSheet.showSheet(chooseImageFragment.getFragmentManager(), chooseImageFragment, ideaList);
                BottomSheetManager.getInstance().addDialog(chooseImageFragment.bottomSheet);
                return;
            }
            case 7:
                ((DeleteAccountWarningFragment) this.target).binding.progressBar.setVisibility(View.VISIBLE);
                return;
            case 8: {
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) this.target;
                Pair pair = (Pair) obj;
                String tag = ProductDetailsFragment.TAG;
                // The pair carries the selected position first and the colour list second. A
                // position of -1 or a null list means no visualizer is opened.
                Integer first = (Integer) pair.first;
                List second = (List) pair.second;
                // The progress bar is hidden in every outcome, before the check, so a pair that
                // opens nothing still clears it.
                productDetailsFragment.fragmentBinding.progressLayout.progressBar.setVisibility(View.GONE);
                if (first.intValue() != -1 && second != null) {
                    Fragment fragment = new VisualizerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("selectedPosition", first);
                    // The list is cast to ArrayList, so the emitted list must be an ArrayList or
                    // this line throws ClassCastException.
                    bundle.putParcelableArrayList("colorList", (ArrayList) second);
                    bundle.putInt("idea_id_key", productDetailsFragment.ideaId);
                    bundle.putString("idea_name_key", productDetailsFragment.ideaName);
                    bundle.putString("idea_space_key", productDetailsFragment.ideaSpaceId);
                    bundle.putString("collectionId", productDetailsFragment.collectionId);
                    // Both extra colour buttons are turned off for a visualizer opened from
                    // product details.
                    bundle.putBoolean("IsMoreColorButtonEnabled", false);
                    bundle.putBoolean("IsRecentColorButtonEnabled", false);
                    fragment.setArguments(bundle);
                    ((MainActivity) productDetailsFragment.getActivity()).showChildFragment(fragment);
                }
                return;
            }
            case 9: {
                ProductFilterFragment productFilterFragment = (ProductFilterFragment) this.target;
                int flag = ProductFilterFragment.NO_FLAG;
                // The emitted list replaces the filter values under the key "surfaces".
                productFilterFragment.updateFilterParams("surfaces", (List) obj);
                return;
            }
            case 10:
                // Delegates to the fragment's static binder with the emitted products.
                ProductListFragment.bindProducts((ProductListFragment) this.target, (List) obj);
                return;
            case 11: {
                PaymentConfirmationFragment paymentConfirmationFragment = (PaymentConfirmationFragment) this.target;
                int flag = PaymentConfirmationFragment.defaultValue;
                // Shows the full-screen progress bar; the emitted value is not read.
                paymentConfirmationFragment.binding.fullScreenProgressBar.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 12: {
                int flag = StoreFinderFragment.INITIAL_STATE;
                return;
            }
            default: {
                // Any other type, negatives included, ignores the emission.
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.callbackType) {
            case 0: {
                // Type 0 turns a list of trend collections into one stream that waits for the
                // sub-collections of every collection before emitting.
                TrendCollectionViewModel viewModel = (TrendCollectionViewModel) this.target;
                List list = (List) obj;
                // Combines the sub-collection streams of every trend collection.
                ArrayList sources = new ArrayList<>();
                for (TrendsCollection collection : (List<TrendsCollection>) list) {
                    // Each collection adds one sub-collection stream, mapped by a function built
                    // from that collection.
                    Observable subCollections = viewModel.trendsCollectionRepository.getSubCollections(collection.getTrendCollectionId());
                    androidx.core.view.inputmethod.c_2 mapper = new androidx.core.view.inputmethod.c_2(collection, 5);
                    sources.add(subCollections.map(mapper));
                }
                // Observable.zip emits only after every source has emitted, combining one item
                // from each in list order. An empty list gives a stream that completes without
                // emitting.
                return Observable.zip(sources, new androidx.room.c_2(2));
            }
            default:
                // Other types have no mapping and return null; RxJava operators reject a null
                // mapper result with NullPointerException.
                return null;
        }
    }

    @Override
    public void onStoresLoaded(List list) {
        switch (this.callbackType) {
            case 1: {
                StoreSearchFragment storeSearchFragment = (StoreSearchFragment) this.target;
                // The loaded list becomes the filtered list, and its elements are copied into
                // stores, replacing what was there.
                storeSearchFragment.filteredStores = list;
                storeSearchFragment.stores.clear();
                storeSearchFragment.stores.addAll(storeSearchFragment.filteredStores);
                Context context = storeSearchFragment.context;
                // The views are reached through the context cast to Activity and are skipped when
                // the context is null.
                if (context != null) {
                    ((Activity) context).findViewById(com.norsazo.nl.flexa.R.id.fbListBtn).setVisibility(View.VISIBLE);
                    ((Activity) storeSearchFragment.context).findViewById(com.norsazo.nl.flexa.R.id.edStoreSearch).setEnabled(true);
                    ((Activity) storeSearchFragment.context).findViewById(com.norsazo.nl.flexa.R.id.edStoreSearch).clearFocus();
                }
                return;
            }
            // Every type other than 1 treats target as a StoreListObserver3 and stores the list on
            // its fragment.
            default:
                ((StoreListObserver3) this.target).fragment.storeList2 = list;
                return;
        }
    }
}
