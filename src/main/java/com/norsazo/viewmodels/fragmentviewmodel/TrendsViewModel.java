/*
 * Gives trends screens the TrendsCollectionRepository and VideoRepository singletons, which
 * CompositeFunctionPredicate reads directly. It also builds one sub-collection query per trend
 * collection.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.persistance.repository.NewsArticleRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.persistance.repository.VideoRepository;

import java.util.ArrayList;
import java.util.List;

public final class TrendsViewModel extends AndroidViewModel
{

    public TrendsCollectionRepository trendsRepository;
    public VideoRepository videoRepository;

    public TrendsViewModel(Application application)
    {
        super(application);
        trendsRepository = TrendsCollectionRepository.getInstance(application);
        NewsArticleRepository.getInstance(application);
        videoRepository = VideoRepository.getInstance(application);
    }

    /**
     * Returns one Observable per input collection, in input order. Each is the sub-collection
     * query for that collection's id, passed through a flatMap bound to the collection. An empty
     * input gives an empty list, and every element must be a TrendsCollection or the cast fails.
     */
    public final ArrayList loadSubCollections(List collections)
    {
        ArrayList resultList = new ArrayList<>();
        for (TrendsCollection collection : (List<TrendsCollection>) collections)
        {
            resultList.add(trendsRepository.getSubCollections(collection.getTrendCollectionId())
                    .flatMap(new androidx.room.a0(collection, 4)));
        }
        return resultList;
    }

}
