/*
 * Declares RxJava Observable lookups over this product-to-collection link: rows by product and
 * collection ids, collection details by one or many ids, and a collection id by integer key, plus
 * a synchronous wipe.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the colour collections available per product (products_to_color_collection_table).
public interface ProductsToColorCollectionDao extends BaseDao<ProductsToColorCollection> {

    Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productId, List<String> collectionIds);

    Observable<Collection> getCollectionDetailByCollectionId(String collectionId);

    Observable<List<Collection>> getCollectionDetails(List<String> collectionIds);

    Observable<String> getCollectionId(Integer id);

    void deleteAll();
}
