/*
 * Receives one RxJava result and handles it by kind, with first and second as context captured
 * when the consumer was built. Kind 0 builds the drawer NavigationMenu from a brand list, and kind
 * 1 opens a product in the visualizer with one colour. Any other kind handles the outcome of
 * saving a product to an idea, creating the idea's product and colour assets on the server on the
 * false path. The casts follow the kind, so a mismatched kind and context fails at runtime.
 */
package com.norsazo.views.activities;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.utils.MyIdeaRepository;
import com.norsazo.utils.SpaceAssetObserver;
import com.norsazo.viewmodels.fragmentviewmodel.AssetCallbackDelegate;
import com.norsazo.viewmodels.fragmentviewmodel.ColorDetailViewModel;
import com.norsazo.views.NavigationMenu;
import com.norsazo.views.fragments.myideas.IdeaDetailFragment;
import com.norsazo.views.fragments.products.ProductAssetCallback;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.android.material.navigation.NavigationView;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

public final class SelectionConsumer implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) first;
                NavigationView navigationView = (NavigationView) second;
                List list = (List) input;
                // The name defaults to empty: a null or empty list, or a first brand with a null
                // name, gives "". For example, brands Alpha and Beta give Alpha.
                String brandName = "";
                if (list != null && list.size() > 0) {
                    String firstName = ((Brand) list.get(0)).getName();
                    if (firstName != null) {
                        brandName = firstName;
                    }
                }
                // The new NavigationMenu is stored in the activity's cartBadge field, replacing
                // any earlier one.
                activity.cartBadge = new NavigationMenu(navigationView, activity, activity, brandName);
                break;
            }

            case 1: {
                IdeaDetailFragment fragment = (IdeaDetailFragment) first;
                String productUid = (String) second;
                Color color = (Color) input;
                // The single colour is wrapped in a one-element list.
                fragment.openProductInVisualizer(productUid, Arrays.asList(color));
                break;
            }

            default: {
                ProductDetailsFragment fragment = (ProductDetailsFragment) first;
                MyIdeaName myIdeaName = (MyIdeaName) second;
                Boolean saved = (Boolean) input;
                // A true input shows the save result with the idea name and current colour uid;
                // false goes on to create assets for the idea.
                if (saved) {
                    fragment.showSaveResult(myIdeaName.getIdeaName(),
                            fragment.colorUid,
                            Boolean.FALSE.equals(saved));
                } else {
                    String ideaId = myIdeaName.getSpaceId();
                    String productUid = fragment.productKey;
                    String productName = fragment.product.getName();
                    String colorUid = fragment.colorUid;
                    // The space id is stored on the fragment before the request and is also handed
                    // to ProductAssetCallback.
                    fragment.pendingSpaceId = ideaId;
                    ColorDetailViewModel viewModel = fragment.mainViewModel;
                    FragmentActivity activity = fragment.requireActivity();
                    ProductAssetCallback assetCallback = new ProductAssetCallback(fragment, ideaId);
                    AssetService assetService = viewModel.dataStore;
                    AssetCallbackDelegate callbackDelegate = new AssetCallbackDelegate(assetCallback);
                    SpaceAssetObserver observer;
                    // When offline, no request is sent and nothing is added to the disposables.
                    if (assetService.isNetworkAvailable(activity, false)) {
                        MyIdeaRepository repository = assetService.repository;
                        // The model pairs the product uid, typed as product, with the colour uid,
                        // typed as color.
                        AddAssetsModel model = MyIdeaRepository.createAssetsModel(productUid, productName, "product",
                                colorUid, "color");
                        // createAssets receives the repository's channel and session id, a fixed
                        // code, the current locale, the space id and true. The call runs on io and
                        // delivers on the main thread.
                        Single subscribed = repository.spaceApi().createAssets(repository.getChannel(),
                                repository.getSessionId(), "enlflx", AppUtils.getLocale(), ideaId, true, model)
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        Single observed = subscribed.observeOn(mainThread);
                        observer = new SpaceAssetObserver(callbackDelegate);
                        observed.subscribe(observer);
                    } else {
                        observer = null;
                    }
                    if (observer != null) {
                        // Adding the observer to the view model's compositeDisposable means
                        // clearing that container disposes the request.
                        viewModel.compositeDisposable.add(observer);
                    }
                }
                break;
            }
        }
    }
}
