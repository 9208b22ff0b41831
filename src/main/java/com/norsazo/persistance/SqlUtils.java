/*
 * Holds, as string constants, the SQL statements that create, alter, index and backfill tables of
 * a local database written in SQLite syntax (backtick names, AUTOINCREMENT). Nothing here runs
 * them; a caller executes each one, and most change the schema, so they can succeed only once
 * against a given database. An ADD COLUMN fails if the column already exists, and a CREATE without
 * IF NOT EXISTS fails if the object exists. Some statements depend on others having run first,
 * such as an index naming a table or an update filling a column added by an ALTER.
 */
package com.norsazo.persistance;

public class SqlUtils {

    /**
     * Each of these four adds a nullable user_id TEXT column. Rows already present read NULL until
     * written, and running any of them twice against the same table fails because the column then
     * exists.
     */
    public static final String addUserEmailToMyIdeaVisualizationTable = "ALTER TABLE my_idea_visualization_table ADD COLUMN user_id TEXT";
    public static final String addUserEmailToMyIdeaNameTable = "ALTER TABLE my_idea_name_table ADD COLUMN user_id TEXT";
    public static final String addUserEmailToMyIdeaPhotoTable = "ALTER TABLE my_idea_photo_table ADD COLUMN user_id TEXT";
    public static final String addUserEmailToMyIdeaVisualizationImageTable = "ALTER TABLE my_idea_visualization_image_table ADD COLUMN user_id TEXT";

    /**
     * Like every ADD COLUMN here without a DEFAULT, these leave existing products_table and
     * video_table rows with NULL in the new column. The trailing space in the first two strings
     * has no effect.
     */
    public static final String alterKeySellingPointInProductsTable = "ALTER TABLE products_table ADD COLUMN keySellingPointList TEXT ";
    public static final String alterFeaturesInProductsTable = "ALTER TABLE products_table ADD COLUMN featureList TEXT ";
    public static final String alterVideoTable = "ALTER TABLE video_table ADD COLUMN thumbnailIpadTablet TEXT";

    /**
     * ALTER TABLE ADD COLUMN adds a single column, so the seven GHS columns take seven statements.
     * Each is independent of the others, so their order does not matter, but all seven must run to
     * reach the full set.
     */
    public static final String alterArticleTableGhsSignalWord = "ALTER TABLE article_table ADD COLUMN ghsSignalWord TEXT";
    public static final String alterArticleTableGhsPrecautionaryStatements = "ALTER TABLE article_table ADD COLUMN ghsPrecautionaryStatements TEXT";
    public static final String alterArticleTableGhsHazardStatements = "ALTER TABLE article_table ADD COLUMN ghsHazardStatements TEXT";
    public static final String alterArticleTableGhsHazardPictograms = "ALTER TABLE article_table ADD COLUMN ghsHazardPictograms TEXT";
    public static final String alterArticleTableGhsHazardIngredients = "ALTER TABLE article_table ADD COLUMN ghsHazardIngredients TEXT";
    public static final String alterArticleTableGhsHazardIcons = "ALTER TABLE article_table ADD COLUMN ghsHazardIcons TEXT";
    public static final String alterArticleTableGhsSupplementalInformation = "ALTER TABLE article_table ADD COLUMN ghsSupplementalInformation TEXT";

    public static final String addDescriptionToDocumentTable = "ALTER TABLE document_table ADD COLUMN description TEXT";
    /**
     * SQLite adds a NOT NULL column only when it has a DEFAULT, so every seed point row present
     * when this runs gets group_id 1. A table of three rows reads 1, 1, 1 afterwards.
     */
    public static final String addGroupIdInSeedPointTable = "ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN group_id INTEGER DEFAULT 1 NOT NULL";

