/*
 * Declares the queries and deletes for rows of `my_idea_colors_table`; inserts, updates and entity
 * deletes come from `BaseDao`. Writes run at once, while reads come back as LiveData, Observable
 * or Maybe so callers choose how to be notified.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Room DAO for the colours saved in my ideas (`my_idea_colors_table`).
@Dao
public interface MyIdeaColorsDao extends BaseDao<MyIdeaColors> {

    /**
     * Returns how many rows were removed, so 0 means no colour had that id.
     */
    @Query("DELETE FROM my_idea_colors_table WHERE id = :id")
    int deleteIdeaColor(int id);

    /**
     * Removes every colour linked to one idea and returns the count, which is 0 when the idea had
     * none.
     */
    @Query("DELETE FROM my_idea_colors_table WHERE my_idea_name_id = :myIdeaId")
    int deleteIdeaColorsForIdea(int myIdeaId);

    @Query("DELETE FROM my_idea_colors_table")
    void deleteMyIdeasColors();

    @Query("SELECT * FROM my_idea_colors_table WHERE id = :id")
    Observable<MyIdeaColors> getIdeaColorByID(int id);

    @Query("SELECT * FROM my_idea_colors_table ORDER BY time_stamp DESC")
    LiveData<List<MyIdeaColors>> getAllColors();

    /**
     * The id is passed as a String, but it is compared against `my_idea_name_id`, the same column
     * that other queries fill from an int.
     */
    @Query("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = :ideaId ORDER BY time_stamp DESC")
    LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String ideaId);

    /**
     * Because of the inner join, a colour whose `my_idea_name_id` matches no idea row is left out,
     * and a uid shared by several ideas yields one row per idea.
     */
    @Query("SELECT my_idea_colors_table.uid AS uid, my_idea_name_table.idea_name AS ideaName FROM my_idea_colors_table INNER JOIN my_idea_name_table ON my_idea_colors_table.my_idea_name_id = my_idea_name_table.id WHERE my_idea_colors_table.uid IN (:colorUids)")
    Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(List<String> colorUids);

    /**
     * Matches on idea and uid together, and `LIMIT 1` means at most one row comes back even if
     * duplicates exist.
     */
    @Query("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = :ideaId AND uid = :colorUid LIMIT 1")
    Maybe<MyIdeaColors> checkColorAvailability(int ideaId, String colorUid);

    /**
     * Adds `collection_id` to the match, so the same uid in another collection of the idea does
     * not count.
     */
    @Query("SELECT * FROM my_idea_colors_table WHERE my_idea_name_id = :ideaId AND uid = :colorUid AND collection_id = :collectionId LIMIT 1")
    Maybe<MyIdeaColors> checkColorAvailability(int ideaId, String colorUid, String collectionId);
}
