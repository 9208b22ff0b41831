package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsCollection;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Room DAO for the colour trends collections (trend_collection_table).
public interface TrendsCollectionDao extends BaseDao<TrendsCollection> {

    Observable<List<TrendsCollection>> getAllTrends();

    Maybe<TrendsCollection> getTrendsCollection(String colorCollectionId);

    void deleteAll();
}
