/*
 * Offers trend collection and sub-collection queries from BrandsDatabase through one shared
 * instance. Each method passes its call straight to one of two DAOs, unchanged except for one
 * Maybe-to-Observable conversion.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Repository for the colour trends collections and their sub collections.
public class TrendsCollectionRepository {
    /**
     * This field holds the one instance shared by every caller.
     */
    private static TrendsCollectionRepository trendsCollectionRepository;
    private BrandsDatabase database;
    private TrendsCollectionDao trendsCollectionDao;
    private TrendsSubCollectionDao trendsSubCollectionDao;

    private TrendsCollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        trendsCollectionDao = database.getTrendsCollectionDao();
        trendsSubCollectionDao = database.getTrendsSubCollectionDao();
    }

    /**
     * The first call builds the instance from its context. Later calls return that same instance
     * and ignore their context argument.
     */
    public static TrendsCollectionRepository getInstance(Context context) {
        if (trendsCollectionRepository == null) {
            trendsCollectionRepository = new TrendsCollectionRepository(context);
        }
        return trendsCollectionRepository;
    }

    public Observable<List<TrendsCollection>> getAllTrends() {
        return trendsCollectionDao.getAllTrends();
    }

    public Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence() {
        return trendsCollectionDao.getAllHomeItemsInSequence();
    }

    public Maybe<TrendsCollection> getTrendsCollection(String colorCollectionId) {
        return trendsCollectionDao.getTrendsCollection(colorCollectionId);
    }

    // The colour of the year is the trends collection the home banner links to.
    public Observable<TrendsCollection> getColourOfTheYearTrends(String colorCollectionId) {
        // This is the same query as getTrendsCollection, turned into an Observable. If the Maybe
        // completes empty, the Observable completes without emitting an item.
        return trendsCollectionDao.getTrendsCollection(colorCollectionId).toObservable();
    }

    /**
     * Both sub-collection methods query by the parent id, one as an Observable and one as a Maybe
     * for a single result.
     */
    public Observable<List<TrendsSubCollection>> getSubCollections(int trendsCollectionId) {
        return trendsSubCollectionDao.getSubCollections(trendsCollectionId);
    }

    public Maybe<List<TrendsSubCollection>> getSubCollectionsMaybe(int trendsCollectionId) {
        return trendsSubCollectionDao.getSubCollectionsMaybe(trendsCollectionId);
    }
}
