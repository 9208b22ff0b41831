/*
 * Adds to the BaseDao writes one stream-returning read: all wall type rows stored for one
 * visualization, which re-emits whenever the table is written.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the wall type of a visualization (`my_idea_visualization_wall_type_table`).
@Dao
public interface MyIdeaVisualizationWallTypeDao extends BaseDao<MyIdeaVisualizationWallType> {

    @Query("SELECT * FROM my_idea_visualization_wall_type_table WHERE my_idea_visualization_id = :vizId")
    Observable<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(int vizId);
}
