/*
 * Receives the result of an asset request for a product. On success, it stores the response on the
 * fragment. When a product id is set and the response has assets, it also queries the idea
 * repository with that id, hands each result to a FragmentResultConsumer on the main thread, and
 * adds the subscription to the fragment's disposables. On failure, only HTTP errors are passed on,
 * with their status code and message.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import io.reactivex.Observable;

import retrofit2.HttpException;

public final class ProductAssetCallback implements AssetService.AssetCallback {
    public final ProductDetailsFragment fragment;
    public final String productId;

    @Override
    public final void onAssetLoaded(AssetResponse asset) {
        ProductDetailsFragment fragment = this.fragment;
        String productId = this.productId;

        // Stored before any check, so the fragment keeps the response even when it is null or has
        // no assets.
        fragment.assetResponse = asset;

        androidx.appcompat.b_2.R("new_idea_asset_product_api_success");

        // Short-circuit order matters: asset is checked for null before getAssetsList() is called
        // on it.
        if (!AppUtils.isNullOrEmpty(productId) && asset != null && !asset.getAssetsList().isEmpty()) {
            MyIdeasViewModel ideaViewModel = fragment.ideaViewModel;
            // The query is subscribed on the I/O scheduler and observed on the Android main
            // thread, so the result consumer runs on the UI thread.
            Observable ideaName = ideaViewModel.myIdeaNameRepository
                    .getMyLoggedInIdeaBySpace(productId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            FragmentResultConsumer resultConsumer = new FragmentResultConsumer(this, 9);
            io.reactivex.functions.Consumer emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
            io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            Observable withResult =
                    ideaName.doOnNext(resultConsumer);
            ErrorLogConsumer errorConsumer = new ErrorLogConsumer(10);
            // Errors pass through errorConsumer and then reach an empty error handler, so RxJava
            // does not report them as unhandled.
            final io.reactivex.disposables.Disposable disposable =
                    withResult.doOnError(errorConsumer).subscribe(emptyConsumer, emptyConsumer);

            // Adding the subscription to the fragment's disposables ties its lifetime to whenever
            // that container is cleared.
            fragment.disposables.add(disposable);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Failures that are not HttpException are dropped without any call.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            androidx.appcompat.b_2.Q(httpException.code(), "new_idea_asset_product_api_error", httpException.getMessage());
        }
    }

    public ProductAssetCallback(final ProductDetailsFragment fragment, final String productId) {
        this.fragment = fragment;
        this.productId = productId;
    }
}
