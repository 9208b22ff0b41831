/*
 * Adds two bulk deletes to BaseDao's operations on MyIdeaNote: one note by its id, and every note
 * of one idea by the idea's id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaNote;

public interface MyIdeaNoteDao extends BaseDao<MyIdeaNote> {
    int deleteIdeaNote(int id);

    int deleteIdeaNotesForIdea(int myIdeaId);
}
