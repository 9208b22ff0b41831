/*
 * Gives access to the products linked to a brand's colours by wrapping the DAO from the shared
 * brands database, with one lazily created instance kept for reuse.
 */
package com.norsazo.persistance.repository.colortoproducts;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;

import io.reactivex.Maybe;

import java.util.List;

public class ProductsIdsRepository {
    private static ProductsIdsRepository repository;
    private ProductsIdsDao productsIdsDao;

    public ProductsIdsRepository(Context context) {
        BrandsDatabase noteDatabase = BrandsDatabase.getInstance(context);
        productsIdsDao = noteDatabase.getProductsIdsDao();
    }


    public static ProductsIdsRepository getInstance(Context context) {
        // Only the first call's context builds the instance; later calls return it and ignore
        // their context.
        if (repository == null) {
            repository = new ProductsIdsRepository(context);
        }
        return repository;
    }

    public Maybe<List<Products>> getProductsForColors(String brandId) {
        return productsIdsDao.getProductsForColors(brandId);
    }

}
