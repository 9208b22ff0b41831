/*
 * Adds queries beyond those inherited from BaseDao: deleting visualizations by row id, idea id,
 * user or all, and assigning a user id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualization;

public interface MyIdeaVisualizationDao extends BaseDao<MyIdeaVisualization> {

    int deleteIdeaVisualization(int id);

    int deleteIdeaVisualizationByIdeaId(int id);

    void deleteMyIdeasVisualizationForUser(String userID);

    void updateAllMyIdeaVisualizationWithUserId(String userId);

    void deleteMyIdeasVisualizations();
}
