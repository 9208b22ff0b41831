package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;

// Room DAO for the colours picked in a saved visualization (my_idea_visualization_colour_table).
public interface MyIdeaVisualizationColoursDao extends BaseDao<MyIdeaVisualizationColour> {

    int deleteIdeaVisualizationColor(int id);
}
