/*
 * Serves product queries from ProductsDao and builds a multi-criteria product filter on top of
 * them. getFilteredProducts runs one DAO query per non-empty criterion list and folds the results
 * with Maybe.zip. Each fold keeps only the products common to both sides, matched by id in
 * getCommonProducts. The class also caches the LiveData of the last brand-and-category query with
 * its arguments. Search, lookup, insert and clear calls pass straight through to the DAO.
 */
package com.norsazo.persistance.repository;

import app.consent.support.EnumNames;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.utils.AppUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ProductRepository {

    private static ProductRepository productRepository;
    /**
     * Replaced on each getProductsForGivenBrandAndCategory call; the constructor first fills it
     * with brand and category both null.
     */
    private LiveData<List<Products>> productsForGivenBrandAndCategory;
    private String brand;
    private String category;
    private BrandsDatabase database;
    private ProductsDao productsDao;

    private ProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsDao = database.getProductsDao();
        // brand and category are still null here, so this first query is made with null arguments.
        productsForGivenBrandAndCategory = productsDao.getProductsForGivenBrandAndCategory(brand, category);
    }

    public static ProductRepository getInstance(Context context) {
        if (productRepository == null) {
            productRepository = new ProductRepository(context);
        }
        return productRepository;
    }

    /**
     * Keeps the products of the first list whose id, as a string, also appears in the second, in
     * first-list order. If an id repeats within a list, its last element wins. For example, ids
     * [1, 2, 3] and [3, 1] give the products with ids 1 and 3, taken from the first list.
     */
    public List<Products> getCommonProducts(List<Products> listFromSurfaceFilter, List<Products> listFromRoomTypeFilter) {
        Map<String, Products> hashMapSurfaceFilter = new LinkedHashMap<>();
        Map<String, Products> hashMapRoomTypeFilter = new LinkedHashMap<>();

        for (Products ele : listFromSurfaceFilter) {
            hashMapSurfaceFilter.put(String.valueOf(ele.getProductsId()), ele);
        }

        for (Products ele : listFromRoomTypeFilter) {
            hashMapRoomTypeFilter.put(String.valueOf(ele.getProductsId()), ele);
        }

        LinkedHashMap<String, Products> intersection = new LinkedHashMap<>(hashMapSurfaceFilter);
        // retainAll on the key set removes the non-matching entries from the backing map.
        intersection.keySet().retainAll(hashMapRoomTypeFilter.keySet());

        return new ArrayList<>(intersection.values());
    }

    /**
     * With no earlier filter, the new one is used alone. Otherwise zip emits the intersection only
     * when both queries emit, so if either completes empty the result is empty.
     */
    private Maybe<List<Products>> updateFilteredProducts(Maybe<List<Products>> oldFilter, Maybe<List<Products>> newFilter) {
        if (oldFilter == null) {
            oldFilter = newFilter;
        } else {
            if (newFilter == null) {
                throw new NullPointerException("other is null");
            }
            oldFilter = Maybe.zip(oldFilter, newFilter, this::getCommonProducts);
        }
        return oldFilter;
    }

    /**
     * Each non-empty list adds one criterion, and the criteria combine as an intersection in the
     * fixed order surface, room, sheen, subcategory, location, product type. For example, surface
     * [Wall] and room [Kitchen] yield only the products returned by both queries.
     */
    public Maybe<List<Products>> getFilteredProducts(List<String> surfaceTypeList, List<String> roomTypeList, List<String> sheenTypeList, List<String> subCategoryTypeList, List<String> productsLocationData, List<String> productTypeData) {
        Maybe<List<Products>> filteredProducts = null;
        if (!AppUtils.isCollectionNullOrEmpty(surfaceTypeList))
            filteredProducts = productsDao.getProductsWithSurfaceUsage(surfaceTypeList.toArray(new String[0]));
        if (!AppUtils.isCollectionNullOrEmpty(roomTypeList))
            filteredProducts = updateFilteredProducts(filteredProducts, productsDao.getProductsWithRoomType(roomTypeList.toArray(new String[0])));
        if (!AppUtils.isCollectionNullOrEmpty(sheenTypeList))
            filteredProducts = updateFilteredProducts(filteredProducts, productsDao.getProductsWithSheen(sheenTypeList.toArray(new String[0])));
        if (!AppUtils.isCollectionNullOrEmpty(subCategoryTypeList)) {
            filteredProducts = updateFilteredProducts(filteredProducts, productsDao.getProductsWithSubcategories(subCategoryTypeList.toArray(new String[0])));
        }
        if (!AppUtils.isCollectionNullOrEmpty(productsLocationData)) {
            ListIterator<String> listIterator = productsLocationData.listIterator();
            while (listIterator.hasNext()) {
                // Lowercases the location values in place with the default locale, so the caller's
                // list is changed.
                listIterator.set(listIterator.next().toLowerCase());
            }
            filteredProducts = updateFilteredProducts(filteredProducts, productsDao.getProductsWithInteriorExterior(productsLocationData.toArray(new String[0])));
        }
        if (!AppUtils.isCollectionNullOrEmpty(productTypeData))
            filteredProducts = updateFilteredProducts(filteredProducts, productsDao.getProductsWithProductType(productTypeData.toArray(new String[0])));

        // When every list is null or empty, the result completes without emitting instead of
        // emitting an empty list.
        if (filteredProducts == null) {
            filteredProducts = Maybe.empty();
        }
        return filteredProducts;
    }

    public Maybe<List<Products>> getAllProducts() {
        return productsDao.getAllProducts();
    }

    /**
     * Stores the arguments and replaces the cached LiveData with a query for them.
     */
    public LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brand, String category) {
        this.brand = brand;
        this.category = category;
        productsForGivenBrandAndCategory = productsDao.getProductsForGivenBrandAndCategory(brand, category);
        return productsForGivenBrandAndCategory;
    }

    public Maybe<List<String>> getAllSheenTypes() {
        return productsDao.getAllSheenTypes();
    }

    public Observable<List<Products>> getAllSearchedProducts(String keyword) {
        // The keyword is passed to EnumNames.wrap with "%" as its first and last argument, and the
        // result becomes the DAO search pattern.
        String formattedKeyword = EnumNames.wrap("%",keyword,"%");
        return productsDao.getAllSearchedProducts(formattedKeyword);
    }

    public Maybe<List<String>> getAllProductTypes() {
        return productsDao.getAllProductTypes();
    }

    public Maybe<List<String>> getAllSubCatagoriesProducts() {
        return productsDao.getAllSubCategoriesProducts();
    }

    public io.reactivex.Single<Products> getProductImage(String productId) {
        return productsDao.getProductImage(productId);
    }

    public Maybe<List<String>> getAllLocationsProducts() {
        return productsDao.getAllLocationsProducts();
    }

    public void insertBrandsProductListData(List<Products> productsList) {
        productsDao.insert(productsList);
    }

    public void clearBrandsProductList() {
        productsDao.deleteAll();
    }

    public Observable<Products> getProductDetail(String productId) {
        return productsDao.getProductDetail(productId);
    }


    public Maybe<Products> getProduct(String skuName) {
        return productsDao.getProduct(skuName);
    }

    /**
     * Only exceptions thrown while obtaining the Maybe are caught, and in that case null is
     * returned. Errors raised after subscription reach the subscriber instead.
     */
    public Maybe<Products> getProductDetailsFromProductId(String santa_maria_product_id) {
        Maybe<Products> product = null;
        try {
            product = productsDao.getProductDetailsFromProductId(santa_maria_product_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return product;
    }

    /**
     * Collects the product id from each line item's variant in list order and queries them
     * together; a line item with no variant throws NullPointerException.
     */
    public io.reactivex.Single<List<Products>> getProductInteriororExterior(List<LineItem> lineItamList) {
        List<String> sateIds = new ArrayList<>();
        for (LineItem lineItem : lineItamList) {
            sateIds.add(lineItem.getProductVariant().getSanta_maria_product_id());
        }
        return productsDao.getProductInteriorOrExterior(sateIds);
    }
}
