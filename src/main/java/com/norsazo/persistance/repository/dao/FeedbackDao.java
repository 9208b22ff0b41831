/*
 * Declares Room access to feedback_table beyond the shared BaseDao writes: clearing it and
 * observing every row ordered by id.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the feedback forms per screen (`feedback_table`).
@Dao
public interface FeedbackDao extends BaseDao<Feedback> {

    @Query("DELETE FROM feedback_table")
    void deleteAll();

    @Query("SELECT * FROM feedback_table ORDER BY id")
    Observable<List<Feedback>> getFeedBackList();
}
