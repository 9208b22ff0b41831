/*
 * Gives callers one shared access point to the product-to-collection DAO obtained from
 * BrandsDatabase. The instance is created lazily on the first getInstance call. Every public query
 * forwards its arguments to the DAO and returns the DAO's Observable unchanged, so threading and
 * emission behavior come entirely from the DAO.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductsToColorCollectionRepository {
    private static ProductsToColorCollectionRepository productsToColorCollectionRepository;
    private ProductsToColorCollectionDao productsToColorCollectionDao;

    private ProductsToColorCollectionRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        productsToColorCollectionDao = database.getProductsToColorCollectionDao();
    }

    /**
     * The first call builds the repository from the given context; later calls return that same
     * object and ignore their context argument.
     */
    public static ProductsToColorCollectionRepository getInstance(Context context) {
        if (productsToColorCollectionRepository == null)
            productsToColorCollectionRepository = new ProductsToColorCollectionRepository(context);
        return productsToColorCollectionRepository;
    }

    public Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String comId,List<String> marketNames) {

        // The company id and market name list go straight to the DAO; no filtering or empty-list
        // handling happens here.
        return  productsToColorCollectionDao.getAllCollectionsForProductAndMarket(comId, marketNames);


    }

    public Observable<String> getCollectionId(Integer id) {

       return productsToColorCollectionDao.getCollectionId(id);
    }
    public Observable<Collection> getCollectionDetails( String collectionId){
        return productsToColorCollectionDao.getCollectionDetailByCollectionId(collectionId);
    }

    public Observable<List<Collection>> getCollectionDetailsList(List<String> collectionIdList){
        return productsToColorCollectionDao.getCollectionDetails(collectionIdList);
    }


}
