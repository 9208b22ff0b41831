/*
 * Parses a JSON list of ProductsColoursForTesters entries and stores it through
 * ProductsColoursFromMainPaletteRepository, replacing the old rows when isDataUpdate is set.
 * getInstance shares one migrator, and processDataTask defers the load behind a task callable
 * until an Observable subscriber arrives. clearData empties that same table.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;

import io.reactivex.Observable;

import java.util.List;

// Loads the file pairing main palette colours with their tester products into the products-colours-for-testers table.
public class ProductsColoursFromMainPaletteDataMigrator extends DataMigrator {
    private static final String TAG = ProductsColoursFromMainPaletteDataMigrator.class.getName();

    private static ProductsColoursFromMainPaletteDataMigrator productsColoursFromMainPaletteDataMigrator;

    private ProductsColoursFromMainPaletteRepository productsColoursFromMainPaletteRepository;

    private ProductsColoursFromMainPaletteDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsColoursFromMainPalette";
        productsColoursFromMainPaletteRepository = ProductsColoursFromMainPaletteRepository.getInstance(context);
    }

    /**
     * Creates the migrator on first use; contexts passed later are ignored.
     */
    public static ProductsColoursFromMainPaletteDataMigrator getInstance(Context context) {
        if (productsColoursFromMainPaletteDataMigrator == null) {
            productsColoursFromMainPaletteDataMigrator = new ProductsColoursFromMainPaletteDataMigrator(context);
        }
        return productsColoursFromMainPaletteDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskCollectionsProductsColours(this, fileNames, isDataUpdate, 1));
    }

    /**
     * Reading or parsing failures return FALSE before anything is cleared. An exception thrown by
     * the insert after clearing also returns FALSE, and by then the table has already been
     * emptied.
     */
    private Boolean loadProductsColours(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<ProductsColoursForTesters> productsColours = convertJsonList(ProductsColoursForTesters.class, jsonString);
            if (isDataUpdate) {
                clearData();
            }
            productsColoursFromMainPaletteRepository.insertProductsColoursForTesters(productsColours);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Used by the update path in loadProductsColours, and can also be called on its own to empty
     * the table.
     */
    public void clearData() {
        productsColoursFromMainPaletteRepository.clearProductsColoursForTesters();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(ProductsColoursFromMainPaletteDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadProductsColours(fileNames, isDataUpdate);
    }
}
