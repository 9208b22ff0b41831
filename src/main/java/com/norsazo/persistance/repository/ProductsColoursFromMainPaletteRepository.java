/*
 * Keeps the products-colours-for-testers entries: it numbers and inserts them, clears them, and
 * looks up the product for a colour code through ProductsColoursFromMainPaletteDao. getInstance
 * creates a single instance lazily, and the constructor is also public.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;

import io.reactivex.Maybe;

import java.util.List;

public class ProductsColoursFromMainPaletteRepository {
    private static ProductsColoursFromMainPaletteRepository repository;
    private BrandsDatabase database;
    private ProductsColoursFromMainPaletteDao productsColoursFromMainPaletteDao;

    public ProductsColoursFromMainPaletteRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsColoursFromMainPaletteDao = database.getProductsColoursFromMainPaletteDao();
    }

    public static ProductsColoursFromMainPaletteRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ProductsColoursFromMainPaletteRepository(context);
        }
        return repository;
    }

    /**
     * Replaces each entry's id with its 1-based position before the DAO insert, which changes the
     * caller's objects; a list of two gets ids 1 and 2.
     */
    public void insertProductsColoursForTesters(List<ProductsColoursForTesters> listProductsColoursForTesters) {
        for (int i = 0; i < listProductsColoursForTesters.size(); i++)
            listProductsColoursForTesters.get(i).setProductColoursId(i + 1);
        productsColoursFromMainPaletteDao.insert(listProductsColoursForTesters);
    }

    public void clearProductsColoursForTesters() {
        productsColoursFromMainPaletteDao.deleteAll();
    }

    /**
     * The result is a Maybe, which may complete without a product.
     */
    public Maybe<Products> getProductsForTesters(String colorCode) {
        return productsColoursFromMainPaletteDao.getProductsForTesters(colorCode);
    }
}
