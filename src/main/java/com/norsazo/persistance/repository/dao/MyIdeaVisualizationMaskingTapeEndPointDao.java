/*
 * Declares the one read query for masking tape end points, alongside the write methods inherited
 * from BaseDao.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the masking tape end points of a visualization (`my_idea_visualization_masking_tape_points_table`).
@Dao
public interface MyIdeaVisualizationMaskingTapeEndPointDao extends BaseDao<MyIdeaVisualizationMaskingTapeEndPoint> {

    /**
     * Emits every point of the given visualization, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM my_idea_visualization_masking_tape_points_table WHERE my_idea_visualization_id = :vizId")
    Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(int vizId);
}
