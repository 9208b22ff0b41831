/*
 * Defines the app's Room database as a lazily built, process-wide singleton that hands out one DAO
 * per table group. It also holds the schema migrations that bring an existing on-disk database
 * from version 1 up to version 13. getInstance must first be called with a non-null Context,
 * because it both builds the database and stores the Context that MIGRATION_11_12 later reads to
 * copy a saved user id into migrated rows. Each Migration only issues SQL against the
 * SupportSQLiteDatabase that Room passes in, and Room runs the registered steps in version order
 * when it opens an older file. Two families of steps, CONSUMER_ and EXPERT_, cover the same
 * version ranges with nearly identical SQL; getInstance registers the CONSUMER_ steps together
 * with the shared unprefixed ones.
 */
package com.norsazo.persistance;

import static app.consent.support.SqlExecutor.executeAll;

import app.consent.support.TimeUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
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

import com.norsazo.utils.AppUtils;

/**
 * Abstract so that Room can generate the concrete subclass that implements every DAO getter;
 * callers never instantiate it and reach it only through getInstance.
 */
public abstract class BrandsDatabase extends RoomDatabase {
    /**
     * Cached singleton; it stays null until getInstance is first called with a non-null Context
     * and is then reused for the life of the process, so every DAO works against the same open
     * database.
     */
    private static BrandsDatabase instance;
    /**
     * Name of the file Room opens in the app's database directory; a different name would make the
     * app start from a new, empty database instead of migrating the existing file.
     */
    private static final String DATABASE_NAME = "brands_database";
    /**
     * Context passed to the first successful getInstance call; it is kept because MIGRATION_11_12
     * runs inside Room with no Context of its own and needs one to open the preferences holding
     * the user id.
     */
    private static Context mContext;

    /**
     * Each abstract getter is implemented by Room's generated subclass, so callers obtain DAOs
     * only through the singleton, for example getInstance(context).getArticleDao().
     */
    public abstract ArticleDao getArticleDao();

    public abstract ArticleIdsForProductsDao getArticleIdsForProductsDao();

    public abstract ArticleIdsForColorsDao getArticleIdsForColorsDao();

    public abstract ArticleForColorsDao getArticleForColorsDao();

    public abstract BrandDao getBrandDao();

    public abstract CategoryDao getCategoryDao();

    public abstract CollectionDao getCollectionDao();

    public abstract ColorDao getColorDao();

    public abstract CollectionsForProductsDao getCollectionsForProductsDao();

    public abstract SurfaceUsageDao getSurfaceUsageDao();

    public abstract TestersDao getTestersDao();

    public abstract FamilyDao getFamilyDao();

    public abstract GroupDao getGroupDao();

    public abstract ProductsDao getProductsDao();

    public abstract ProductsColoursFromMainPaletteDao getProductsColoursFromMainPaletteDao();

    public abstract ProductsToColorCollectionDao getProductsToColorCollectionDao();

    public abstract ProductsToColorFamilyDao getProductsToColorFamilyDao();

    public abstract ProductsForColorDao getProductsForColorDao();

    public abstract ColorToProductsCategoryDao getColorToProductsCategoryDao();

    public abstract ProductFilterDao getProductFilterDao();

    public abstract ColoursUidForArDao getColoursUidForArDao();

    public abstract TrendsCollectionDao getTrendsCollectionDao();

    public abstract TrendsSubCollectionDao getTrendsSubCollectionDao();

    public abstract RoomTypeDao getRoomTypeDao();

    public abstract ProductsIdsDao getProductsIdsDao();

    public abstract ProductSkuMapDao getProductSkuMapDao();

    public abstract RelatedProductsDao getRelatedProductsDao();

    public abstract VideoDao getVideoDao();

    /**
     * My idea db tables
     */
    public abstract MyIdeaColorsDao getMyIdeaColorsDao();

    public abstract MyIdeaNoteDao getMyIdeaNoteDao();

    public abstract MyIdeaNameDao getMyIdeaNameDao();

    public abstract MyIdeaProductDao getMyIdeaProductDao();

    public abstract MyIdeaPhotoDao getMyIdeaPhotoDao();

    public abstract MyIdeaVisualizationDao getMyIdeaVisualizationDao();

    public abstract MyIdeaVisualizationColoursDao getMyIdeaVisualizationColoursDao();