    /**
     * Wall type rows hang off my_idea_name_table. Deleting an idea name row removes its wall type
     * rows through ON DELETE CASCADE, which SQLite enforces only when foreign key support is on
     * for the connection.
     */
    public static final String createIdeaWallType =  "CREATE TABLE IF NOT EXISTS `my_idea_wall_type_table` " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_name_id` INTEGER, `wall_type` TEXT, " +
            "`time_stamp` INTEGER NOT NULL, " +
            "FOREIGN KEY(`my_idea_name_id`) REFERENCES `my_idea_name_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";

    /**
     * Deleting a visualization row cascades to its wall type rows here, under the same foreign key
     * condition.
     */
    public static final String createMyIdeaVizWallTypeTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_wall_type_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `wall_type` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    /**
     * Without IF NOT EXISTS this fails if the index already exists. It also needs
     * createMyIdeaVizWallTypeTable to have run first, since it names that table.
     */
    public static final String createMyIdeaVizWallTypeIndexTable = "CREATE  INDEX `index_my_my_idea_visualization_wall_type_table_my_idea_visualization_id` ON `my_idea_visualization_wall_type_table` (`my_idea_visualization_id`)";

    /**
     * Indexes the foreign key column so lookups and cascades by idea name id need not scan the
     * table. IF NOT EXISTS lets it run again without error.
     */
    public static final String createIdeaWallTypeIndexTable = "CREATE INDEX IF NOT EXISTS `index_my_idea_wall_type_table_my_idea_name_id` ON `my_idea_wall_type_table` (`my_idea_name_id`)";

    /**
     * The space id and both date columns are plain TEXT, so dates are kept as whatever string the
     * caller writes.
     */
    public static final String addSpaceIdToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN space_id TEXT";
    public static final String addModifiedSpaceDateToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN modifiedSpaceDate TEXT";
    public static final String addCreatedSpaceDateToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN createdSpaceDate TEXT";
    public static final String addTypeToMyIdeaNameForSpace = "ALTER TABLE my_idea_name_table ADD COLUMN type TEXT";

    public static final String addSpaceIdToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN space_id TEXT";
    public static final String addAssetIdToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN asset_id TEXT";
    public static final String addModifiedAssetDateToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN modifiedAssetDate TEXT";
    public static final String addCreatedAssetDateToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN createdAssetDate TEXT";
    public static final String addTypeToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN type TEXT";
    /**
     * Text and TEXT give the same affinity, because SQLite type names are case-insensitive.
     */
    public static final String addNameToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN name Text";
    public static final String addRefToMyIdeaColorsForSpace = "ALTER TABLE my_idea_colors_table ADD COLUMN ref Text";

    public static final String addSpaceIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN space_id TEXT";
    public static final String addAssetIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN asset_id TEXT";
    public static final String addModifiedAssetDateToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN modifiedAssetDate TEXT";
    public static final String addCreatedAssetDateToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN createdAssetDate TEXT";
    public static final String addTypeToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN type TEXT";
    public static final String addNameToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN name Text";
    public static final String addRefPidToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN ref_pid Text";
    public static final String addAssociationRefToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN association_ref TEXT";
    public static final String addAssociationIdToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN association_id TEXT";
    public static final String addAssociationTypeToMyIdeaProductsForSpace = "ALTER TABLE my_idea_product_table ADD COLUMN association_type TEXT";

    /**
     * user_id is nullable. The unique index below accepts any number of NULL rows but rejects a
     * second row with the same non-NULL user_id.
     */
    public static final String createUserTable = "CREATE TABLE IF NOT EXISTS `user_list_table` (`time_stamp` INTEGER NOT NULL, `user_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";
    /**
     * Creating this index fails if the table already holds duplicate non-NULL user_id values.
     */
    public static final String createIndexedUserTable = "CREATE UNIQUE INDEX IF NOT EXISTS `index_user_list_table_user_id` ON `user_list_table` (`user_id`)";

