package com.norsazo.persistance;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.ArticleDao;
import com.norsazo.persistance.repository.dao.ArticleForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForColorsDao;
import com.norsazo.persistance.repository.dao.ArticleIdsForProductsDao;
import com.norsazo.persistance.repository.dao.BrandDao;
import com.norsazo.persistance.repository.dao.CategoryDao;
import com.norsazo.persistance.repository.dao.CollectionDao;
import com.norsazo.persistance.repository.dao.CollectionsForProductsDao;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ColoursUidForArDao;
import com.norsazo.persistance.repository.dao.DocumentDao;
import com.norsazo.persistance.repository.dao.FamilyDao;
import com.norsazo.persistance.repository.dao.FeatureDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.persistance.repository.dao.GroupDao;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.persistance.repository.dao.MyProductsDao;
import com.norsazo.persistance.repository.dao.NewsArticleDao;
import com.norsazo.persistance.repository.dao.ProductFilterDao;
import com.norsazo.persistance.repository.dao.ProductSkuMapDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;
import com.norsazo.persistance.repository.dao.RoomTypeDao;
import com.norsazo.persistance.repository.dao.SequenceDao;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;
import com.norsazo.persistance.repository.dao.TestersDao;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.persistance.repository.dao.UserListDao;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.persistance.repository.dao.WallTypeDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ColorToProductsCategoryDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsForColorDao;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;
import com.norsazo.persistance.repository.dao.stores.AttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;
import com.norsazo.persistance.repository.dao.stores.StoreDao;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrandsDatabase_Impl extends BrandsDatabase {
  private volatile ActiveCampaignDao _activeCampaignDao;

  private volatile ArticleDao _articleDao;

  private volatile ArticleForColorsDao _articleForColorsDao;

  private volatile ArticleIdsForColorsDao _articleIdsForColorsDao;

  private volatile ArticleIdsForProductsDao _articleIdsForProductsDao;

  private volatile AttributeDao _attributeDao;

  private volatile BrandDao _brandDao;

  private volatile CategoryDao _categoryDao;

  private volatile CollectionDao _collectionDao;

  private volatile CollectionsForProductsDao _collectionsForProductsDao;

  private volatile ColorDao _colorDao;

  private volatile ColorToProductsCategoryDao _colorToProductsCategoryDao;

  private volatile ColorWallDao _colorWallDao;

  private volatile ColoursUidForArDao _coloursUidForArDao;

  private volatile DocumentDao _documentDao;

  private volatile FamilyDao _familyDao;

  private volatile FeatureDao _featureDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile GroupDao _groupDao;

  private volatile KeySellingPointDao _keySellingPointDao;

  private volatile MyIdeaColorsDao _myIdeaColorsDao;

  private volatile MyIdeaNameDao _myIdeaNameDao;

  private volatile MyIdeaNoteDao _myIdeaNoteDao;

  private volatile MyIdeaPhotoDao _myIdeaPhotoDao;

  private volatile MyIdeaProductDao _myIdeaProductDao;

  private volatile MyIdeaVisualizationColoursDao _myIdeaVisualizationColoursDao;

  private volatile MyIdeaVisualizationDao _myIdeaVisualizationDao;

  private volatile MyIdeaVisualizationImageDao _myIdeaVisualizationImageDao;

  private volatile MyIdeaVisualizationMaskingTapeEndPointDao _myIdeaVisualizationMaskingTapeEndPointDao;

  private volatile MyIdeaVisualizationOriginalImageDao _myIdeaVisualizationOriginalImageDao;

  private volatile MyIdeaVisualizationSeedPointDao _myIdeaVisualizationSeedPointDao;

  private volatile MyIdeaVisualizationVersionDao _myIdeaVisualizationVersionDao;

  private volatile MyIdeaVisualizationWallTypeDao _myIdeaVisualizationWallTypeDao;

  private volatile MyIdeaWallTypeDao _myIdeaWallTypeDao;

  private volatile MyProductsDao _myProductsDao;

  private volatile NewsArticleDao _newsArticleDao;

  private volatile ProductFilterDao _productFilterDao;

  private volatile ProductSkuMapDao _productSkuMapDao;

  private volatile ProductsColoursFromMainPaletteDao _productsColoursFromMainPaletteDao;

  private volatile ProductsDao _productsDao;

  private volatile ProductsForColorDao _productsForColorDao;

  private volatile ProductsIdsDao _productsIdsDao;

  private volatile ProductsToColorCollectionDao _productsToColorCollectionDao;

  private volatile ProductsToColorFamilyDao _productsToColorFamilyDao;

  private volatile RelatedProductsDao _relatedProductsDao;

  private volatile RoomTypeDao _roomTypeDao;

  private volatile SequenceDao _sequenceDao;

  private volatile StoreAttributeDao _storeAttributeDao;

  private volatile StoreDao _storeDao;

  private volatile StoreFilterDao _storeFilterDao;

  private volatile StoreSubFiltersDao _storeSubFiltersDao;

  private volatile SurfaceUsageDao _surfaceUsageDao;

  private volatile TestersDao _testersDao;

  private volatile TrendsCollectionDao _trendsCollectionDao;

  private volatile TrendsSubCollectionDao _trendsSubCollectionDao;

  private volatile UserListDao _userListDao;

  private volatile VideoDao _videoDao;

  private volatile VideoGuideDao _videoGuideDao;

  private volatile WallTypeDao _wallTypeDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `brand_table`");
      _db.execSQL("DELETE FROM `category_table`");
      _db.execSQL("DELETE FROM `products_table`");
      _db.execSQL("DELETE FROM `attribtes_table`");
      _db.execSQL("DELETE FROM `document_table`");
      _db.execSQL("DELETE FROM `feature_table`");
      _db.execSQL("DELETE FROM `related_products_table`");
      _db.execSQL("DELETE FROM `key_selling_point_table`");
      _db.execSQL("DELETE FROM `packshots_table`");
      _db.execSQL("DELETE FROM `surface_usage_table`");
      _db.execSQL("DELETE FROM `my_products_table`");
      _db.execSQL("DELETE FROM `room_type_table`");
      _db.execSQL("DELETE FROM `article_table`");
      _db.execSQL("DELETE FROM `product_sku_map_table`");
      _db.execSQL("DELETE FROM `article_for_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_colors_table`");
      _db.execSQL("DELETE FROM `article_ids_products_table`");
      _db.execSQL("DELETE FROM `collection_table`");
      _db.execSQL("DELETE FROM `family_table`");
      _db.execSQL("DELETE FROM `group_table`");
      _db.execSQL("DELETE FROM `color_table`");
      _db.execSQL("DELETE FROM `trend_collection_table`");
      _db.execSQL("DELETE FROM `trends_sub_collection_table`");
      _db.execSQL("DELETE FROM `my_idea_name_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_colour_table`");
      _db.execSQL("DELETE FROM `my_idea_product_table`");
      _db.execSQL("DELETE FROM `my_idea_colors_table`");
      _db.execSQL("DELETE FROM `my_idea_note_table`");
      _db.execSQL("DELETE FROM `my_idea_photo_table`");
      _db.execSQL("DELETE FROM `my_idea_wall_type_table`");
      _db.execSQL("DELETE FROM `color_to_products_table`");
      _db.execSQL("DELETE FROM `color_to_products_category_table`");
      _db.execSQL("DELETE FROM `products_for_colors_products_ids_table`");
      _db.execSQL("DELETE FROM `video_table`");
      _db.execSQL("DELETE FROM `video_guide_table`");
      _db.execSQL("DELETE FROM `wall_type_table`");
      _db.execSQL("DELETE FROM `collections_for_products_table`");
      _db.execSQL("DELETE FROM `products_to_color_collection_table`");
      _db.execSQL("DELETE FROM `products_to_color_family_table`");
      _db.execSQL("DELETE FROM `color_wall_table`");
      _db.execSQL("DELETE FROM `localisation_table`");
      _db.execSQL("DELETE FROM `testers_table`");
      _db.execSQL("DELETE FROM `products_colors_for_testers_table`");
      _db.execSQL("DELETE FROM `product_filter_table`");
      _db.execSQL("DELETE FROM `my_idea_visualization_image_table`");
      _db.execSQL("DELETE FROM `colour_uid_for_ar`");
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
      _db.execSQL("DELETE FROM `user_list_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "brand_table","category_table","products_table","attribtes_table","document_table","feature_table","related_products_table","key_selling_point_table","packshots_table","surface_usage_table","my_products_table","room_type_table","article_table","product_sku_map_table","article_for_colors_table","article_ids_colors_table","article_ids_products_table","collection_table","family_table","group_table","color_table","trend_collection_table","trends_sub_collection_table","my_idea_name_table","my_idea_visualization_table","my_idea_visualization_colour_table","my_idea_product_table","my_idea_colors_table","my_idea_note_table","my_idea_photo_table","my_idea_wall_type_table","color_to_products_table","color_to_products_category_table","products_for_colors_products_ids_table","video_table","video_guide_table","wall_type_table","collections_for_products_table","products_to_color_collection_table","products_to_color_family_table","color_wall_table","localisation_table","testers_table","products_colors_for_testers_table","product_filter_table","my_idea_visualization_image_table","colour_uid_for_ar","store_table","attribute_table","store_attribute_table","my_idea_visualization_masking_tape_points_table","my_idea_visualization_original_image_table","my_idea_visualization_seed_point_table","my_idea_visualization_wall_type_table","my_idea_visualization_version_table","store_filter_table","active_campaign_table","feedback_table","store_sub_filter_table","news_article_table","sequence_table","user_list_table");
  }

}
