package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.testers.Testers;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the tester products (testers_table).
public interface TestersDao extends BaseDao<Testers> {

    Observable<List<Testers>> getAllTesters();

    void deleteAll();
}
