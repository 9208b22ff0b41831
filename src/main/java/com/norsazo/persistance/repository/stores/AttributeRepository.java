/*
 * Stores each store's attribute strings as separate Attribute rows through a DAO held by a lazily
 * created singleton, and can clear them all.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.Attribute;
import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;

import java.util.ArrayList;
import java.util.List;

public class AttributeRepository {

    private static AttributeRepository attributeRepository;
    private BrandsDatabase database;
    private AttributeDao attributeDao;

    public AttributeRepository(Context context) {

        database = BrandsDatabase.getInstance(context);
        attributeDao =  database.getAttributeDao();
    }

    public static AttributeRepository getInstance(Context context) {

        if (attributeRepository == null)
            attributeRepository = new AttributeRepository(context);
        return attributeRepository;
    }

    public void clearAttributes(){

        attributeDao.deleteAll();
    }

    /**
     * Attribute ids run 1, 2, 3 across all stores in list order: store A with two attributes and
     * store B with one give ids 1 and 2 for A and 3 for B. Each row takes its store id from
     * getStoresPrimaryKeyId, which StoreRepository.insertStoreData fills as 1..n, so that should
     * run first on the same list. Rows are inserted one by one.
     */
    public void insertAttributeData(List<Store> storeList) {
        List<Attribute> attributes = new ArrayList<>();
        int attributeId = 0;
        for (int i=0; i<storeList.size(); i++){
            for (String attribute : storeList.get(i).getAttributes()){
                Attribute attributeData = new Attribute();
                attributeId++;
                attributeData.setAttributeId(attributeId);
                attributeData.setStoreId(storeList.get(i).getStoresPrimaryKeyId());
                attributeData.setAttribute(attribute);
                attributeDao.insert(attributeData);
            }
        }
    }

}
