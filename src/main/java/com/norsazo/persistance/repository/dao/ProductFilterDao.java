/*
 * Declares the data access calls for product list filters: inserts, updates and deletes, two
 * reactive queries over active filters, and a wipe of the table.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.ProductFilter;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the product list filters (product_filter_table).
public interface ProductFilterDao extends BaseDao<ProductFilter> {

    Observable<List<ProductFilter>> getProductFilters();

    Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> filterNames);

    void deleteAll();
}
