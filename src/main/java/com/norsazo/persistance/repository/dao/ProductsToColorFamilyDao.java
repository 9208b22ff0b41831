/*
 * Declares the queries for ProductsToColorFamily rows and related colour data on top of the write
 * methods inherited from BaseDao. Most results are Observables, so each query runs only when
 * subscribed.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.Observable;

import java.util.List;

public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {

    Observable<List<ProductsToColorFamily>> getAllColorsFromFamily(String expertId);

    Observable<List<ColorFamilyInfo>> getColorFamilyInfo();

    Observable<ProductsToColorFamily> getFamilyDetailsOfColour(String colourId);

    Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String expertId);

    Observable<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String productId, String technologyId);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForAr(String productId, String technologyId);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSet(String productId, String collectionId);

    Observable<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String productId, String collectionId);

    Observable<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String localID, String collectionId, String marketId);

    /**
     * Unlike most lookups here, returns its list directly rather than as an Observable.
     */
    List<Color> getSetOfColorsById(List<String> setOfColors);

    /**
     * Takes no filter, so it removes every ProductsToColorFamily row and not those of a single
     * product.
     */
    void deleteAll();

    Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String colorId, String expertId);

    Observable<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String productId, String setId, String expertId);
}
