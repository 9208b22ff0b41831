/*
 * Loads two JSON files in turn: the SKU articles, inserted as read, and the product-to-SKU map,
 * which is written as three linked tables. The map is parsed twice, once as entities for the map
 * table and once as raw JSON, to number its colour entries and article ids by position. clearData
 * covers all four tables and runs only for updates, after the articles file has been parsed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.sku.ArticleForColors;
import com.norsazo.entity.sku.ArticleIdsForColors;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.persistance.repository.ArticleForColorsRepository;
import com.norsazo.persistance.repository.ArticleIdsRepository;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.BaseRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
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
            // Articles are written before the map file is read, so a later failure in the map step
            // still returns FALSE but leaves these article rows written.
            articleRepository.insertArticlesData(articles);
            // The product-to-SKU map: per product, per colour uid the article numbers sold in that colour.
            String mapJson = getJsonString("productSkuMap", fileNames);
            List<ProductSkuMap> productSkuMaps = convertJsonList(ProductSkuMap.class, mapJson);
            List<ArticleForColors> articlesForColors = new ArrayList<>();
            List<ArticleIdsForColors> articleIds = new ArrayList<>();
            int mapId = 0;
            // This walk needs the top-level object's product_sku_map array. mapId counts its
            // entries from 1, so it matches each ProductSkuMap's position in the list parsed above
            // when that array is the object's first array member.
            for (JsonElement map : JsonParser.parseString(mapJson).getAsJsonObject().getAsJsonArray("product_sku_map")) {
                mapId++;
                // Every map entry must hold articles_for_colors, and every colour a uid and
                // article_ids; a missing one throws into the catch and the load returns FALSE.
                for (JsonElement colour : map.getAsJsonObject().getAsJsonArray("articles_for_colors")) {
                    ArticleForColors articleForColors = new ArticleForColors();
                    articleForColors.setProductSkuMapId(mapId);
                    articleForColors.setUid(colour.getAsJsonObject().get("uid").getAsString());
                    articlesForColors.add(articleForColors);
                    for (JsonElement articleId : colour.getAsJsonObject().getAsJsonArray("article_ids")) {
                        ArticleIdsForColors articleIdsForColors = new ArticleIdsForColors();
                        // The size after the colour was added above is that colour's number: with
                        // two colours in the first map entry, the second colour's ids point at 2.
                        articleIdsForColors.setArticleForColorsId(articlesForColors.size());
                        articleIdsForColors.setArticleId(articleId.getAsString());
                        articleIds.add(articleIdsForColors);
                    }
                }
            }
            BaseRepository.getInstance(context).insertProductSkuMapsData(productSkuMaps);
            ArticleForColorsRepository.getInstance(context).insertAllArticleForColorsData(articlesForColors);
            ArticleIdsRepository.getInstance(context).insertArticleIdsForColorsData(articleIds);
        } catch (Exception e) {
            e.getMessage();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    public void clearData() {
        // Clears articles, then the three map tables child first: ids, then colour entries, then
        // maps.
        articleRepository.clearArticles();
        ArticleIdsRepository.getInstance(context).clearArticleIdsForColors();
        ArticleForColorsRepository.getInstance(context).clearArticlesForColor();
        BaseRepository.getInstance(context).clearProductSkuMapsData();
    }

    // Called by the migrator task callable to run the load on the given migrator.
    public static Boolean invokeProcessDataTask(SKUDataMigrator migrator, String[] fileNames, boolean isDataUpdate) {
        return migrator.loadSkus(fileNames, isDataUpdate);
    }
}
