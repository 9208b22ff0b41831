/*
 * Adds two bulk deletes to BaseDao's operations on MyIdeaPhoto: one photo by its id, and every
 * photo of one idea by the idea's id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaPhoto;

public interface MyIdeaPhotoDao extends BaseDao<MyIdeaPhoto> {

    int deleteIdeaPhoto(int id);

    int deleteIdeaPhotosForIdea(int myIdeaId);
}
