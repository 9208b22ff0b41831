package com.norsazo.views.fragments.products;

import com.norsazo.ar.views.fragments.ErrorLogConsumer;
import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.AssetService;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import io.reactivex.internal.operators.observable.y;

import retrofit2.HttpException;

public final class ProductAssetCallback implements AssetService.AssetCallback {
    public final ProductDetailsFragment fragment;
    public final String productId;

    @Override
    public final void onAssetLoaded(AssetResponse asset) {
        ProductDetailsFragment fragment = this.fragment;
        String productId = this.productId;

        fragment.assetResponse = asset;

        androidx.appcompat.b_2.R("new_idea_asset_product_api_success");

        if (!AppUtils.isNullOrEmpty(productId) && asset != null && !asset.getAssetsList().isEmpty()) {
            MyIdeasViewModel ideaViewModel = fragment.ideaViewModel;
            y ideaName = ideaViewModel.repository
                    .getMyLoggedInIdeaBySpace(productId)
                    .j(io.reactivex.schedulers.a_2.c)
                    .f(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            FragmentResultConsumer resultConsumer = new FragmentResultConsumer(this, 9);
            io.reactivex.internal.functions.a_2.g emptyConsumer = io.reactivex.internal.functions.a_2.d;
            io.reactivex.internal.functions.a_2.f_2 emptyAction = io.reactivex.internal.functions.a_2.c;
            io.reactivex.internal.operators.observable.h_2 withResult =
                    new io.reactivex.internal.operators.observable.h_2<>(ideaName, resultConsumer, emptyConsumer, emptyAction);
            ErrorLogConsumer errorConsumer = new ErrorLogConsumer(10);
            final io.reactivex.disposables.c_2 disposable =
                    new io.reactivex.internal.operators.observable.h_2<>(withResult, emptyConsumer, errorConsumer, emptyAction).h();

            fragment.disposables.b(disposable);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            androidx.appcompat.b_2.Q(httpException.a, "new_idea_asset_product_api_error", httpException.getMessage());
        }
    }

    public ProductAssetCallback(final ProductDetailsFragment fragment, final String productId) {
        this.fragment = fragment;
        this.productId = productId;
    }
}
