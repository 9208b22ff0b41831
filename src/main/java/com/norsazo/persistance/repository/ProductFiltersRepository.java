/*
 * Stores and reads product filters through ProductFilterDao, numbering each filter by its list
 * position before insert. Reads come back as Observables, either for every filter the DAO returns
 * or for those matching given names. Writes and clears run directly on the caller's thread.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductFilterDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductFiltersRepository {
    private BrandsDatabase database;
    private ProductFilterDao productFilterDao;
    private static ProductFiltersRepository productFiltersRepository;

    public ProductFiltersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productFilterDao = database.getProductFilterDao();
    }

    public static ProductFiltersRepository getInstance(Context context) {
        if (productFiltersRepository == null) {
            productFiltersRepository = new ProductFiltersRepository(context);
        }
        return productFiltersRepository;
    }

    public Observable<List<ProductFilter>> getAllActiveProductFilters() {
        return productFilterDao.getProductFilters();
    }

    public Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> filterName) {
        return productFilterDao.getProductFiltersWithNames(filterName);
    }

    /**
     * Overwrites each filter's id with its 1-based list position before inserting, which changes
     * the caller's objects; three filters get ids 1, 2 and 3. An empty list is passed to the DAO
     * as it is.
     */
    public void insertProductFilterData(List<ProductFilter> productFilterList) {
        for (int i = 0; i < productFilterList.size(); i++)
            productFilterList.get(i).setProductFilterId(i + 1);
        productFilterDao.insert(productFilterList);
    }

    public void clearProductFilterData() {
        productFilterDao.deleteAll();
    }
}
