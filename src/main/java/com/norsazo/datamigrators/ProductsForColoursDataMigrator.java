/*
 * Parses the products-for-colours JSON into three linked tables: colours, their categories and
 * each category's product ids. processDataTask hands a callable to RxJava, and that callable comes
 * back through invokeProcessDataTask to loadProductsForColours. That method reads and parses the
 * file, flattens the nested lists with 1-based parent numbers and inserts parents before children.
 * When isDataUpdate is set, clearData first removes the old rows. One shared instance keeps one
 * BaseRepository for all calls.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.entity.colorstoproducts.ProductsForColorsMasterClass;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

// Loads the products-for-colours file: per colour uid its product categories and their product ids.
public class ProductsForColoursDataMigrator extends DataMigrator {
    private static final String TAG = ProductsForColoursDataMigrator.class.getName();

    /**
     * Shared instance, created by the first getInstance call; later calls return it and ignore the
     * context they pass.
     */
    private static ProductsForColoursDataMigrator productsForColoursDataMigrator;

    private BaseRepository baseRepository;

    private ProductsForColoursDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsForColours";
        baseRepository = BaseRepository.getInstance(context);
    }

    public static ProductsForColoursDataMigrator getInstance(Context context) {
        if (productsForColoursDataMigrator == null) {
            productsForColoursDataMigrator = new ProductsForColoursDataMigrator(context);
        }
        return productsForColoursDataMigrator;
    }

    /**
     * The load runs only when the returned Observable is subscribed, and the Observable emits the
     * callable's Boolean result.
     */
    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskColourWallProductsForColours(this, fileNames, isDataUpdate));
    }

    private Boolean loadProductsForColours(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            ProductsForColorsMasterClass master = convertJsonData(ProductsForColorsMasterClass.class, jsonString);
            List<ColorToProducts> colorToProductsList = master.getProductsForColours();
            // A file without the products-for-colours list clears and inserts nothing, even on an
            // update, and still reports TRUE.
            if (colorToProductsList != null) {
                if (isDataUpdate) {
                    clearData();
                }
                // The repository numbers each table from 1 in list order; children point at their parent's number.
                List<ColorToProductsCategory> categories = new ArrayList<>();
                List<ProductsIds> productsIdsList = new ArrayList<>();
                for (int i = 0; i < colorToProductsList.size(); i++) {
                    List<ColorToProductsCategory> categoryList = colorToProductsList.get(i).getCategories();
                    if (categoryList == null) {
                        continue;
                    }
                    for (ColorToProductsCategory category : categoryList) {
                        // Uses the colour's list index plus one, so a colour whose categories are
                        // null still takes a number: colours at index 0 and 1 give ids 1 and 2.
                        category.setProductsForColorId(i + 1);
                        categories.add(category);
                        if (category.getProducts() == null) {
                            continue;
                        }
                        for (String productId : category.getProducts()) {
                            ProductsIds productsIds = new ProductsIds();
                            // categories.size() right after the add is this category's 1-based
                            // position across all colours. Example: colour 1 has categories A (p1,
                            // p2) and B, and colour 2 has C (p3); p1 and p2 get 1, and p3 gets 3.
                            productsIds.setCategoryId(categories.size());
                            productsIds.setProductsIds(productId);
                            productsIdsList.add(productsIds);
                        }
                    }
                }
                // Parents go in before children, in the same list order that was used to give out
                // the numbers.
                baseRepository.insertColorToProductData(colorToProductsList);
                baseRepository.insertColorToProductsCategoryData(categories);
                baseRepository.insertProductsIdsData(productsIdsList);
            }
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Removes product ids, then categories, then colours, which is the reverse of the insert
     * order.
     */
    public void clearData() {
        baseRepository.clearProductsIdsData();
        baseRepository.clearColorToProductsCategoryData();
        baseRepository.clearColorToProductData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(ProductsForColoursDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadProductsForColours(fileNames, isDataUpdate);
    }
}
