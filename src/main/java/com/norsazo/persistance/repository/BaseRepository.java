/*
 * Keeps one repository that bundles nine DAOs from the shared BrandsDatabase. For each table it
 * offers an insert that renumbers the batch by list position and a clear that deletes every row.
 * The collections, color-collection, color-family and colour-uid tables each have an Expert and a
 * Visualizer pair of methods that call the same DAO, so both variants read and write one table.
 * Clearing either variant empties the table for both. Inserting both variants without a clear
 * between them sends keys starting at 1 twice, and the DAO's conflict rule decides the outcome.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;

import java.util.List;

public class BaseRepository {
    private static BaseRepository baseRepository;
    private BrandsDatabase database;

    //for brands related products
    private RelatedProductsDao relatedProductsDao;

    //for product sku map
    private ProductSkuMapDao productSkuMapDao;

    //for color to product
    private ProductsForColorDao productsForColorDao;

    //for color to product category
    private ColorToProductsCategoryDao colorToProductsCategoryDao;

    //for product ids
    private ProductsIdsDao productsIdsDao;

    /**
     * Each of these four DAOs serves both an Expert and a Visualizer method pair below.
     */
    private CollectionsForProductsDao collectionsForProductsDao;
    private ProductsToColorCollectionDao productsToColorCollectionDao;
    private ProductsToColorFamilyDao productsToColorFamilyDao;
    private ColoursUidForArDao coloursUidForArDao;

    /**
     * All DAOs are fetched once here and reused for the life of the instance.
     */
    private BaseRepository(Context context) {
        database = BrandsDatabase.getInstance(context);

        relatedProductsDao = database.getRelatedProductsDao();
        productSkuMapDao = database.getProductSkuMapDao();
        productsForColorDao = database.getProductsForColorDao();
        colorToProductsCategoryDao = database.getColorToProductsCategoryDao();
        productsIdsDao = database.getProductsIdsDao();
        collectionsForProductsDao = database.getCollectionsForProductsDao();
        productsToColorCollectionDao = database.getProductsToColorCollectionDao();
        productsToColorFamilyDao = database.getProductsToColorFamilyDao();
        coloursUidForArDao = database.getColoursUidForArDao();
    }

    /**
     * Only the first call's Context is used; later calls return the existing instance.
     */
    public static BaseRepository getInstance(Context context) {
        if(baseRepository == null) {
            baseRepository = new BaseRepository(context);
        }
        return  baseRepository;
    }

    //for brands related products
    public void insertBrandsRelatedProductsData(List<RelatedProducts> relatedProductsList) {
        // Numbers related products 1..n by list position before inserting, so a list of four gets
        // ids 1 to 4.
        for(int i = 0; i < relatedProductsList.size(); i++)
        {
            RelatedProducts relatedProducts = relatedProductsList.get(i);
            relatedProducts.setRelatedProductsId(i + 1);
        }
        relatedProductsDao.insert(relatedProductsList);
    }

    public void clearBrandsRelatedProducts() {
        relatedProductsDao.deleteAll();
    }

    //for product sku map
    public void insertProductSkuMapsData(List<ProductSkuMap> productSkuMapsList) {
        // The same position-based numbering; ids depend on list order, not on any field of the SKU
        // map entries.
        for(int i = 0; i < productSkuMapsList.size(); i++) {
            ProductSkuMap productSkuMap = productSkuMapsList.get(i);
            productSkuMap.setProductSkuMapId(i + 1);
        }
        productSkuMapDao.insert(productSkuMapsList);
    }

    public void clearProductSkuMapsData() {
        productSkuMapDao.deleteAll();
    }

    //for color to product
    public void insertColorToProductData(List<ColorToProducts> colorToProductsList) {
        // Ids restart at 1 on every call, so inserting the same list twice reuses identical keys.
        for(int i = 0; i < colorToProductsList.size(); i++) {
            ColorToProducts colorToProducts = colorToProductsList.get(i);
            colorToProducts.setProductsForColorId(i + 1);
        }
        productsForColorDao.insert(colorToProductsList);
    }

    public void clearColorToProductData() {
        productsForColorDao.deleteAll();
    }

    //for color to product category
    public void insertColorToProductsCategoryData(List<ColorToProductsCategory> colorToProductsCategoryList) {
        // Keys follow list order; an empty list sends an empty batch to the DAO.
        for(int i = 0; i < colorToProductsCategoryList.size(); i++) {
            ColorToProductsCategory colorToProductsCategory = colorToProductsCategoryList.get(i);
            colorToProductsCategory.setColorToProductsCategoryId(i + 1);
        }
        colorToProductsCategoryDao.insert(colorToProductsCategoryList);
    }

    public void clearColorToProductsCategoryData() {
        colorToProductsCategoryDao.deleteAll();
    }

    //for product ids
    public void insertProductsIdsData(List<ProductsIds> productsIdsList) {
        // Overwrites any primary key already on the objects with its list position.
        for(int i = 0; i < productsIdsList.size(); i++) {
            ProductsIds productsIds = productsIdsList.get(i);
            productsIds.setProductsPrimaryKeyId(i + 1);
        }
        productsIdsDao.insert(productsIdsList);
    }

    public void clearProductsIdsData() {
        productsIdsDao.deleteAll();
    }

    /**
     * Writes through the same DAO and key setter as insertCollectionsForProductsVisualizerData.
     */
    public void insertcollectionsForProductsExpertData(List<CollectionsForProducts> collectionsForProductsList) {
        for(int i = 0; i < collectionsForProductsList.size(); i++) {
            CollectionsForProducts collectionsForProducts = collectionsForProductsList.get(i);
            collectionsForProducts.setCollectionsForProductsId(i + 1);
        }
        collectionsForProductsDao.insert(collectionsForProductsList);
    }

    /**
     * Deletes every row of the shared collections table, including rows written by the Visualizer
     * insert.
     */
    public void clearCollectionsForProductsExpertData() {
        collectionsForProductsDao.deleteAll();
    }


    /**
     * Identical to the Expert insert; both variants start keys at 1 in the same table.
     */
    public void insertCollectionsForProductsVisualizerData(List<CollectionsForProducts> collectionsForProductsList) {
        for(int i = 0; i < collectionsForProductsList.size(); i++) {
            CollectionsForProducts collectionsForProducts = collectionsForProductsList.get(i);
            collectionsForProducts.setCollectionsForProductsId(i + 1);
        }
        collectionsForProductsDao.insert(collectionsForProductsList);
    }

    /**
     * Runs the same deleteAll as clearCollectionsForProductsExpertData, so it removes Expert rows
     * too.
     */
    public void clearCollectionsForProductsVisualizerData() {
        collectionsForProductsDao.deleteAll();
    }

    /**
     * Keys color collections 1..n by list position, in the table the Visualizer variant also uses.
     */
    public void insertProductsToColorCollectionExpertData(List<ProductsToColorCollection> productsToColorCollections) {
        for(int i = 0; i < productsToColorCollections.size(); i++) {
            ProductsToColorCollection productsToColorCollection = productsToColorCollections.get(i);
            productsToColorCollection.setCollectionPrimaryKeyId(i + 1);
        }
        productsToColorCollectionDao.insert(productsToColorCollections);
    }

    /**
     * Empties the color-collection table for both variants.
     */
    public void clearProductsToColorCollectionExpertData() {
        productsToColorCollectionDao.deleteAll();
    }


    /**
     * Uses the same table and numbering as the Expert variant.
     */
    public void insertProductsToColorCollectionVisualizerData(List<ProductsToColorCollection> productsToColorCollections) {
        for(int i = 0; i < productsToColorCollections.size(); i++) {
            ProductsToColorCollection productsToColorCollection = productsToColorCollections.get(i);
            productsToColorCollection.setCollectionPrimaryKeyId(i + 1);
        }
        productsToColorCollectionDao.insert(productsToColorCollections);
    }

    /**
     * Also clears rows inserted through the Expert variant.
     */
    public void clearProductsToColorCollectionVisualizerData() {
        productsToColorCollectionDao.deleteAll();
    }


    /**
     * Family ids are list positions, so reordering the input changes which family gets which id.
     */
    public void insertProductsToColorFamilyExpertData(List<ProductsToColorFamily> productsToColorFamilyList) {
        for(int i = 0; i < productsToColorFamilyList.size(); i++) {
            ProductsToColorFamily productsToColorFamily = productsToColorFamilyList.get(i);
            productsToColorFamily.setFamilyId(i + 1);
        }
        productsToColorFamilyDao.insert(productsToColorFamilyList);
    }

    /**
     * Clears the family table shared with the Visualizer variant.
     */
    public void clearProductsToColorFamilyExpertData() {
        productsToColorFamilyDao.deleteAll();
    }


    /**
     * Writes to the same family table as the Expert insert, starting ids at 1 again.
     */
    public void insertProductsToColorFamilyVisualizerData(List<ProductsToColorFamily> productsToColorFamilyList) {
        for(int i = 0; i < productsToColorFamilyList.size(); i++) {
            ProductsToColorFamily productsToColorFamily = productsToColorFamilyList.get(i);
            productsToColorFamily.setFamilyId(i + 1);
        }
        productsToColorFamilyDao.insert(productsToColorFamilyList);
    }

    /**
     * Clears Expert family rows too.
     */
    public void clearProductsToColorFamilyVisualizerData() {
        productsToColorFamilyDao.deleteAll();
    }

    /**
     * Despite the color-family wording, this writes ColoursUidForAr rows and numbers their colour
     * uid ids 1..n.
     */
    public void insertProductsToColorFamilyColoursExpertData(List<ColoursUidForAr> coloursUidForArList) {
        for(int i = 0; i < coloursUidForArList.size(); i++) {
            ColoursUidForAr coloursUidForAr = coloursUidForArList.get(i);
            coloursUidForAr.setColourUidId(i + 1);
        }
        coloursUidForArDao.insert(coloursUidForArList);
    }

    /**
     * Empties the colour-uid table, whichever variant inserted the rows.
     */
    public void clearProductsToColorFamilyColoursExpertData() {
        coloursUidForArDao.deleteAll();
    }


    /**
     * Uses the same table and id numbering as the Expert colours insert.
     */
    public void insertProductsToColorFamilyColoursVisualizerData(List<ColoursUidForAr> coloursUidForArList) {
        for(int i = 0; i < coloursUidForArList.size(); i++) {
            ColoursUidForAr coloursUidForAr = coloursUidForArList.get(i);
            coloursUidForAr.setColourUidId(i + 1);
        }
        coloursUidForArDao.insert(coloursUidForArList);
    }

    /**
     * Runs the same deleteAll as the Expert clear.
     */
    public void clearProductsToColorFamilyColoursVisualizerData() {
        coloursUidForArDao.deleteAll();
    }

}
