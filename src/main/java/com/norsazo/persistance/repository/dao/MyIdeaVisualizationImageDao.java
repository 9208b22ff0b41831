/*
 * Adds two deletes to the inherited ones, by row id and, through an overload, by user id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;

public interface MyIdeaVisualizationImageDao extends BaseDao<MyIdeaVisualizationImage> {

    int deleteIdeaVisualizationImage(int id);

    int deleteIdeaVisualizationImage(String userID);
}
