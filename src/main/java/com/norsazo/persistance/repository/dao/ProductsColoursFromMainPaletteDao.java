package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

// Room DAO for the colours of the main palette sold as testers (products_colors_for_testers_table).
public interface ProductsColoursFromMainPaletteDao extends BaseDao<ProductsColoursForTesters> {

    Observable<List<String>> getColorUIDFromTester();

    Maybe<Products> getProductsForTesters(String colourUid);

    void deleteAll();
}
