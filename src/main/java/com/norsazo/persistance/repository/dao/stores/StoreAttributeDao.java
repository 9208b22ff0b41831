/*
 * Declares store-attribute persistence: BaseDao writes, a bulk delete, and an Observable lookup of
 * one StoreAttribute by name.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

public interface StoreAttributeDao extends BaseDao<StoreAttribute> {

    Observable<StoreAttribute> getStoreAttribute(String name);

    void deleteAll();
}
