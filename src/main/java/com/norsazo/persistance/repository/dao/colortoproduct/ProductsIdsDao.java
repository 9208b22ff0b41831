package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Maybe;

import java.util.List;

// Room DAO for the product ids recommended per colour and category (products_for_colors_products_ids_table).
public interface ProductsIdsDao extends BaseDao<ProductsIds> {

    Maybe<List<Products>> getProductsForColors(String colourUid);

    void deleteAll();
}
