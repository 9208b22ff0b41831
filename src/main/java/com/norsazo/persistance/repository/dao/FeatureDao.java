package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.brands.Feature;

import java.util.List;

// Room DAO for the product features (`feature_table`).
@Dao
public interface FeatureDao extends BaseDao<Feature> {

    @Query("DELETE FROM feature_table")
    void deleteAll();
}
