/*
 * Sets the write contract that the entity DAOs here extend, typed by entity T: single and batch
 * insert, delete and update. It also holds a set of name constants, which as interface fields are
 * implicitly public, static and final.
 */
package com.norsazo.persistance.repository.dao;

import java.util.List;

public interface BaseDao<T> {

    /**
     * Names ending in _table are table names; COLOR_COLLECTION_ID lacks that suffix.
     */
    String BRAND_TABLE = "brand_table";
    String ATTRIBUTE_TABLE = "attribute_table";
    String STORE_TABLE = "store_table";
    String STORE_ATTRIBUTE_TABLE = "store_attribute_table";
    String CATEGORY_TABLE = "category_table";
    String FAMILY_TABLE = "family_table";
    String COLLECTION_TABLE = "collection_table";
    String KEY_SELLING_POINT_TABLE = "key_selling_point_table";
    String COLOR_TABLE = "color_table";
    String DOCUMENT_TABLE = "document_table";
    String ARTICLE_TABLE = "article_table";
    String TESTERS_TABLE = "testers_table";
    String FEATURE_TABLE = "feature_table";
    String VIDEO_TABLE = "video_table";
    String LOCALISATION_TABLE = "localisation_table";
    String ROOM_TYPE_TABLE = "room_type_table";
    String WALL_TYPE_TABLE = "wall_type_table";
    String SURFACE_USAGE_TABLE = "surface_usage_table";
    String NEWS_ARTICLE_TABLE = "news_article_table";
    String VIDEO_GUIDE_TABLE = "video_guide_table";
    String FEEDBACK_TABLE = "feedback_table";
    String ACTIVE_CAMPAIGN_TABLE = "active_campaign_table";
    String STORE_FILTER_TABLE = "store_filter_table";
    String STORE_SUB_FILTER_TABLE = "store_sub_filter_table";
    String COLOR_COLLECTION_ID = "color_collection_id";
    String SEQUENCE_TABLE = "sequence_table";
    String PRODUCTS_TABLE = "products_table";


    /**
     * Returns the row id of the stored row.
     */
    long insert(T entity);

    void insert(List<T> entity);

    /**
     * Returns the number of rows removed, 0 when the entity has no matching row.
     */
    int delete(T entity);

    /**
     * The batch form returns nothing, unlike the batch update.
     */
    void delete(List<T> entity);

    int update(T entity);
    /**
     * Returns the total rows changed across the whole list.
     */
    int update(List<T> entity);
}
