/*
 * Walks the nested collections-for-products JSON and gives each collection, family and colour uid
 * row the number of its parent, taken from list positions. It then writes the four lists through
 * the shared base repository, parents first. On an update the tables are cleared only after the
 * file has been parsed, child tables first.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.productstocolor.ProductsToColorMasterClass;
import com.norsazo.persistance.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

// Loads the collections-for-products file: per product its colour collections, their families and the families' colour uids.
public class CollectionsForProductsDataMigrator extends DataMigrator {
    private static final String TAG = CollectionsForProductsDataMigrator.class.getName();

    private static CollectionsForProductsDataMigrator collectionsForProductsDataMigrator;

    private BaseRepository baseRepository;

    private CollectionsForProductsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "collectionsForProducts";
        baseRepository = BaseRepository.getInstance(context);
    }

    public static CollectionsForProductsDataMigrator getInstance(Context context) {
        if (collectionsForProductsDataMigrator == null) {
            collectionsForProductsDataMigrator = new CollectionsForProductsDataMigrator(context);
        }
        return collectionsForProductsDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskCollectionsProductsColours(this, fileNames, isDataUpdate, 0));
    }

    private Boolean loadCollectionsForProducts(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            // The file is one object, and its collections list is read from the parsed master
            // rather than through convertJsonList.
            ProductsToColorMasterClass master = convertJsonData(ProductsToColorMasterClass.class, jsonString);
            List<CollectionsForProducts> collectionsForProductsList = master.getCollectionsForProducts();
            // With no collections list nothing is cleared or written, yet the method still returns
            // TRUE, even for an update.
            if (collectionsForProductsList != null) {
                if (isDataUpdate) {
                    clearData();
                }
                // The repository numbers each table from 1 in list order; children point at their parent's number.
                List<ProductsToColorCollection> collections = new ArrayList<>();
                List<ProductsToColorFamily> families = new ArrayList<>();
                List<ColoursUidForAr> colourUids = new ArrayList<>();
                // The loop index plus one is the parent number, so entries without collections
                // still take a number.
                for (int i = 0; i < collectionsForProductsList.size(); i++) {
                    List<ProductsToColorCollection> collectionList = collectionsForProductsList.get(i).getProductsToColorCollections();
                    if (collectionList == null) {
                        continue;
                    }
                    for (ProductsToColorCollection collection : collectionList) {
                        // A collection's own number is collections.size() after the add; families
                        // read that size, so a collection with no families still counts.
                        collection.setCollectionsForProductsId(i + 1);
                        collections.add(collection);
                        if (collection.getFamilies() == null) {
                            continue;
                        }
                        for (ProductsToColorFamily family : collection.getFamilies()) {
                            // If the first entry holds two collections and the second entry holds
                            // one, the families of that third collection get the number 3.
                            family.setCollectionId(collections.size());
                            families.add(family);
                            if (family.getColours() == null) {
                                continue;
                            }
                            for (String colourUid : family.getColours()) {
                                ColoursUidForAr coloursUidForAr = new ColoursUidForAr();
                                // Read after the family is added, so it equals that family's
                                // number, counted across all collections.
                                coloursUidForAr.setProductsToColorFamilyId(families.size());
                                coloursUidForAr.setUid(colourUid);
                                colourUids.add(coloursUidForAr);
                            }
                        }
                    }
                }
                // Parents go in before children, matching the numbers handed out above.
                baseRepository.insertCollectionsForProductsVisualizerData(collectionsForProductsList);
                baseRepository.insertProductsToColorCollectionVisualizerData(collections);
                baseRepository.insertProductsToColorFamilyVisualizerData(families);
                baseRepository.insertProductsToColorFamilyColoursVisualizerData(colourUids);
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        // Deletes colour uids, then families, then collections, then the top-level entries: the
        // insert order reversed.
        baseRepository.clearProductsToColorFamilyColoursVisualizerData();
        baseRepository.clearProductsToColorFamilyVisualizerData();
        baseRepository.clearProductsToColorCollectionVisualizerData();
        baseRepository.clearCollectionsForProductsVisualizerData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(CollectionsForProductsDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadCollectionsForProducts(fileNames, isDataUpdate);
    }
}
