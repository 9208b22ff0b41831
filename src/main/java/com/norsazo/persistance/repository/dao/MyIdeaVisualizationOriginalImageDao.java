/*
 * Declares the read query for a visualization's original image rows, with writes inherited from
 * BaseDao.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the original image of a visualization (`my_idea_visualization_original_image_table`).
@Dao
public interface MyIdeaVisualizationOriginalImageDao extends BaseDao<MyIdeaVisualizationOriginalImage> {

    /**
     * Returns a list rather than a single row, so zero or several images per visualization come
     * back; it re-emits on table changes.
     */
    @Query("SELECT * FROM my_idea_visualization_original_image_table WHERE my_idea_visualization_id = :vizId")
    Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(int vizId);
}
