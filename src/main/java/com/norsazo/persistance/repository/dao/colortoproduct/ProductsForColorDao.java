package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.persistance.repository.dao.BaseDao;

// Room DAO for the colours that have product recommendations (color_to_products_table).
public interface ProductsForColorDao extends BaseDao<ColorToProducts> {

    void deleteAll();
}
