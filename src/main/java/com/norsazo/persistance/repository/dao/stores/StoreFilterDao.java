/*
 * Declares filter persistence: BaseDao writes, a bulk delete, and Observable lists of StoreFilters
 * and of StoreSubFilter rows.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface StoreFilterDao extends BaseDao<StoreFilters> {

     Observable<List<StoreFilters>> getAllStoreFilters();

    void deleteAll();

    Observable<List<StoreSubFilter>> getStoreSubFilters();
}