    public abstract MyIdeaVisualizationSeedPointDao getMyIdeaVisualizationSeedPointDao();

    public abstract MyIdeaVisualizationVersionDao getMyIdeaVisualizationVersionDao();

    public abstract MyIdeaVisualizationMaskingTapeEndPointDao getMyIdeaVisualizationMaskingTapeEndPointDao();

    public abstract MyIdeaVisualizationOriginalImageDao getMyIdeaVisualizationOriginalImageDao();

    public abstract DocumentDao getDocumentDao();

    public abstract StoreDao getStoreDao();

    public abstract AttributeDao getAttributeDao();

    public abstract ColorWallDao getColorWallDao();

    public abstract MyProductsDao getMyProductsDao();

    public abstract MyIdeaVisualizationImageDao getmyIdeaVisualizationImageDao();

    public abstract StoreAttributeDao getStoreAttributeDao();

    public abstract UserListDao getUserListDao();
    /**
     * Stores filters
     */
    public abstract StoreFilterDao getStoreFilterDao();

    public abstract StoreSubFiltersDao getStoreSubFiltersDao();

    public abstract FeedbackDao getFeedbackDao();

    public abstract ActiveCampaignDao getActiveCampaignDao();

    public abstract VideoGuideDao getVideoGuideDao();

    public abstract WallTypeDao getWallTypeDao();

    public abstract MyIdeaWallTypeDao getMyIdeaWallTypeDao();

    public abstract MyIdeaVisualizationWallTypeDao getMyIdeaVisualizationWallTypeDao();

    public abstract NewsArticleDao getNewsArticleDao();

    public abstract SequenceDao getSequenceDao();

    public abstract FeatureDao getFeatureDao();

    public abstract KeySellingPointDao getKeySellingPointDao();

    /**
     * synchronized on the class, so two threads calling at once still build only one database.
     * While instance is null and context is null, nothing is built and null is returned, so the
     * first caller must supply a Context. Once built, later calls ignore their argument and return
     * the cached instance.
     */
    public static synchronized BrandsDatabase getInstance(Context context) {
        if (instance == null && context != null) {
            mContext = context;
            // The builder gets the application context so that the database does not hold a
            // shorter-lived Context, while mContext keeps the one passed in. build() does not open
            // the file; migrations run on first access, by which time mContext is already set.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    BrandsDatabase.class, DATABASE_NAME)
                    .addMigrations(MIGRATION_1_2, CONSUMER_MIGRATION_2_3, CONSUMER_MIGRATION_3_4, CONSUMER_MIGRATION_4_5, CONSUMER_MIGRATION_5_6, CONSUMER_MIGRATION_6_7, CONSUMER_MIGRATION_7_8, CONSUMER_MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13).build();
        }
        // The registered steps form an unbroken chain 1→2→…→13. No destructive fallback is
        // configured, so Room throws on open for any stored version that this chain cannot reach.
        return instance;
    }

    /**
     * Adds the store locator tables and the visualization child tables. Store and attribute ids
     * are caller-supplied INTEGER primary keys, whereas the visualization child tables use
     * AUTOINCREMENT so that SQLite assigns ids and never reuses them.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // attribute_table references store_table with ON DELETE CASCADE, so when foreign keys
            // are enforced, deleting a store also removes its attribute rows; the index on
            // store_id backs that reference. These CREATE INDEX statements have no IF NOT EXISTS,
            // so they throw if the index is already present.
            executeAll(database,
                    "CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE  INDEX `index_attribute_table_store_id` ON `attribute_table` (`store_id`)",
                    "CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))"

            );
            // Masking tape rows and original image rows each belong to one visualization through
            // my_idea_visualization_id and are removed with it through the cascading foreign key.
            // my_idea_visualization_table is referenced here but not created by this step.
            executeAll(database,
                    "CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE  INDEX `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)",
                    "CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE  INDEX `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)"
            );

            // Seed point rows store a position (x, y), a colour as three integer channels r, g and
            // b, and a colour uid, each tied to one visualization. The original image path column
            // also gets its own index.
            executeAll(database, "CREATE  INDEX `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)",
                    "CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE  INDEX `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)",
                    "CREATE TABLE IF NOT EXISTS `my_idea_visualization_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `version` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            );
            database.execSQL("CREATE  INDEX `index_my_idea_visualization_version_table_my_idea_visualization_id` ON `my_idea_visualization_version_table` (`my_idea_visualization_id`)");
            // store_filter_table uses a caller-supplied id and an explicit ordering column;
            // `order` is backquoted because ORDER is an SQL keyword and would otherwise not parse
            // as a column name.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))");
            // Sub-filters point to their parent only through parent_filter_id, with no declared
            // foreign key, so deleting a filter row leaves its sub-filters in place.
            database.execSQL("CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Makes the same schema changes as CONSUMER_MIGRATION_2_3, then backfills: every existing idea
     * colour, visualization colour and idea product row gets the same fixed collection id literal
     * instead of staying NULL.
     */
    public static final Migration EXPERT_MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The added columns are nullable TEXT with no default, so existing rows read NULL
            // until the UPDATE statements at the end of this step run.
            executeAll(database,
                    "ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT",
                    "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT"
            );