    /**
     * The three collection id columns start as NULL on existing rows until the update statements
     * further down fill them.
     */
    public static final String alterProductsVizTable = "ALTER TABLE my_idea_product_table ADD COLUMN colour_collection_id TEXT";
    public static final String alterIdeaColorsTable = "ALTER TABLE my_idea_colors_table ADD COLUMN collection_id TEXT";
    public static final String alterIdeaVizColorsTable = "ALTER TABLE my_idea_visualization_colour_table ADD COLUMN collection_id TEXT";

    public static final String alterProductToColorCollectionTable1 = "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type_id TEXT";
    public static final String alterProductToColorCollectionTable2 = "ALTER TABLE products_to_color_collection_table ADD COLUMN collection_type TEXT";

    /**
     * Without IF NOT EXISTS this fails if an index of this name exists. Because it is UNIQUE, it
     * also fails if existing rows already collide on its columns.
     */
    public static final String changeProductVizIndex = "CREATE UNIQUE INDEX `index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid_colour_collection_id` ON `my_idea_product_table` (`my_idea_name_id`, `product_id`, `product_category_id`, `colour_uid`, 'colour_collection_id')";
    /**
     * There is no IF EXISTS, so this fails when the named index is absent. Its name differs from
     * the new index above, so the two statements may run in either order.
     */
    public static final String dropOldProductVizIndex = "DROP INDEX 'index_my_idea_product_table_my_idea_name_id_product_id_product_category_id_colour_uid'";

    /**
     * There is no WHERE clause, so every row gets the literal '7929' whatever it held before; a
     * table of 50 rows has all 50 updated. The same holds for the two statements below.
     */
    public static final String updateIdeaVizProduct = "UPDATE my_idea_product_table SET colour_collection_id = '7929'";
    public static final String updateIdeaColors = "UPDATE my_idea_colors_table SET collection_id = '7929'";
    public static final String updateIdeaVizColors = "UPDATE my_idea_visualization_colour_table SET collection_id = '7929'";

    /**
     * The index is unique on the pair, so a uid may repeat across different collectionId values
     * but not within one. Creation fails if existing rows already repeat a pair.
     */
    public static final String changeColorTableIndex = "CREATE UNIQUE INDEX `index_color_table_uid_collectionId` ON `color_table` (`uid`, `collectionId`)";
    /**
     * There is no IF EXISTS, so this fails if index_color_table_uid is not present.
     */
    public static final String dropColorTableIndex = "DROP INDEX `index_color_table_uid`";


    /**
     * Two rows sharing a non-NULL space_id make creation fail. Rows without a space_id are NULL,
     * and NULLs never conflict in a unique index.
     */
    public static final String indexMyIdeaNameTableSpaceId_13Migration = "CREATE UNIQUE INDEX IF NOT EXISTS `index_my_idea_name_table_space_id` ON `my_idea_name_table` (`space_id`)";
    public static final String indexMyIdeaName_13Migration = "CREATE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)";
    /**
     * Running this drop and then updateIdeaNameTableIndex or indexMyIdeaName_13Migration, which
     * hold the same statement, rebuilds the index. In the other order the IF NOT EXISTS create
     * does nothing and the drop then leaves no index.
     */
    public static final String dropExistingIndexForMyIdeaNameTable = "DROP INDEX IF EXISTS `index_my_idea_name_table_idea_name`";

    /**
     * There is no IF NOT EXISTS, so this fails if the table exists. The TEXT primary key is NOT
     * NULL, so every insert must supply an id.
     */
    public static final String createNewsArticleTable = "CREATE TABLE `news_article_table` (`id` TEXT NOT NULL, `news_article_title` TEXT, `news_article_url` TEXT, `news_article_description` TEXT, `news_article_thumbnail` TEXT, `news_article_thumbnail_ipad_tablet` TEXT, PRIMARY KEY(`id`))";
    public static final String updateIdeaNameTableIndex = "CREATE INDEX IF NOT EXISTS `index_my_idea_name_table_idea_name` ON `my_idea_name_table` (`idea_name`)";

