/*
 * Stores room types through RoomTypeDao and reads back name lists, either all room types or the
 * idea room types. Inserts renumber entries by position, and inserts and clears run on the
 * caller's thread. One instance is created lazily.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RoomType;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.RoomTypeDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class RoomTypeRepository {
    private static RoomTypeRepository roomTypeRepository;
    private RoomTypeDao roomTypeDao;
    private BrandsDatabase database;

    private RoomTypeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        roomTypeDao = database.getRoomTypeDao();
    }

    public static RoomTypeRepository getInstance(Context context) {
        if (roomTypeRepository == null) {
            roomTypeRepository = new RoomTypeRepository(context);
        }
        return roomTypeRepository;
    }

    public Maybe<List<String>> getAllRoomTypes() {
        return roomTypeDao.getAllRoomTypes();
    }

    public Observable<List<String>> getIdeaRoomTypes() {
        return roomTypeDao.getIdeaRoomTypes();
    }

    /**
     * Sets each room type's id to its 1-based list position, which changes the caller's objects;
     * for example, the third entry gets id 3.
     */
    public void insertBrandsRoomTypeData(List<RoomType> roomTypesList) {
        for (int i = 0; i < roomTypesList.size(); i++)
            roomTypesList.get(i).setRoomTypeId(i + 1);
        roomTypeDao.insert(roomTypesList);
    }

    public void clearBrandsRoomType() {
        roomTypeDao.deleteAll();
    }
}
