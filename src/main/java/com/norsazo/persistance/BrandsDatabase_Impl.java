/*
 * Defines the SQLite schema behind the app's brand, product, colour, idea, store and content data,
 * and hands out the data-access objects that work on it through Room. createOpenHelper wraps a
 * RoomOpenHelper whose delegate does four jobs: it creates all tables and indexes in a fresh file,
 * drops them for a destructive migration, turns foreign keys on at each open, and after migrations
 * compares each live table with the expected columns, keys and indexes. clearAllTables empties the
 * same tables inside one Room transaction, then checkpoints and vacuums the file.
 * createInvalidationTracker registers those table names so observers learn of writes. Each DAO
 * getter builds its implementation once, passes it this database, and keeps it in a volatile field
 * for later calls. The delegate's onOpen stores the connection in mDatabase and starts change
 * tracking before any registered callback runs.
 */
package com.norsazo.persistance;

import app.consent.support.SqlExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleDao;
import com.norsazo.persistance.repository.dao.ArticleDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao_Impl;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.BrandDao;
import com.norsazo.persistance.repository.dao.BrandDao_Impl;
import com.norsazo.persistance.repository.dao.CategoryDao;
import com.norsazo.persistance.repository.dao.CategoryDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionDao;
import com.norsazo.persistance.repository.dao.CollectionDao_Impl;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorDao_Impl;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ColorWallDao_Impl;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao_Impl;
import com.norsazo.persistance.repository.dao.DocumentDao;
import com.norsazo.persistance.repository.dao.DocumentDao_Impl;
import com.norsazo.persistance.repository.dao.FamilyDao;
import com.norsazo.persistance.repository.dao.FamilyDao_Impl;
import com.norsazo.persistance.repository.dao.FeatureDao;
import com.norsazo.persistance.repository.dao.FeatureDao_Impl;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.persistance.repository.dao.FeedbackDao_Impl;
import com.norsazo.persistance.repository.dao.GroupDao;
import com.norsazo.persistance.repository.dao.GroupDao_Impl;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;
import com.norsazo.persistance.repository.dao.KeySellingPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.MyProductsDao;
import com.norsazo.persistance.repository.dao.MyProductsDao_Impl;
import com.norsazo.persistance.repository.dao.NewsArticleDao;
import com.norsazo.persistance.repository.dao.NewsArticleDao_Impl;
import com.norsazo.persistance.repository.dao.ProductFilterDao;
import com.norsazo.persistance.repository.dao.ProductFilterDao_Impl;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.persistance.repository.dao.ProductsDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao_Impl;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao_Impl;
import com.norsazo.persistance.repository.dao.RoomTypeDao;
import com.norsazo.persistance.repository.dao.RoomTypeDao_Impl;
import com.norsazo.persistance.repository.dao.SequenceDao;
import com.norsazo.persistance.repository.dao.SequenceDao_Impl;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao_Impl;
import com.norsazo.persistance.repository.dao.TestersDao;
import com.norsazo.persistance.repository.dao.TestersDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao_Impl;
import com.norsazo.persistance.repository.dao.UserListDao;
import com.norsazo.persistance.repository.dao.UserListDao_Impl;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.persistance.repository.dao.VideoDao_Impl;
import com.norsazo.persistance.repository.dao.WallTypeDao;
import com.norsazo.persistance.repository.dao.WallTypeDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao_Impl;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao_Impl;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;
import com.norsazo.persistance.repository.dao.stores.AttributeDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreDao;
import com.norsazo.persistance.repository.dao.stores.StoreDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao_Impl;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao_Impl;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that overrides each abstract DAO getter of BrandsDatabase. Several
 * things must change together when the schema changes: the CREATE statements, the table list in
 * createInvalidationTracker and clearAllTables, the expected TableInfo values in onValidateSchema,
 * and the identity hash. Room compares the file on disk against them, and a mismatch stops the
 * database from opening.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandsDatabase_Impl extends BrandsDatabase {
  // Every DAO field here starts null and is written at most once, by its getter while that getter
  // holds the lock on this database. volatile lets the getter's unlocked first read see a finished
  // object that another thread built. This field serves getActiveCampaignDao.
  private volatile ActiveCampaignDao _activeCampaignDao;

  // Filled by getArticleDao on its first call and returned unchanged on later calls.
  private volatile ArticleDao _articleDao;

  // Cache for getArticleForColorsDao; it stays null until that getter first runs.
  private volatile ArticleForColorsDao _articleForColorsDao;

  // Cache for getArticleIdsForColorsDao, built on first use under the database lock.
  private volatile ArticleIdsForColorsDao _articleIdsForColorsDao;

  // Cache for getArticleIdsForProductsDao, built on first use under the database lock.
  private volatile ArticleIdsForProductsDao _articleIdsForProductsDao;

  // Holds the AttributeDao from the stores subpackage; getAttributeDao creates it.
  private volatile AttributeDao _attributeDao;

  // Written once by getBrandDao; later reads skip the lock because the field is volatile.
  private volatile BrandDao _brandDao;

  // Cache for getCategoryDao, null until the first request.
  private volatile CategoryDao _categoryDao;

  // Cache for getCollectionDao, null until the first request.
  private volatile CollectionDao _collectionDao;

  // Filled by getCollectionsForProductsDao with a CollectionsForProductsDao_Impl bound to this
  // database.
  private volatile CollectionsForProductsDao _collectionsForProductsDao;

  // Filled by getColorDao with a ColorDao_Impl bound to this database.
  private volatile ColorDao _colorDao;

  // Holds the ColorToProductsCategoryDao from the colortoproduct subpackage, created by
  // getColorToProductsCategoryDao.
  private volatile ColorToProductsCategoryDao _colorToProductsCategoryDao;

  // Cache for getColorWallDao, set once.
  private volatile ColorWallDao _colorWallDao;

  // Cache for getColoursUidForArDao, set once.
  private volatile ColoursUidForArDao _coloursUidForArDao;

  // Cache for getDocumentDao, set once.
  private volatile DocumentDao _documentDao;

  // Cache for getFamilyDao, set once.
  private volatile FamilyDao _familyDao;

  // Cache for getFeatureDao, set once.
  private volatile FeatureDao _featureDao;

  // Cache for getFeedbackDao, set once.
  private volatile FeedbackDao _feedbackDao;

  // Cache for getGroupDao, set once.
  private volatile GroupDao _groupDao;

  // Cache for getKeySellingPointDao, set once.
  private volatile KeySellingPointDao _keySellingPointDao;

  // Cache for getMyIdeaColorsDao; null until the first call.
  private volatile MyIdeaColorsDao _myIdeaColorsDao;

  // Cache for getMyIdeaNameDao; null until the first call.
  private volatile MyIdeaNameDao _myIdeaNameDao;

  // Cache for getMyIdeaNoteDao; null until the first call.
  private volatile MyIdeaNoteDao _myIdeaNoteDao;

  // Cache for getMyIdeaPhotoDao; null until the first call.
  private volatile MyIdeaPhotoDao _myIdeaPhotoDao;

  // Cache for getMyIdeaProductDao; null until the first call.
  private volatile MyIdeaProductDao _myIdeaProductDao;

  // Cache for getMyIdeaVisualizationColoursDao; null until the first call.
  private volatile MyIdeaVisualizationColoursDao _myIdeaVisualizationColoursDao;

  // Cache for getMyIdeaVisualizationDao; null until the first call.
  private volatile MyIdeaVisualizationDao _myIdeaVisualizationDao;

  // Filled by getmyIdeaVisualizationImageDao. That getter's name begins with a lowercase m, unlike
  // its neighbours.
  private volatile MyIdeaVisualizationImageDao _myIdeaVisualizationImageDao;

  // Filled by getMyIdeaVisualizationMaskingTapeEndPointDao, whose declaration wraps its empty
  // parameter list onto a second line.
  private volatile MyIdeaVisualizationMaskingTapeEndPointDao _myIdeaVisualizationMaskingTapeEndPointDao;

  // Cache for getMyIdeaVisualizationOriginalImageDao, written once under the lock.
  private volatile MyIdeaVisualizationOriginalImageDao _myIdeaVisualizationOriginalImageDao;

  // Cache for getMyIdeaVisualizationSeedPointDao, written once under the lock.
  private volatile MyIdeaVisualizationSeedPointDao _myIdeaVisualizationSeedPointDao;

  // Cache for getMyIdeaVisualizationVersionDao, written once under the lock.
  private volatile MyIdeaVisualizationVersionDao _myIdeaVisualizationVersionDao;

  // Cache for getMyIdeaVisualizationWallTypeDao, written once under the lock.
  private volatile MyIdeaVisualizationWallTypeDao _myIdeaVisualizationWallTypeDao;

  // Cache for getMyIdeaWallTypeDao, written once under the lock.
  private volatile MyIdeaWallTypeDao _myIdeaWallTypeDao;

  // Cache for getMyProductsDao, written once under the lock.
  private volatile MyProductsDao _myProductsDao;

  // Cache for getNewsArticleDao, written once under the lock.
  private volatile NewsArticleDao _newsArticleDao;

  // Cache for getProductFilterDao, written once under the lock.
  private volatile ProductFilterDao _productFilterDao;

  // Cache for getProductSkuMapDao, written once under the lock.
  private volatile ProductSkuMapDao _productSkuMapDao;

  // Cache for getProductsColoursFromMainPaletteDao, written once under the lock.
  private volatile ProductsColoursFromMainPaletteDao _productsColoursFromMainPaletteDao;

  // Cache for getProductsDao, written once under the lock.
  private volatile ProductsDao _productsDao;

  // Holds the colortoproduct ProductsForColorDao, created by getProductsForColorDao.
  private volatile ProductsForColorDao _productsForColorDao;

  // Holds the colortoproduct ProductsIdsDao, created by getProductsIdsDao.
  private volatile ProductsIdsDao _productsIdsDao;

  // Cache for getProductsToColorCollectionDao; built lazily.
  private volatile ProductsToColorCollectionDao _productsToColorCollectionDao;

  // Cache for getProductsToColorFamilyDao; built lazily.
  private volatile ProductsToColorFamilyDao _productsToColorFamilyDao;

  // Cache for getRelatedProductsDao; built lazily.
  private volatile RelatedProductsDao _relatedProductsDao;

  // Cache for getRoomTypeDao; built lazily.
  private volatile RoomTypeDao _roomTypeDao;

  // Cache for getSequenceDao; built lazily.
  private volatile SequenceDao _sequenceDao;

  // Holds the stores StoreAttributeDao, created by getStoreAttributeDao.
  private volatile StoreAttributeDao _storeAttributeDao;

  // Holds the stores StoreDao, created by getStoreDao.
  private volatile StoreDao _storeDao;

  // Holds the stores StoreFilterDao, created by getStoreFilterDao.
  private volatile StoreFilterDao _storeFilterDao;

  // Holds the stores StoreSubFiltersDao, created by getStoreSubFiltersDao.
  private volatile StoreSubFiltersDao _storeSubFiltersDao;

  // Cache for getSurfaceUsageDao; built lazily.
  private volatile SurfaceUsageDao _surfaceUsageDao;

  // Cache for getTestersDao; built lazily.
  private volatile TestersDao _testersDao;

  // Cache for getTrendsCollectionDao; built lazily.
  private volatile TrendsCollectionDao _trendsCollectionDao;

  // Cache for getTrendsSubCollectionDao; built lazily.
  private volatile TrendsSubCollectionDao _trendsSubCollectionDao;

  // Cache for getUserListDao; built lazily.
  private volatile UserListDao _userListDao;

  // Cache for getVideoDao; built lazily.
  private volatile VideoDao _videoDao;

  // Holds the stores VideoGuideDao, created by getVideoGuideDao.
  private volatile VideoGuideDao _videoGuideDao;

  // Cache for getWallTypeDao; the last DAO field, built lazily like the rest.
  private volatile WallTypeDao _wallTypeDao;

  // Removes every row from each table of the schema without changing the tables themselves. The
  // deletes share one transaction, so either all of them happen or none do. After that, the file
  // is checkpointed and, when no outer transaction remains, vacuumed.
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the configuration allows main-thread
    // queries, so callers must run it on a worker thread.
    super.assertNotMainThread();
    // Takes the writable connection first so the finally block can still checkpoint and vacuum
    // through this handle after the transaction has ended.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase's transaction methods rather than _db directly. That way the
      // invalidation tracker syncs its triggers before the writes and refreshes observers once the
      // outermost transaction ends.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Tables are emptied in creation order, parents first. With foreign keys on, this delete
      // cascades. By the time category_table is reached it holds only rows whose brand_id is NULL,
      // so those are the rows its own DELETE removes.
      _db.execSQL("DELETE FROM `brand_table`");
      _db.execSQL("DELETE FROM `category_table`");
      // Cascades from products_table reach document_table, feature_table, related_products_table,
      // key_selling_point_table, surface_usage_table, my_products_table and room_type_table. Their
      // own deletes then remove only rows with no parent product.
      _db.execSQL("DELETE FROM `products_table`");
      // attribtes_table is named exactly as in the CREATE statement; changing the name in one
      // place only would make this delete fail with no such table.
      _db.execSQL("DELETE FROM `attribtes_table`");
      _db.execSQL("DELETE FROM `document_table`");
      _db.execSQL("DELETE FROM `feature_table`");
      _db.execSQL("DELETE FROM `related_products_table`");
      _db.execSQL("DELETE FROM `key_selling_point_table`");
      _db.execSQL("DELETE FROM `packshots_table`");
      _db.execSQL("DELETE FROM `surface_usage_table`");
      // DELETE leaves sqlite_sequence untouched. AUTOINCREMENT tables such as my_products_table
      // therefore continue numbering after the clear: if the highest id was 57, the next insert
      // gets 58, not 1.
      _db.execSQL("DELETE FROM `my_products_table`");
      _db.execSQL("DELETE FROM `room_type_table`");
      // article_table declares no foreign keys, so nothing cascades from or into it; it is cleared
      // by this statement alone.
      _db.execSQL("DELETE FROM `article_table`");
      // Removing product_sku_map_table rows cascades into article_for_colors_table and
      // article_ids_products_table, and from article_for_colors_table on into
      // article_ids_colors_table.
      _db.execSQL("DELETE FROM `product_sku_map_table`");
      _db.execSQL("DELETE FROM `article_for_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_products_table`");
      // Clearing collection_table cascades to family_table and, through it, to group_table; their
      // own deletes then catch rows with a NULL parent key.
      _db.execSQL("DELETE FROM `collection_table`");
      _db.execSQL("DELETE FROM `family_table`");
      _db.execSQL("DELETE FROM `group_table`");
      // color_table has no foreign keys, so only this statement empties it, including rows marked
      // with isFavourite.
      _db.execSQL("DELETE FROM `color_table`");
      _db.execSQL("DELETE FROM `trend_collection_table`");
      _db.execSQL("DELETE FROM `trends_sub_collection_table`");
      // Removing my_idea_name_table rows cascades to each idea table keyed by my_idea_name_id.
      // Through my_idea_visualization_table, it also reaches the colour, image, masking-tape,
      // original-image, seed-point, wall-type and version tables.
      _db.execSQL("DELETE FROM `my_idea_name_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_colour_table`");
      _db.execSQL("DELETE FROM `my_idea_product_table`");
      _db.execSQL("DELETE FROM `my_idea_colors_table`");
      _db.execSQL("DELETE FROM `my_idea_note_table`");
      _db.execSQL("DELETE FROM `my_idea_photo_table`");
      _db.execSQL("DELETE FROM `my_idea_wall_type_table`");
      // color_to_products_table heads a chain: color_to_products_category_table references it, and
      // products_for_colors_products_ids_table references that category table.
      _db.execSQL("DELETE FROM `color_to_products_table`");
      _db.execSQL("DELETE FROM `color_to_products_category_table`");
      _db.execSQL("DELETE FROM `products_for_colors_products_ids_table`");
      _db.execSQL("DELETE FROM `video_table`");
      _db.execSQL("DELETE FROM `video_guide_table`");
      _db.execSQL("DELETE FROM `wall_type_table`");
      // collections_for_products_table heads the chain that runs down to
      // products_to_color_collection_table, products_to_color_family_table and colour_uid_for_ar,
      // each cascading from the one above.
      _db.execSQL("DELETE FROM `collections_for_products_table`");
      _db.execSQL("DELETE FROM `products_to_color_collection_table`");
      _db.execSQL("DELETE FROM `products_to_color_family_table`");
      _db.execSQL("DELETE FROM `color_wall_table`");
      // localisation_table is keyed by text; it is emptied like the rest, so any lookups from it
      // find nothing until it is filled again.
      _db.execSQL("DELETE FROM `localisation_table`");
      _db.execSQL("DELETE FROM `testers_table`");
      _db.execSQL("DELETE FROM `products_colors_for_testers_table`");
      _db.execSQL("DELETE FROM `product_filter_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_image_table`");
      _db.execSQL("DELETE FROM `colour_uid_for_ar`");
      // Deleting store rows cascades to attribute_table through its store_id key.
      _db.execSQL("DELETE FROM `store_table`");
      _db.execSQL("DELETE FROM `attribute_table`");
      _db.execSQL("DELETE FROM `store_attribute_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_masking_tape_points_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_original_image_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_seed_point_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_wall_type_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_version_table`");
      _db.execSQL("DELETE FROM `store_filter_table`");
      _db.execSQL("DELETE FROM `active_campaign_table`");
      _db.execSQL("DELETE FROM `feedback_table`");
      _db.execSQL("DELETE FROM `store_sub_filter_table`");
      _db.execSQL("DELETE FROM `news_article_table`");
      _db.execSQL("DELETE FROM `sequence_table`");
      // user_list_table is the last table cleared; the order here is also the order used by
      // createInvalidationTracker and dropAllTables.
      _db.execSQL("DELETE FROM `user_list_table`");
      // Reached only when every delete succeeded. Any exception skips it, and endTransaction then
      // rolls back all the deletes together.
      super.setTransactionSuccessful();
    } finally {
      // Ends this transaction level. If the caller already held an outer transaction, the deletes
      // commit or roll back only with that outer one.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the emptied pages reach the main database
      // file. The result cursor is closed at once because only the side effect matters. This also
      // runs after a failed clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open; the file then keeps its size until a later vacuum.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker Room uses to tell observers which tables changed. The table list here
  // decides which writes are reported.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables are mapped because none of the tables created below is an FTS table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so there is no view to map to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the observed tables in the same order as clearAllTables and createAllTables. A table
    // left out would be written without any tracker observer being told, so a new table must be
    // added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand_table","category_table","products_table","attribtes_table","document_table","feature_table","related_products_table","key_selling_point_table","packshots_table","surface_usage_table","my_products_table","room_type_table","article_table","product_sku_map_table","article_for_colors_table","article_ids_colors_table","article_ids_products_table","collection_table","family_table","group_table","color_table","trend_collection_table","trends_sub_collection_table","my_idea_name_table","my_idea_visualization_table","my_idea_visualization_colour_table","my_idea_product_table","my_idea_colors_table","my_idea_note_table","my_idea_photo_table","my_idea_wall_type_table","color_to_products_table","color_to_products_category_table","products_for_colors_products_ids_table","video_table","video_guide_table","wall_type_table","collections_for_products_table","products_to_color_collection_table","products_to_color_family_table","color_wall_table","localisation_table","testers_table","products_colors_for_testers_table","product_filter_table","my_idea_visualization_image_table","colour_uid_for_ar","store_table","attribute_table","store_attribute_table","my_idea_visualization_masking_tape_points_table","my_idea_visualization_original_image_table","my_idea_visualization_seed_point_table","my_idea_visualization_wall_type_table","my_idea_visualization_version_table","store_filter_table","active_campaign_table","feedback_table","store_sub_filter_table","news_article_table","sequence_table","user_list_table");
  }

  // Room open-helper setup for the brands database: creates and drops the tables, runs the
  // create, open and migration callbacks, and checks the stored schema against the expected
  // table definitions.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version this database reports. If the file on
    // disk has a lower version, Room looks for migrations up to it and validates the result
    // through onValidateSchema. Raising it without a matching migration or destructive fallback
    // stops the database from opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      // Called for a newly created file. It builds all tables and indexes, then writes the
      // identity row. Each executeAll call receives a few statements. Every CREATE INDEX comes
      // after the CREATE TABLE it targets, which SQLite needs. IF NOT EXISTS keeps a rerun over
      // existing objects from failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates brand_table, category_table and products_table, each parent before the child
        // that references it. Once foreign keys are on, category rows are deleted with their brand
        // and product rows with their category. A product whose category_id is NULL belongs to no
        // category and is exempt from the check.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `brand_table` (`id` INTEGER NOT NULL, `heroImage` TEXT, `name` TEXT, `rank` INTEGER NOT NULL, `tagline` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `category_table` (`id` INTEGER NOT NULL, `brand_id` INTEGER, `name` TEXT, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`brand_id`) REFERENCES `brand_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_category_table_brand_id` ON `category_table` (`brand_id`)", "CREATE TABLE IF NOT EXISTS `products_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `category_name` TEXT, `category_rank` INTEGER NOT NULL, `applicationDescription` TEXT, `attributes` TEXT, `brand` TEXT, `categories` TEXT, `composition` TEXT, `coverage` TEXT, `displayCollections` TEXT, `displayProductType` TEXT, `dryingTimeRecoat` TEXT, `dryingTimeTouchDry` TEXT, `ecommEnabled` INTEGER, `featureList` TEXT, `fromFriendlyPrice` TEXT, `hasPatterns` INTEGER NOT NULL, `interiorOrExterior` TEXT, `keySellingPointList` TEXT, `localSlogan` TEXT, `longDescription` TEXT, `maintenanceDescription` TEXT, `name` TEXT, `numberOfCoats` INTEGER NOT NULL, `packshotFilepath` TEXT, `packshots` TEXT, `productId` TEXT, `productType` TEXT, `rank` INTEGER NOT NULL, `roomTypes` TEXT, `sheen` TEXT, `sheenScale` INTEGER NOT NULL, `shortDescription` TEXT, `spreadingRate` REAL NOT NULL, `subcategories` TEXT, `subcategory` TEXT, `surfaceUsageList` TEXT, `thinning` TEXT, `tintedOrReadyMix` TEXT, `usage` TEXT, `usageDescription` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // products_table gets lookup indexes on category_id and name. attribtes_table has an
        // AUTOINCREMENT id and no foreign key. document_table references products_table with
        // cascade, but its category_id column carries no foreign key, so that column is neither
        // checked nor cascaded.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_products_table_category_id` ON `products_table` (`category_id`)", "CREATE INDEX IF NOT EXISTS `index_products_table_name` ON `products_table` (`name`)", "CREATE TABLE IF NOT EXISTS `attribtes_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `applicationMethod` TEXT, `cleaning` TEXT, `coats` TEXT, `coverage` TEXT, `disposal` TEXT, `dryingTime` TEXT, `storage` TEXT, `surfaceDescription` TEXT)", "CREATE TABLE IF NOT EXISTS `document_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `category_id` INTEGER, `title` TEXT, `type` TEXT, `url` TEXT, `filepath` TEXT, `order` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // feature_table and related_products_table each point at products_table through a nullable
        // products_id with cascade, and each gets an index on that column.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_document_table_products_id` ON `document_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `feature_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `defaultTitle` TEXT, `title` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_feature_table_products_id` ON `feature_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `related_products_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `globalId` TEXT, `relationTypeDescription` TEXT, `relationTypeName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // key_selling_point_table follows the same products_id pattern, with a NOT NULL orderNum.
        // packshots_table stands alone with an AUTOINCREMENT id and three text columns, l, m and
        // s.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_related_products_table_products_id` ON `related_products_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `key_selling_point_table` (`id` INTEGER NOT NULL, `products_id` INTEGER, `description` TEXT, `orderNum` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_key_selling_point_table_products_id` ON `key_selling_point_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `packshots_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `l` TEXT, `m` TEXT, `s` TEXT)");
        // surface_usage_table makes products_id NOT NULL, so with foreign keys on, every row must
        // name an existing product. my_products_table's unique index on (product_id, color_uid)
        // treats NULLs as distinct: two rows ('P1', NULL) both insert, while a second ('P1', 'C1')
        // is rejected.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `surface_usage_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `surface_type` TEXT, `surface_value` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_surface_usage_table_products_id` ON `surface_usage_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `my_products_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `products_id` INTEGER NOT NULL, `product_id` TEXT, `color_uid` TEXT, FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_products_table_product_id_color_uid` ON `my_products_table` (`product_id`, `color_uid`)");
        // room_type_table also requires products_id. article_table has twenty columns and no
        // foreign key; its productId text is not linked to products_table by any constraint.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_products_table_products_id` ON `my_products_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `room_type_table` (`id` INTEGER NOT NULL, `products_id` INTEGER NOT NULL, `room_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_id`) REFERENCES `products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_room_type_table_products_id` ON `room_type_table` (`products_id`)", "CREATE TABLE IF NOT EXISTS `article_table` (`id` INTEGER NOT NULL, `articleNumber` TEXT, `ecommerceAvailable` INTEGER, `exclTaxPrice` TEXT, `friendlyPackSize` TEXT, `friendlyPrice` TEXT, `packSize` REAL, `price` TEXT, `productId` TEXT, `skuId` TEXT, `tintedOrReadyMix` TEXT, `unit` TEXT, `ean_code` TEXT, `ghsHazardIcons` TEXT, `ghsHazardIngredients` TEXT, `ghsHazardPictograms` TEXT, `ghsHazardStatements` TEXT, `ghsPrecautionaryStatements` TEXT, `ghsSignalWord` TEXT, `ghsSupplementalInformation` TEXT, PRIMARY KEY(`id`))");
        // product_sku_map_table is the parent of article_for_colors_table and
        // article_ids_products_table. article_ids_colors_table hangs one level lower, under
        // article_for_colors_table, with cascade at each step.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `product_sku_map_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `article_for_colors_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_article_for_colors_table_product_sku_map_id` ON `article_for_colors_table` (`product_sku_map_id`)", "CREATE TABLE IF NOT EXISTS `article_ids_colors_table` (`id` INTEGER NOT NULL, `article_for_colors_id` INTEGER, `article_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`article_for_colors_id`) REFERENCES `article_for_colors_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // article_ids_products_table gets its index on product_sku_map_id. collection_table, with
        // no foreign keys, heads the colour collection, family and group chain.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_article_ids_colors_table_article_for_colors_id` ON `article_ids_colors_table` (`article_for_colors_id`)", "CREATE TABLE IF NOT EXISTS `article_ids_products_table` (`id` INTEGER NOT NULL, `product_sku_map_id` INTEGER, `article_id_products` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`product_sku_map_id`) REFERENCES `product_sku_map_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_article_ids_products_table_product_sku_map_id` ON `article_ids_products_table` (`product_sku_map_id`)", "CREATE TABLE IF NOT EXISTS `collection_table` (`id` INTEGER NOT NULL, `brand` TEXT, `collectionId` TEXT, `imageDetailFilepath` TEXT, `layout` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))");
        // family_table references collection_table through color_collection_id, and group_table
        // references family_table through family_id. Deleting a collection therefore removes its
        // families and then their groups.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `family_table` (`id` INTEGER NOT NULL, `color_collection_id` INTEGER, `chip` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`color_collection_id`) REFERENCES `collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_family_table_color_collection_id` ON `family_table` (`color_collection_id`)", "CREATE TABLE IF NOT EXISTS `group_table` (`id` INTEGER NOT NULL, `family_id` INTEGER, `colourChips` TEXT, `isRecommended` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`family_id`) REFERENCES `family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_group_table_family_id` ON `group_table` (`family_id`)");
        // color_table uses the surrogate key primary_key_color_id; its separate id column is
        // nullable and unconstrained. The unique (uid, collectionId) index lets one uid appear in
        // two collections but not twice in one. A row with either value NULL escapes that check.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `color_table` (`primary_key_color_id` INTEGER NOT NULL, `cieA` REAL, `cieB` REAL, `cieL` REAL, `collectionId` TEXT, `collectionName` TEXT, `family` TEXT, `colorId` TEXT, `displayColumn` INTEGER, `displayPage` INTEGER, `displayRow` INTEGER, `id` INTEGER, `luminosity` INTEGER, `primaryLabel` TEXT, `rgb` TEXT, `r` INTEGER, `g` INTEGER, `b` INTEGER, `schemesDesignerCombinations` TEXT, `schemesNeutralCombinations` TEXT, `schemesTonalCombinations` TEXT, `secondaryLabel` TEXT, `sensation` TEXT, `swappable` TEXT, `testerAvailable` INTEGER, `uid` TEXT, `useInColourPicker` INTEGER, `productAvailable` INTEGER, `rowNumber` INTEGER, `columnNumber` INTEGER, `isFavourite` INTEGER NOT NULL, PRIMARY KEY(`primary_key_color_id`))", "CREATE UNIQUE INDEX IF NOT EXISTS `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)", "CREATE INDEX IF NOT EXISTS `index_color_table_secondaryLabel` ON `color_table` (`secondaryLabel`)", "CREATE INDEX IF NOT EXISTS `index_color_table_primaryLabel` ON `color_table` (`primaryLabel`)");
        // trends_sub_collection_table requires trends_collection_id and cascades with its trend
        // collection. my_idea_name_table has an AUTOINCREMENT id and a NOT NULL time_stamp.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `trend_collection_table` (`id` INTEGER NOT NULL, `color_collection_id` TEXT, `display_description` TEXT, `display_name` TEXT, `image_detail_filepath` TEXT, `rank` INTEGER, `color_of_the_year` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `trends_sub_collection_table` (`id` INTEGER NOT NULL, `trends_collection_id` INTEGER NOT NULL, `colours` TEXT, `name` TEXT, `sub_collection_id` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`trends_collection_id`) REFERENCES `trend_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_trends_sub_collection_table_trends_collection_id` ON `trends_sub_collection_table` (`trends_collection_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_name_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT, `space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL, `user_id` TEXT)");
        // The unique space_id index rejects a second idea with the same non-NULL space_id but
        // accepts any number of ideas whose space_id is NULL. my_idea_visualization_table cascades
        // with its idea.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_name_table_space_id` ON `my_idea_name_table` (`space_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `time_stamp` INTEGER NOT NULL, `user_id` TEXT, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_table_my_idea_name_id` ON `my_idea_visualization_table` (`my_idea_name_id`)");
        // my_idea_visualization_colour_table cascades with its visualization.
        // my_idea_product_table cascades with its idea and requires product_category_id and
        // time_stamp.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `my_idea_visualization_colour_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `colour_uid` TEXT, `collection_id` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_colour_table_my_idea_visualization_id` ON `my_idea_visualization_colour_table` (`my_idea_visualization_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref_pid` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `product_id` TEXT, `product_category_id` INTEGER NOT NULL, `colour_uid` TEXT, `colour_collection_id` TEXT, `association_id` TEXT, `association_ref` TEXT, `association_type` TEXT, `time_stamp` INTEGER NOT NULL, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id` ON `my_idea_product_table` (`my_idea_name_id`)");
        // The five-column unique index allows one idea to hold the same product in two colours,
        // but not the same full combination twice. A row with any of the five columns NULL never
        // conflicts. my_idea_colors_table permits each uid once per idea and also keeps a plain
        // index on my_idea_name_id.
        SqlExecutor.executeAll(_db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, `colour_collection_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_colors_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `name` TEXT, `ref` TEXT, `type` TEXT, `space_id` TEXT, `asset_id` TEXT, `uid` TEXT, `collection_id` TEXT, `modifiedAssetDate` TEXT, `createdAssetDate` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id_uid` ON `my_idea_colors_table` (`my_idea_name_id`, `uid`)", "CREATE INDEX IF NOT EXISTS `index_my_idea_colors_table_my_idea_name_id` ON `my_idea_colors_table` (`my_idea_name_id`)");
        // my_idea_note_table and my_idea_photo_table each cascade with their idea and are indexed
        // on my_idea_name_id.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `my_idea_note_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `note_name` TEXT, `note_desc` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_note_table_my_idea_name_id` ON `my_idea_note_table` (`my_idea_name_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_photo_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `photo_path` TEXT, `time_stamp` INTEGER NOT NULL, `user_id` TEXT, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_photo_table_my_idea_name_id` ON `my_idea_photo_table` (`my_idea_name_id`)");
        // my_idea_wall_type_table completes the idea children. color_to_products_table heads
        // another chain, and color_to_products_category_table references it through
        // products_for_color_id.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)", "CREATE TABLE IF NOT EXISTS `color_to_products_table` (`id` INTEGER NOT NULL, `uid` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `color_to_products_category_table` (`id` INTEGER NOT NULL, `products_for_color_id` INTEGER, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`products_for_color_id`) REFERENCES `color_to_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // In products_for_colors_products_ids_table, category_id references
        // color_to_products_category_table, not category_table, even though products_table uses a
        // column of the same name for category_table. video_table has no foreign keys.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_color_to_products_category_table_products_for_color_id` ON `color_to_products_category_table` (`products_for_color_id`)", "CREATE TABLE IF NOT EXISTS `products_for_colors_products_ids_table` (`id` INTEGER NOT NULL, `category_id` INTEGER, `product_ids` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`category_id`) REFERENCES `color_to_products_category_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_products_for_colors_products_ids_table_category_id` ON `products_for_colors_products_ids_table` (`category_id`)", "CREATE TABLE IF NOT EXISTS `video_table` (`id` INTEGER NOT NULL, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailIpadTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`id`))");
        // video_guide_table is keyed by an integer rowId, with a separate text id. wall_type_table
        // has an AUTOINCREMENT id. collections_for_products_table stores products_id as indexed
        // TEXT with no foreign key.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER, `thumbnail` TEXT, `thumbnailTablet` TEXT, `title` TEXT, `videoURL` TEXT, PRIMARY KEY(`rowId`))", "CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER)", "CREATE TABLE IF NOT EXISTS `collections_for_products_table` (`id` INTEGER NOT NULL, `products_id` TEXT, PRIMARY KEY(`id`))", "CREATE INDEX IF NOT EXISTS `index_collections_for_products_table_products_id` ON `collections_for_products_table` (`products_id`)");
        // products_to_color_collection_table cascades from collections_for_products_table. In
        // products_to_color_family_table, collection_id points at
        // products_to_color_collection_table, not collection_table.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `products_to_color_collection_table` (`id` INTEGER NOT NULL, `collections_for_products_id` INTEGER, `collection_id` TEXT, `collection_type_id` TEXT, `collection_type` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`collections_for_products_id`) REFERENCES `collections_for_products_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_products_to_color_collection_table_collections_for_products_id` ON `products_to_color_collection_table` (`collections_for_products_id`)", "CREATE TABLE IF NOT EXISTS `products_to_color_family_table` (`id` INTEGER NOT NULL, `collection_id` INTEGER, `chip` TEXT, `colours` TEXT, `key` TEXT, `name` TEXT, `rank` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`collection_id`) REFERENCES `products_to_color_collection_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_products_to_color_family_table_collection_id` ON `products_to_color_family_table` (`collection_id`)");
        // color_wall_table, localisation_table, testers_table and
        // products_colors_for_testers_table have no foreign keys. localisation_table is keyed by a
        // NOT NULL text localizer_key.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `color_wall_table` (`id` INTEGER NOT NULL, `colorId` TEXT, `pageNumber` TEXT, `columnNumber` INTEGER, `rowNumber` INTEGER, `colorCollectionId` TEXT, `colorCollectionColorId` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `localisation_table` (`localizer_key` TEXT NOT NULL, `localizer_value` TEXT, PRIMARY KEY(`localizer_key`))", "CREATE TABLE IF NOT EXISTS `testers_table` (`id` INTEGER NOT NULL, `product_id` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `products_colors_for_testers_table` (`id` INTEGER NOT NULL, `colour_uid` TEXT, `product_id` TEXT, PRIMARY KEY(`id`))");
        // product_filter_table requires active. my_idea_visualization_image_table cascades with
        // its visualization and is indexed both on that key and on image_path.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `product_filter_table` (`id` INTEGER NOT NULL, `active` INTEGER NOT NULL, `filter_name` TEXT, `filter_order` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `image_path` TEXT, `time_stamp` INTEGER NOT NULL, `user_id` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_my_idea_visualization_id` ON `my_idea_visualization_image_table` (`my_idea_visualization_id`)", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_image_table_image_path` ON `my_idea_visualization_image_table` (`image_path`)");
        // colour_uid_for_ar cascades from products_to_color_family_table, which makes a four-level
        // chain from collections_for_products_table. store_table requires latitude and longitude,
        // while its cosine and sine columns may be NULL. attribute_table cascades with its store.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `colour_uid_for_ar` (`id` INTEGER NOT NULL, `products_to_color_family_id` INTEGER, `colour_uid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`products_to_color_family_id`) REFERENCES `products_to_color_family_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_colour_uid_for_ar_products_to_color_family_id` ON `colour_uid_for_ar` (`products_to_color_family_id`)", "CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // store_attribute_table has no foreign key. The masking-tape table cascades with its
        // visualization and requires all four REAL coordinates.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_attribute_table_store_id` ON `attribute_table` (`store_id`)", "CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)");
        // The original-image table cascades with its visualization and indexes
        // original_image_path. The seed-point table requires every column except its visualization
        // key and colour_uid.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, `mean_y` REAL NOT NULL, `idx` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The visualization wall-type and version tables each cascade with their visualization
        // through my_idea_visualization_id.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)", "CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // store_filter_table quotes its `order` column with backquotes because ORDER is an SQL
        // keyword. active_campaign_table and feedback_table have no foreign keys.
        SqlExecutor.executeAll(_db, "CREATE INDEX IF NOT EXISTS `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)", "CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
        // store_sub_filter_table requires parent_filter_id but declares no foreign key to
        // store_filter_table. news_article_table has a NOT NULL text key. sequence_table's id
        // lacks NOT NULL, yet an insert with a NULL id still receives a new rowid. user_list_table
        // declares id last.
        SqlExecutor.executeAll(_db, "CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `news_article_table` (`id` TEXT NOT NULL, `news_article_title` TEXT, `news_article_url` TEXT, `news_article_description` TEXT, `news_article_thumbnail` TEXT, `news_article_thumbnail_ipad_tablet` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sequence_id` TEXT, `sequence_type` TEXT, `rank` INTEGER)", "CREATE TABLE IF NOT EXISTS `user_list_table` (`time_stamp` INTEGER NOT NULL, `user_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Passed alone through execSQL. The unique index allows one row per non-NULL user_id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_list_table_user_id` ON `user_list_table` (`user_id`)");
        // room_master_table stores the identity hash Room checks at each open. It is not in the
        // tracker list, is not cleared by clearAllTables and is not dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with id 42 instead of failing if it exists. The
        // hash written here must equal the first hash string passed to RoomOpenHelper; if a later
        // open finds neither that value nor the legacy one, Room refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4636c71369f1899a62968ad892e32ce')");
      }

      // Used for a destructive migration: drops every table in creation order, then lets callbacks
      // react. Room then calls createAllTables, which also rewrites the identity row. Dropping a
      // table drops its indexes too.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The four statements per executeAll call follow the same order as createAllTables and
        // clearAllTables, which keeps the three lists easy to compare when a table is added.
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `brand_table`", "DROP TABLE IF EXISTS `category_table`", "DROP TABLE IF EXISTS `products_table`", "DROP TABLE IF EXISTS `attribtes_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `document_table`", "DROP TABLE IF EXISTS `feature_table`", "DROP TABLE IF EXISTS `related_products_table`", "DROP TABLE IF EXISTS `key_selling_point_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `packshots_table`", "DROP TABLE IF EXISTS `surface_usage_table`", "DROP TABLE IF EXISTS `my_products_table`", "DROP TABLE IF EXISTS `room_type_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `article_table`", "DROP TABLE IF EXISTS `product_sku_map_table`", "DROP TABLE IF EXISTS `article_for_colors_table`", "DROP TABLE IF EXISTS `article_ids_colors_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `article_ids_products_table`", "DROP TABLE IF EXISTS `collection_table`", "DROP TABLE IF EXISTS `family_table`", "DROP TABLE IF EXISTS `group_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `color_table`", "DROP TABLE IF EXISTS `trend_collection_table`", "DROP TABLE IF EXISTS `trends_sub_collection_table`", "DROP TABLE IF EXISTS `my_idea_name_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `my_idea_visualization_table`", "DROP TABLE IF EXISTS `my_idea_visualization_colour_table`", "DROP TABLE IF EXISTS `my_idea_product_table`", "DROP TABLE IF EXISTS `my_idea_colors_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `my_idea_note_table`", "DROP TABLE IF EXISTS `my_idea_photo_table`", "DROP TABLE IF EXISTS `my_idea_wall_type_table`", "DROP TABLE IF EXISTS `color_to_products_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `color_to_products_category_table`", "DROP TABLE IF EXISTS `products_for_colors_products_ids_table`", "DROP TABLE IF EXISTS `video_table`", "DROP TABLE IF EXISTS `video_guide_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `wall_type_table`", "DROP TABLE IF EXISTS `collections_for_products_table`", "DROP TABLE IF EXISTS `products_to_color_collection_table`", "DROP TABLE IF EXISTS `products_to_color_family_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `color_wall_table`", "DROP TABLE IF EXISTS `localisation_table`", "DROP TABLE IF EXISTS `testers_table`", "DROP TABLE IF EXISTS `products_colors_for_testers_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `product_filter_table`", "DROP TABLE IF EXISTS `my_idea_visualization_image_table`", "DROP TABLE IF EXISTS `colour_uid_for_ar`", "DROP TABLE IF EXISTS `store_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `attribute_table`", "DROP TABLE IF EXISTS `store_attribute_table`", "DROP TABLE IF EXISTS `my_idea_visualization_masking_tape_points_table`", "DROP TABLE IF EXISTS `my_idea_visualization_original_image_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `my_idea_visualization_seed_point_table`", "DROP TABLE IF EXISTS `my_idea_visualization_wall_type_table`", "DROP TABLE IF EXISTS `my_idea_visualization_version_table`", "DROP TABLE IF EXISTS `store_filter_table`");
        SqlExecutor.executeAll(_db, "DROP TABLE IF EXISTS `active_campaign_table`", "DROP TABLE IF EXISTS `feedback_table`", "DROP TABLE IF EXISTS `store_sub_filter_table`", "DROP TABLE IF EXISTS `news_article_table`");
        // sequence_table and user_list_table are dropped with single execSQL calls instead of a
        // batch.
        _db.execSQL("DROP TABLE IF EXISTS `sequence_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_list_table`");
        // mCallbacks can be null when the builder registered none. Each registered callback hears
        // onDestructiveMigration after the drops and before the tables are created again.
        if (mCallbacks != null) {
          // The size is read once before the loop, and callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so registered callbacks can seed data into the
      // fresh schema; it is not called for files that already existed.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // With no callbacks registered, a new database needs no extra step after its tables are
        // created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs at every open, after any create or migration step and before the database is handed
      // to callers.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened connection in the inherited mDatabase field before the tracker and
        // callbacks use it.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection. It needs the connection stored above
        // and has to come before callbacks that might write.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, so they already see foreign keys enforced and changes tracked.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration runs, removes triggers that keep FTS tables in sync, so migrations
      // can alter tables freely. No table created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migrations, because without FTS tables no sync triggers must
      // be recreated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room calls this after migrations to confirm the file matches what the entities expect. For
      // each table it builds the expected columns, foreign keys and indexes, reads the live ones
      // and returns a failed result at the first mismatch, which stops the open. Tables are
      // checked in creation order, so the message names only the first bad table.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when not part of it), default value and origin. brand_table has five columns and no keys
        // to other tables; id and rank must be NOT NULL, with id at key position 1.
        HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(5);
        _columnsBrand.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("heroImage", new TableInfo.Column("heroImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // brand_table has no foreign keys and no indexes, so the expected sets are empty and any
        // extra index left by a migration fails the check.
        HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        TableInfo _infoBrand = new TableInfo("brand_table", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        // TableInfo.read inspects the live table. A missing table yields an info without columns,
        // which cannot equal the expected one.
        TableInfo _existingBrand = TableInfo.read(_db, "brand_table");
        // Equality covers the table's name, columns, foreign keys and indexes together. The
        // message puts the entity class beside the table name and prints both the expected and the
        // found description.
        if (!_infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "brand_table(com.norsazo.entity.brands.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // category_table's brand_id is nullable, so a category can exist without a brand.
        HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // then the child and parent column lists. "CASCADE" and "NO ACTION" must match the
        // REFERENCES clause in createAllTables.
        _foreignKeysCategory.add(new TableInfo.ForeignKey("brand_table", "CASCADE", "NO ACTION", Arrays.asList("brand_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag, the columns and their sort orders. The
        // name must match the CREATE INDEX statement exactly, or validation fails even when the
        // columns agree.
        _indicesCategory.add(new TableInfo.Index("index_category_table_brand_id", false, Arrays.asList("brand_id"), Arrays.asList("ASC")));
        TableInfo _infoCategory = new TableInfo("category_table", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        TableInfo _existingCategory = TableInfo.read(_db, "category_table");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category_table(com.norsazo.entity.brands.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // The capacity 42 equals the number of columns put below and only sizes the map. NOT NULL
        // columns are id, category_rank, hasPatterns, numberOfCoats, rank, sheenScale and
        // spreadingRate; the others may be NULL.
        HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(42);
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("category_rank", new TableInfo.Column("category_rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("applicationDescription", new TableInfo.Column("applicationDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("categories", new TableInfo.Column("categories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("composition", new TableInfo.Column("composition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("coverage", new TableInfo.Column("coverage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("displayCollections", new TableInfo.Column("displayCollections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("displayProductType", new TableInfo.Column("displayProductType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("dryingTimeRecoat", new TableInfo.Column("dryingTimeRecoat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("dryingTimeTouchDry", new TableInfo.Column("dryingTimeTouchDry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("ecommEnabled", new TableInfo.Column("ecommEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("featureList", new TableInfo.Column("featureList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("fromFriendlyPrice", new TableInfo.Column("fromFriendlyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("hasPatterns", new TableInfo.Column("hasPatterns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("interiorOrExterior", new TableInfo.Column("interiorOrExterior", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("keySellingPointList", new TableInfo.Column("keySellingPointList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("localSlogan", new TableInfo.Column("localSlogan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("maintenanceDescription", new TableInfo.Column("maintenanceDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("numberOfCoats", new TableInfo.Column("numberOfCoats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("packshotFilepath", new TableInfo.Column("packshotFilepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("packshots", new TableInfo.Column("packshots", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("productType", new TableInfo.Column("productType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("roomTypes", new TableInfo.Column("roomTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("sheen", new TableInfo.Column("sheen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("sheenScale", new TableInfo.Column("sheenScale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("spreadingRate", new TableInfo.Column("spreadingRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("subcategories", new TableInfo.Column("subcategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("surfaceUsageList", new TableInfo.Column("surfaceUsageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("thinning", new TableInfo.Column("thinning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("tintedOrReadyMix", new TableInfo.Column("tintedOrReadyMix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("usage", new TableInfo.Column("usage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProducts.put("usageDescription", new TableInfo.Column("usageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(1);
        // products_table expects a single foreign key, to category_table on category_id with
        // cascade.
        _foreignKeysProducts.add(new TableInfo.ForeignKey("category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        // Two non-unique indexes are expected, on category_id and on name, matching the two CREATE
        // INDEX statements.
        HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(2);
        _indicesProducts.add(new TableInfo.Index("index_products_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesProducts.add(new TableInfo.Index("index_products_table_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo _infoProducts = new TableInfo("products_table", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        TableInfo _existingProducts = TableInfo.read(_db, "products_table");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products_table(com.norsazo.entity.brands.Products).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // attribtes_table has nine columns. AUTOINCREMENT is not part of TableInfo, so only NOT
        // NULL and key position 1 are checked for id, not the AUTOINCREMENT keyword.
        HashMap<String, TableInfo.Column> _columnsAttribtes = new HashMap<String, TableInfo.Column>(9);
        _columnsAttribtes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("applicationMethod", new TableInfo.Column("applicationMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("cleaning", new TableInfo.Column("cleaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("coats", new TableInfo.Column("coats", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("coverage", new TableInfo.Column("coverage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("disposal", new TableInfo.Column("disposal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("dryingTime", new TableInfo.Column("dryingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("storage", new TableInfo.Column("storage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribtes.put("surfaceDescription", new TableInfo.Column("surfaceDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysAttribtes = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesAttribtes = new HashSet<TableInfo.Index>(0);
        TableInfo _infoAttribtes = new TableInfo("attribtes_table", _columnsAttribtes, _foreignKeysAttribtes, _indicesAttribtes);
        TableInfo _existingAttribtes = TableInfo.read(_db, "attribtes_table");
        if (!_infoAttribtes.equals(_existingAttribtes)) {
          return new RoomOpenHelper.ValidationResult(false, "attribtes_table(com.norsazo.entity.brands.Attributes).\n"
                  + " Expected:\n" + _infoAttribtes + "\n"
                  + " Found:\n" + _existingAttribtes);
        }
        // document_table's order column is NOT NULL. The foreign key and the index cover
        // products_id only; category_id appears in neither.
        HashMap<String, TableInfo.Column> _columnsDocument = new HashMap<String, TableInfo.Column>(9);
        _columnsDocument.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocument.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysDocument = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDocument.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesDocument = new HashSet<TableInfo.Index>(1);
        _indicesDocument.add(new TableInfo.Index("index_document_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoDocument = new TableInfo("document_table", _columnsDocument, _foreignKeysDocument, _indicesDocument);
        TableInfo _existingDocument = TableInfo.read(_db, "document_table");
        if (!_infoDocument.equals(_existingDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "document_table(com.norsazo.entity.brands.Document).\n"
                  + " Expected:\n" + _infoDocument + "\n"
                  + " Found:\n" + _existingDocument);
        }
        // feature_table has four columns, with only id required. Its one cascading key is on
        // products_id.
        HashMap<String, TableInfo.Column> _columnsFeature = new HashMap<String, TableInfo.Column>(4);
        _columnsFeature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("defaultTitle", new TableInfo.Column("defaultTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeature.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysFeature = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFeature.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesFeature = new HashSet<TableInfo.Index>(1);
        _indicesFeature.add(new TableInfo.Index("index_feature_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoFeature = new TableInfo("feature_table", _columnsFeature, _foreignKeysFeature, _indicesFeature);
        TableInfo _existingFeature = TableInfo.read(_db, "feature_table");
        if (!_infoFeature.equals(_existingFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "feature_table(com.norsazo.entity.brands.Feature).\n"
                  + " Expected:\n" + _infoFeature + "\n"
                  + " Found:\n" + _existingFeature);
        }
        // related_products_table has five columns and the same products_id key and index pattern
        // as feature_table.
        HashMap<String, TableInfo.Column> _columnsRelatedProducts = new HashMap<String, TableInfo.Column>(5);
        _columnsRelatedProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedProducts.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedProducts.put("globalId", new TableInfo.Column("globalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedProducts.put("relationTypeDescription", new TableInfo.Column("relationTypeDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedProducts.put("relationTypeName", new TableInfo.Column("relationTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysRelatedProducts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRelatedProducts.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesRelatedProducts = new HashSet<TableInfo.Index>(1);
        _indicesRelatedProducts.add(new TableInfo.Index("index_related_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoRelatedProducts = new TableInfo("related_products_table", _columnsRelatedProducts, _foreignKeysRelatedProducts, _indicesRelatedProducts);
        TableInfo _existingRelatedProducts = TableInfo.read(_db, "related_products_table");
        if (!_infoRelatedProducts.equals(_existingRelatedProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "related_products_table(com.norsazo.entity.brands.RelatedProducts).\n"
                  + " Expected:\n" + _infoRelatedProducts + "\n"
                  + " Found:\n" + _existingRelatedProducts);
        }
        // key_selling_point_table requires id and orderNum; description and products_id may be
        // NULL.
        HashMap<String, TableInfo.Column> _columnsKeySellingPoint = new HashMap<String, TableInfo.Column>(4);
        _columnsKeySellingPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeySellingPoint.put("products_id", new TableInfo.Column("products_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeySellingPoint.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeySellingPoint.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysKeySellingPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKeySellingPoint.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesKeySellingPoint = new HashSet<TableInfo.Index>(1);
        _indicesKeySellingPoint.add(new TableInfo.Index("index_key_selling_point_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoKeySellingPoint = new TableInfo("key_selling_point_table", _columnsKeySellingPoint, _foreignKeysKeySellingPoint, _indicesKeySellingPoint);
        TableInfo _existingKeySellingPoint = TableInfo.read(_db, "key_selling_point_table");
        if (!_infoKeySellingPoint.equals(_existingKeySellingPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "key_selling_point_table(com.norsazo.entity.brands.KeySellingPoint).\n"
                  + " Expected:\n" + _infoKeySellingPoint + "\n"
                  + " Found:\n" + _existingKeySellingPoint);
        }
        // packshots_table expects the single-letter text columns l, m and s, all nullable, and no
        // keys or indexes.
        HashMap<String, TableInfo.Column> _columnsPackshots = new HashMap<String, TableInfo.Column>(4);
        _columnsPackshots.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackshots.put("l", new TableInfo.Column("l", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackshots.put("m", new TableInfo.Column("m", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackshots.put("s", new TableInfo.Column("s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysPackshots = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesPackshots = new HashSet<TableInfo.Index>(0);
        TableInfo _infoPackshots = new TableInfo("packshots_table", _columnsPackshots, _foreignKeysPackshots, _indicesPackshots);
        TableInfo _existingPackshots = TableInfo.read(_db, "packshots_table");
        if (!_infoPackshots.equals(_existingPackshots)) {
          return new RoomOpenHelper.ValidationResult(false, "packshots_table(com.norsazo.entity.brands.Packshots).\n"
                  + " Expected:\n" + _infoPackshots + "\n"
                  + " Found:\n" + _existingPackshots);
        }
        // In surface_usage_table, products_id is NOT NULL, unlike the nullable products_id of
        // document_table and feature_table; a migration that made it nullable would fail here.
        HashMap<String, TableInfo.Column> _columnsSurfaceUsage = new HashMap<String, TableInfo.Column>(4);
        _columnsSurfaceUsage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurfaceUsage.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurfaceUsage.put("surface_type", new TableInfo.Column("surface_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurfaceUsage.put("surface_value", new TableInfo.Column("surface_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysSurfaceUsage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSurfaceUsage.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesSurfaceUsage = new HashSet<TableInfo.Index>(1);
        _indicesSurfaceUsage.add(new TableInfo.Index("index_surface_usage_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoSurfaceUsage = new TableInfo("surface_usage_table", _columnsSurfaceUsage, _foreignKeysSurfaceUsage, _indicesSurfaceUsage);
        TableInfo _existingSurfaceUsage = TableInfo.read(_db, "surface_usage_table");
        if (!_infoSurfaceUsage.equals(_existingSurfaceUsage)) {
          return new RoomOpenHelper.ValidationResult(false, "surface_usage_table(com.norsazo.entity.brands.SurfaceUsage).\n"
                  + " Expected:\n" + _infoSurfaceUsage + "\n"
                  + " Found:\n" + _existingSurfaceUsage);
        }
        // my_products_table expects products_id to be NOT NULL and product_id and color_uid to be
        // nullable.
        HashMap<String, TableInfo.Column> _columnsMyProducts = new HashMap<String, TableInfo.Column>(4);
        _columnsMyProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProducts.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProducts.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyProducts.put("color_uid", new TableInfo.Column("color_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyProducts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyProducts.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyProducts = new HashSet<TableInfo.Index>(2);
        // The first index is unique (true) over two columns in ascending order; the second is
        // plain.
        _indicesMyProducts.add(new TableInfo.Index("index_my_products_table_product_id_color_uid", true, Arrays.asList("product_id", "color_uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyProducts.add(new TableInfo.Index("index_my_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoMyProducts = new TableInfo("my_products_table", _columnsMyProducts, _foreignKeysMyProducts, _indicesMyProducts);
        TableInfo _existingMyProducts = TableInfo.read(_db, "my_products_table");
        if (!_infoMyProducts.equals(_existingMyProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "my_products_table(com.norsazo.entity.brands.MyProducts).\n"
                  + " Expected:\n" + _infoMyProducts + "\n"
                  + " Found:\n" + _existingMyProducts);
        }
        // room_type_table has three columns, with products_id required and cascading to
        // products_table.
        HashMap<String, TableInfo.Column> _columnsRoomType = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomType.put("products_id", new TableInfo.Column("products_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomType.put("room_type", new TableInfo.Column("room_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysRoomType = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRoomType.add(new TableInfo.ForeignKey("products_table", "CASCADE", "NO ACTION", Arrays.asList("products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesRoomType = new HashSet<TableInfo.Index>(1);
        _indicesRoomType.add(new TableInfo.Index("index_room_type_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoRoomType = new TableInfo("room_type_table", _columnsRoomType, _foreignKeysRoomType, _indicesRoomType);
        TableInfo _existingRoomType = TableInfo.read(_db, "room_type_table");
        if (!_infoRoomType.equals(_existingRoomType)) {
          return new RoomOpenHelper.ValidationResult(false, "room_type_table(com.norsazo.entity.brands.RoomType).\n"
                  + " Expected:\n" + _infoRoomType + "\n"
                  + " Found:\n" + _existingRoomType);
        }
        // article_table has twenty columns, all nullable except id. packSize is REAL, while price
        // and the other price fields are TEXT. It has no keys or indexes.
        HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(20);
        _columnsArticle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("articleNumber", new TableInfo.Column("articleNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ecommerceAvailable", new TableInfo.Column("ecommerceAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("exclTaxPrice", new TableInfo.Column("exclTaxPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("friendlyPackSize", new TableInfo.Column("friendlyPackSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("friendlyPrice", new TableInfo.Column("friendlyPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("packSize", new TableInfo.Column("packSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("skuId", new TableInfo.Column("skuId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("tintedOrReadyMix", new TableInfo.Column("tintedOrReadyMix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ean_code", new TableInfo.Column("ean_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ghsHazardIcons", new TableInfo.Column("ghsHazardIcons", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ghsHazardIngredients", new TableInfo.Column("ghsHazardIngredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ghsHazardPictograms", new TableInfo.Column("ghsHazardPictograms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ghsHazardStatements", new TableInfo.Column("ghsHazardStatements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ghsPrecautionaryStatements", new TableInfo.Column("ghsPrecautionaryStatements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ghsSignalWord", new TableInfo.Column("ghsSignalWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticle.put("ghsSupplementalInformation", new TableInfo.Column("ghsSupplementalInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysArticle = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesArticle = new HashSet<TableInfo.Index>(0);
        TableInfo _infoArticle = new TableInfo("article_table", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        TableInfo _existingArticle = TableInfo.read(_db, "article_table");
        if (!_infoArticle.equals(_existingArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "article_table(com.norsazo.entity.sku.Article).\n"
                  + " Expected:\n" + _infoArticle + "\n"
                  + " Found:\n" + _existingArticle);
        }
        // product_sku_map_table has only id and a nullable text product_id; other tables point at
        // it, but it points nowhere.
        HashMap<String, TableInfo.Column> _columnsProductSkuMap = new HashMap<String, TableInfo.Column>(2);
        _columnsProductSkuMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductSkuMap.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysProductSkuMap = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesProductSkuMap = new HashSet<TableInfo.Index>(0);
        TableInfo _infoProductSkuMap = new TableInfo("product_sku_map_table", _columnsProductSkuMap, _foreignKeysProductSkuMap, _indicesProductSkuMap);
        TableInfo _existingProductSkuMap = TableInfo.read(_db, "product_sku_map_table");
        if (!_infoProductSkuMap.equals(_existingProductSkuMap)) {
          return new RoomOpenHelper.ValidationResult(false, "product_sku_map_table(com.norsazo.entity.sku.ProductSkuMap).\n"
                  + " Expected:\n" + _infoProductSkuMap + "\n"
                  + " Found:\n" + _existingProductSkuMap);
        }
        // article_for_colors_table expects one cascading key from product_sku_map_id and an index
        // on that column.
        HashMap<String, TableInfo.Column> _columnsArticleForColors = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleForColors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForColors.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleForColors.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysArticleForColors = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleForColors.add(new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesArticleForColors = new HashSet<TableInfo.Index>(1);
        _indicesArticleForColors.add(new TableInfo.Index("index_article_for_colors_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        TableInfo _infoArticleForColors = new TableInfo("article_for_colors_table", _columnsArticleForColors, _foreignKeysArticleForColors, _indicesArticleForColors);
        TableInfo _existingArticleForColors = TableInfo.read(_db, "article_for_colors_table");
        if (!_infoArticleForColors.equals(_existingArticleForColors)) {
          return new RoomOpenHelper.ValidationResult(false, "article_for_colors_table(com.norsazo.entity.sku.ArticleForColors).\n"
                  + " Expected:\n" + _infoArticleForColors + "\n"
                  + " Found:\n" + _existingArticleForColors);
        }
        // The local names say ArticleIdsColors, while the message names the ArticleIdsForColors
        // entity; both refer to article_ids_colors_table.
        HashMap<String, TableInfo.Column> _columnsArticleIdsColors = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsColors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleIdsColors.put("article_for_colors_id", new TableInfo.Column("article_for_colors_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleIdsColors.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsColors = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleIdsColors.add(new TableInfo.ForeignKey("article_for_colors_table", "CASCADE", "NO ACTION", Arrays.asList("article_for_colors_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesArticleIdsColors = new HashSet<TableInfo.Index>(1);
        _indicesArticleIdsColors.add(new TableInfo.Index("index_article_ids_colors_table_article_for_colors_id", false, Arrays.asList("article_for_colors_id"), Arrays.asList("ASC")));
        TableInfo _infoArticleIdsColors = new TableInfo("article_ids_colors_table", _columnsArticleIdsColors, _foreignKeysArticleIdsColors, _indicesArticleIdsColors);
        TableInfo _existingArticleIdsColors = TableInfo.read(_db, "article_ids_colors_table");
        if (!_infoArticleIdsColors.equals(_existingArticleIdsColors)) {
          return new RoomOpenHelper.ValidationResult(false, "article_ids_colors_table(com.norsazo.entity.sku.ArticleIdsForColors).\n"
                  + " Expected:\n" + _infoArticleIdsColors + "\n"
                  + " Found:\n" + _existingArticleIdsColors);
        }
        // article_ids_products_table also hangs from product_sku_map_table through
        // product_sku_map_id with cascade.
        HashMap<String, TableInfo.Column> _columnsArticleIdsProducts = new HashMap<String, TableInfo.Column>(3);
        _columnsArticleIdsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleIdsProducts.put("product_sku_map_id", new TableInfo.Column("product_sku_map_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleIdsProducts.put("article_id_products", new TableInfo.Column("article_id_products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysArticleIdsProducts = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysArticleIdsProducts.add(new TableInfo.ForeignKey("product_sku_map_table", "CASCADE", "NO ACTION", Arrays.asList("product_sku_map_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesArticleIdsProducts = new HashSet<TableInfo.Index>(1);
        _indicesArticleIdsProducts.add(new TableInfo.Index("index_article_ids_products_table_product_sku_map_id", false, Arrays.asList("product_sku_map_id"), Arrays.asList("ASC")));
        TableInfo _infoArticleIdsProducts = new TableInfo("article_ids_products_table", _columnsArticleIdsProducts, _foreignKeysArticleIdsProducts, _indicesArticleIdsProducts);
        TableInfo _existingArticleIdsProducts = TableInfo.read(_db, "article_ids_products_table");
        if (!_infoArticleIdsProducts.equals(_existingArticleIdsProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "article_ids_products_table(com.norsazo.entity.sku.ArticleIdsForProducts).\n"
                  + " Expected:\n" + _infoArticleIdsProducts + "\n"
                  + " Found:\n" + _existingArticleIdsProducts);
        }
        // In collection_table, rank is a nullable INTEGER, unlike the NOT NULL rank of brand_table
        // and category_table.
        HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("imageDetailFilepath", new TableInfo.Column("imageDetailFilepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("layout", new TableInfo.Column("layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
        TableInfo _infoCollection = new TableInfo("collection_table", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        TableInfo _existingCollection = TableInfo.read(_db, "collection_table");
        if (!_infoCollection.equals(_existingCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "collection_table(com.norsazo.entity.colors.Collection).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        // family_table expects its key on color_collection_id, pointing at collection_table.
        HashMap<String, TableInfo.Column> _columnsFamily = new HashMap<String, TableInfo.Column>(6);
        _columnsFamily.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("color_collection_id", new TableInfo.Column("color_collection_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysFamily = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFamily.add(new TableInfo.ForeignKey("collection_table", "CASCADE", "NO ACTION", Arrays.asList("color_collection_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesFamily = new HashSet<TableInfo.Index>(1);
        _indicesFamily.add(new TableInfo.Index("index_family_table_color_collection_id", false, Arrays.asList("color_collection_id"), Arrays.asList("ASC")));
        TableInfo _infoFamily = new TableInfo("family_table", _columnsFamily, _foreignKeysFamily, _indicesFamily);
        TableInfo _existingFamily = TableInfo.read(_db, "family_table");
        if (!_infoFamily.equals(_existingFamily)) {
          return new RoomOpenHelper.ValidationResult(false, "family_table(com.norsazo.entity.colors.Family).\n"
                  + " Expected:\n" + _infoFamily + "\n"
                  + " Found:\n" + _existingFamily);
        }
        // group_table expects its key on family_id, pointing at family_table, and a nullable
        // isRecommended integer.
        HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("family_id", new TableInfo.Column("family_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("colourChips", new TableInfo.Column("colourChips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isRecommended", new TableInfo.Column("isRecommended", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGroup.add(new TableInfo.ForeignKey("family_table", "CASCADE", "NO ACTION", Arrays.asList("family_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(1);
        _indicesGroup.add(new TableInfo.Index("index_group_table_family_id", false, Arrays.asList("family_id"), Arrays.asList("ASC")));
        TableInfo _infoGroup = new TableInfo("group_table", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        TableInfo _existingGroup = TableInfo.read(_db, "group_table");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "group_table(com.norsazo.entity.colors.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
        // color_table has thirty-one columns. Only primary_key_color_id and isFavourite are NOT
        // NULL; the id column here is an ordinary nullable integer.
        HashMap<String, TableInfo.Column> _columnsColor = new HashMap<String, TableInfo.Column>(31);
        _columnsColor.put("primary_key_color_id", new TableInfo.Column("primary_key_color_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("cieA", new TableInfo.Column("cieA", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("cieB", new TableInfo.Column("cieB", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("cieL", new TableInfo.Column("cieL", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("collectionName", new TableInfo.Column("collectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("family", new TableInfo.Column("family", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("colorId", new TableInfo.Column("colorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("displayColumn", new TableInfo.Column("displayColumn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("displayPage", new TableInfo.Column("displayPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("displayRow", new TableInfo.Column("displayRow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("luminosity", new TableInfo.Column("luminosity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("primaryLabel", new TableInfo.Column("primaryLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("rgb", new TableInfo.Column("rgb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("r", new TableInfo.Column("r", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("g", new TableInfo.Column("g", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("b", new TableInfo.Column("b", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("schemesDesignerCombinations", new TableInfo.Column("schemesDesignerCombinations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("schemesNeutralCombinations", new TableInfo.Column("schemesNeutralCombinations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("schemesTonalCombinations", new TableInfo.Column("schemesTonalCombinations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("secondaryLabel", new TableInfo.Column("secondaryLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("sensation", new TableInfo.Column("sensation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("swappable", new TableInfo.Column("swappable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("testerAvailable", new TableInfo.Column("testerAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("useInColourPicker", new TableInfo.Column("useInColourPicker", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("productAvailable", new TableInfo.Column("productAvailable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("columnNumber", new TableInfo.Column("columnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColor.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysColor = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesColor = new HashSet<TableInfo.Index>(3);
        // The unique (uid, collectionId) index and the two plain label indexes must all match;
        // dropping one in a migration fails this check.
        _indicesColor.add(new TableInfo.Index("index_color_table_uid_collectionId", true, Arrays.asList("uid", "collectionId"), Arrays.asList("ASC", "ASC")));
        _indicesColor.add(new TableInfo.Index("index_color_table_secondaryLabel", false, Arrays.asList("secondaryLabel"), Arrays.asList("ASC")));
        _indicesColor.add(new TableInfo.Index("index_color_table_primaryLabel", false, Arrays.asList("primaryLabel"), Arrays.asList("ASC")));
        TableInfo _infoColor = new TableInfo("color_table", _columnsColor, _foreignKeysColor, _indicesColor);
        TableInfo _existingColor = TableInfo.read(_db, "color_table");
        if (!_infoColor.equals(_existingColor)) {
          return new RoomOpenHelper.ValidationResult(false, "color_table(com.norsazo.entity.colors.Color).\n"
                  + " Expected:\n" + _infoColor + "\n"
                  + " Found:\n" + _existingColor);
        }
        // trend_collection_table has seven columns, no keys and no indexes, and its
        // color_collection_id is TEXT.
        HashMap<String, TableInfo.Column> _columnsTrendCollection = new HashMap<String, TableInfo.Column>(7);
        _columnsTrendCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendCollection.put("color_collection_id", new TableInfo.Column("color_collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendCollection.put("display_description", new TableInfo.Column("display_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendCollection.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendCollection.put("image_detail_filepath", new TableInfo.Column("image_detail_filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendCollection.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendCollection.put("color_of_the_year", new TableInfo.Column("color_of_the_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysTrendCollection = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesTrendCollection = new HashSet<TableInfo.Index>(0);
        TableInfo _infoTrendCollection = new TableInfo("trend_collection_table", _columnsTrendCollection, _foreignKeysTrendCollection, _indicesTrendCollection);
        TableInfo _existingTrendCollection = TableInfo.read(_db, "trend_collection_table");
        if (!_infoTrendCollection.equals(_existingTrendCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "trend_collection_table(com.norsazo.entity.colors.TrendsCollection).\n"
                  + " Expected:\n" + _infoTrendCollection + "\n"
                  + " Found:\n" + _existingTrendCollection);
        }
        // In trends_sub_collection_table, trends_collection_id is NOT NULL and cascades from
        // trend_collection_table.
        HashMap<String, TableInfo.Column> _columnsTrendsSubCollection = new HashMap<String, TableInfo.Column>(5);
        _columnsTrendsSubCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendsSubCollection.put("trends_collection_id", new TableInfo.Column("trends_collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendsSubCollection.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendsSubCollection.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendsSubCollection.put("sub_collection_id", new TableInfo.Column("sub_collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysTrendsSubCollection = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTrendsSubCollection.add(new TableInfo.ForeignKey("trend_collection_table", "CASCADE", "NO ACTION", Arrays.asList("trends_collection_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesTrendsSubCollection = new HashSet<TableInfo.Index>(1);
        _indicesTrendsSubCollection.add(new TableInfo.Index("index_trends_sub_collection_table_trends_collection_id", false, Arrays.asList("trends_collection_id"), Arrays.asList("ASC")));
        TableInfo _infoTrendsSubCollection = new TableInfo("trends_sub_collection_table", _columnsTrendsSubCollection, _foreignKeysTrendsSubCollection, _indicesTrendsSubCollection);
        TableInfo _existingTrendsSubCollection = TableInfo.read(_db, "trends_sub_collection_table");
        if (!_infoTrendsSubCollection.equals(_existingTrendsSubCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "trends_sub_collection_table(com.norsazo.entity.colors.TrendsSubCollection).\n"
                  + " Expected:\n" + _infoTrendsSubCollection + "\n"
                  + " Found:\n" + _existingTrendsSubCollection);
        }
        // my_idea_name_table expects two indexes: a plain one on idea_name and a unique one on
        // space_id.
        HashMap<String, TableInfo.Column> _columnsMyIdeaName = new HashMap<String, TableInfo.Column>(9);
        _columnsMyIdeaName.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("idea_name", new TableInfo.Column("idea_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("idea_desc", new TableInfo.Column("idea_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("modifiedSpaceDate", new TableInfo.Column("modifiedSpaceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("createdSpaceDate", new TableInfo.Column("createdSpaceDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaName.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaName = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesMyIdeaName = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaName.add(new TableInfo.Index("index_my_idea_name_table_idea_name", false, Arrays.asList("idea_name"), Arrays.asList("ASC")));
        _indicesMyIdeaName.add(new TableInfo.Index("index_my_idea_name_table_space_id", true, Arrays.asList("space_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaName = new TableInfo("my_idea_name_table", _columnsMyIdeaName, _foreignKeysMyIdeaName, _indicesMyIdeaName);
        TableInfo _existingMyIdeaName = TableInfo.read(_db, "my_idea_name_table");
        if (!_infoMyIdeaName.equals(_existingMyIdeaName)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_name_table(com.norsazo.entity.myidea.MyIdeaName).\n"
                  + " Expected:\n" + _infoMyIdeaName + "\n"
                  + " Found:\n" + _existingMyIdeaName);
        }
        // my_idea_visualization_table requires time_stamp and cascades from my_idea_name_table.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualization = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaVisualization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualization.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualization.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualization.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualization = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualization.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualization = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualization.add(new TableInfo.Index("index_my_idea_visualization_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualization = new TableInfo("my_idea_visualization_table", _columnsMyIdeaVisualization, _foreignKeysMyIdeaVisualization, _indicesMyIdeaVisualization);
        TableInfo _existingMyIdeaVisualization = TableInfo.read(_db, "my_idea_visualization_table");
        if (!_infoMyIdeaVisualization.equals(_existingMyIdeaVisualization)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_table(com.norsazo.entity.myidea.MyIdeaVisualization).\n"
                  + " Expected:\n" + _infoMyIdeaVisualization + "\n"
                  + " Found:\n" + _existingMyIdeaVisualization);
        }
        // The visualization colour table requires time_stamp and cascades from
        // my_idea_visualization_table.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationColour = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaVisualizationColour.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationColour.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationColour.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationColour.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationColour.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationColour = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationColour.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualizationColour = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationColour.add(new TableInfo.Index("index_my_idea_visualization_colour_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualizationColour = new TableInfo("my_idea_visualization_colour_table", _columnsMyIdeaVisualizationColour, _foreignKeysMyIdeaVisualizationColour, _indicesMyIdeaVisualizationColour);
        TableInfo _existingMyIdeaVisualizationColour = TableInfo.read(_db, "my_idea_visualization_colour_table");
        if (!_infoMyIdeaVisualizationColour.equals(_existingMyIdeaVisualizationColour)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_colour_table(com.norsazo.entity.myidea.MyIdeaVisualizationColour).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationColour + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationColour);
        }
        // my_idea_product_table has seventeen columns. product_category_id and time_stamp are NOT
        // NULL, and the index list includes the five-column unique index.
        HashMap<String, TableInfo.Column> _columnsMyIdeaProduct = new HashMap<String, TableInfo.Column>(17);
        _columnsMyIdeaProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("ref_pid", new TableInfo.Column("ref_pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("product_category_id", new TableInfo.Column("product_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("colour_collection_id", new TableInfo.Column("colour_collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("association_id", new TableInfo.Column("association_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("association_ref", new TableInfo.Column("association_ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("association_type", new TableInfo.Column("association_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("modifiedAssetDate", new TableInfo.Column("modifiedAssetDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaProduct.put("createdAssetDate", new TableInfo.Column("createdAssetDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaProduct = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaProduct.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaProduct = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaProduct.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        // The column order in this unique index must match the CREATE statement, since index
        // equality compares the column lists in order.
        _indicesMyIdeaProduct.add(new TableInfo.Index("index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id", true, Arrays.asList("my_idea_name_id", "product_id", "product_category_id", "colour_uid", "colour_collection_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        TableInfo _infoMyIdeaProduct = new TableInfo("my_idea_product_table", _columnsMyIdeaProduct, _foreignKeysMyIdeaProduct, _indicesMyIdeaProduct);
        TableInfo _existingMyIdeaProduct = TableInfo.read(_db, "my_idea_product_table");
        if (!_infoMyIdeaProduct.equals(_existingMyIdeaProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_product_table(com.norsazo.entity.myidea.MyIdeaProduct).\n"
                  + " Expected:\n" + _infoMyIdeaProduct + "\n"
                  + " Found:\n" + _existingMyIdeaProduct);
        }
        // my_idea_colors_table has twelve columns and two indexes on my_idea_name_id: a unique one
        // paired with uid and a plain one alone.
        HashMap<String, TableInfo.Column> _columnsMyIdeaColors = new HashMap<String, TableInfo.Column>(12);
        _columnsMyIdeaColors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("ref", new TableInfo.Column("ref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("space_id", new TableInfo.Column("space_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("modifiedAssetDate", new TableInfo.Column("modifiedAssetDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("createdAssetDate", new TableInfo.Column("createdAssetDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaColors.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaColors = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaColors.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaColors = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaColors.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id_uid", true, Arrays.asList("my_idea_name_id", "uid"), Arrays.asList("ASC", "ASC")));
        _indicesMyIdeaColors.add(new TableInfo.Index("index_my_idea_colors_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaColors = new TableInfo("my_idea_colors_table", _columnsMyIdeaColors, _foreignKeysMyIdeaColors, _indicesMyIdeaColors);
        TableInfo _existingMyIdeaColors = TableInfo.read(_db, "my_idea_colors_table");
        if (!_infoMyIdeaColors.equals(_existingMyIdeaColors)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_colors_table(com.norsazo.entity.myidea.MyIdeaColors).\n"
                  + " Expected:\n" + _infoMyIdeaColors + "\n"
                  + " Found:\n" + _existingMyIdeaColors);
        }
        // my_idea_note_table requires time_stamp and cascades with its idea.
        HashMap<String, TableInfo.Column> _columnsMyIdeaNote = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaNote.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaNote.put("note_name", new TableInfo.Column("note_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaNote.put("note_desc", new TableInfo.Column("note_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaNote.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaNote = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaNote.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaNote = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaNote.add(new TableInfo.Index("index_my_idea_note_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaNote = new TableInfo("my_idea_note_table", _columnsMyIdeaNote, _foreignKeysMyIdeaNote, _indicesMyIdeaNote);
        TableInfo _existingMyIdeaNote = TableInfo.read(_db, "my_idea_note_table");
        if (!_infoMyIdeaNote.equals(_existingMyIdeaNote)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_note_table(com.norsazo.entity.myidea.MyIdeaNote).\n"
                  + " Expected:\n" + _infoMyIdeaNote + "\n"
                  + " Found:\n" + _existingMyIdeaNote);
        }
        // my_idea_photo_table stores photo_path as nullable text and cascades with its idea.
        HashMap<String, TableInfo.Column> _columnsMyIdeaPhoto = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaPhoto.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaPhoto.put("photo_path", new TableInfo.Column("photo_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaPhoto.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaPhoto.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaPhoto = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaPhoto.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaPhoto = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaPhoto.add(new TableInfo.Index("index_my_idea_photo_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaPhoto = new TableInfo("my_idea_photo_table", _columnsMyIdeaPhoto, _foreignKeysMyIdeaPhoto, _indicesMyIdeaPhoto);
        TableInfo _existingMyIdeaPhoto = TableInfo.read(_db, "my_idea_photo_table");
        if (!_infoMyIdeaPhoto.equals(_existingMyIdeaPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_photo_table(com.norsazo.entity.myidea.MyIdeaPhoto).\n"
                  + " Expected:\n" + _infoMyIdeaPhoto + "\n"
                  + " Found:\n" + _existingMyIdeaPhoto);
        }
        // my_idea_wall_type_table stores wall_type as nullable text and cascades with its idea.
        HashMap<String, TableInfo.Column> _columnsMyIdeaWallType = new HashMap<String, TableInfo.Column>(4);
        _columnsMyIdeaWallType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaWallType.put("my_idea_name_id", new TableInfo.Column("my_idea_name_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaWallType.put("wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaWallType.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaWallType = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaWallType.add(new TableInfo.ForeignKey("my_idea_name_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_name_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaWallType = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaWallType.add(new TableInfo.Index("index_my_idea_wall_type_table_my_idea_name_id", false, Arrays.asList("my_idea_name_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaWallType = new TableInfo("my_idea_wall_type_table", _columnsMyIdeaWallType, _foreignKeysMyIdeaWallType, _indicesMyIdeaWallType);
        TableInfo _existingMyIdeaWallType = TableInfo.read(_db, "my_idea_wall_type_table");
        if (!_infoMyIdeaWallType.equals(_existingMyIdeaWallType)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_wall_type_table(com.norsazo.entity.myidea.MyIdeaWallType).\n"
                  + " Expected:\n" + _infoMyIdeaWallType + "\n"
                  + " Found:\n" + _existingMyIdeaWallType);
        }
        // color_to_products_table has two columns and no keys; it is the parent in the
        // colour-to-products chain.
        HashMap<String, TableInfo.Column> _columnsColorToProducts = new HashMap<String, TableInfo.Column>(2);
        _columnsColorToProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorToProducts.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysColorToProducts = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesColorToProducts = new HashSet<TableInfo.Index>(0);
        TableInfo _infoColorToProducts = new TableInfo("color_to_products_table", _columnsColorToProducts, _foreignKeysColorToProducts, _indicesColorToProducts);
        TableInfo _existingColorToProducts = TableInfo.read(_db, "color_to_products_table");
        if (!_infoColorToProducts.equals(_existingColorToProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "color_to_products_table(com.norsazo.entity.colorstoproducts.ColorToProducts).\n"
                  + " Expected:\n" + _infoColorToProducts + "\n"
                  + " Found:\n" + _existingColorToProducts);
        }
        // color_to_products_category_table expects its cascading key on products_for_color_id.
        HashMap<String, TableInfo.Column> _columnsColorToProductsCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsColorToProductsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorToProductsCategory.put("products_for_color_id", new TableInfo.Column("products_for_color_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorToProductsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorToProductsCategory.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysColorToProductsCategory = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysColorToProductsCategory.add(new TableInfo.ForeignKey("color_to_products_table", "CASCADE", "NO ACTION", Arrays.asList("products_for_color_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesColorToProductsCategory = new HashSet<TableInfo.Index>(1);
        _indicesColorToProductsCategory.add(new TableInfo.Index("index_color_to_products_category_table_products_for_color_id", false, Arrays.asList("products_for_color_id"), Arrays.asList("ASC")));
        TableInfo _infoColorToProductsCategory = new TableInfo("color_to_products_category_table", _columnsColorToProductsCategory, _foreignKeysColorToProductsCategory, _indicesColorToProductsCategory);
        TableInfo _existingColorToProductsCategory = TableInfo.read(_db, "color_to_products_category_table");
        if (!_infoColorToProductsCategory.equals(_existingColorToProductsCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "color_to_products_category_table(com.norsazo.entity.colorstoproducts.ColorToProductsCategory).\n"
                  + " Expected:\n" + _infoColorToProductsCategory + "\n"
                  + " Found:\n" + _existingColorToProductsCategory);
        }
        // The local names say ProductsIds for products_for_colors_products_ids_table, whose
        // category_id points at color_to_products_category_table.
        HashMap<String, TableInfo.Column> _columnsProductsIds = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsIds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsIds.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsIds.put("product_ids", new TableInfo.Column("product_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysProductsIds = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsIds.add(new TableInfo.ForeignKey("color_to_products_category_table", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesProductsIds = new HashSet<TableInfo.Index>(1);
        _indicesProductsIds.add(new TableInfo.Index("index_products_for_colors_products_ids_table_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        TableInfo _infoProductsIds = new TableInfo("products_for_colors_products_ids_table", _columnsProductsIds, _foreignKeysProductsIds, _indicesProductsIds);
        TableInfo _existingProductsIds = TableInfo.read(_db, "products_for_colors_products_ids_table");
        if (!_infoProductsIds.equals(_existingProductsIds)) {
          return new RoomOpenHelper.ValidationResult(false, "products_for_colors_products_ids_table(com.norsazo.entity.colorstoproducts.ProductsIds).\n"
                  + " Expected:\n" + _infoProductsIds + "\n"
                  + " Found:\n" + _existingProductsIds);
        }
        // video_table has eight columns, all nullable except id, and no keys or indexes.
        HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(8);
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("thumbnailIpadTablet", new TableInfo.Column("thumbnailIpadTablet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        TableInfo _infoVideo = new TableInfo("video_table", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        TableInfo _existingVideo = TableInfo.read(_db, "video_table");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "video_table(com.norsazo.entity.videos.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // video_guide_table's primary key is rowId; its id column is nullable TEXT and not part of
        // the key.
        HashMap<String, TableInfo.Column> _columnsVideoGuide = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoGuide.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("source", new TableInfo.Column("source", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("thumbnailTablet", new TableInfo.Column("thumbnailTablet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoGuide.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysVideoGuide = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesVideoGuide = new HashSet<TableInfo.Index>(0);
        TableInfo _infoVideoGuide = new TableInfo("video_guide_table", _columnsVideoGuide, _foreignKeysVideoGuide, _indicesVideoGuide);
        TableInfo _existingVideoGuide = TableInfo.read(_db, "video_guide_table");
        if (!_infoVideoGuide.equals(_existingVideoGuide)) {
          return new RoomOpenHelper.ValidationResult(false, "video_guide_table(com.norsazo.entity.videoguide.VideoGuide).\n"
                  + " Expected:\n" + _infoVideoGuide + "\n"
                  + " Found:\n" + _existingVideoGuide);
        }
        // wall_type_table has an AUTOINCREMENT id, but only its NOT NULL flag and key position are
        // compared.
        HashMap<String, TableInfo.Column> _columnsWallType = new HashMap<String, TableInfo.Column>(7);
        _columnsWallType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallType.put("wallType", new TableInfo.Column("wallType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallType.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallType.put("descriptionText", new TableInfo.Column("descriptionText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallType.put("wallThumbnail", new TableInfo.Column("wallThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallType.put("wallThumbnail_ipad_tablet", new TableInfo.Column("wallThumbnail_ipad_tablet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallType.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysWallType = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesWallType = new HashSet<TableInfo.Index>(0);
        TableInfo _infoWallType = new TableInfo("wall_type_table", _columnsWallType, _foreignKeysWallType, _indicesWallType);
        TableInfo _existingWallType = TableInfo.read(_db, "wall_type_table");
        if (!_infoWallType.equals(_existingWallType)) {
          return new RoomOpenHelper.ValidationResult(false, "wall_type_table(com.norsazo.entity.walltype.WallType).\n"
                  + " Expected:\n" + _infoWallType + "\n"
                  + " Found:\n" + _existingWallType);
        }
        // collections_for_products_table expects a plain index on its text products_id and no
        // foreign keys.
        HashMap<String, TableInfo.Column> _columnsCollectionsForProducts = new HashMap<String, TableInfo.Column>(2);
        _columnsCollectionsForProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionsForProducts.put("products_id", new TableInfo.Column("products_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysCollectionsForProducts = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesCollectionsForProducts = new HashSet<TableInfo.Index>(1);
        _indicesCollectionsForProducts.add(new TableInfo.Index("index_collections_for_products_table_products_id", false, Arrays.asList("products_id"), Arrays.asList("ASC")));
        TableInfo _infoCollectionsForProducts = new TableInfo("collections_for_products_table", _columnsCollectionsForProducts, _foreignKeysCollectionsForProducts, _indicesCollectionsForProducts);
        TableInfo _existingCollectionsForProducts = TableInfo.read(_db, "collections_for_products_table");
        if (!_infoCollectionsForProducts.equals(_existingCollectionsForProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "collections_for_products_table(com.norsazo.entity.productstocolor.CollectionsForProducts).\n"
                  + " Expected:\n" + _infoCollectionsForProducts + "\n"
                  + " Found:\n" + _existingCollectionsForProducts);
        }
        // products_to_color_collection_table expects its cascading key on
        // collections_for_products_id.
        HashMap<String, TableInfo.Column> _columnsProductsToColorCollection = new HashMap<String, TableInfo.Column>(5);
        _columnsProductsToColorCollection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorCollection.put("collections_for_products_id", new TableInfo.Column("collections_for_products_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorCollection.put("collection_id", new TableInfo.Column("collection_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorCollection.put("collection_type_id", new TableInfo.Column("collection_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorCollection.put("collection_type", new TableInfo.Column("collection_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorCollection = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsToColorCollection.add(new TableInfo.ForeignKey("collections_for_products_table", "CASCADE", "NO ACTION", Arrays.asList("collections_for_products_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesProductsToColorCollection = new HashSet<TableInfo.Index>(1);
        _indicesProductsToColorCollection.add(new TableInfo.Index("index_products_to_color_collection_table_collections_for_products_id", false, Arrays.asList("collections_for_products_id"), Arrays.asList("ASC")));
        TableInfo _infoProductsToColorCollection = new TableInfo("products_to_color_collection_table", _columnsProductsToColorCollection, _foreignKeysProductsToColorCollection, _indicesProductsToColorCollection);
        TableInfo _existingProductsToColorCollection = TableInfo.read(_db, "products_to_color_collection_table");
        if (!_infoProductsToColorCollection.equals(_existingProductsToColorCollection)) {
          return new RoomOpenHelper.ValidationResult(false, "products_to_color_collection_table(com.norsazo.entity.productstocolor.ProductsToColorCollection).\n"
                  + " Expected:\n" + _infoProductsToColorCollection + "\n"
                  + " Found:\n" + _existingProductsToColorCollection);
        }
        // products_to_color_family_table's collection_id points at
        // products_to_color_collection_table, not at collection_table.
        HashMap<String, TableInfo.Column> _columnsProductsToColorFamily = new HashMap<String, TableInfo.Column>(7);
        _columnsProductsToColorFamily.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorFamily.put("collection_id", new TableInfo.Column("collection_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorFamily.put("chip", new TableInfo.Column("chip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorFamily.put("colours", new TableInfo.Column("colours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorFamily.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorFamily.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsToColorFamily.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysProductsToColorFamily = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductsToColorFamily.add(new TableInfo.ForeignKey("products_to_color_collection_table", "CASCADE", "NO ACTION", Arrays.asList("collection_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesProductsToColorFamily = new HashSet<TableInfo.Index>(1);
        _indicesProductsToColorFamily.add(new TableInfo.Index("index_products_to_color_family_table_collection_id", false, Arrays.asList("collection_id"), Arrays.asList("ASC")));
        TableInfo _infoProductsToColorFamily = new TableInfo("products_to_color_family_table", _columnsProductsToColorFamily, _foreignKeysProductsToColorFamily, _indicesProductsToColorFamily);
        TableInfo _existingProductsToColorFamily = TableInfo.read(_db, "products_to_color_family_table");
        if (!_infoProductsToColorFamily.equals(_existingProductsToColorFamily)) {
          return new RoomOpenHelper.ValidationResult(false, "products_to_color_family_table(com.norsazo.entity.productstocolor.ProductsToColorFamily).\n"
                  + " Expected:\n" + _infoProductsToColorFamily + "\n"
                  + " Found:\n" + _existingProductsToColorFamily);
        }
        // In color_wall_table, pageNumber is TEXT while columnNumber and rowNumber are INTEGER,
        // and there are no keys.
        HashMap<String, TableInfo.Column> _columnsColorWall = new HashMap<String, TableInfo.Column>(7);
        _columnsColorWall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorWall.put("colorId", new TableInfo.Column("colorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorWall.put("pageNumber", new TableInfo.Column("pageNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorWall.put("columnNumber", new TableInfo.Column("columnNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorWall.put("rowNumber", new TableInfo.Column("rowNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorWall.put("colorCollectionId", new TableInfo.Column("colorCollectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorWall.put("colorCollectionColorId", new TableInfo.Column("colorCollectionColorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysColorWall = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesColorWall = new HashSet<TableInfo.Index>(0);
        TableInfo _infoColorWall = new TableInfo("color_wall_table", _columnsColorWall, _foreignKeysColorWall, _indicesColorWall);
        TableInfo _existingColorWall = TableInfo.read(_db, "color_wall_table");
        if (!_infoColorWall.equals(_existingColorWall)) {
          return new RoomOpenHelper.ValidationResult(false, "color_wall_table(com.norsazo.entity.colorwall.ColorWall).\n"
                  + " Expected:\n" + _infoColorWall + "\n"
                  + " Found:\n" + _existingColorWall);
        }
        // localisation_table is keyed by the text localizer_key, which is NOT NULL at key position
        // 1.
        HashMap<String, TableInfo.Column> _columnsLocalisation = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalisation.put("localizer_key", new TableInfo.Column("localizer_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalisation.put("localizer_value", new TableInfo.Column("localizer_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysLocalisation = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesLocalisation = new HashSet<TableInfo.Index>(0);
        TableInfo _infoLocalisation = new TableInfo("localisation_table", _columnsLocalisation, _foreignKeysLocalisation, _indicesLocalisation);
        TableInfo _existingLocalisation = TableInfo.read(_db, "localisation_table");
        if (!_infoLocalisation.equals(_existingLocalisation)) {
          return new RoomOpenHelper.ValidationResult(false, "localisation_table(com.norsazo.entity.localizer.Localizer).\n"
                  + " Expected:\n" + _infoLocalisation + "\n"
                  + " Found:\n" + _existingLocalisation);
        }
        // testers_table has only id and a nullable text product_id.
        HashMap<String, TableInfo.Column> _columnsTesters = new HashMap<String, TableInfo.Column>(2);
        _columnsTesters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTesters.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysTesters = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesTesters = new HashSet<TableInfo.Index>(0);
        TableInfo _infoTesters = new TableInfo("testers_table", _columnsTesters, _foreignKeysTesters, _indicesTesters);
        TableInfo _existingTesters = TableInfo.read(_db, "testers_table");
        if (!_infoTesters.equals(_existingTesters)) {
          return new RoomOpenHelper.ValidationResult(false, "testers_table(com.norsazo.entity.testers.Testers).\n"
                  + " Expected:\n" + _infoTesters + "\n"
                  + " Found:\n" + _existingTesters);
        }
        // products_colors_for_testers_table has three columns and no keys or indexes.
        HashMap<String, TableInfo.Column> _columnsProductsColorsForTesters = new HashMap<String, TableInfo.Column>(3);
        _columnsProductsColorsForTesters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsColorsForTesters.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductsColorsForTesters.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysProductsColorsForTesters = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesProductsColorsForTesters = new HashSet<TableInfo.Index>(0);
        TableInfo _infoProductsColorsForTesters = new TableInfo("products_colors_for_testers_table", _columnsProductsColorsForTesters, _foreignKeysProductsColorsForTesters, _indicesProductsColorsForTesters);
        TableInfo _existingProductsColorsForTesters = TableInfo.read(_db, "products_colors_for_testers_table");
        if (!_infoProductsColorsForTesters.equals(_existingProductsColorsForTesters)) {
          return new RoomOpenHelper.ValidationResult(false, "products_colors_for_testers_table(com.norsazo.entity.testers.ProductsColoursForTesters).\n"
                  + " Expected:\n" + _infoProductsColorsForTesters + "\n"
                  + " Found:\n" + _existingProductsColorsForTesters);
        }
        // product_filter_table requires active; filter_order is TEXT.
        HashMap<String, TableInfo.Column> _columnsProductFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsProductFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFilter.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFilter.put("filter_name", new TableInfo.Column("filter_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFilter.put("filter_order", new TableInfo.Column("filter_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysProductFilter = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesProductFilter = new HashSet<TableInfo.Index>(0);
        TableInfo _infoProductFilter = new TableInfo("product_filter_table", _columnsProductFilter, _foreignKeysProductFilter, _indicesProductFilter);
        TableInfo _existingProductFilter = TableInfo.read(_db, "product_filter_table");
        if (!_infoProductFilter.equals(_existingProductFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "product_filter_table(com.norsazo.entity.brands.ProductFilter).\n"
                  + " Expected:\n" + _infoProductFilter + "\n"
                  + " Found:\n" + _existingProductFilter);
        }
        // The visualization image table expects two plain indexes, on my_idea_visualization_id and
        // on image_path.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationImage = new HashMap<String, TableInfo.Column>(5);
        _columnsMyIdeaVisualizationImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationImage.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationImage.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationImage.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationImage.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationImage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationImage.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualizationImage = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaVisualizationImage.add(new TableInfo.Index("index_my_idea_visualization_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationImage.add(new TableInfo.Index("index_my_idea_visualization_image_table_image_path", false, Arrays.asList("image_path"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualizationImage = new TableInfo("my_idea_visualization_image_table", _columnsMyIdeaVisualizationImage, _foreignKeysMyIdeaVisualizationImage, _indicesMyIdeaVisualizationImage);
        TableInfo _existingMyIdeaVisualizationImage = TableInfo.read(_db, "my_idea_visualization_image_table");
        if (!_infoMyIdeaVisualizationImage.equals(_existingMyIdeaVisualizationImage)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationImage).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationImage + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationImage);
        }
        // colour_uid_for_ar expects its cascading key on products_to_color_family_id.
        HashMap<String, TableInfo.Column> _columnsColoursUidForAr = new HashMap<String, TableInfo.Column>(3);
        _columnsColoursUidForAr.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColoursUidForAr.put("products_to_color_family_id", new TableInfo.Column("products_to_color_family_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColoursUidForAr.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysColoursUidForAr = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysColoursUidForAr.add(new TableInfo.ForeignKey("products_to_color_family_table", "CASCADE", "NO ACTION", Arrays.asList("products_to_color_family_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesColoursUidForAr = new HashSet<TableInfo.Index>(1);
        _indicesColoursUidForAr.add(new TableInfo.Index("index_colour_uid_for_ar_products_to_color_family_id", false, Arrays.asList("products_to_color_family_id"), Arrays.asList("ASC")));
        TableInfo _infoColoursUidForAr = new TableInfo("colour_uid_for_ar", _columnsColoursUidForAr, _foreignKeysColoursUidForAr, _indicesColoursUidForAr);
        TableInfo _existingColoursUidForAr = TableInfo.read(_db, "colour_uid_for_ar");
        if (!_infoColoursUidForAr.equals(_existingColoursUidForAr)) {
          return new RoomOpenHelper.ValidationResult(false, "colour_uid_for_ar(com.norsazo.entity.productstocolor.ColoursUidForAr).\n"
                  + " Expected:\n" + _infoColoursUidForAr + "\n"
                  + " Found:\n" + _existingColoursUidForAr);
        }
        // store_table has twenty-two columns. latitude and longitude are NOT NULL REAL; cos_lat,
        // sin_lat, cos_lng and sin_lng are nullable REAL.
        HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(22);
        _columnsStore.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("address_addition", new TableInfo.Column("address_addition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("brands", new TableInfo.Column("brands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("hours", new TableInfo.Column("hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("store_id", new TableInfo.Column("store_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("website_url", new TableInfo.Column("website_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("cos_lat", new TableInfo.Column("cos_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("sin_lat", new TableInfo.Column("sin_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("cos_lng", new TableInfo.Column("cos_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStore.put("sin_lng", new TableInfo.Column("sin_lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(0);
        TableInfo _infoStore = new TableInfo("store_table", _columnsStore, _foreignKeysStore, _indicesStore);
        TableInfo _existingStore = TableInfo.read(_db, "store_table");
        if (!_infoStore.equals(_existingStore)) {
          return new RoomOpenHelper.ValidationResult(false, "store_table(com.norsazo.entity.stores.Store).\n"
                  + " Expected:\n" + _infoStore + "\n"
                  + " Found:\n" + _existingStore);
        }
        // attribute_table expects its cascading key on store_id and an index on it.
        HashMap<String, TableInfo.Column> _columnsAttribute = new HashMap<String, TableInfo.Column>(3);
        _columnsAttribute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("store_id", new TableInfo.Column("store_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttribute.put("store_attribute", new TableInfo.Column("store_attribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysAttribute = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAttribute.add(new TableInfo.ForeignKey("store_table", "CASCADE", "NO ACTION", Arrays.asList("store_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesAttribute = new HashSet<TableInfo.Index>(1);
        _indicesAttribute.add(new TableInfo.Index("index_attribute_table_store_id", false, Arrays.asList("store_id"), Arrays.asList("ASC")));
        TableInfo _infoAttribute = new TableInfo("attribute_table", _columnsAttribute, _foreignKeysAttribute, _indicesAttribute);
        TableInfo _existingAttribute = TableInfo.read(_db, "attribute_table");
        if (!_infoAttribute.equals(_existingAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "attribute_table(com.norsazo.entity.stores.Attribute).\n"
                  + " Expected:\n" + _infoAttribute + "\n"
                  + " Found:\n" + _existingAttribute);
        }
        // store_attribute_table has four columns and no keys or indexes.
        HashMap<String, TableInfo.Column> _columnsStoreAttribute = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreAttribute.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreAttribute.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreAttribute.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreAttribute.put("store_attribute_id", new TableInfo.Column("store_attribute_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysStoreAttribute = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesStoreAttribute = new HashSet<TableInfo.Index>(0);
        TableInfo _infoStoreAttribute = new TableInfo("store_attribute_table", _columnsStoreAttribute, _foreignKeysStoreAttribute, _indicesStoreAttribute);
        TableInfo _existingStoreAttribute = TableInfo.read(_db, "store_attribute_table");
        if (!_infoStoreAttribute.equals(_existingStoreAttribute)) {
          return new RoomOpenHelper.ValidationResult(false, "store_attribute_table(com.norsazo.entity.stores.StoreAttribute).\n"
                  + " Expected:\n" + _infoStoreAttribute + "\n"
                  + " Found:\n" + _existingStoreAttribute);
        }
        // The masking-tape table requires startX, startY, endX and endY as REAL.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationMaskingTapePoints = new HashMap<String, TableInfo.Column>(6);
        _columnsMyIdeaVisualizationMaskingTapePoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationMaskingTapePoints.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationMaskingTapePoints.put("startX", new TableInfo.Column("startX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationMaskingTapePoints.put("startY", new TableInfo.Column("startY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationMaskingTapePoints.put("endX", new TableInfo.Column("endX", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationMaskingTapePoints.put("endY", new TableInfo.Column("endY", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationMaskingTapePoints = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationMaskingTapePoints.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualizationMaskingTapePoints = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationMaskingTapePoints.add(new TableInfo.Index("index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualizationMaskingTapePoints = new TableInfo("my_idea_visualization_masking_tape_points_table", _columnsMyIdeaVisualizationMaskingTapePoints, _foreignKeysMyIdeaVisualizationMaskingTapePoints, _indicesMyIdeaVisualizationMaskingTapePoints);
        TableInfo _existingMyIdeaVisualizationMaskingTapePoints = TableInfo.read(_db, "my_idea_visualization_masking_tape_points_table");
        if (!_infoMyIdeaVisualizationMaskingTapePoints.equals(_existingMyIdeaVisualizationMaskingTapePoints)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_masking_tape_points_table(com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationMaskingTapePoints + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationMaskingTapePoints);
        }
        // The original-image table expects two plain indexes, like the visualization image table.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationOriginalImage = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationOriginalImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationOriginalImage.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationOriginalImage.put("original_image_path", new TableInfo.Column("original_image_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationOriginalImage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationOriginalImage.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualizationOriginalImage = new HashSet<TableInfo.Index>(2);
        _indicesMyIdeaVisualizationOriginalImage.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        _indicesMyIdeaVisualizationOriginalImage.add(new TableInfo.Index("index_my_idea_visualization_original_image_table_original_image_path", false, Arrays.asList("original_image_path"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualizationOriginalImage = new TableInfo("my_idea_visualization_original_image_table", _columnsMyIdeaVisualizationOriginalImage, _foreignKeysMyIdeaVisualizationOriginalImage, _indicesMyIdeaVisualizationOriginalImage);
        TableInfo _existingMyIdeaVisualizationOriginalImage = TableInfo.read(_db, "my_idea_visualization_original_image_table");
        if (!_infoMyIdeaVisualizationOriginalImage.equals(_existingMyIdeaVisualizationOriginalImage)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_original_image_table(com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationOriginalImage + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationOriginalImage);
        }
        // The seed-point table has eleven columns. All except my_idea_visualization_id and
        // colour_uid are NOT NULL, including r, g, b, idx and group_id.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationSeedPoint = new HashMap<String, TableInfo.Column>(11);
        _columnsMyIdeaVisualizationSeedPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("x", new TableInfo.Column("x", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("y", new TableInfo.Column("y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("r", new TableInfo.Column("r", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("g", new TableInfo.Column("g", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("b", new TableInfo.Column("b", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("colour_uid", new TableInfo.Column("colour_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("mean_y", new TableInfo.Column("mean_y", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationSeedPoint.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationSeedPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationSeedPoint.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualizationSeedPoint = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationSeedPoint.add(new TableInfo.Index("index_my_idea_visualization_seed_point_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualizationSeedPoint = new TableInfo("my_idea_visualization_seed_point_table", _columnsMyIdeaVisualizationSeedPoint, _foreignKeysMyIdeaVisualizationSeedPoint, _indicesMyIdeaVisualizationSeedPoint);
        TableInfo _existingMyIdeaVisualizationSeedPoint = TableInfo.read(_db, "my_idea_visualization_seed_point_table");
        if (!_infoMyIdeaVisualizationSeedPoint.equals(_existingMyIdeaVisualizationSeedPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_seed_point_table(com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationSeedPoint + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationSeedPoint);
        }
        // The visualization wall-type table has three columns and cascades from
        // my_idea_visualization_table.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationWallType = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationWallType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationWallType.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationWallType.put("wall_type", new TableInfo.Column("wall_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationWallType = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationWallType.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualizationWallType = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationWallType.add(new TableInfo.Index("index_my_idea_visualization_wall_type_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualizationWallType = new TableInfo("my_idea_visualization_wall_type_table", _columnsMyIdeaVisualizationWallType, _foreignKeysMyIdeaVisualizationWallType, _indicesMyIdeaVisualizationWallType);
        TableInfo _existingMyIdeaVisualizationWallType = TableInfo.read(_db, "my_idea_visualization_wall_type_table");
        if (!_infoMyIdeaVisualizationWallType.equals(_existingMyIdeaVisualizationWallType)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_wall_type_table(com.norsazo.entity.myidea.MyIdeaVisualizationWallType).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationWallType + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationWallType);
        }
        // The visualization version table stores version as nullable text and cascades the same
        // way.
        HashMap<String, TableInfo.Column> _columnsMyIdeaVisualizationVersion = new HashMap<String, TableInfo.Column>(3);
        _columnsMyIdeaVisualizationVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationVersion.put("my_idea_visualization_id", new TableInfo.Column("my_idea_visualization_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyIdeaVisualizationVersion.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysMyIdeaVisualizationVersion = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMyIdeaVisualizationVersion.add(new TableInfo.ForeignKey("my_idea_visualization_table", "CASCADE", "NO ACTION", Arrays.asList("my_idea_visualization_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> _indicesMyIdeaVisualizationVersion = new HashSet<TableInfo.Index>(1);
        _indicesMyIdeaVisualizationVersion.add(new TableInfo.Index("index_my_idea_visualization_version_table_my_idea_visualization_id", false, Arrays.asList("my_idea_visualization_id"), Arrays.asList("ASC")));
        TableInfo _infoMyIdeaVisualizationVersion = new TableInfo("my_idea_visualization_version_table", _columnsMyIdeaVisualizationVersion, _foreignKeysMyIdeaVisualizationVersion, _indicesMyIdeaVisualizationVersion);
        TableInfo _existingMyIdeaVisualizationVersion = TableInfo.read(_db, "my_idea_visualization_version_table");
        if (!_infoMyIdeaVisualizationVersion.equals(_existingMyIdeaVisualizationVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "my_idea_visualization_version_table(com.norsazo.entity.myidea.MyIdeaVisualizationVersion).\n"
                  + " Expected:\n" + _infoMyIdeaVisualizationVersion + "\n"
                  + " Found:\n" + _existingMyIdeaVisualizationVersion);
        }
        // store_filter_table requires `order`; filterLabel may be NULL.
        HashMap<String, TableInfo.Column> _columnsStoreFilter = new HashMap<String, TableInfo.Column>(3);
        _columnsStoreFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreFilter.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreFilter.put("filterLabel", new TableInfo.Column("filterLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysStoreFilter = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesStoreFilter = new HashSet<TableInfo.Index>(0);
        TableInfo _infoStoreFilter = new TableInfo("store_filter_table", _columnsStoreFilter, _foreignKeysStoreFilter, _indicesStoreFilter);
        TableInfo _existingStoreFilter = TableInfo.read(_db, "store_filter_table");
        if (!_infoStoreFilter.equals(_existingStoreFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "store_filter_table(com.norsazo.entity.stores.StoreFilters).\n"
                  + " Expected:\n" + _infoStoreFilter + "\n"
                  + " Found:\n" + _existingStoreFilter);
        }
        // active_campaign_table has three columns and no keys.
        HashMap<String, TableInfo.Column> _columnsActiveCampaign = new HashMap<String, TableInfo.Column>(3);
        _columnsActiveCampaign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCampaign.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActiveCampaign.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysActiveCampaign = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesActiveCampaign = new HashSet<TableInfo.Index>(0);
        TableInfo _infoActiveCampaign = new TableInfo("active_campaign_table", _columnsActiveCampaign, _foreignKeysActiveCampaign, _indicesActiveCampaign);
        TableInfo _existingActiveCampaign = TableInfo.read(_db, "active_campaign_table");
        if (!_infoActiveCampaign.equals(_existingActiveCampaign)) {
          return new RoomOpenHelper.ValidationResult(false, "active_campaign_table(com.norsazo.entity.feedback.ActiveCampaign).\n"
                  + " Expected:\n" + _infoActiveCampaign + "\n"
                  + " Found:\n" + _existingActiveCampaign);
        }
        // feedback_table has three columns and no keys.
        HashMap<String, TableInfo.Column> _columnsFeedback = new HashMap<String, TableInfo.Column>(3);
        _columnsFeedback.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("screenName", new TableInfo.Column("screenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("passiveFormId", new TableInfo.Column("passiveFormId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysFeedback = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesFeedback = new HashSet<TableInfo.Index>(0);
        TableInfo _infoFeedback = new TableInfo("feedback_table", _columnsFeedback, _foreignKeysFeedback, _indicesFeedback);
        TableInfo _existingFeedback = TableInfo.read(_db, "feedback_table");
        if (!_infoFeedback.equals(_existingFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback_table(com.norsazo.entity.feedback.Feedback).\n"
                  + " Expected:\n" + _infoFeedback + "\n"
                  + " Found:\n" + _existingFeedback);
        }
        // store_sub_filter_table requires parent_filter_id, but no foreign key is expected.
        HashMap<String, TableInfo.Column> _columnsStoreSubFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsStoreSubFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubFilter.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubFilter.put("parent_filter_id", new TableInfo.Column("parent_filter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreSubFilter.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysStoreSubFilter = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesStoreSubFilter = new HashSet<TableInfo.Index>(0);
        TableInfo _infoStoreSubFilter = new TableInfo("store_sub_filter_table", _columnsStoreSubFilter, _foreignKeysStoreSubFilter, _indicesStoreSubFilter);
        TableInfo _existingStoreSubFilter = TableInfo.read(_db, "store_sub_filter_table");
        if (!_infoStoreSubFilter.equals(_existingStoreSubFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "store_sub_filter_table(com.norsazo.entity.stores.StoreSubFilter).\n"
                  + " Expected:\n" + _infoStoreSubFilter + "\n"
                  + " Found:\n" + _existingStoreSubFilter);
        }
        // news_article_table is keyed by a NOT NULL TEXT id, so it has no integer rowid alias.
        HashMap<String, TableInfo.Column> _columnsNewsArticle = new HashMap<String, TableInfo.Column>(6);
        _columnsNewsArticle.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticle.put("news_article_title", new TableInfo.Column("news_article_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticle.put("news_article_url", new TableInfo.Column("news_article_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticle.put("news_article_description", new TableInfo.Column("news_article_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticle.put("news_article_thumbnail", new TableInfo.Column("news_article_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewsArticle.put("news_article_thumbnail_ipad_tablet", new TableInfo.Column("news_article_thumbnail_ipad_tablet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysNewsArticle = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesNewsArticle = new HashSet<TableInfo.Index>(0);
        TableInfo _infoNewsArticle = new TableInfo("news_article_table", _columnsNewsArticle, _foreignKeysNewsArticle, _indicesNewsArticle);
        TableInfo _existingNewsArticle = TableInfo.read(_db, "news_article_table");
        if (!_infoNewsArticle.equals(_existingNewsArticle)) {
          return new RoomOpenHelper.ValidationResult(false, "news_article_table(com.norsazo.entity.sku.NewsArticle).\n"
                  + " Expected:\n" + _infoNewsArticle + "\n"
                  + " Found:\n" + _existingNewsArticle);
        }
        // sequence_table's id is expected with the NOT NULL flag false at key position 1, matching
        // its CREATE statement. Adding NOT NULL to the table alone would fail this check.
        HashMap<String, TableInfo.Column> _columnsSequence = new HashMap<String, TableInfo.Column>(4);
        _columnsSequence.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSequence.put("sequence_id", new TableInfo.Column("sequence_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSequence.put("sequence_type", new TableInfo.Column("sequence_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSequence.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysSequence = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesSequence = new HashSet<TableInfo.Index>(0);
        TableInfo _infoSequence = new TableInfo("sequence_table", _columnsSequence, _foreignKeysSequence, _indicesSequence);
        TableInfo _existingSequence = TableInfo.read(_db, "sequence_table");
        if (!_infoSequence.equals(_existingSequence)) {
          return new RoomOpenHelper.ValidationResult(false, "sequence_table(com.norsazo.entity.sku.Sequence).\n"
                  + " Expected:\n" + _infoSequence + "\n"
                  + " Found:\n" + _existingSequence);
        }
        // The columns are put with time_stamp first; the map ignores order, and id is still the
        // primary key at position 1.
        HashMap<String, TableInfo.Column> _columnsUserList = new HashMap<String, TableInfo.Column>(3);
        _columnsUserList.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserList.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet<TableInfo.ForeignKey> _foreignKeysUserList = new HashSet<TableInfo.ForeignKey>(0);
        HashSet<TableInfo.Index> _indicesUserList = new HashSet<TableInfo.Index>(1);
        _indicesUserList.add(new TableInfo.Index("index_user_list_table_user_id", true, Arrays.asList("user_id"), Arrays.asList("ASC")));
        TableInfo _infoUserList = new TableInfo("user_list_table", _columnsUserList, _foreignKeysUserList, _indicesUserList);
        TableInfo _existingUserList = TableInfo.read(_db, "user_list_table");
        if (!_infoUserList.equals(_existingUserList)) {
          return new RoomOpenHelper.ValidationResult(false, "user_list_table(com.norsazo.entity.myidea.User).\n"
                  + " Expected:\n" + _infoUserList + "\n"
                  + " Found:\n" + _existingUserList);
        }
        // Reached only when every table matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c4636c71369f1899a62968ad892e32ce", "a42792f3c08038911aa839a585a0c6dd");
    // Uses the context and name from Room's configuration. The callback is the RoomOpenHelper
    // built above, so creation, migration and validation happen inside the helper's own create,
    // upgrade and open calls.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder, which decides the concrete SQLite helper. The
    // helper is returned unopened and opens when a connection is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared, so an upgrade to the current version depends on migrations or
  // destructive fallback set on the builder.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the one ActiveCampaignDao_Impl tied to this database, creating it on first use.
  @Override
  public ActiveCampaignDao getActiveCampaignDao() {
    // Fast path: once the field is set, it is read and returned without taking the lock.
    if (_activeCampaignDao != null) {
      return _activeCampaignDao;
    } else {
      // Locks on the database instance itself, the same monitor every DAO getter here uses, so no
      // two DAOs are built at the same moment.
      synchronized(this) {
        // Rechecks inside the lock because two threads can both pass the first check; only the
        // first to enter builds the DAO, and the second returns that same instance.
        if(_activeCampaignDao == null) {
          // The implementation is handed this database at construction.
          _activeCampaignDao = new ActiveCampaignDao_Impl(this);
        }
        return _activeCampaignDao;
      }
    }
  }

  // Same lazy build for ArticleDao; later callers share the instance.
  @Override
  public ArticleDao getArticleDao() {
    if (_articleDao != null) {
      return _articleDao;
    } else {
      synchronized(this) {
        if(_articleDao == null) {
          _articleDao = new ArticleDao_Impl(this);
        }
        return _articleDao;
      }
    }
  }

  // Builds ArticleForColorsDao_Impl once and hands the same object to every caller after that.
  @Override
  public ArticleForColorsDao getArticleForColorsDao() {
    if (_articleForColorsDao != null) {
      return _articleForColorsDao;
    } else {
      synchronized(this) {
        if(_articleForColorsDao == null) {
          _articleForColorsDao = new ArticleForColorsDao_Impl(this);
        }
        return _articleForColorsDao;
      }
    }
  }

  // Lazy, locked creation of ArticleIdsForColorsDao_Impl.
  @Override
  public ArticleIdsForColorsDao getArticleIdsForColorsDao() {
    if (_articleIdsForColorsDao != null) {
      return _articleIdsForColorsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForColorsDao == null) {
          _articleIdsForColorsDao = new ArticleIdsForColorsDao_Impl(this);
        }
        return _articleIdsForColorsDao;
      }
    }
  }

  // Lazy, locked creation of ArticleIdsForProductsDao_Impl.
  @Override
  public ArticleIdsForProductsDao getArticleIdsForProductsDao() {
    if (_articleIdsForProductsDao != null) {
      return _articleIdsForProductsDao;
    } else {
      synchronized(this) {
        if(_articleIdsForProductsDao == null) {
          _articleIdsForProductsDao = new ArticleIdsForProductsDao_Impl(this);
        }
        return _articleIdsForProductsDao;
      }
    }
  }

  // Returns the stores-package AttributeDao, built once.
  @Override
  public AttributeDao getAttributeDao() {
    if (_attributeDao != null) {
      return _attributeDao;
    } else {
      synchronized(this) {
        if(_attributeDao == null) {
          _attributeDao = new AttributeDao_Impl(this);
        }
        return _attributeDao;
      }
    }
  }

  // Returns the single BrandDao_Impl for this database object.
  @Override
  public BrandDao getBrandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  // Returns the single CategoryDao_Impl for this database object.
  @Override
  public CategoryDao getCategoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Returns the single CollectionDao_Impl for this database object.
  @Override
  public CollectionDao getCollectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  // Returns the single CollectionsForProductsDao_Impl for this database object.
  @Override
  public CollectionsForProductsDao getCollectionsForProductsDao() {
    if (_collectionsForProductsDao != null) {
      return _collectionsForProductsDao;
    } else {
      synchronized(this) {
        if(_collectionsForProductsDao == null) {
          _collectionsForProductsDao = new CollectionsForProductsDao_Impl(this);
        }
        return _collectionsForProductsDao;
      }
    }
  }

  // Returns the single ColorDao_Impl for this database object.
  @Override
  public ColorDao getColorDao() {
    if (_colorDao != null) {
      return _colorDao;
    } else {
      synchronized(this) {
        if(_colorDao == null) {
          _colorDao = new ColorDao_Impl(this);
        }
        return _colorDao;
      }
    }
  }

  // Returns the colortoproduct ColorToProductsCategoryDao, built on first call.
  @Override
  public ColorToProductsCategoryDao getColorToProductsCategoryDao() {
    if (_colorToProductsCategoryDao != null) {
      return _colorToProductsCategoryDao;
    } else {
      synchronized(this) {
        if(_colorToProductsCategoryDao == null) {
          _colorToProductsCategoryDao = new ColorToProductsCategoryDao_Impl(this);
        }
        return _colorToProductsCategoryDao;
      }
    }
  }

  // Returns ColorWallDao_Impl, built on first call.
  @Override
  public ColorWallDao getColorWallDao() {
    if (_colorWallDao != null) {
      return _colorWallDao;
    } else {
      synchronized(this) {
        if(_colorWallDao == null) {
          _colorWallDao = new ColorWallDao_Impl(this);
        }
        return _colorWallDao;
      }
    }
  }

  // Returns ColoursUidForArDao_Impl, built on first call.
  @Override
  public ColoursUidForArDao getColoursUidForArDao() {
    if (_coloursUidForArDao != null) {
      return _coloursUidForArDao;
    } else {
      synchronized(this) {
        if(_coloursUidForArDao == null) {
          _coloursUidForArDao = new ColoursUidForArDao_Impl(this);
        }
        return _coloursUidForArDao;
      }
    }
  }

  // Returns DocumentDao_Impl, built on first call.
  @Override
  public DocumentDao getDocumentDao() {
    if (_documentDao != null) {
      return _documentDao;
    } else {
      synchronized(this) {
        if(_documentDao == null) {
          _documentDao = new DocumentDao_Impl(this);
        }
        return _documentDao;
      }
    }
  }

  // Returns FamilyDao_Impl, built on first call.
  @Override
  public FamilyDao getFamilyDao() {
    if (_familyDao != null) {
      return _familyDao;
    } else {
      synchronized(this) {
        if(_familyDao == null) {
          _familyDao = new FamilyDao_Impl(this);
        }
        return _familyDao;
      }
    }
  }

  // Returns FeatureDao_Impl, built on first call.
  @Override
  public FeatureDao getFeatureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }

  // Returns FeedbackDao_Impl, built on first call.
  @Override
  public FeedbackDao getFeedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  // Returns GroupDao_Impl, built on first call.
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Returns KeySellingPointDao_Impl, built on first call.
  @Override
  public KeySellingPointDao getKeySellingPointDao() {
    if (_keySellingPointDao != null) {
      return _keySellingPointDao;
    } else {
      synchronized(this) {
        if(_keySellingPointDao == null) {
          _keySellingPointDao = new KeySellingPointDao_Impl(this);
        }
        return _keySellingPointDao;
      }
    }
  }

  // Returns MyIdeaColorsDao_Impl, created once under the database lock.
  @Override
  public MyIdeaColorsDao getMyIdeaColorsDao() {
    if (_myIdeaColorsDao != null) {
      return _myIdeaColorsDao;
    } else {
      synchronized(this) {
        if(_myIdeaColorsDao == null) {
          _myIdeaColorsDao = new MyIdeaColorsDao_Impl(this);
        }
        return _myIdeaColorsDao;
      }
    }
  }

  // Returns MyIdeaNameDao_Impl, created once under the database lock.
  @Override
  public MyIdeaNameDao getMyIdeaNameDao() {
    if (_myIdeaNameDao != null) {
      return _myIdeaNameDao;
    } else {
      synchronized(this) {
        if(_myIdeaNameDao == null) {
          _myIdeaNameDao = new MyIdeaNameDao_Impl(this);
        }
        return _myIdeaNameDao;
      }
    }
  }

  // Returns MyIdeaNoteDao_Impl, created once under the database lock.
  @Override
  public MyIdeaNoteDao getMyIdeaNoteDao() {
    if (_myIdeaNoteDao != null) {
      return _myIdeaNoteDao;
    } else {
      synchronized(this) {
        if(_myIdeaNoteDao == null) {
          _myIdeaNoteDao = new MyIdeaNoteDao_Impl(this);
        }
        return _myIdeaNoteDao;
      }
    }
  }

  // Returns MyIdeaPhotoDao_Impl, created once under the database lock.
  @Override
  public MyIdeaPhotoDao getMyIdeaPhotoDao() {
    if (_myIdeaPhotoDao != null) {
      return _myIdeaPhotoDao;
    } else {
      synchronized(this) {
        if(_myIdeaPhotoDao == null) {
          _myIdeaPhotoDao = new MyIdeaPhotoDao_Impl(this);
        }
        return _myIdeaPhotoDao;
      }
    }
  }

  // Returns MyIdeaProductDao_Impl, created once under the database lock.
  @Override
  public MyIdeaProductDao getMyIdeaProductDao() {
    if (_myIdeaProductDao != null) {
      return _myIdeaProductDao;
    } else {
      synchronized(this) {
        if(_myIdeaProductDao == null) {
          _myIdeaProductDao = new MyIdeaProductDao_Impl(this);
        }
        return _myIdeaProductDao;
      }
    }
  }

  // Returns MyIdeaVisualizationColoursDao_Impl, created once under the database lock.
  @Override
  public MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao() {
    if (_myIdeaVisualizationColoursDao != null) {
      return _myIdeaVisualizationColoursDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationColoursDao == null) {
          _myIdeaVisualizationColoursDao = new MyIdeaVisualizationColoursDao_Impl(this);
        }
        return _myIdeaVisualizationColoursDao;
      }
    }
  }

  // Returns MyIdeaVisualizationDao_Impl, created once under the database lock.
  @Override
  public MyIdeaVisualizationDao getMyIdeaVisualizationDao() {
    if (_myIdeaVisualizationDao != null) {
      return _myIdeaVisualizationDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationDao == null) {
          _myIdeaVisualizationDao = new MyIdeaVisualizationDao_Impl(this);
        }
        return _myIdeaVisualizationDao;
      }
    }
  }

  // The declaration wraps its empty parameter list onto the next line; otherwise this is the same
  // lazy getter.
  @Override
  public MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao(
      ) {
    // Unlocked read first, as in the other getters.
    if (_myIdeaVisualizationMaskingTapeEndPointDao != null) {
      return _myIdeaVisualizationMaskingTapeEndPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationMaskingTapeEndPointDao == null) {
          _myIdeaVisualizationMaskingTapeEndPointDao = new MyIdeaVisualizationMaskingTapeEndPointDao_Impl(this);
        }
        return _myIdeaVisualizationMaskingTapeEndPointDao;
      }
    }
  }

  // Returns MyIdeaVisualizationOriginalImageDao_Impl, built once.
  @Override
  public MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao() {
    if (_myIdeaVisualizationOriginalImageDao != null) {
      return _myIdeaVisualizationOriginalImageDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationOriginalImageDao == null) {
          _myIdeaVisualizationOriginalImageDao = new MyIdeaVisualizationOriginalImageDao_Impl(this);
        }
        return _myIdeaVisualizationOriginalImageDao;
      }
    }
  }

  // Returns MyIdeaVisualizationSeedPointDao_Impl, built once.
  @Override
  public MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao() {
    if (_myIdeaVisualizationSeedPointDao != null) {
      return _myIdeaVisualizationSeedPointDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationSeedPointDao == null) {
          _myIdeaVisualizationSeedPointDao = new MyIdeaVisualizationSeedPointDao_Impl(this);
        }
        return _myIdeaVisualizationSeedPointDao;
      }
    }
  }

  // Returns MyIdeaVisualizationVersionDao_Impl, built once.
  @Override
  public MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao() {
    if (_myIdeaVisualizationVersionDao != null) {
      return _myIdeaVisualizationVersionDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationVersionDao == null) {
          _myIdeaVisualizationVersionDao = new MyIdeaVisualizationVersionDao_Impl(this);
        }
        return _myIdeaVisualizationVersionDao;
      }
    }
  }

  // Returns MyIdeaVisualizationWallTypeDao_Impl, built once.
  @Override
  public MyIdeaVisualizationWallTypeDao getMyIdeaVisualizationWallTypeDao() {
    if (_myIdeaVisualizationWallTypeDao != null) {
      return _myIdeaVisualizationWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationWallTypeDao == null) {
          _myIdeaVisualizationWallTypeDao = new MyIdeaVisualizationWallTypeDao_Impl(this);
        }
        return _myIdeaVisualizationWallTypeDao;
      }
    }
  }

  // Returns MyIdeaWallTypeDao_Impl, built once.
  @Override
  public MyIdeaWallTypeDao getMyIdeaWallTypeDao() {
    if (_myIdeaWallTypeDao != null) {
      return _myIdeaWallTypeDao;
    } else {
      synchronized(this) {
        if(_myIdeaWallTypeDao == null) {
          _myIdeaWallTypeDao = new MyIdeaWallTypeDao_Impl(this);
        }
        return _myIdeaWallTypeDao;
      }
    }
  }

  // Returns MyProductsDao_Impl, built once.
  @Override
  public MyProductsDao getMyProductsDao() {
    if (_myProductsDao != null) {
      return _myProductsDao;
    } else {
      synchronized(this) {
        if(_myProductsDao == null) {
          _myProductsDao = new MyProductsDao_Impl(this);
        }
        return _myProductsDao;
      }
    }
  }

  // Returns NewsArticleDao_Impl, built once.
  @Override
  public NewsArticleDao getNewsArticleDao() {
    if (_newsArticleDao != null) {
      return _newsArticleDao;
    } else {
      synchronized(this) {
        if(_newsArticleDao == null) {
          _newsArticleDao = new NewsArticleDao_Impl(this);
        }
        return _newsArticleDao;
      }
    }
  }

  // Returns ProductFilterDao_Impl, built once.
  @Override
  public ProductFilterDao getProductFilterDao() {
    if (_productFilterDao != null) {
      return _productFilterDao;
    } else {
      synchronized(this) {
        if(_productFilterDao == null) {
          _productFilterDao = new ProductFilterDao_Impl(this);
        }
        return _productFilterDao;
      }
    }
  }

  // Returns ProductSkuMapDao_Impl, built once.
  @Override
  public ProductSkuMapDao getProductSkuMapDao() {
    if (_productSkuMapDao != null) {
      return _productSkuMapDao;
    } else {
      synchronized(this) {
        if(_productSkuMapDao == null) {
          _productSkuMapDao = new ProductSkuMapDao_Impl(this);
        }
        return _productSkuMapDao;
      }
    }
  }

  // Returns ProductsColoursFromMainPaletteDao_Impl, built once.
  @Override
  public ProductsColoursFromMainPaletteDao getProductsColoursFromMainPaletteDao() {
    if (_productsColoursFromMainPaletteDao != null) {
      return _productsColoursFromMainPaletteDao;
    } else {
      synchronized(this) {
        if(_productsColoursFromMainPaletteDao == null) {
          _productsColoursFromMainPaletteDao = new ProductsColoursFromMainPaletteDao_Impl(this);
        }
        return _productsColoursFromMainPaletteDao;
      }
    }
  }

  // Returns ProductsDao_Impl, built once.
  @Override
  public ProductsDao getProductsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  // Returns the colortoproduct ProductsForColorDao, built once.
  @Override
  public ProductsForColorDao getProductsForColorDao() {
    if (_productsForColorDao != null) {
      return _productsForColorDao;
    } else {
      synchronized(this) {
        if(_productsForColorDao == null) {
          _productsForColorDao = new ProductsForColorDao_Impl(this);
        }
        return _productsForColorDao;
      }
    }
  }

  // Returns the colortoproduct ProductsIdsDao, built once.
  @Override
  public ProductsIdsDao getProductsIdsDao() {
    if (_productsIdsDao != null) {
      return _productsIdsDao;
    } else {
      synchronized(this) {
        if(_productsIdsDao == null) {
          _productsIdsDao = new ProductsIdsDao_Impl(this);
        }
        return _productsIdsDao;
      }
    }
  }

  // Returns ProductsToColorCollectionDao_Impl, built once.
  @Override
  public ProductsToColorCollectionDao getProductsToColorCollectionDao() {
    if (_productsToColorCollectionDao != null) {
      return _productsToColorCollectionDao;
    } else {
      synchronized(this) {
        if(_productsToColorCollectionDao == null) {
          _productsToColorCollectionDao = new ProductsToColorCollectionDao_Impl(this);
        }
        return _productsToColorCollectionDao;
      }
    }
  }

  // Returns ProductsToColorFamilyDao_Impl, built once.
  @Override
  public ProductsToColorFamilyDao getProductsToColorFamilyDao() {
    if (_productsToColorFamilyDao != null) {
      return _productsToColorFamilyDao;
    } else {
      synchronized(this) {
        if(_productsToColorFamilyDao == null) {
          _productsToColorFamilyDao = new ProductsToColorFamilyDao_Impl(this);
        }
        return _productsToColorFamilyDao;
      }
    }
  }

  // Returns RelatedProductsDao_Impl, built once.
  @Override
  public RelatedProductsDao getRelatedProductsDao() {
    if (_relatedProductsDao != null) {
      return _relatedProductsDao;
    } else {
      synchronized(this) {
        if(_relatedProductsDao == null) {
          _relatedProductsDao = new RelatedProductsDao_Impl(this);
        }
        return _relatedProductsDao;
      }
    }
  }

  // No auto-migration spec classes are required, which matches the empty list from
  // getAutoMigrations. A new set is returned on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports through the static
  // getRequiredConverters. Room uses this map to check that every converter the builder must
  // provide was supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Entries are put in a different order from the getters; as map keys, the order makes no
    // difference.
    _typeConvertersMap.put(BrandDao.class, BrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentDao.class, DocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureDao.class, FeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelatedProductsDao.class, RelatedProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeySellingPointDao.class, KeySellingPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyProductsDao.class, MyProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurfaceUsageDao.class, SurfaceUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomTypeDao.class, RoomTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleDao.class, ArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductSkuMapDao.class, ProductSkuMapDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleForColorsDao.class, ArticleForColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleIdsForColorsDao.class, ArticleIdsForColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticleIdsForProductsDao.class, ArticleIdsForProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyDao.class, FamilyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorDao.class, ColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendsCollectionDao.class, TrendsCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrendsSubCollectionDao.class, TrendsSubCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaNameDao.class, MyIdeaNameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationDao.class, MyIdeaVisualizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationColoursDao.class, MyIdeaVisualizationColoursDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationVersionDao.class, MyIdeaVisualizationVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationOriginalImageDao.class, MyIdeaVisualizationOriginalImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationSeedPointDao.class, MyIdeaVisualizationSeedPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationMaskingTapeEndPointDao.class, MyIdeaVisualizationMaskingTapeEndPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaProductDao.class, MyIdeaProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaColorsDao.class, MyIdeaColorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaNoteDao.class, MyIdeaNoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaPhotoDao.class, MyIdeaPhotoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaWallTypeDao.class, MyIdeaWallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationImageDao.class, MyIdeaVisualizationImageDao_Impl.getRequiredConverters());
    // The colortoproduct DAOs are keyed by interface class, like the rest, with their matching
    // _Impl supplying the list.
    _typeConvertersMap.put(ProductsForColorDao.class, ProductsForColorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorToProductsCategoryDao.class, ColorToProductsCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsIdsDao.class, ProductsIdsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CollectionsForProductsDao.class, CollectionsForProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsToColorCollectionDao.class, ProductsToColorCollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsToColorFamilyDao.class, ProductsToColorFamilyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbackDao.class, FeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveCampaignDao.class, ActiveCampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoGuideDao.class, VideoGuideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TestersDao.class, TestersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColorWallDao.class, ColorWallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductsColoursFromMainPaletteDao.class, ProductsColoursFromMainPaletteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductFilterDao.class, ProductFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ColoursUidForArDao.class, ColoursUidForArDao_Impl.getRequiredConverters());
    // The stores-package DAOs follow, keyed the same way.
    _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreAttributeDao.class, StoreAttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttributeDao.class, AttributeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreFilterDao.class, StoreFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoreSubFiltersDao.class, StoreSubFiltersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallTypeDao.class, WallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyIdeaVisualizationWallTypeDao.class, MyIdeaVisualizationWallTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsArticleDao.class, NewsArticleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SequenceDao.class, SequenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserListDao.class, UserListDao_Impl.getRequiredConverters());
    // A fresh map is returned on each call.
    return _typeConvertersMap;
  }

  // Lazily created, thread-safe accessors for the database's DAO instances.
  @Override
  public SequenceDao getSequenceDao() {
    // Returns the single SequenceDao_Impl; the unlocked check covers every call after the first.
    if (_sequenceDao != null) {
      return _sequenceDao;
    } else {
      synchronized(this) {
        if(_sequenceDao == null) {
          // Built only inside the lock and after the second null check.
          _sequenceDao = new SequenceDao_Impl(this);
        }
        return _sequenceDao;
      }
    }
  }

  // Returns the stores StoreDao, created once.
  @Override
  public StoreDao getStoreDao() {
    if (_storeDao != null) {
      return _storeDao;
    } else {
      synchronized(this) {
        if(_storeDao == null) {
          _storeDao = new StoreDao_Impl(this);
        }
        return _storeDao;
      }
    }
  }

  // Returns the stores StoreFilterDao, created once.
  @Override
  public StoreFilterDao getStoreFilterDao() {
    if (_storeFilterDao != null) {
      return _storeFilterDao;
    } else {
      synchronized(this) {
        if(_storeFilterDao == null) {
          _storeFilterDao = new StoreFilterDao_Impl(this);
        }
        return _storeFilterDao;
      }
    }
  }

  // Returns the stores StoreSubFiltersDao, created once.
  @Override
  public StoreSubFiltersDao getStoreSubFiltersDao() {
    if (_storeSubFiltersDao != null) {
      return _storeSubFiltersDao;
    } else {
      synchronized(this) {
        if(_storeSubFiltersDao == null) {
          _storeSubFiltersDao = new StoreSubFiltersDao_Impl(this);
        }
        return _storeSubFiltersDao;
      }
    }
  }

  // Returns the stores VideoGuideDao, created once.
  @Override
  public VideoGuideDao getVideoGuideDao() {
    if (_videoGuideDao != null) {
      return _videoGuideDao;
    } else {
      synchronized(this) {
        if(_videoGuideDao == null) {
          _videoGuideDao = new VideoGuideDao_Impl(this);
        }
        return _videoGuideDao;
      }
    }
  }

  // Returns VideoDao_Impl, created once.
  @Override
  public VideoDao getVideoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  // Returns RoomTypeDao_Impl, created once.
  @Override
  public RoomTypeDao getRoomTypeDao() {
    if (_roomTypeDao != null) {
      return _roomTypeDao;
    } else {
      synchronized(this) {
        if(_roomTypeDao == null) {
          _roomTypeDao = new RoomTypeDao_Impl(this);
        }
        return _roomTypeDao;
      }
    }
  }

  // Returns SurfaceUsageDao_Impl, created once.
  @Override
  public SurfaceUsageDao getSurfaceUsageDao() {
    if (_surfaceUsageDao != null) {
      return _surfaceUsageDao;
    } else {
      synchronized(this) {
        if(_surfaceUsageDao == null) {
          _surfaceUsageDao = new SurfaceUsageDao_Impl(this);
        }
        return _surfaceUsageDao;
      }
    }
  }

  // Returns WallTypeDao_Impl, created once.
  @Override
  public WallTypeDao getWallTypeDao() {
    if (_wallTypeDao != null) {
      return _wallTypeDao;
    } else {
      synchronized(this) {
        if(_wallTypeDao == null) {
          _wallTypeDao = new WallTypeDao_Impl(this);
        }
        return _wallTypeDao;
      }
    }
  }

  // Returns TestersDao_Impl, created once.
  @Override
  public TestersDao getTestersDao() {
    if (_testersDao != null) {
      return _testersDao;
    } else {
      synchronized(this) {
        if(_testersDao == null) {
          _testersDao = new TestersDao_Impl(this);
        }
        return _testersDao;
      }
    }
  }

  // The lowercase m in this getter's name is what @Override matches against in BrandsDatabase, so
  // renaming it here alone would not compile.
  @Override
  public MyIdeaVisualizationImageDao getmyIdeaVisualizationImageDao() {
    if (_myIdeaVisualizationImageDao != null) {
      return _myIdeaVisualizationImageDao;
    } else {
      synchronized(this) {
        if(_myIdeaVisualizationImageDao == null) {
          // Uses the same double check as the other getters, filling _myIdeaVisualizationImageDao.
          _myIdeaVisualizationImageDao = new MyIdeaVisualizationImageDao_Impl(this);
        }
        return _myIdeaVisualizationImageDao;
      }
    }
  }

  // Returns the stores StoreAttributeDao, created once.
  @Override
  public StoreAttributeDao getStoreAttributeDao() {
    if (_storeAttributeDao != null) {
      return _storeAttributeDao;
    } else {
      synchronized(this) {
        if(_storeAttributeDao == null) {
          _storeAttributeDao = new StoreAttributeDao_Impl(this);
        }
        return _storeAttributeDao;
      }
    }
  }

  // Returns TrendsCollectionDao_Impl, created once.
  @Override
  public TrendsCollectionDao getTrendsCollectionDao() {
    if (_trendsCollectionDao != null) {
      return _trendsCollectionDao;
    } else {
      synchronized(this) {
        if(_trendsCollectionDao == null) {
          _trendsCollectionDao = new TrendsCollectionDao_Impl(this);
        }
        return _trendsCollectionDao;
      }
    }
  }

  // Returns TrendsSubCollectionDao_Impl, created once.
  @Override
  public TrendsSubCollectionDao getTrendsSubCollectionDao() {
    if (_trendsSubCollectionDao != null) {
      return _trendsSubCollectionDao;
    } else {
      synchronized(this) {
        if(_trendsSubCollectionDao == null) {
          _trendsSubCollectionDao = new TrendsSubCollectionDao_Impl(this);
        }
        return _trendsSubCollectionDao;
      }
    }
  }

  // Returns UserListDao_Impl, created once; it is the last of the lazily built DAOs.
  @Override
  public UserListDao getUserListDao() {
    if (_userListDao != null) {
      return _userListDao;
    } else {
      synchronized(this) {
        if(_userListDao == null) {
          // Built inside the lock, and only when the second null check still finds the field
          // empty.
          _userListDao = new UserListDao_Impl(this);
        }
        return _userListDao;
      }
    }
  }

}
