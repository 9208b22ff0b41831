/*
 * Backs a product list screen. It keeps products in a list plus a map by id, reads saved filter
 * choices from shared preferences, and turns a filter map into a repository query.
 * getFilteredProducts wraps each filter value in a one-element list and adds "both" to a given
 * location. It calls getAllProducts when no filter is set and getFilteredProducts otherwise, in
 * both cases working on the io scheduler and delivering on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.MyProductRepository;
import com.norsazo.persistance.repository.ProductFiltersRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.colortoproducts.ProductsIdsRepository;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ProductsViewModel extends AndroidViewModel {

    public ProductRepository productRepository;
    public ArrayList<Products> productsList;
    public HashMap<String, Products> productsById;
    public ProductsIdsRepository productsIdsRepository;
    public final MyProductRepository myProductRepository;
    public ProductFiltersRepository productFiltersRepository;
    public Map<String, String> selectedFilters;
    public boolean filtersApplied = false, filtersLoaded = false;
    public Context context;

    public ProductsViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        productRepository = ProductRepository.getInstance(application);
        CategoryRepository.getInstance(application).getCategoryList();
        productRepository.getProductsForGivenBrandAndCategory(null, null);

        myProductRepository = MyProductRepository.getInstance(application);
        productsIdsRepository = ProductsIdsRepository.getInstance(application);
        productFiltersRepository = ProductFiltersRepository.getInstance(application);
        productsById = new HashMap<>();
        // productsList and productsById must be kept in step, because removeProduct finds a list
        // entry through the map.
        productsList = new ArrayList<>(3);
    }

    public final void removeProduct(String productId) {
        // The slot is set to null rather than removed, so the other products keep their indexes.
        // For example, removing the second of three keeps size 3 with null at index 1. An unknown
        // id maps to null, so only a slot that is already null could match.
        int index = productsList.indexOf(productsById.get(productId));
        if (index >= 0)
            productsList.set(index, null);

        if (productsById.containsKey(productId))
            productsById.remove(productId);
    }

    /**
     * Wraps one filter value in a fixed-size list, or returns null for a missing value so the
     * emptiness checks treat it as no filter.
     */
    public static List toSingletonList(String a) {
        if (a == null) {
            return null;
        }
        return Arrays.asList(a);
    }

    public static HashMap loadSelectedFilters(Context context) {
        // Filters are stored as a JSON string under the key selected_filters, in a private
        // preference file of the same name.
        SharedPreferenceManager enfSharedPreferencesHelper = new SharedPreferenceManager(context, "selected_filters", Activity.MODE_PRIVATE);
        String jsonString = enfSharedPreferencesHelper.getString("selected_filters", "");
        Type type = new ProductsViewModelClosure().getType();
        // The JSON is parsed into a map using the Type captured by ProductsViewModelClosure.
        return (HashMap) new Gson().fromJson(jsonString, type);
    }

    public final io.reactivex.Maybe getFilteredProducts(Map<String, String> productfiltersMap) {
        // A null map is treated as no filters, which leads to the getAllProducts branch.
        if (productfiltersMap == null) {
            productfiltersMap = new HashMap<>();
        }
        List surfaceList = toSingletonList(productfiltersMap.get("surfaces"));
        List roomTagsList = toSingletonList(productfiltersMap.get("roomTypes"));
        List sheenList = toSingletonList(productfiltersMap.get("sheen"));
        List catNameList = toSingletonList(productfiltersMap.get("subcategory"));
        List locationList = toSingletonList(productfiltersMap.get("location"));
        List typeList = toSingletonList(productfiltersMap.get("productType"));


        // Arrays.asList returns a fixed-size list, so the location list is copied before "both" is
        // appended. A location value X becomes [X, both], so items tagged both also match.
        if (!AppUtils.isCollectionNullOrEmpty(locationList)) {
            locationList = new ArrayList<>(locationList);
            locationList.add("both");
        }
        // Every product is loaded only when all six lists are null or empty. Any single filter
        // switches to the filtered query, where unset filters are passed as null.
        if (AppUtils.isCollectionNullOrEmpty(surfaceList) &&
                AppUtils.isCollectionNullOrEmpty(roomTagsList)
                && AppUtils.isCollectionNullOrEmpty(sheenList)
                && AppUtils.isCollectionNullOrEmpty(catNameList)
                && AppUtils.isCollectionNullOrEmpty(locationList)
                && AppUtils.isCollectionNullOrEmpty(typeList)) {
            return productRepository
                    .getAllProducts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return productRepository
                .getFilteredProducts(surfaceList, roomTagsList, sheenList, catNameList,
                        locationList, typeList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
