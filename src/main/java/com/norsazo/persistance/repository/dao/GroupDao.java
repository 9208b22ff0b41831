/*
 * Declares the Room queries over group_table: a full wipe, plus three one-shot Maybe lookups and
 * one live Observable that each return a family's groups sorted by rank. Lookups take either the
 * numeric family_id or a family key string matched through family_table.
 */
package com.norsazo.persistance.repository.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.colors.Group;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Room DAO for the colour groups of the families (`group_table`).
@Dao
public interface GroupDao extends BaseDao<Group> {

    @Query("DELETE FROM group_table")
    void deleteAll();

    @Query("SELECT * FROM group_table WHERE family_id = :familyId ORDER BY rank")
    Maybe<List<Group>> getAllGroupsForAFamily(int familyId);

    /**
     * Unlike getAllGroupsForOneFamily, only the first family row carrying this key, by rank,
     * contributes groups.
     */
    @Query("SELECT * FROM group_table WHERE family_id = (SELECT id FROM family_table WHERE `key` = :familyId ORDER BY rank LIMIT 1) ORDER BY rank")
    Maybe<List<Group>> getAllGroupsForFirstFamily(String familyId);

    @Query("SELECT group_table.* FROM group_table INNER JOIN family_table ON group_table.family_id = family_table.id WHERE family_table.`key` = :familyId ORDER BY group_table.rank")
    Maybe<List<Group>> getAllGroupsForOneFamily(String familyId);

    @Query("SELECT group_table.* FROM group_table INNER JOIN family_table ON group_table.family_id = family_table.id WHERE family_table.`key` = :familyId ORDER BY group_table.rank")
    Observable<List<Group>> getGroupDetailsOfAFamily(String familyId);
}
