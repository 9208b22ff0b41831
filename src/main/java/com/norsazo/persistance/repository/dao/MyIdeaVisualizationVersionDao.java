/*
 * Extends the BaseDao writes with one read: all version rows linked to a given visualization,
 * delivered as a stream that refreshes when the table changes.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the version of a visualization (`my_idea_visualization_version_table`).
@Dao
public interface MyIdeaVisualizationVersionDao extends BaseDao<MyIdeaVisualizationVersion> {

    @Query("SELECT * FROM my_idea_visualization_version_table WHERE my_idea_visualization_id = :vizId")
    Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(int vizId);
}
