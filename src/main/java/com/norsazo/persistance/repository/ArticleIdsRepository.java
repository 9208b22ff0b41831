/*
 * Keeps one repository over two DAOs from the shared BrandsDatabase, one for article ids per color
 * and one for article ids per product. Each table has a clear method and an insert method that
 * numbers the batch by list position before handing it to the DAO. The two tables are handled
 * independently of each other.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.ArticleIdsForColors;
import com.norsazo.entity.sku.ArticleIdsForProducts;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;

import java.util.List;

public class ArticleIdsRepository {

    private static ArticleIdsRepository repository;

    private BrandsDatabase database;
    private ArticleIdsForColorsDao articleIdsForColorsDao;
    private ArticleIdsForProductsDao articleIdsForProductsDao;

    private ArticleIdsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleIdsForColorsDao = database.getArticleIdsForColorsDao();
        articleIdsForProductsDao = database.getArticleIdsForProductsDao();
    }

    public static ArticleIdsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ArticleIdsRepository(context);
        }
        return repository;
    }

    /**
     * Clears only the per-color table; rows in the per-product table stay.
     */
    public void clearArticleIdsForColors() {
        articleIdsForColorsDao.deleteAll();
    }

    public void clearArticleIdsForProducts() {
        articleIdsForProductsDao.deleteAll();
    }

    /**
     * Assigns primary keys 1..n in list order by mutating the passed objects, so a list of two
     * gets keys 1 and 2; an empty list reaches the DAO as an empty batch.
     */
    public void insertArticleIdsForColorsData(List<ArticleIdsForColors> articleIdsForColorsListData) {

        for(int i = 0; i < articleIdsForColorsListData.size(); i++) {
            ArticleIdsForColors articleIdsForColors = articleIdsForColorsListData.get(i);
            articleIdsForColors.setArticleIdsPrimaryKey(i + 1);
        }

        articleIdsForColorsDao.insert(articleIdsForColorsListData);
    }

    /**
     * Uses the same numbering as the color variant on its own table, so keys in both tables start
     * at 1.
     */
    public void insertArticleIdsForProductsData(List<ArticleIdsForProducts> articleIdsForProductsList) {

        for(int i = 0; i < articleIdsForProductsList.size(); i++) {
            ArticleIdsForProducts articleIdsForProducts = articleIdsForProductsList.get(i);
            articleIdsForProducts.setArticleIdsProductsPrimaryKey(i + 1);
        }

        articleIdsForProductsDao.insert(articleIdsForProductsList);
    }

}
