package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsSubCollection;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Room DAO for the sub collections of a trends collection (trends_sub_collection_table).
public interface TrendsSubCollectionDao extends BaseDao<TrendsSubCollection> {

    Observable<List<TrendsSubCollection>> getSubCollections(int trendsCollectionId);

    Maybe<List<TrendsSubCollection>> getSubCollectionsMaybe(int trendsCollectionId);
}
