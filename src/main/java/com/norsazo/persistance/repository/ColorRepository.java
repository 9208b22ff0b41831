/*
 * Exposes stored colour data by handing each query to ColorDao, ColorWallDao or
 * ProductsColoursFromMainPaletteDao and returning their LiveData, Maybe or Observable results
 * unchanged. A few methods reshape input first: they turn a list into an array, wrap search keys
 * in %, turn a page index into a range, or number wall rows before insert. getColourPillarNumber
 * chains two DAO queries, and pillar image names come from a shared preference file rather than
 * the database. A single instance is created lazily through getInstance, and the private
 * constructor wires all DAOs and the preference manager.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.model.CieLab;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ColorRepository {

    /**
     * Database handle from BrandsDatabase.getInstance; every DAO field below is taken from it once
     * in the constructor.
     */
    private BrandsDatabase database;
    private LiveData<List<Color>> coloursData;
    private ColorDao colorDao;
    private ProductsColoursFromMainPaletteDao productsColoursFromMainPaletteDao;
    private ColorWallDao colorWallDao;
    /**
     * Preference store read by getPillarImageName to map pillar ids to image names.
     */
    private SharedPreferenceManager sharedPrefManager;
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static ColorRepository colorRepository;

    private ColorRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        colorDao = database.getColorDao();
        colorWallDao = database.getColorWallDao();
        productsColoursFromMainPaletteDao = database.getProductsColoursFromMainPaletteDao();
        // Opens the ColourPillarImages preference file with mode 0; the same text is reused as the
        // key prefix in getPillarImageName.
        sharedPrefManager = new SharedPreferenceManager(context, "ColourPillarImages", 0);
    }

    /**
     * Public static method to make available an instance of this class.
     */
    public static ColorRepository getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument.
        if (colorRepository == null) {
            colorRepository = new ColorRepository(context);
        }
        return colorRepository;
    }

    public LiveData<List<Color>> getSetOfColors(List<String> colors) {
        // Copies the list into an array because this DAO query takes String[]; an empty list
        // yields an empty array.
        int colorssize = colors.size();
        String[] arrofStr = new String[colorssize];
        for (int i = 0; i < colors.size(); i++) {
            arrofStr[i] = colors.get(i);
        }
        return colorDao.getSetOfColors(arrofStr);
    }

    public LiveData<List<Color>> getSetOfColorsfromIdea(List<String> colors) {
        return colorDao.getSetOfColorsnew(colors);
    }

    public Maybe<List<Color>> getSetOfCombinationColors(List<String> colors) {
        return colorDao.getSetOfCombinationColors(colors);
    }

    public LiveData<List<Color>> getColorCollectionsByIDs(Set<String> collectionIDs) {

        return colorDao.getColorCollectionsByIDs(collectionIDs);
    }

    public LiveData<Color> getColorCollectionByID(String collectionID) {
        return colorDao.getColorCollectionByID(collectionID);
    }


    public LiveData<List<Color>> getColorDetails(String[] productIds, String sapSimpleColourId) {

        return colorDao.getColorsDetails(productIds, sapSimpleColourId);
    }

    public Maybe<List<Color>> getColorPalletteData(String[] productIds, String colorMatchingNumber) {

        return colorDao.getColorPalleteData(productIds, colorMatchingNumber);
    }

    public Maybe<List<Color>> getColorPalletteCustomData(String[] productIds, String colorMatchingNumber) {
        return colorDao.getColorPalletteCustomData(productIds, colorMatchingNumber);
    }

    public Maybe<List<Color>> getColorPalletteCustomDataForProduct(String[] productIds) {
        return colorDao.getColorsDetailsForProduct(productIds);
    }


    public Observable<List<Color>> getColorsByCollectionId(String collectionId) {
        return colorDao.getColorsByCollectionId(collectionId);

    }


    public Maybe<Color> getColorDetail(String colorId) {
        return colorDao.getColorDetail(colorId);
    }


    public Observable<ColorDao.ColorWallCount> getColorWallCount() {
        return colorDao.getColorWallCount();
    }

    public Observable<List<Color>> getColors() {
        return colorDao.getColors();
    }

    public Observable<List<Color>> getColourWall(int pageIndex) {
        // Turns a zero-based page index into the first wall position of a block of three, e.g.
        // page 0 gives 1 and page 2 gives 7.
        pageIndex = (pageIndex * 3) + 1;
        // Passes start and start + 2, so page 0 asks for 1 and 3, page 2 for 7 and 9, and each
        // page steps by three.
        return colorDao.getColorWalls(pageIndex, pageIndex + 2);
    }


    public Observable<Integer> getPageCount(List<String> colorIds, String getColourWallCondtion) {
        return colorDao.getPageCount(colorIds, getColourWallCondtion);
    }

    public Observable<List<Color>> getAllSearchedColours(String searchKey, Set<String> collectionIds) {

        //Here adding % before and after search key like the sql query LIKE operator
        searchKey = "%" + searchKey + "%";

        return colorDao.searchColorList(searchKey);
    }

    public Observable<List<Color>> getAllSearchedColoursForTester(String searchKey, Set<String> collectionIds) {

        // Same wildcard wrapping as getAllSearchedColours, so 'red' is passed on as '%red%'.
        searchKey = "%" + searchKey + "%";

        return colorDao.searchColorListForTester(searchKey);

    }


    public Observable<List<CieLab>> getCieLabValues(List<String> colorIds) {
        return colorDao.getCieLabValues(colorIds);
    }

    public Maybe<List<CieLab>> getBatchCieLabValues(List<String> colorIds) {
        return colorDao.getBatchCieLabValues(colorIds);
    }


    public Maybe<List<Color>> getAllColorsForIdea(String paletteIds) {

        return colorDao.getAllColorsForIdea(paletteIds);
    }

    public LiveData<Color> getColorDetails(String colorId) {
        return colorDao.getColorDetails(colorId);
    }

    public Observable<Color> getColorDetailsByColorId(String colorId) {
        return colorDao.getColorDetailsByColorId(colorId);
    }

    public void insertColourWallData(List<ColorWall> colorWall) {
        // Overwrites each wall's id with its 1-based list position before inserting, so ids run
        // 1..n in list order and the caller's objects are changed in place.
        for (int i = 0; i < colorWall.size(); i++)
            colorWall.get(i).setId(i + 1);
        colorWallDao.insert(colorWall);
    }

    public Observable<List<String>> getColorUIDFromTester() {
        return productsColoursFromMainPaletteDao.getColorUIDFromTester();
    }

    public Maybe<Color> getColor(String colourId) {
        // Exceptions thrown while the DAO builds the Maybe are printed and turned into a null
        // return instead of an error signal, so callers must handle null.
        try {
            return colorDao.getColor(colourId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Maybe<List<Color>> getAllColorWithSameName(String name) {

        return colorDao.searchAllColourWithSameName(name);
    }

    public void clearColorWallData() {
        colorWallDao.deleteAll();
    }




    public Observable<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds) {
        return colorDao.getAllColorsForCollectionIds(collectionIds);
    }

    private List<Color> getColorsWithCollectionIds(List<Color> colourList, Set<String> collectionIds) {
        // Keeps, in original order, only colours whose collection id is in the set; an empty set
        // yields an empty list.
        return colourList.stream().filter(color -> collectionIds.contains(color.getCollectionId()))
                .collect(Collectors.toList());
    }

    public Observable<List<Color>> getColorsById(List<String> colourIds) {
        return colorDao.getSetOfColorsById(colourIds);
    }

    public Maybe<List<Color>> getColorsByIdMayBe(List<String> colourIds) {
        return colorDao.getSetOfColorsMayBe(colourIds);
    }

    public Maybe<List<Color>> getColorsByIdMayBeAsIs(List<String> colourIds) {
        return colorDao.getSetOfColorsMayBeAsIs(colourIds);
    }

    public Maybe<List<Color>> getColorsByIdMayBeForExpert(List<String> colourIds) {
        return colorDao.getSetOfColorsMayBeForExpert(colourIds);
    }

    public Maybe<Integer> getColourPillarNumber(String colourId) {

        // Its emitted value is tested for > 0 below to decide whether a pillar lookup is needed.
        Maybe<Integer> isColorDetailExistsCount = colorDao.isColorExistsInWalls(colourId);
        Maybe<Integer> getColourPillarId ;


         // A positive value triggers the pillar number query, e.g. 3 leads to
         // colorDao.getColourPillarNumber, while 0 emits -1; if this Maybe completes empty,
         // flatMap never runs and the result is empty too.
         getColourPillarId =  isColorDetailExistsCount.
                 flatMap( pillarNumber -> doSomethingIfCondition(pillarNumber, colourId));

         return getColourPillarId;
    }

    // Looks up the pillar only for colours present on a wall, otherwise emits -1
    private Maybe<Integer> doSomethingIfCondition(Integer pillarNumber, String colourId) {
        if(pillarNumber > 0) {
            return colorDao.getColourPillarNumber(colourId);
        }
        return Maybe.just(-1);
    }


    public String getPillarImageName(int pillarId) {
        // Key is the prefix plus the id, e.g. pillar 4 reads ColourPillarImages4; a missing entry
        // gives an empty string.
        return sharedPrefManager.getString("ColourPillarImages" + pillarId, "");
    }


    private List<Color> filterSearchedColours(Set<String> collectionIds, List<Color> colors) {
        return getColorsWithCollectionIds(colors, collectionIds);
    }

    private List<Color> filterSearchedColoursForTester(Set<String> collectionIds, List<Color> colors) {
        return getColorsWithCollectionIds(colors, collectionIds);
    }

    public Completable updateFavoritesForColor(String colourId, String collectionId, int isFavorite) {
        // fromCallable defers the update until subscription; the DAO's return value is dropped and
        // only completion or error reaches the subscriber.
        return Completable.fromCallable(() -> colorDao.updateFavoritesForColor(colourId, collectionId, isFavorite));
    }

    public Observable<Integer> updateFavouriteColors() {
        // Runs the DAO update on each subscription and emits its Integer result once.
        return Observable.fromCallable(() -> colorDao.updateFavouriteColors());
    }

    public Observable<List<Color>> getColorsOrderData(List<String> productIds, String color) {
        return colorDao.getColorsData(productIds, color);
    }

    public Observable<List<Color>> getColorListUsingColorID(String colorId) {
        return colorDao.getColorListUsingColorId(colorId);
    }

    public LiveData<Color> getColorDetails(String colorId, String collectionId) {
        // With a collection id the lookup also matches that collection; with null it falls back to
        // the colour-id-only query.
        if(collectionId != null) {
            return colorDao.getColorDetails(colorId, collectionId);
        }
        return  colorDao.getColorDetails(colorId);
    }
}
