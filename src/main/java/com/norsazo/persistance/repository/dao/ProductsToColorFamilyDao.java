package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;

import io.reactivex.m;

import java.util.List;

public interface ProductsToColorFamilyDao extends BaseDao<ProductsToColorFamily> {

    m<List<ProductsToColorFamily>> getAllColorsFromFamily(String expertId);

    m<List<ColorFamilyInfo>> getColorFamilyInfo();

    m<ProductsToColorFamily> getFamilyDetailsOfColour(String colourId);

    m<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String expertId);

    m<List<ProductToColourModel>> getFamilyDetailsWhenProductHasColor(String productId, String technologyId);

    m<List<ProductToColourModel>> getAllProductToClourModelForAr(String productId, String technologyId);

    m<List<ProductToColourModel>> getAllProductToClourModelForArSet(String productId, String collectionId);

    m<List<ProductsToColorFamily>> getAllColorFamilyListOfProduct(String productId, String collectionId);

    m<List<ProductToColourModel>> getAllColoursForProductWithNoFamily(String localID, String collectionId, String marketId);

    List<Color> getSetOfColorsById(List<String> setOfColors);

    void deleteAll();

    m<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String colorId, String expertId);

    m<List<ProductToColourModel>> getAllProductToClourModelForArSetExpert(String productId, String setId, String expertId);
}
