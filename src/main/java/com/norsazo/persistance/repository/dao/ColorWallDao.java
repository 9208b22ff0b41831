package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.colorwall.ColorWall;

import java.util.List;

// Room DAO for the colour wall positions (`color_wall_table`).
@Dao
public interface ColorWallDao extends BaseDao<ColorWall> {

    @Query("DELETE FROM color_wall_table")
    void deleteAll();
}
