package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.Article;
import com.norsazo.persistance.repository.ArticleRepository;

import io.reactivex.Observable;

import java.util.List;

// Loads the SKU file (the articles sold per product and pack size) into the article table.
public class SKUDataMigrator extends DataMigrator {
    private static final String TAG = SKUDataMigrator.class.getName();

    private static SKUDataMigrator skuDataMigrator;

    private ArticleRepository articleRepository;

    private SKUDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "sku";
        articleRepository = ArticleRepository.getInstance(context);
    }

    public static SKUDataMigrator getInstance(Context context) {
        if (skuDataMigrator == null) {
            skuDataMigrator = new SKUDataMigrator(context);
        }
        return skuDataMigrator;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isDataUpdate, String... fileNames) {
        return Observable.fromCallable(
                new MigratorTaskFeedbackSku(this, fileNames, isDataUpdate, 1));
    }

    private Boolean loadSkus(String[] fileNames, boolean isDataUpdate) {
        try {
            String jsonString = getJsonString(fileNamePrefix, fileNames);
            List<Article> articles = convertJsonList(Article.class, jsonString);
            if (isDataUpdate) {
                clearData();
            }
            articleRepository.insertArticlesData(articles);
        } catch (Exception e) {
            e.getMessage();
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        articleRepository.clearArticles();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(SKUDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadSkus(fileNames, isDataUpdate);
    }
}