    /**
     * id lacks NOT NULL, yet an insert of NULL still gets a generated value, because an INTEGER
     * PRIMARY KEY aliases the rowid. The CREATE fails if the table exists.
     */
    public static final String createSequenceTable = "CREATE TABLE `sequence_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sequence_id` TEXT, `sequence_type` TEXT, `rank` INTEGER)";


    /**
     * mean_y is REAL, but its DEFAULT 1 makes every existing seed point row read 1.0. idx likewise
     * gets 1 on each existing row.
     */
    public static final String addMeanYInSeedPointTable = "ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN mean_y REAL DEFAULT 1 NOT NULL";
    public static final String addIDXInSeedPointTable = "ALTER TABLE my_idea_visualization_seed_point_table ADD COLUMN idx INTEGER DEFAULT 1 NOT NULL";


    /**
     * Each row holds two required points, (startX, startY) and (endX, endY), and is deleted with
     * its visualization through the cascade.
     */
    public static final String createMyIdeaVizMaskingTapePointsTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_masking_tape_points_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `startX` REAL NOT NULL, `startY` REAL NOT NULL, `endX` REAL NOT NULL, `endY` REAL NOT NULL, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    public static final String createMyIdeaVizMaskingTapePointsIndexTable = "CREATE  INDEX `index_my_idea_visualization_masking_tape_points_table_my_idea_visualization_id` ON `my_idea_visualization_masking_tape_points_table` (`my_idea_visualization_id`)";
    /**
     * This creates the seed point table without group_id, mean_y or idx. Those columns arrive only
     * through the ALTER statements above, each of which fails if its column is already present.
     */
    public static final String createMyIdeaVizSeedPointTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_seed_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `x` REAL NOT NULL, `y` REAL NOT NULL, `r` INTEGER NOT NULL, `g` INTEGER NOT NULL, `b` INTEGER NOT NULL, `colour_uid` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    public static final String createMyIdeaVizSeedPointIndexTable = "CREATE  INDEX `index_my_idea_visualization_seed_point_table_my_idea_visualization_id` ON `my_idea_visualization_seed_point_table` (`my_idea_visualization_id`)";
    public static final String createMyIdeaVizOriginalImageTable = "CREATE TABLE IF NOT EXISTS `my_idea_visualization_original_image_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `my_idea_visualization_id` INTEGER, `original_image_path` TEXT, FOREIGN KEY(`my_idea_visualization_id`) REFERENCES `my_idea_visualization_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";
    /**
     * These are two separate single-column indexes, one on image path and one on visualization id.
     * Both lack IF NOT EXISTS, so a second run fails.
     */
    public static final String createMyIdeaVizOriginalImageIndexTable2 = "CREATE  INDEX `index_my_idea_visualization_original_image_table_original_image_path` ON `my_idea_visualization_original_image_table` (`original_image_path`)";
    public static final String createMyIdeaVizOriginalImageIndexTable1 = "CREATE  INDEX `index_my_idea_visualization_original_image_table_my_idea_visualization_id` ON `my_idea_visualization_original_image_table` (`my_idea_visualization_id`)";


