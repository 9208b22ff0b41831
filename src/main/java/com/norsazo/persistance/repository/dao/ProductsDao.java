/*
 * Declares the product-table queries used by the data layer, on top of the insert, update and
 * delete methods inherited from BaseDao. Every lookup returns an RxJava or LiveData type, so its
 * SQL runs only when the result is subscribed to or observed. ProductsDao_Impl below holds the
 * statements each method runs.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

// Room DAO for the paint products (products_table) and the product list filters built on it.
public interface ProductsDao extends BaseDao<Products> {

    /**
     * A null brand or category drops that filter, so passing both as null lists every product,
     * lowest rank first.
     */
    LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brand, String category);

    Maybe<List<Products>> getAllProducts();

    /**
     * The keyword reaches LIKE unchanged, so callers add % themselves when they want partial
     * matches.
     */
    Observable<List<Products>> getAllSearchedProducts(String keyword);

    Maybe<List<String>> getAllSheenTypes();

    Maybe<List<String>> getAllProductTypes();

    Maybe<List<String>> getAllSubCategoriesProducts();

    Maybe<List<String>> getAllLocationsProducts();

    Single<Products> getProductImage(String productId);

    Observable<Products> getProductDetail(String productId);

    Maybe<Products> getProduct(String productId);

    Maybe<Products> getProductDetailsFromProductId(String productId);

    Single<List<Products>> getProductInteriorOrExterior(List<String> productIds);

    Maybe<List<Products>> getProductsWithSurfaceUsage(String[] surfaceTypes);

    Maybe<List<Products>> getProductsWithRoomType(String[] roomTypes);

    Maybe<List<Products>> getProductsWithSheen(String[] sheenTypes);

    Maybe<List<Products>> getProductsWithSubcategories(String[] subcategories);

    Maybe<List<Products>> getProductsWithInteriorExterior(String[] locations);

    Maybe<List<Products>> getProductsWithProductType(String[] productTypes);

    void deleteAll();
}
