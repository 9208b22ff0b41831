/*
 * An RxJava Function whose behavior is chosen by the mode integer. Only mode 0 has logic, and any
 * other mode returns null. In mode 0, owner is a TrendsViewModel and argument is an Observable of
 * news articles. Given the trends collection list, it returns a new Observable that zips a source
 * with the full video list, subscribes on the io scheduler and delivers on the Android main
 * thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.entity.videos.Video;

import java.util.List;

import app.listeners2.AllColorsFragmentRef;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class CompositeFunctionPredicate implements Function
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

                // A non-null, non-empty list zips the news-articles stream with the videos. A null
                // or empty list (size 0) instead reloads all trends from trendsRepository, passes
                // them through a flatMap bound to the view model, and zips that result with the
                // videos.
                return trendsCollectionList != null && trendsCollectionList.size() > 0
                        ? Observable.zip(newsArticlesObservable, videoListObservable, new com.adyen.checkout.blik.e(viewModel, 3))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        : Observable.zip(viewModel.trendsRepository.getAllTrends().flatMap(new AllColorsFragmentRef(viewModel, 5)),
                                videoListObservable, new androidx.room.z(viewModel, 5))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }

            default:
            {
                return null;
            }
        }
    }

}