    /**
     * This holds the same text as createMyIdeaNameTableFor_13Migration. With IF NOT EXISTS, either
     * one leaves an existing my_idea_name_table unchanged, so neither adds space or user columns
     * to an older table; only the ALTER statements above do that.
     */
    public static final String createMyIdeaNameTable = "CREATE TABLE IF NOT EXISTS `my_idea_name_table` " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT, `space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL, `user_id` TEXT)";

    public static final String createMyIdeaNameTableFor_13Migration = "CREATE TABLE IF NOT EXISTS `my_idea_name_table` " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idea_name` TEXT, `idea_desc` TEXT, `type` TEXT, `space_id` TEXT, `modifiedSpaceDate` TEXT, `createdSpaceDate` TEXT, `time_stamp` INTEGER NOT NULL, `user_id` TEXT)";

    /**
     * rowId is the INTEGER PRIMARY KEY, while id is a separate nullable TEXT column, so two rows
     * may share the same id.
     */
    public static final String createVideoGuideTable = "CREATE TABLE IF NOT EXISTS `video_guide_table` (`rowId` INTEGER NOT NULL, `id` TEXT, `code` TEXT, `rank` INTEGER, `source` INTEGER," +
            "`thumbnail` TEXT,`thumbnailTablet` TEXT, `title` TEXT," +
            "`videoURL` TEXT, PRIMARY KEY(`rowId`))";

    /**
     * latitude and longitude are required, while the four cos and sin columns are nullable REAL. A
     * store row can therefore be inserted with those four left unset.
     */
    public static final String createStoreTable = "CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `address` TEXT, `address_addition` TEXT, `brands` TEXT, `city` TEXT, `company_name` TEXT, `country_code` TEXT, `district` TEXT, `email_address` TEXT, `hours` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `mobile` TEXT, `phone` TEXT, `region` TEXT, `store_id` TEXT, `website_url` TEXT, `zipcode` TEXT, `cos_lat` REAL, `sin_lat` REAL, `cos_lng` REAL, `sin_lng` REAL, PRIMARY KEY(`id`))";
    /**
     * `order` is a reserved SQL word and works as a column name only because of the backticks. Any
     * query on it needs the same quoting.
     */
    public static final String createStoreFilterTable = "CREATE TABLE IF NOT EXISTS `store_filter_table` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `filterLabel` TEXT, PRIMARY KEY(`id`))";
    /**
     * Despite its name, this creates store_sub_filter_table, a table and not an index.
     * parent_filter_id is required but carries no foreign key, so a sub filter may point at an id
     * absent from store_filter_table.
     */
    public static final String createStoreFilterIndexTable = "CREATE TABLE IF NOT EXISTS `store_sub_filter_table` (`id` INTEGER NOT NULL, `name` TEXT, `parent_filter_id` INTEGER NOT NULL, `code` TEXT, PRIMARY KEY(`id`))";
    /**
     * This index needs attribute_table to exist, so createAttributeTable must run before it even
     * though it is declared after. Without IF NOT EXISTS, a second run fails.
     */
    public static final String createAttributeIndexTable = "CREATE  INDEX `index_attribute_table_store_id` ON `attribute_table` (`store_id`)";
    /**
     * Deleting a store row removes its attribute rows through ON DELETE CASCADE, under the same
     * foreign key condition as above.
     */
    public static final String createAttributeTable = "CREATE TABLE IF NOT EXISTS `attribute_table` (`id` INTEGER NOT NULL, `store_id` INTEGER, `store_attribute` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`store_id`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )";


    public static final String createWallTypeTable = "CREATE TABLE IF NOT EXISTS `wall_type_table` (`id` INTEGER NOT NULL, `wallType` TEXT, `title` TEXT, `descriptionText` TEXT, `wallThumbnail` TEXT, `wallThumbnail_ipad_tablet` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))";

    /**
     * These three tables keep id as INTEGER PRIMARY KEY NOT NULL without AUTOINCREMENT. Inserting
     * a row whose id is already stored conflicts with that row.
     */
    public static final String createStoreActiveCampaignTable = "CREATE TABLE IF NOT EXISTS `active_campaign_table` (`id` INTEGER NOT NULL, `eventName` TEXT, `formName` TEXT, PRIMARY KEY(`id`))";
    public static final String createStoreFeedbackTable = "CREATE TABLE IF NOT EXISTS `feedback_table` (`id` INTEGER NOT NULL, `screenName` TEXT, `passiveFormId` TEXT, PRIMARY KEY(`id`))";
    public static final String createStoreAttributeTable = "CREATE TABLE IF NOT EXISTS `store_attribute_table` (`id` INTEGER NOT NULL, `description` TEXT, `name` TEXT, `store_attribute_id` TEXT, PRIMARY KEY(`id`))";
}
