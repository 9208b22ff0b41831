/*
 * Holds a migrator and its arguments so that the load runs later, on call. Unlike the other task
 * classes, the type is not passed in: each constructor fixes it, 0 for a colour wall migrator and
 * 1 for products-for-colours. This way the cast in call always matches the stored migrator.
 */
package com.norsazo.datamigrators;

import java.util.concurrent.Callable;

// Runs the data load of the migrator given to the chosen constructor.
public final /* synthetic */ class MigratorTaskColourWallProductsForColours implements Callable {
    public final /* synthetic */ int taskType;
    public final /* synthetic */ boolean isDataUpdate;
    public final /* synthetic */ String[] fileNames;
    public final /* synthetic */ DataMigrator migrator;

    /**
     * Argument order here follows ColourWallDataMigrator.invokeProcessDataTask, which takes the
     * flag before the file names.
     */
    public /* synthetic */ MigratorTaskColourWallProductsForColours(ColourWallDataMigrator colourWallDataMigrator, boolean isDataUpdate, String[] fileNames) {
        this.taskType = 0;
        this.migrator = colourWallDataMigrator;
        this.isDataUpdate = isDataUpdate;
        this.fileNames = fileNames;
    }

    public /* synthetic */ MigratorTaskColourWallProductsForColours(ProductsForColoursDataMigrator productsForColoursDataMigrator, String[] fileNames, boolean isDataUpdate) {
        // Any value other than 0 selects the products-for-colours branch, so 1 serves only as a
        // marker.
        this.taskType = 1;
        this.migrator = productsForColoursDataMigrator;
        this.fileNames = fileNames;
        this.isDataUpdate = isDataUpdate;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                // Colour wall's static entry takes isDataUpdate before fileNames, unlike every
                // other migrator call in these task classes.
                return ColourWallDataMigrator.invokeProcessDataTask((ColourWallDataMigrator) this.migrator, this.isDataUpdate, this.fileNames);
            default:
                return ProductsForColoursDataMigrator.invokeProcessDataTask((ProductsForColoursDataMigrator) this.migrator, this.fileNames, this.isDataUpdate);
        }
    }
}
