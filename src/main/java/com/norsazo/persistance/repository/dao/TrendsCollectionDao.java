package com.norsazo.persistance.repository.dao;

import com.norsazo.model.IdeasArticlesBySequenceModel;

import com.norsazo.entity.colors.TrendsCollection;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Room DAO for the colour trends collections (trend_collection_table).
public interface TrendsCollectionDao extends BaseDao<TrendsCollection> {

    Observable<List<TrendsCollection>> getAllTrends();

    Maybe<TrendsCollection> getTrendsCollection(String colorCollectionId);

    // home screen items (colour ideas and news articles) in the order of sequence_table
    Observable<List<IdeasArticlesBySequenceModel>> getAllHomeItemsInSequence();

    void deleteAll();
}
