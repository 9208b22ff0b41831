/*
 * Gives access to colour groups of families through GroupDao. Lookups by numeric or string family
 * id return Maybe or Observable straight from the DAO, insertGroupListData renumbers and writes a
 * whole list, and clearGroupListData deletes every row. getInstance keeps one lazily created
 * instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.GroupDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class GroupRepository {

    private BrandsDatabase database;
    private GroupDao groupDao;

    private static GroupRepository groupRepository;

    public GroupRepository(Context application) {
        database = BrandsDatabase.getInstance(application);
        groupDao = database.getGroupDao();
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static GroupRepository getInstance(Context context) {
        // The first call creates the instance; the context of later calls is unused.
        if (groupRepository == null) {
            groupRepository = new GroupRepository(context);
        }
        return groupRepository;
    }


    public Maybe<List<Group>> getAllGroupsForAFamily(int familyId) {
        return groupDao.getAllGroupsForAFamily(familyId);
    }

    public Maybe<List<Group>> getAllGroupsForFirstFamily(String familyId) {
        return groupDao.getAllGroupsForFirstFamily(familyId);
    }

    public Maybe<List<Group>> getAllGroupsForOneFamily(String familyId) {
        return groupDao.getAllGroupsForOneFamily(familyId);
    }

    public void insertGroupListData(List<Group> groupList) {
        // Ids become list positions 1..n before insert, e.g. two groups get 1 and 2, replacing the
        // ids they arrived with.
        for (int i = 0; i < groupList.size(); i++)
            groupList.get(i).setGroupId(i + 1);
        groupDao.insert(groupList);
    }

    public void clearGroupListData() {
        groupDao.deleteAll();
    }

    public Observable<List<Group>> getGroupDetailsOfAFamily(String familyId) {
        return groupDao.getGroupDetailsOfAFamily(familyId);
    }
}
