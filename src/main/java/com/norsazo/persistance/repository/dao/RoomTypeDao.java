package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.i_2;
import io.reactivex.m;

import java.util.List;

public interface RoomTypeDao extends BaseDao<RoomType> {

    i_2<List<String>> getAllRoomTypes();

    m<List<String>> getIdeaRoomTypes();

    void deleteAll();
}
