/*
 * Keeps one shared repository for the user list, built from the DAO of the database that
 * BrandsDatabase.getInstance returns, and hands each call straight to that DAO. Reads come back as
 * an RxJava Observable of the whole list, while insert and delete return whatever number the DAO
 * gives.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.myidea.User;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.UserListDao;

import io.reactivex.Observable;

import java.util.List;

// Repository for the users that have logged in on this device (user_list_table).
public class UserListRepository {
    private static UserListRepository userListRepository;
    private BrandsDatabase database;
    private UserListDao userListDao;

    private UserListRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        userListDao = database.getUserListDao();
    }

    public static UserListRepository getUserListRepository(Context context) {
        // Only the first call's Context is used; later calls return the existing instance and
        // ignore their argument.
        if (userListRepository == null) {
            userListRepository = new UserListRepository(context);
        }
        return userListRepository;
    }

    public Observable<List<User>> getUserList() {
        return userListDao.getUserList();
    }

    public long insertUser(User user) {
        return userListDao.insert(user);
    }

    public int deleteUser(User user) {
        return userListDao.delete(user);
    }
}
