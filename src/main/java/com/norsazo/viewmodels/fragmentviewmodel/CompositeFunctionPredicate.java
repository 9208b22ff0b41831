package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.repository.RepositoryCallable;

import java.util.List;

import app.listeners.common.shared.base.functions.ViewModelFunction;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class CompositeFunctionPredicate implements Function, Predicate
{

    public final int mode;
    public final Object owner;
    public final Object argument;

    public CompositeFunctionPredicate(int mode, Object owner, Object argument)
    {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object o)
    {
        switch (mode)
        {
            case 0:
            {
                TrendsViewModel viewModel = (TrendsViewModel) owner;
                Observable newsArticlesObservable = (Observable) argument;
                List trendsCollectionList = (List) o;

                Observable<List<Video>> videoListObservable = viewModel.videoRepository.getAllVideoList();

                return trendsCollectionList != null && trendsCollectionList.size() > 0
                        ? Observable.zip(newsArticlesObservable, videoListObservable, new com.adyen.checkout.blik.e(viewModel, 3))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        : Observable.zip(viewModel.trendsRepository.getAllTrends().flatMap(new ViewModelFunction(viewModel, 6)),
                                videoListObservable, new androidx.room.z(viewModel, 5))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }

            default:
            {
                com.google.firebase.inappmessaging.internal.w client = (com.google.firebase.inappmessaging.internal.w) owner;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2 item = (com.google.internal.firebase.inappmessaging.v1.sdkserving.a_2) argument;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 storedList = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) o;
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 emptyList = com.google.firebase.inappmessaging.internal.w.c;
                com.google.protobuf.u.a_2 builder = com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.E(storedList);
                builder.m();
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2.A(item,
                        (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) builder.b);
                com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2 updatedList = (com.google.internal.firebase.inappmessaging.v1.sdkserving.b_2) builder.j();
                com.google.firebase.inappmessaging.internal.f0 storage = client.a;
                RepositoryCallable writeCallable = new RepositoryCallable(2, storage, updatedList);
                io.reactivex.internal.operators.completable.e write = new io.reactivex.internal.operators.completable.e(writeCallable);
                com.google.firebase.inappmessaging.internal.v onComplete = new com.google.firebase.inappmessaging.internal.v(client,
                        updatedList);
                Functions.g emptyConsumer = Functions.d;
                return new io.reactivex.internal.operators.completable.i_2(write, emptyConsumer, emptyConsumer, onComplete);
            }
        }
    }


    @Override
    public final boolean test(Object o)
    {
        com.google.firebase.inappmessaging.internal.m0 data = (com.google.firebase.inappmessaging.internal.m0) owner;
        com.google.firebase.inappmessaging.model.n campaign = (com.google.firebase.inappmessaging.model.n) argument;
        com.google.firebase.inappmessaging.internal.j0 campaignImpression = (com.google.firebase.inappmessaging.internal.j0) o;
        com.google.firebase.inappmessaging.internal.k0 sharedInstance = com.google.firebase.inappmessaging.internal.m0.d;

        return !(data.b.a() - campaignImpression.E() > campaign.c());
    }
}
