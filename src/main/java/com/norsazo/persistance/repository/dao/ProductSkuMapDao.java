package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ProductSkuMap;

// Room DAO for the product to SKU map (product_sku_map_table).
public interface ProductSkuMapDao extends BaseDao<ProductSkuMap> {

    void deleteAll();
}
