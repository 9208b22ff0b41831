/*
 * Looks up product colour families and builds ordered colour lists for a product, through a DAO
 * obtained from BrandsDatabase and held by a lazily created singleton. Simple queries forward to
 * the DAO. getAllColorFamilies merges rows that share a family key. The three Pair-returning
 * methods gather the distinct colour uids from DAO models, fetch the matching Color rows in chunks
 * through getColorsForUids, and report where the requested colour sits in that list. A Pair of -1
 * and a null list marks the case where the DAO returned no models.
 */
package com.norsazo.persistance.repository.productstocolor;

import app.consent.support.EnumNames;

import android.content.Context;
import android.util.Pair;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProductsToColorFamilyRepository {

    private static ProductsToColorFamilyRepository productsToColorFamilyRepository;
    private ProductsToColorFamilyDao productsToColorFamilyDao;



    private ProductsToColorFamilyRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        productsToColorFamilyDao = database.getProductsToColorFamilyDao();
    }

    /**
     * Built once from the first context passed in; later calls reuse it whatever context they
     * pass.
     */
    public static ProductsToColorFamilyRepository getInstance(Context context) {
        if (productsToColorFamilyRepository == null)
            productsToColorFamilyRepository = new ProductsToColorFamilyRepository(context);
        return productsToColorFamilyRepository;
    }

    public Observable<List<ProductsToColorFamily>> getAllColorFamilyOfProduct(String companyID, String marketLocationCode) {

        return productsToColorFamilyDao.getAllColorFamilyListOfProduct(companyID, marketLocationCode);
    }

    public Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String comId) {

        return productsToColorFamilyDao.getAllColorsFOrProductForAllCollections(comId);
    }

    public Observable<List<ProductsToColorFamily>> getAllColorFamilies(String familyKey) {
        // Each emitted list is rewritten by groupByFamilyKey, so subscribers see one entry per
        // family key, with the colours of all its rows merged.
        return new ObservableMap<>(productsToColorFamilyDao.getAllColorsFromFamily(familyKey), value -> groupByFamilyKey(value));
    }


    public Observable<Pair<Integer,List<Color>>> getAllProductToColorModelForArSet(final String colorId, String arSet) {

        Observable<List<ProductToColourModel>> allArSetModels = productsToColorFamilyDao.getAllProductToClourModelForArSet(colorId, arSet);

        return allArSetModels.flatMap(value -> {

            // No models means there are no colours to fetch, so the index -1 with a null list is
            // emitted instead of querying colours.
            if(value.size() == 0) {
                Pair<Integer, List<Color>> statePair = new Pair<Integer, List<Color>>(-1, null);
                return Observable.just(statePair);
            }

            ArrayList<String> uids = new ArrayList<>();

            for(int i = 0; i < value.size(); i++) {

                List<String> colours =  value.get(i).getColours();

                for(int j = 0; j < colours.size(); j++) {
                    String colourUid = colours.get(j);

                    // List.contains keeps each uid once while preserving first-seen order, e.g.
                    // models [a,b] and [b,c] give [a,b,c]; the other two Pair methods reach the
                    // same result through a LinkedHashSet.
                    if(!uids.contains(colourUid)) {

                        uids.add(colourUid);
                    }
                }
            }

            return getColorsForUids(uids, colorId);
        });
    }

    public Observable<Pair<Integer,List<Color>>> getAllColorsForProductWithNoFamily(final String colorUid, String productUid, String marketId) {

        Observable<List<ProductToColourModel>> allColoursInModels = productsToColorFamilyDao.getAllColoursForProductWithNoFamily(colorUid, productUid, marketId);

        return allColoursInModels.flatMap(value -> {

            if(value.size() == 0) {
                Pair<Integer, List<Color>> statePair = new Pair<Integer, List<Color>>(-1, null);
                return Observable.just(statePair);
            }

            ArrayList<String> uids = new ArrayList<>();
            // The LinkedHashSet drops repeated uids while keeping the order in which they first
            // appear across all models.
            Set<String> uidTemporarySet= new LinkedHashSet<String>();

            for(int i = 0; i < value.size(); i++) {

                List<String> colours =  value.get(i).getColours();

                for(int j = 0; j < colours.size(); j++) {
                    String colourUid = colours.get(j);
                    uidTemporarySet.add(colourUid);
                }
            }

            // convert String set to String list, so list can be passed ArrayList<String> uids
            uids.addAll(uidTemporarySet);

            return getColorsForUids(uids, colorUid);
        });
    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColor(String productId, String colourUid) {
        return productsToColorFamilyDao.getFamilyDetailsWhenProductHasColor(productId, colourUid);

    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String productId, String colourUid, String expertId) {
        return productsToColorFamilyDao.getDetailsWhenProductHasColorInExpert(productId, colourUid, expertId);

    }

    public Observable<ProductsToColorFamily> getFamilyNameOfParticularColor(String text) {
                // The search text is passed through EnumNames.wrap with a percent sign on each
                // side before the DAO lookup.
                String query = EnumNames.wrap("%", text, "%");
                return productsToColorFamilyDao.getFamilyDetailsOfColour(query);

    }

    public Observable<List<ColorFamilyInfo>> getColorFamilyInfo(){

        return productsToColorFamilyDao.getColorFamilyInfo();

    }

    public Observable<Pair<Integer, List<Color>>> getAllProductToColorModelForArSetExpert(String colorUid, String productUid, String arId) {

        Observable<List<ProductToColourModel>> allArSetModels = productsToColorFamilyDao.getAllProductToClourModelForArSetExpert(colorUid, productUid, arId);

        return allArSetModels.flatMap(value -> {

            if(value.size() == 0) {
                Pair<Integer, List<Color>> statePair = new Pair<Integer, List<Color>>(-1, null);
                return Observable.just(statePair);
            }

            ArrayList<String> uids = new ArrayList<>();
            Set<String> uidTemporarySet= new LinkedHashSet<String>();

            for(int i = 0; i < value.size(); i++) {

                List<String> colours =  value.get(i).getColours();

                for(int j = 0; j < colours.size(); j++) {
                    String colourUid = colours.get(j);
                    uidTemporarySet.add(colourUid);
                }
            }

            // convert String set to String list, so list can be passed ArrayList<String> uids
            uids.addAll(uidTemporarySet);

            return getColorsForUids(uids, colorUid);
        });

    }

    /**
     * Fetches the Color rows for the given uids and returns them with the position of
     * currentColorUid. The DAO call returns a plain list inside the caller's flatMap, so it runs
     * on whatever thread the upstream query emits on. The index is taken from finalList, in the
     * order the DAO returns rows, not the order of uids. For example, if the DAO returns [c1, c2,
     * c3] and currentColorUid is c2, the Pair is (1, list). If no row matches, or no rows come
     * back, the index stays 0.
     */
    private ObservableSource<Pair<Integer,List<Color>>> getColorsForUids(List<String> uids, String currentColorUid) {

        // index of the current colour in the result, 0 if it is not found
        int currentUidIndex = 0;

        List<List<String>> uidsSplit = splitList(uids);
        List<Color> finalList = new ArrayList<>();

        // Each chunk holds at most 999 uids, so every DAO query gets a bounded id list; the
        // results are appended chunk by chunk.
        for(int i = 0; i < uidsSplit.size(); i++) {
            finalList.addAll(productsToColorFamilyDao.getSetOfColorsById(uidsSplit.get(i)));
        }

        int x = finalList.size();
        int y = uids.size();

        for(int i = 0; i < finalList.size(); i++) {
            String finalUid = finalList.get(i).getUid();
            // currentColorUid must be non-null whenever at least one row was returned, since
            // equals is called on it; the first match wins.
            if(currentColorUid.equals(finalUid)) {
                currentUidIndex = i;
                break;
            }
        }

        Pair<Integer, List<Color>> statePair = new Pair<Integer, List<Color>>(currentUidIndex, finalList);
        return Observable.just(statePair);
    }


    /**
     * Merges rows that share getKey into the first row seen for that key, and the LinkedHashMap
     * keeps the order in which keys first appear. Later rows' colours are appended to that first
     * object's colour list, so the input entries are mutated. Example: (K1,[a]), (K2,[b]),
     * (K1,[c]) yields [(K1,[a,c]), (K2,[b])]. A null list on the first row is replaced by an empty
     * one before appending, and later rows with null colours add nothing.
     */
    static List groupByFamilyKey(List<ProductsToColorFamily> listProductsToColor) {
        LinkedHashMap<String, ProductsToColorFamily> map = new LinkedHashMap<String, ProductsToColorFamily>();
        for (ProductsToColorFamily color : listProductsToColor) {
            ProductsToColorFamily productsToColorFamily = map.get(color.getKey());
            if (productsToColorFamily == null) {
                map.put(color.getKey(), color);
            } else {
                if (productsToColorFamily.getColours() == null)
                    productsToColorFamily.setColours(new ArrayList<>());
                if (color.getColours() != null)
                    productsToColorFamily.getColours().addAll(color.getColours());
            }
        }
        return new ArrayList<>(map.values());
    }


    // splits the list into chunks of at most 999 items for the database query
    private <T> List<List<T>> splitList(List<T> result) {
        final int BATCH_SIZE = 999;
        // Example: 2000 uids give the sublists [0,999), [999,1998) and [1998,2000), three chunks
        // in all, while an empty list gives no chunks. The sublists are views backed by the
        // original list, and the constructor size is only a capacity hint.
        List<List<T>> outerList = new ArrayList<List<T>>(result.size() / BATCH_SIZE);
        for (int i = 0; i < result.size(); i += BATCH_SIZE) {
            outerList.add(result.subList(i, Math.min(i + BATCH_SIZE, result.size())));
        }
        return outerList;
    }

}
