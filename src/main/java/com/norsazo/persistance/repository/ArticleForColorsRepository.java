/*
 * Keeps one repository over the ArticleForColors DAO from the shared BrandsDatabase, numbering a
 * batch before inserting it and clearing the table on request.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.sku.ArticleForColors;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;

import java.util.List;

public class ArticleForColorsRepository {

    private static ArticleForColorsRepository repository;

    private BrandsDatabase database;
    private ArticleForColorsDao articleForColorsDao;

    private ArticleForColorsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        articleForColorsDao = database.getArticleForColorsDao();
    }

    public static ArticleForColorsRepository getInstance(Context context) {
        if(repository == null) {
            repository = new ArticleForColorsRepository(context);
        }
        return  repository;
    }

    /**
     * Each item's id is overwritten in place with its 1-based position, so a list of three gets
     * ids 1, 2 and 3; a second batch carries the same ids, and what happens then depends on the
     * DAO's conflict rule.
     */
    public void insertAllArticleForColorsData(List<ArticleForColors> articleForColorsList) {

        for (int i = 0; i < articleForColorsList.size(); i++) {
            ArticleForColors articleForColors = articleForColorsList.get(i);
            articleForColors.setArticleForColorsId(i + 1);
        }

        articleForColorsDao.insert(articleForColorsList);

    }

    public void clearArticlesForColor() {
        articleForColorsDao.deleteAll();
    }
}
