package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.m;

import java.util.List;

public interface StoreFilterDao extends BaseDao<StoreFilters> {

     m<List<StoreFilters>> getAllStoreFilters();

    void deleteAll();

    m<List<StoreSubFilter>> getStoreSubFilters();
}
