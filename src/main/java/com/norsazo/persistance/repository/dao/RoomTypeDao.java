/*
 * Declares RoomType access: inherited BaseDao writes, a bulk delete and two string-list queries,
 * one as a Maybe and one as an Observable.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface RoomTypeDao extends BaseDao<RoomType> {

    Maybe<List<String>> getAllRoomTypes();

    Observable<List<String>> getIdeaRoomTypes();

    void deleteAll();
}
