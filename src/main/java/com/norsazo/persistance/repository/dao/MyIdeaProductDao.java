/*
 * Adds to BaseDao's operations on MyIdeaProduct: deletes by product id and by idea id, a lookup of
 * one product in an idea, counts of matching products with or without a color, and checks and
 * deletes keyed on asset ids.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaProduct;

import io.reactivex.Observable;

public interface MyIdeaProductDao extends BaseDao<MyIdeaProduct> {

    int deleteIdeaProduct(int id);

    int deleteIdeaProductsForIdea(int myIdeaId);

    Observable<MyIdeaProduct> getIdeaProductByID(int myIdeaId, String productId);

    /**
     * Unlike the ForViz and without-color variants, this count also takes a colorCode, and it
     * takes a userId as well.
     */
    int getCountOfProductWithColor(int myIdeaId, String canvasId, int colorId, String colorCode, String userId);

    int getCountOfProductWithColorForViz(int myIdeaId, String canvasId, int colorId, String userId);

    int getCountOfProductWithoutColor(int myIdeaId, String canvasId, int colorId);

    int isProductAssetsPresent(String assetId);

    int deleteAllProductWithAssetsId();

    void deleteMyIdeasProducts();
}
