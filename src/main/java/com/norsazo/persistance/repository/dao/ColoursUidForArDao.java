package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.productstocolor.ColoursUidForAr;

import java.util.List;

// Room DAO for the colour uids of the AR product-to-colour families (`colour_uid_for_ar`).
@Dao
public interface ColoursUidForArDao extends BaseDao<ColoursUidForAr> {

    @Query("DELETE FROM colour_uid_for_ar")
    void deleteAll();
}
