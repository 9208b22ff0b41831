/*
 * Reads the stores JSON as one object and writes it through three repositories: its stores, the
 * attributes taken from those stores, and its store attribute list. processDataTask runs the load
 * in a lambda inside a deferred Observable, so this migrator needs no static entry point.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.StoreMaster;
import com.norsazo.persistance.repository.stores.AttributeRepository;
import com.norsazo.persistance.repository.stores.StoreAttributeRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;

import io.reactivex.Observable;

// Loads the stores file: the stores, each store's attributes and the attribute descriptions.
public class StoresDataMigrator extends DataMigrator {
    private static final String TAG = StoresDataMigrator.class.getName();

    private static StoresDataMigrator storesDataMigrator;

    private StoreRepository storeRepository;
    private AttributeRepository attributeRepository;
    private StoreAttributeRepository storeAttributeRepository;

    private StoresDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "stores";
        storeRepository = StoreRepository.getInstance(context);
        attributeRepository = AttributeRepository.getInstance(context);
        storeAttributeRepository = StoreAttributeRepository.getInstance(context);
    }

    public static StoresDataMigrator getInstance(Context context) {
        if (storesDataMigrator == null) {
            storesDataMigrator = new StoresDataMigrator(context);
        }
        return storesDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(() -> loadStores(fileNames, isDataUpdate));
    }

    private Boolean loadStores(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            // The whole file is one object, so convertJsonData is used, and its two lists are
            // checked separately.
            StoreMaster storeMaster = convertJsonData(StoreMaster.class, jsonString);
            if (isDataUpdate) {
                clearData();
            }
            if (storeMaster.getStores() != null) {
                storeRepository.insertStoreData(storeMaster.getStores());
                // The attribute repository receives the same store list, not a separate attribute
                // list.
                attributeRepository.insertAttributeData(storeMaster.getStores());
            }
            // Each list is optional: a file with stores but no store attributes still writes the
            // stores and returns TRUE.
            if (storeMaster.getStoreAttributes() != null) {
                storeAttributeRepository.insertStoreAttributeData(storeMaster.getStoreAttributes());
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        // Attributes are cleared before stores; store attributes, which are inserted from their
        // own list, go last.
        attributeRepository.clearAttributes();
        storeRepository.clearStores();
        storeAttributeRepository.clearStoreAttributes();
    }
}
