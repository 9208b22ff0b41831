/*
 * Stores tester entries through TestersDao and streams them back as an Observable list. Inserts
 * renumber entries, and clears go through the DAO's deleteAll.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TestersDao;

import io.reactivex.Observable;

import java.util.List;

public class TestersRepository {
    private static TestersRepository testersRepository;
    private BrandsDatabase database;
    private TestersDao testersDao;

    public TestersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        testersDao = database.getTestersDao();
    }

    public static TestersRepository getInstance(Context context) {
        if (testersRepository == null) {
            testersRepository = new TestersRepository(context);
        }
        return testersRepository;
    }

    public Observable<List<Testers>> getAllTesters() {
        return testersDao.getAllTesters();
    }

    /**
     * Each tester's id is overwritten with its 1-based list position before the DAO insert, so the
     * caller's objects change; two testers get ids 1 and 2.
     */
    public void insert(List<Testers> departments) {
        for (int i = 0; i < departments.size(); i++)
            departments.get(i).setTesterId(i + 1);
        testersDao.insert(departments);
    }

    public void clearData() {
        testersDao.deleteAll();
    }
}
