/*
 * Adds one read to the inserts, updates and deletes inherited from BaseDao: every seed point
 * stored for one visualization, as a stream.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the paint seed points of a visualization (`my_idea_visualization_seed_point_table`).
@Dao
public interface MyIdeaVisualizationSeedPointDao extends BaseDao<MyIdeaVisualizationSeedPoint> {

    /**
     * There is no ORDER BY, so rows arrive in whatever order SQLite yields them.
     */
    @Query("SELECT * FROM my_idea_visualization_seed_point_table WHERE my_idea_visualization_id = :vizId")
    Observable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(int vizId);
}
