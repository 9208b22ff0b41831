/*
 * Declares the SQL over color_table and color_wall_table, alongside the write methods of
 * BaseDao<Color>. Most reads select colours by a uid set, a collection id or a search pattern.
 * They return LiveData or Observable streams that re-run when the tables change, or a Maybe for a
 * single read. Many queries group by uid, so a uid stored under several collections yields one
 * row. The two favourite updates keep isFavourite in step with my_idea_colors_table.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.CieLab;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

// Room DAO for the colours (`color_table`) and the colour wall (`color_wall_table`).
@Dao
public interface ColorDao extends BaseDao<Color> {

    // Number of columns on the colour wall (highest column number in color_wall_table).
    class ColorWallCount {
        /**
         * Filled from the query column aliased columnCount; the alias and this field name must
         * stay in step for the lookup to succeed.
         */
        public int columnCount;

        public int getColumnCount() {
            return columnCount;
        }
    }

    /**
     * Removes every colour row; color_wall_table is left untouched.
     */
    @Query("DELETE FROM color_table")
    void deleteAll();

    /**
     * Returns the number of rows changed; because the match needs both uid and collection id, only
     * that collection's copy of a colour is changed.
     */
    @Query("UPDATE color_table SET isFavourite = :isFavourite WHERE uid = :uid AND collectionId = :collectionId")
    int updateFavoritesForColor(String uid, String collectionId, int isFavourite);

    /**
     * Recomputes the flag for every row: a colour is a favourite exactly when its uid appears in
     * my_idea_colors_table, whatever the collection.
     */
    @Query("UPDATE color_table SET isFavourite = CASE WHEN EXISTS (SELECT 1 FROM my_idea_colors_table WHERE my_idea_colors_table.uid = color_table.uid) THEN 1 ELSE 0 END")
    int updateFavouriteColors();

    /**
     * Takes an array; getSetOfColorsnew runs the same query from a List.
     */
    @Query("SELECT * FROM color_table WHERE uid IN (:uids) GROUP BY uid")
    LiveData<List<Color>> getSetOfColors(String[] uids);

    @Query("SELECT * FROM color_table WHERE uid IN (:uids) GROUP BY uid")
    LiveData<List<Color>> getSetOfColorsnew(List<String> uids);

    /**
     * A single read of the same query; there is no ORDER BY, so the query sets no order for the
     * rows.
     */
    @Query("SELECT * FROM color_table WHERE uid IN (:uids) GROUP BY uid")
    Maybe<List<Color>> getSetOfCombinationColors(List<String> uids);

    @Query("SELECT * FROM color_table WHERE collectionId IN (:collectionIds) ORDER BY displayPage, displayRow, displayColumn")
    LiveData<List<Color>> getColorCollectionsByIDs(Set<String> collectionIds);

    /**
     * Gives the first colour of a collection in display order, or null when the collection has no
     * rows.
     */
    @Query("SELECT * FROM color_table WHERE collectionId = :collectionId ORDER BY displayPage, displayRow, displayColumn LIMIT 1")
    LiveData<Color> getColorCollectionByID(String collectionId);

    /**
     * Matches uid and colorId together, and there is no grouping, so more than one row can come
     * back for a uid.
     */
    @Query("SELECT * FROM color_table WHERE uid IN (:uids) AND colorId = :colorId")
    LiveData<List<Color>> getColorsDetails(String[] uids, String colorId);

    /**
     * Ordered by display position; getColorPalletteCustomData runs the same filter ordered by
     * luminosity.
     */
    @Query("SELECT * FROM color_table WHERE uid IN (:uids) AND collectionId = :collectionId ORDER BY displayPage, displayRow, displayColumn")
    Maybe<List<Color>> getColorPalleteData(String[] uids, String collectionId);

    @Query("SELECT * FROM color_table WHERE uid IN (:uids) AND collectionId = :collectionId ORDER BY luminosity DESC")
    Maybe<List<Color>> getColorPalletteCustomData(String[] uids, String collectionId);

    @Query("SELECT * FROM color_table WHERE uid IN (:uids) GROUP BY uid ORDER BY luminosity DESC")
    Maybe<List<Color>> getColorsDetailsForProduct(String[] uids);

    @Query("SELECT * FROM color_table WHERE collectionId = :collectionId ORDER BY displayPage, displayRow, displayColumn")
    Observable<List<Color>> getColorsByCollectionId(String collectionId);

    @Query("SELECT * FROM color_table WHERE uid = :uid LIMIT 1")
    Maybe<Color> getColorDetail(String uid);

    /**
     * MAX over an empty wall table still returns one row, holding NULL.
     */
    @Query("SELECT MAX(columnNumber) AS columnCount FROM color_wall_table")
    Observable<ColorWallCount> getColorWallCount();

    @Query("SELECT * FROM color_table ORDER BY displayPage, displayRow, displayColumn")
    Observable<List<Color>> getColors();

    /**
     * The column list mirrors Color's fields, but rowNumber and columnNumber come from
     * color_wall_table; both column bounds are inclusive.
     */
    @Query("SELECT color_table.primary_key_color_id, color_table.cieA, color_table.cieB, color_table.cieL, color_table.collectionId, color_table.collectionName, color_table.family, color_table.colorId, color_table.displayColumn, color_table.displayPage, color_table.displayRow, color_table.id, color_table.luminosity, color_table.primaryLabel, color_table.rgb, color_table.r, color_table.g, color_table.b, color_table.schemesDesignerCombinations, color_table.schemesNeutralCombinations, color_table.schemesTonalCombinations, color_table.secondaryLabel, color_table.sensation, color_table.swappable, color_table.testerAvailable, color_table.uid, color_table.useInColourPicker, color_table.productAvailable, color_wall_table.rowNumber, color_wall_table.columnNumber, color_table.isFavourite FROM color_table INNER JOIN color_wall_table ON color_table.colorId = color_wall_table.colorId WHERE color_wall_table.columnNumber BETWEEN :fromColumn AND :toColumn ORDER BY color_wall_table.columnNumber, color_wall_table.rowNumber")
    Observable<List<Color>> getColorWalls(int fromColumn, int toColumn);

    /**
     * Gives the number of distinct display pages used by the given colours within one collection.
     */
    @Query("SELECT COUNT(DISTINCT displayPage) FROM color_table WHERE uid IN (:uids) AND collectionId = :collectionId")
    Observable<Integer> getPageCount(List<String> uids, String collectionId);

    /**
     * The key is a LIKE pattern applied to both the name and colorId; the caller supplies any %
     * wildcards.
     */
    @Query("SELECT * FROM color_table WHERE primaryLabel LIKE :searchKey OR colorId LIKE :searchKey GROUP BY uid ORDER BY primaryLabel")
    Observable<List<Color>> searchColorList(String searchKey);

    @Query("SELECT * FROM color_table WHERE testerAvailable = 1 AND (primaryLabel LIKE :searchKey OR colorId LIKE :searchKey) GROUP BY uid ORDER BY primaryLabel")
    Observable<List<Color>> searchColorListForTester(String searchKey);

    /**
     * Reads only the Lab values and the uid, mapped into CieLab objects.
     */
    @Query("SELECT cieA, cieB, cieL, uid FROM color_table WHERE uid IN (:uids) GROUP BY uid")
    Observable<List<CieLab>> getCieLabValues(List<String> uids);

    @Query("SELECT cieA, cieB, cieL, uid FROM color_table WHERE uid IN (:uids) GROUP BY uid")
    Maybe<List<CieLab>> getBatchCieLabValues(List<String> uids);

    /**
     * An idea entry with no collection id matches the colour in any collection; grouping by entry
     * id keeps one row per entry, newest first.
     */
    @Query("SELECT color_table.* FROM color_table INNER JOIN my_idea_colors_table ON color_table.uid = my_idea_colors_table.uid AND (my_idea_colors_table.collection_id IS NULL OR color_table.collectionId = my_idea_colors_table.collection_id) WHERE my_idea_colors_table.my_idea_name_id = :ideaId GROUP BY my_idea_colors_table.id ORDER BY my_idea_colors_table.time_stamp DESC")
    Maybe<List<Color>> getAllColorsForIdea(String ideaId);

    /**
     * Same single-row lookup by uid as getColorDetail, returned as LiveData; the next two methods
     * return it as an Observable and as a Maybe.
     */
    @Query("SELECT * FROM color_table WHERE uid = :uid LIMIT 1")
    LiveData<Color> getColorDetails(String uid);

    @Query("SELECT * FROM color_table WHERE uid = :uid LIMIT 1")
    Observable<Color> getColorDetailsByColorId(String uid);

    @Query("SELECT * FROM color_table WHERE uid = :uid LIMIT 1")
    Maybe<Color> getColor(String uid);

    /**
     * Exact name match that ignores ASCII letter case.
     */
    @Query("SELECT * FROM color_table WHERE primaryLabel = :name COLLATE NOCASE")
    Maybe<List<Color>> searchAllColourWithSameName(String name);

    @Query("SELECT * FROM color_table WHERE collectionId IN (:collectionIds) ORDER BY displayPage, displayRow, displayColumn")
    Observable<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds);

    @Query("SELECT * FROM color_table WHERE uid IN (:uids) GROUP BY uid")
    Observable<List<Color>> getSetOfColorsById(List<String> uids);

    /**
     * Ordered brightest first; getSetOfColorsMayBeAsIs leaves out the ORDER BY, and
     * getSetOfColorsMayBeForExpert adds a tester filter.
     */
    @Query("SELECT * FROM color_table WHERE uid IN (:uids) GROUP BY uid ORDER BY luminosity DESC")
    Maybe<List<Color>> getSetOfColorsMayBe(List<String> uids);

    @Query("SELECT * FROM color_table WHERE uid IN (:uids) GROUP BY uid")
    Maybe<List<Color>> getSetOfColorsMayBeAsIs(List<String> uids);

    @Query("SELECT * FROM color_table WHERE uid IN (:uids) AND testerAvailable = 1 GROUP BY uid ORDER BY luminosity DESC")
    Maybe<List<Color>> getSetOfColorsMayBeForExpert(List<String> uids);

    /**
     * Counts the wall slots whose colorId matches this colour; 0 means the colour is not on the
     * wall.
     */
    @Query("SELECT COUNT(*) FROM color_wall_table INNER JOIN color_table ON color_wall_table.colorId = color_table.colorId WHERE color_table.uid = :uid")
    Maybe<Integer> isColorExistsInWalls(String uid);

    /**
     * Casts pageNumber to an integer and returns it for the first matching wall row only.
     */
    @Query("SELECT CAST(color_wall_table.pageNumber AS INTEGER) FROM color_wall_table INNER JOIN color_table ON color_wall_table.colorId = color_table.colorId WHERE color_table.uid = :uid LIMIT 1")
    Maybe<Integer> getColourPillarNumber(String uid);

    @Query("SELECT * FROM color_table WHERE uid IN (:uids) AND collectionId = :collectionId ORDER BY displayPage, displayRow, displayColumn")
    Observable<List<Color>> getColorsData(List<String> uids, String collectionId);

    /**
     * Filters by uid with no limit, so every stored copy of that uid is returned.
     */
    @Query("SELECT * FROM color_table WHERE uid = :uid")
    Observable<List<Color>> getColorListUsingColorId(String uid);

    /**
     * Picks the copy of a colour that belongs to one collection.
     */
    @Query("SELECT * FROM color_table WHERE uid = :uid AND collectionId = :collectionId LIMIT 1")
    LiveData<Color> getColorDetails(String uid, String collectionId);
}
