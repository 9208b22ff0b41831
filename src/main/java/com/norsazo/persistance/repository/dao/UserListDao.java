/*
 * Extends BaseDao for User with one Observable query over stored users.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserListDao extends BaseDao<User> {
    Observable<List<User>> getUserList();
}
