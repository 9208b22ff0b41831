package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;

// Room DAO for the colours picked in a saved visualization (my_idea_visualization_colour_table).
@Dao
public interface MyIdeaVisualizationColoursDao extends BaseDao<MyIdeaVisualizationColour> {

    /**
     * Returns the number of deleted rows, which is 0 when no colour has this id.
     */
    @Query("DELETE FROM my_idea_visualization_colour_table WHERE id = :id")
    int deleteIdeaVisualizationColor(int id);
}
