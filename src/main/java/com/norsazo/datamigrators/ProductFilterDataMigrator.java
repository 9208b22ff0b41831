/*
 * Parses the product filter JSON as a list and hands it unchanged to the product filters
 * repository, clearing the old rows first on an update. The shared instance's processDataTask
 * defers this behind a task callable, and clearData only empties the filter table.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.persistance.repository.ProductFiltersRepository;

import io.reactivex.Observable;

import java.util.List;

// Loads the product filters file (which filters the product list offers, in order) into the product filter table.
public class ProductFilterDataMigrator extends DataMigrator {
    private static final String TAG = ProductFilterDataMigrator.class.getName();

    private static ProductFilterDataMigrator productFilterDataMigrator;

    private ProductFiltersRepository productFiltersRepository;

    private ProductFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productFilter";
        productFiltersRepository = ProductFiltersRepository.getInstance(context);
    }

    /**
     * Builds the migrator once; the context on later calls is not used.
     */
    public static ProductFilterDataMigrator getInstance(Context context) {
        if (productFilterDataMigrator == null) {
            productFilterDataMigrator = new ProductFilterDataMigrator(context);
        }
        return productFilterDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        // Runs on subscription, once per subscriber.
        return Observable.fromCallable(
                new MigratorTaskBrandsProductFilterWallType(this, fileNames, isDataUpdate, 1));
    }

    /**
     * The old data is cleared only after the list has parsed, so a broken file returns FALSE and
     * leaves the previous filters. The list is passed on in file order without changes.
     */
    private Boolean loadProductFilters(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<ProductFilter> productFilters = convertJsonList(ProductFilter.class, jsonString);
            if (isDataUpdate) {
                clearData();
            }
            productFiltersRepository.insertProductFilterData(productFilters);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        productFiltersRepository.clearProductFilterData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(ProductFilterDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadProductFilters(fileNames, isDataUpdate);
    }
}
