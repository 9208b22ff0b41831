package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaWallType;

import java.util.List;

// Room DAO for the wall types saved in my ideas (`my_idea_wall_type_table`).
@Dao
public interface MyIdeaWallTypeDao extends BaseDao<MyIdeaWallType> {

    @Query("DELETE FROM my_idea_wall_type_table WHERE my_idea_name_id = :myIdeaId")
    int deleteIdeaWallTypeForIdea(int myIdeaId);
}
