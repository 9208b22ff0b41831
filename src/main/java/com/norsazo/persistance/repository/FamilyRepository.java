/*
 * Reads colour families for the hue bar and for collections through FamilyDao and replaces the
 * stored family list; getInstance hands out one lazily created instance, and reads return Maybe
 * values straight from the DAO.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.Family;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FamilyDao;

import io.reactivex.Maybe;

import java.util.List;

public class FamilyRepository {

    private BrandsDatabase database;
    private FamilyDao familyDao;

    private static FamilyRepository familyRepository;

    public FamilyRepository(Context application) {
        database = BrandsDatabase.getInstance(application);
        familyDao = database.getFamilyDao();
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static FamilyRepository getInstance(Context context) {
        // Created on the first call; later calls reuse it whatever context they pass.
        if (familyRepository == null) {
            familyRepository = new FamilyRepository(context);
        }
        return familyRepository;
    }


    public Maybe<List<Family>> getFamiliesForColourHueBar(String collectionId) {
        return familyDao.getFamiliesForColourHueBar(collectionId);
    }

    public Maybe<List<Family>> getAllFamiliesForACollection(int familyId) {
        return familyDao.getAllFamiliesForACollection(familyId);
    }

    public void insertFamilyListData(List<Family> familyList) {
        // Renumbers families 1..n in list order before insert, mutating the caller's objects; an
        // empty list still reaches the DAO's insert.
        for (int i = 0; i < familyList.size(); i++)
            familyList.get(i).setFamilyId(i + 1);
        familyDao.insert(familyList);
    }

    public void clearFamilyListData() {
        familyDao.deleteAll();
    }
}