            // The old uid index on color_table is replaced by a unique index over (uid,
            // collectionId), so a uid may repeat across collections but not within one. For
            // example, uid A in collections 1 and 2 is accepted, but A twice in collection 1 is
            // rejected. Creating the index throws if stored rows already repeat a pair, and each
            // DROP INDEX throws if its index is missing.
            executeAll(database,
                    "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT",
                    "DROP INDEX `index_color_table_uid`",
                    "DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'",
                    "CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)"
            );
            // The idea-product uniqueness key gains colour_collection_id, so the same product and
            // colour may be saved once per collection within an idea. The three UPDATEs have no
            // WHERE clause and set every existing row of those tables to one literal collection
            // id.
            executeAll(database,
                    "CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')",
                    "UPDATE my_idea_product_table SET colour_collection_id = '7929'",
                    "UPDATE my_idea_visualization_colour_table SET collection_id = '7929'",
                    "UPDATE my_idea_colors_table SET collection_id = '7929'"
            );
        }
    };

    /**
     * Consumer path for 2→3. It adds the same collection columns and rebuilds the colour and
     * idea-product unique indexes, but it runs no backfill, so existing rows keep NULL collection
     * ids.
     */
    public static final Migration CONSUMER_MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            executeAll(database,
                    "ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT",
                    "ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT",
                    "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT"
            );

            // The same index swap as in EXPERT_MIGRATION_2_3: color_table uniqueness moves from
            // uid alone to the (uid, collectionId) pair, and creating the unique index throws if
            // stored rows already repeat a pair.
            executeAll(database,
                    "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT",
                    "DROP INDEX `index_color_table_uid`",
                    "DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'",
                    "CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)");

            // SQLite treats NULLs as distinct in unique indexes, so existing rows whose
            // colour_collection_id is still NULL never collide under this index, even when their
            // other four columns match.
            database.execSQL("CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')");
        }
    };

    /**
     * Adds two tables keyed by caller-supplied integer ids; with IF NOT EXISTS, these statements
     * leave tables that are already present untouched.
     */
    public static final Migration CONSUMER_MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");

        }
    };

    /**
     * Same SQL as CONSUMER_MIGRATION_3_4.
     */
    public static final Migration EXPERT_MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))");

        }
    };

    /**
     * Adds a nullable thumbnail column to video_table and creates video_guide_table. In that
     * table, rowId is the primary key, while the separate id column is free TEXT that may repeat
     * or be NULL.
     */
    public static final Migration CONSUMER_MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER," +
                    "`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT," +
                    "`videoURL` TEXT, PRIMARY KEY(`rowId`))");
        }
    };

    /**
     * Same SQL as CONSUMER_MIGRATION_4_5.
     */
    public static final Migration EXPERT_MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            database.execSQL("ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT");
            database.execSQL("CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER," +
                    "`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT," +
                    "`videoURL` TEXT, PRIMARY KEY(`rowId`))");
        }
    };

    /**
     * Adds wall types: wall_type_table, keyed by a caller-supplied id, plus two tables that attach
     * a wall type string to a visualization or to an idea name. Each of those rows is removed with
     * its parent through ON DELETE CASCADE.
     */
    public static final Migration CONSUMER_MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            executeAll(database,
                    "CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE  INDEX `index_my_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)",
                    "CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            );
            // Unlike the visualization wall type index above, this one uses IF NOT EXISTS, so it
            // is skipped rather than throwing when it is already present.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)"
            );

        }
    };

    /**
     * Same SQL as CONSUMER_MIGRATION_5_6.
     */
    public static final Migration EXPERT_MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            executeAll(database,
                    "CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                    "CREATE  INDEX `index_my_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)",
                    "CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, `time_stamp` INTEGER NOT NULL, FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            );
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)"
            );
        }
    };


    /**
     * Adds a nullable description column to document_table; existing documents read NULL for it.
     */
    public static final Migration CONSUMER_MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE document_table ADD COLUMN description TEXT");
        }
    };
    /**
     * Same SQL as CONSUMER_MIGRATION_6_7.
     */
    public static final Migration EXPERT_MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE document_table ADD COLUMN description TEXT");
        }
    };
    /**
     * Adds space, asset and association columns to idea names, idea colours and idea products. All
     * of them are nullable, so existing rows need no values and no data is touched. ADD COLUMN
     * throws if the column already exists, so this step cannot be applied twice to one file.
     */
    public static final Migration EXPERT_MIGRATION_7_8 = new Migration(7, 8) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // The space dates are stored as TEXT, unlike the INTEGER time_stamp column the idea
            // tables already use.
            executeAll(database,
                    "ALTER TABLE my_idea_name_table ADD COLUMN type TEXT",
                    "ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT",
                    "ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT",
                    "ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT"
            );
            // SQLite reads the type name Text case-insensitively, so these columns get TEXT
            // affinity just like those declared TEXT.
            executeAll(database,
                    "ALTER TABLE my_idea_colors_table ADD COLUMN name Text",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN ref Text",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT"
            );
            executeAll(database,
                    "ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN name Text"
            );
            executeAll(database,
                    "ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text",
                    "ALTER TABLE my_idea_product_table ADD COLUMN type TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT"
            );
            executeAll(database,
                    "ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT"
            );
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT");
        }
    };
    /**
     * Same ALTER statements as EXPERT_MIGRATION_7_8; this is the 7→8 step that getInstance
     * registers.
     */
    public static final Migration CONSUMER_MIGRATION_7_8 = new Migration(7, 8) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {

            executeAll(database,
                    "ALTER TABLE my_idea_name_table ADD COLUMN type TEXT",
                    "ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT",
                    "ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT",
                    "ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT"
            );
            executeAll(database,
                    "ALTER TABLE my_idea_colors_table ADD COLUMN name Text",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN ref Text",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT"
            );
            executeAll(database,
                    "ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT",
                    "ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN name Text"
            );
            executeAll(database,
                    "ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text",
                    "ALTER TABLE my_idea_product_table ADD COLUMN type TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT"
            );
            executeAll(database,
                    "ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT",
                    "ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT"
            );
            database.execSQL("ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT");
        }
    };

    /**
     * Adds two nullable TEXT list columns to products_table; SQLite ignores the trailing space in
     * each statement.
     */
    public static final Migration CONSUMER_MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE products_table ADD COLUMN featureList TEXT ");
            database.execSQL("ALTER TABLE products_table ADD COLUMN keySellingPointList TEXT ");
        }
    };

    /**
     * Same SQL as CONSUMER_MIGRATION_8_9.
     */
    public static final Migration EXPERT_MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE products_table ADD COLUMN featureList TEXT ");
            database.execSQL("ALTER TABLE products_table ADD COLUMN keySellingPointList TEXT ");
        }
    };

    /**
     * Shared by both families. It creates the news article and sequence tables and gives seed
     * points three new numeric fields.
     */
    public static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both CREATE TABLE statements lack IF NOT EXISTS and throw if the table exists.
            // SQLite allows adding a NOT NULL column to a populated table only with a non-null
            // default, so every existing seed point gets mean_y = 1.0 and idx = 1.
            executeAll(database,
                    "CREATE TABLE `news_article_table` (`id` TEXT NOT NULL, `news_article_title` TEXT, `news_article_url` TEXT, `news_article_description` TEXT, `news_article_thumbnail` TEXT, `news_article_thumbnail_ipad_tablet` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE `sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sequence_id` TEXT, `sequence_type` TEXT, `rank` INTEGER)",
                    "ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN mean_y REAL DEFAULT 1 NOT NULL",
                    "ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN idx INTEGER DEFAULT 1 NOT NULL"
                    );
            // The same rule applies here: every existing seed point is placed in group_id 1.
            database.execSQL("ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN group_id INTEGER DEFAULT 1 NOT NULL");
        }
    };

    /**
     * Adds seven nullable GHS columns to article_table; existing articles read NULL for all of
     * them.
     */
    public static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            executeAll(database ,"ALTER TABLE article_table ADD COLUMN ghsHazardIcons TEXT",
           "ALTER TABLE article_table ADD COLUMN ghsSignalWord TEXT",
           "ALTER TABLE article_table ADD COLUMN ghsPrecautionaryStatements TEXT",
           "ALTER TABLE article_table ADD COLUMN ghsSupplementalInformation TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsHazardIngredients TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsHazardPictograms TEXT");
            database.execSQL("ALTER TABLE article_table ADD COLUMN ghsHazardStatements TEXT");

        }
    };

    /**
     * Introduces per-user ownership. It creates user_list_table and adds user_id to the idea and
     * visualization tables. If a user id was saved in preferences, it then assigns every existing
     * row to that user and records that user. It reads mContext, so getInstance must have set it
     * before Room opens the database.
     */
    public static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // user_id is unique in user_list_table. The index is created on the new, empty table,
            // so the single insert at the end of this step cannot collide with an earlier row.
            executeAll(database ,"CREATE TABLE IF NOT EXISTS `user_list_table` (`time_stamp` INTEGER NOT NULL, `user_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_list_table_user_id` ON `user_list_table` (`user_id`)",
                    "ALTER TABLE my_idea_visualization_image_table ADD COLUMN user_id TEXT",
                    "ALTER TABLE my_idea_photo_table ADD COLUMN user_id TEXT"
                    );
            // The idea_name index is dropped and recreated around CREATE TABLE IF NOT EXISTS. When
            // my_idea_name_table already exists, the CREATE is skipped and the ALTER below adds
            // user_id to the existing table.
            executeAll(database,  "ALTER TABLE my_idea_visualization_table ADD COLUMN user_id TEXT",
                    "DROP INDEX IF EXISTS `index_my_idea_name_table_idea_name`",
                    "CREATE TABLE IF NOT EXISTS `my_idea_name_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT, " +
                            "`space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL, `user_id` TEXT)",
                    "CREATE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)");
            database.execSQL("ALTER TABLE my_idea_name_table ADD COLUMN user_id TEXT");

            // Preferences are opened with the Context captured by getInstance. The file name and
            // key have to match the ones used where the user id is saved; otherwise the lookup
            // returns null and the backfill below is skipped.
            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(mContext,"norsazo_preferences", Context.MODE_PRIVATE);
            String userId= sharedPreferenceManager.getString("user_id", null);

            // With no saved id (null or empty), the schema changes above still stand, but existing
            // rows keep user_id NULL and no user_list_table row is written.
            if(AppUtils.isNullOrEmpty(userId))
                return;

            // Each UPDATE has no WHERE clause, so every existing row in these four tables gets the
            // saved id. The named placeholder is bound by position from the one-element array.
            database.execSQL("update my_idea_visualization_image_table SET user_id = (:userId)", new String[]{userId});
            database.execSQL("update my_idea_photo_table SET user_id = (:userId)", new String[]{userId});
            database.execSQL("update my_idea_visualization_table SET user_id = (:userId)", new String[]{userId});
            database.execSQL("update my_idea_name_table SET user_id = (:userId)", new String[]{userId});

            // Records the user with TimeUtils.now() as time_stamp; id is left out so that
            // AUTOINCREMENT assigns it.
            ContentValues contentValues = new ContentValues();
            contentValues.put("time_stamp", TimeUtils.now());
            contentValues.put("user_id", userId);
            // With CONFLICT_ROLLBACK, a constraint violation here would roll back the enclosing
            // transaction, including the UPDATEs above.
            database.insert("user_list_table", SQLiteDatabase.CONFLICT_ROLLBACK, contentValues);
        }
    };

    /**
     * Re-issues the my_idea_name_table definition and its idea_name index, both skipped when
     * already present, then adds a unique index on space_id.
     */
    public static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `my_idea_name_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT," +
                    " `space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL, `user_id` TEXT)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)");
            // Creation throws if two existing rows share a non-null space_id. Rows whose space_id
            // is NULL, such as rows created before version 8 added the column and never filled in,
            // do not conflict, because SQLite treats NULLs as distinct in unique indexes.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_name_table_space_id` ON `my_idea_name_table` (`space_id`)");
        }
    };
}
