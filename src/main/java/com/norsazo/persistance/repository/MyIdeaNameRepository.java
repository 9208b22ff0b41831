/*
 * Stores design ideas and everything attached to them (notes, photos, colours, products, wall
 * types and visualizations) through DAOs taken once from a single database instance, then rebuilds
 * them into aggregate objects for reading. Writes run either directly on the calling thread or
 * inside callable-backed RxJava sources, which only run the DAO call when subscribed. Reads fan
 * out: each idea zips six DAO streams into one MyIdeaCustomClass, and its visualization stream
 * fans out again into eight streams per visualization id. Several queries and deletes are scoped
 * by a user id read from shared preferences at call time. Callers normally get the shared instance
 * through getInstance.
 */
package com.norsazo.persistance.repository;

import app.consent.support.TimeUtils;
import app.bundles.BundleFactory;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.b_2;
import androidx.lifecycle.LiveData;

import com.norsazo.analytics.AnalyticsHelper;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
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
import com.norsazo.utils.AppUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyIdeaNameRepository {


    /**
     * The lazily built shared instance returned by getInstance; it stays null until the first
     * call.
     */
    private static MyIdeaNameRepository myIdeaNameRepository;
    private BrandsDatabase database;
    private MyIdeaNameDao myIdeaNameDao;
    private MyIdeaProductDao myIdeaProductDao;
    private MyIdeaColorsDao myIdeaColorsDao;
    private MyIdeaNoteDao myIdeaNoteDao;
    private MyIdeaPhotoDao myIdeaPhotoDao;
    private MyIdeaWallTypeDao myIdeaWallTypeDao;
    /**
     * Preference store opened in private mode. Every read in this class uses the "user_id" key
     * with null as the fallback, so scoped queries, deletes and new photo rows receive null when
     * no user id is stored.
     */
    private final SharedPreferenceManager sharedPreferenceManager;

    private MyIdeaVisualizationDao myIdeaVisualizationDao;
    private MyIdeaVisualizationColoursDao myIdeaVisualizationColoursDao;
    private MyIdeaVisualizationImageDao myIdeaVisualizationImageDao;
    private MyIdeaVisualizationOriginalImageDao myIdeaVisualizationOriginalImageDao;
    private MyIdeaVisualizationVersionDao myIdeaVisualizationVersionDao;
    private MyIdeaVisualizationSeedPointDao myIdeaVisualizationSeedPointDao;
    private MyIdeaVisualizationMaskingTapeEndPointDao myIdeaVisualizationMaskingTapeEndPointDao;
    private MyIdeaVisualizationWallTypeDao myIdeaVisualizationWallTypeDao;
    /**
     * Log tag used only by the error logger on the visualization stream.
     */
    private final static String TAG = MyIdeaNameRepository.class.getSimpleName();

    /**
     * Fetches each DAO once so that every method reuses the same DAO objects. The context is used
     * only to open the database and the preference store.
     */
    public MyIdeaNameRepository(Context applicationContext) {
        database = BrandsDatabase.getInstance(applicationContext);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaProductDao = database.getMyIdeaProductDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
        myIdeaNoteDao = database.getMyIdeaNoteDao();
        myIdeaPhotoDao = database.getMyIdeaPhotoDao();
        myIdeaWallTypeDao = database.getMyIdeaWallTypeDao();
        myIdeaVisualizationDao = database.getMyIdeaVisualizationDao();
        myIdeaVisualizationColoursDao = database.getMyIdeaVisualizationColoursDao();
        myIdeaVisualizationImageDao = database.getmyIdeaVisualizationImageDao();
        myIdeaVisualizationOriginalImageDao = database.getMyIdeaVisualizationOriginalImageDao();
        myIdeaVisualizationVersionDao = database.getMyIdeaVisualizationVersionDao();
        myIdeaVisualizationSeedPointDao = database.getMyIdeaVisualizationSeedPointDao();
        myIdeaVisualizationMaskingTapeEndPointDao = database.getMyIdeaVisualizationMaskingTapeEndPointDao();
        myIdeaVisualizationWallTypeDao = database.getMyIdeaVisualizationWallTypeDao();
        sharedPreferenceManager = new SharedPreferenceManager(applicationContext, "norsazo_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Lazy singleton: the context from the first call builds the instance, and contexts passed on
     * later calls are ignored.
     */
    public static MyIdeaNameRepository getInstance(Context applicationContext) {
        if (myIdeaNameRepository == null) {
            myIdeaNameRepository = new MyIdeaNameRepository(applicationContext);
        }

        return myIdeaNameRepository;
    }

    /**
     * Inserts right away on the calling thread, unlike the Maybe and Observable wrappers below,
     * which wait for a subscription before writing.
     */
    public void createIdea(MyIdeaName myIdeaName) {
        myIdeaNameDao.insert(myIdeaName);
    }

    /**
     * Passes the DAO's insert result through unchanged. saveVisualization is its only caller here.
     */
    private Long insertVisualization(MyIdeaVisualization myIdeaVisualization) {
        return myIdeaVisualizationDao.insert(myIdeaVisualization);
    }

    /**
     * Package-private; saveVisualizationColor wraps it in a deferred Maybe.
     */
    Long insertVisualizationColour(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return myIdeaVisualizationColoursDao.insert(myIdeaVisualizationColour);
    }

    public long saveVisualizationImagePath(MyIdeaVisualizationImage myIdeaVisualizationImage) {
        return myIdeaVisualizationImageDao.insert(myIdeaVisualizationImage);
    }

    public Long saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage) {
        return myIdeaVisualizationOriginalImageDao.insert(myIdeaVisualizationOriginalImage);
    }

    public Long saveVisualizationVersion(MyIdeaVisualizationVersion myIdeaVisualizationVersion) {
        return myIdeaVisualizationVersionDao.insert(myIdeaVisualizationVersion);
    }

    public Long saveVisualizationWallType(MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
        return myIdeaVisualizationWallTypeDao.insert(myIdeaVisualizationWallType);
    }

    /**
     * MaybeFromCallable runs the insert only on subscription, and runs it again for each new
     * subscription. If the callable returns null, the Maybe completes without a value instead of
     * emitting one.
     */
    public Maybe<Long> saveVisualizationSeedPoints(MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint) {
        return new MaybeFromCallable<>(() -> insertSeedPoint(myIdeaVisualizationSeedPoint));
    }

    public Maybe<Long> saveVisualizationMaskingTapeEndPoints(MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint) {
        return new MaybeFromCallable<>(() -> insertMaskingTapeEndPoint(myIdeaVisualizationMaskingTapeEndPoint));
    }

    /**
     * Same deferred pattern as saveVisualizationSeedPoints. Nothing is written if the returned
     * Maybe is never subscribed.
     */
    public Maybe<Long> saveVisualizationColor(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return new MaybeFromCallable<>(() -> insertVisualizationColour(myIdeaVisualizationColour));
    }

    /**
     * Deferred like the other Maybe savers. An exception thrown by the DAO reaches the subscriber
     * as onError.
     */
    public Maybe<Long> saveVisualization(MyIdeaVisualization myIdeaVisualization) {
        return new MaybeFromCallable<>(() -> insertVisualization(myIdeaVisualization));
    }

    /**
     * Defers the bulk insert until subscription and emits true once insertProductList returns. A
     * throwing insert is delivered as onError rather than false.
     */
    public Observable<Boolean> saveProductToIdeaWithDate(List<MyIdeaProduct> products) {
        return new ObservableFromCallable<>(() -> insertProductList(products));
    }

    /**
     * Defers the duplicate check until subscription and emits a single boolean taken from
     * isProductPresentInIdea.
     */
    public Observable<Boolean> checkDuplicateProductInIdea(int ideaId, String productId,
                                                                 int productCatId, String colorUid, String colorCollectionId) {
        return new ObservableFromCallable<>(() -> isProductPresentInIdea(ideaId, productId,
                productCatId, colorUid, colorCollectionId));
    }

    /**
     * Same bulk insert as insertProductList, but it runs immediately and reports no result.
     */
    public void saveProductWithDate(List<MyIdeaProduct> products) {
        myIdeaProductDao.insert(products);
    }

    public Boolean insertProductList(List<MyIdeaProduct> products) {
        myIdeaProductDao.insert(products);
        return true;
    }

    /**
     * Chooses one of three count queries based on which colour fields are null. Example: colorUid
     * "c1" with a null colorCollectionId uses the ForViz query with four keys. When both are
     * non-null, the collection id becomes a fifth key. A null colorUid ignores colorCollectionId
     * entirely. Any count above zero counts as present.
     */
    private boolean isProductPresentInIdea(int ideaId, String productId,
                                           int productCatId, String colorUid, String colorCollectionId) {
        int productCount;
        if(colorUid == null) {
            productCount = myIdeaProductDao.getCountOfProductWithoutColor(ideaId, productId, productCatId);
        } else if(colorCollectionId == null) {
            productCount = myIdeaProductDao.getCountOfProductWithColorForViz(ideaId, productId, productCatId, colorUid);
        } else {
            productCount = myIdeaProductDao.getCountOfProductWithColor(ideaId, productId, productCatId, colorUid, colorCollectionId);
        }
        return productCount > 0;
    }

    private Long insertSeedPoint(MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint) {
        return myIdeaVisualizationSeedPointDao.insert(myIdeaVisualizationSeedPoint);
    }

    /**
     * Package-private; saveVisualizationMaskingTapeEndPoints runs it inside a Maybe.
     */
    Long insertMaskingTapeEndPoint(MyIdeaVisualizationMaskingTapeEndPoint
                                                   maskingTapeEndPoint) {
        return myIdeaVisualizationMaskingTapeEndPointDao.insert(maskingTapeEndPoint);
    }

    /**
     * Observable overload that defers the list insert. The void saveWallType(int, String) overload
     * further down writes a single row at once.
     */
    public Observable<Boolean> saveWallType(List<MyIdeaWallType> myIdeaWallTypes) {
        return new ObservableFromCallable<>(() -> insertWallTypeList(myIdeaWallTypes));
    }

    /**
     * Always returns true once the DAO insert returns; any failure escapes as an exception.
     */
    Boolean insertWallTypeList(List<MyIdeaWallType> myIdeaWallTypes) {
        myIdeaWallTypeDao.insert(myIdeaWallTypes);
        return true;
    }


    /**
     * True when the DAO reports at least one changed row, so updating an idea that does not exist
     * gives false.
     */
    public Boolean updateIdea(MyIdeaName myIdeaName) {
        int result = myIdeaNameDao.update(myIdeaName);
        return result != 0;
    }
    /**
     * Returns the DAO's LiveData directly. No user id is passed here, unlike getMaybeIdeaByName
     * and getIdeaByName.
     */
    public LiveData<MyIdeaName> getMyIdea(String idea) {
        return myIdeaNameDao.getIdeaName(idea);
    }

    /**
     * Takes no user argument, unlike deleteIdeasForUser below.
     */
    public void deleteIdeas() {
        myIdeaNameDao.deleteMyIdeas();
    }

    public void deleteIdeasForUser(String userId) {
        myIdeaNameDao.deleteIdeaForUser(userId);
    }


    /**
     * Builds a note stamped with the current time and linked to the given idea id. No user id is
     * set on note rows.
     */
    public void saveNote(int id, String noteName, String note) {
        MyIdeaNote myIdeaNote = new MyIdeaNote();
        myIdeaNote.setMyIdeaNameId(id);
        myIdeaNote.setNoteName(noteName);
        myIdeaNote.setNoteDesc(note);
        myIdeaNote.setTimeStamp(TimeUtils.now());
        myIdeaNoteDao.insert(myIdeaNote);
    }

    /**
     * Bulk insert that keeps whatever timestamps the caller already set, whereas saveNote always
     * stamps the current time.
     */
    public void saveNoteWithDate(List<MyIdeaNote> myIdeaNotes) {
        myIdeaNoteDao.insert(myIdeaNotes);
    }


    /**
     * With no existing colour, a new row gets the current time and the given collection id. With
     * an existing one, its own timestamp and collection id are kept and collectionIdString is
     * ignored. In both paths the uid and idea id are set on the object before the insert, so a
     * passed-in object is changed in place.
     */
    public void saveColour(int id, String singleColorUid, String collectionIdString, MyIdeaColors myIdeaColor) {

        MyIdeaColors myIdeaColors;
        if(myIdeaColor == null) {
            myIdeaColors = new MyIdeaColors();
            myIdeaColors.setTimeStamp(TimeUtils.now());
            myIdeaColors.setCollectionId(collectionIdString);
        } else {
            myIdeaColors = myIdeaColor;
        }
        myIdeaColors.setUid(singleColorUid);
        myIdeaColors.setMyIdeaNameId(id);
        myIdeaColorsDao.insert(myIdeaColors);
    }

    /**
     * Inserts the list as given; timestamps come from the caller.
     */
    public void saveColourWithDate(List<MyIdeaColors> myIdeaColors) {
        myIdeaColorsDao.insert(myIdeaColors);
    }


    /**
     * Builds the product row at call time, so its timestamp is the call time even when
     * subscription happens later. Only the first asset and that asset's first association are
     * copied; a null or empty asset list leaves the asset fields unset. The association analytics
     * event also fires at call time, while the duplicate check and the insert wait for
     * subscription.
     */
    public Observable<Boolean> saveProductToIdea(int id, String specId, List<Assets> searchableAssets, String singleProductUid, int color_id, String singleColorUid, String collectionIdString) {

        MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
        myIdeaProduct.setTimeStamp(TimeUtils.now());
        myIdeaProduct.setColorUid(singleColorUid);
        myIdeaProduct.setColorCollectionId(collectionIdString);
        myIdeaProduct.setProductId(singleProductUid);
        myIdeaProduct.setProductCategoryId(color_id);
        myIdeaProduct.setMyIdeaNameId(id);
        myIdeaProduct.setSpaceId(specId);

        if(searchableAssets != null && !searchableAssets.isEmpty()) {
            myIdeaProduct.setType(searchableAssets.get(0).getType());
            myIdeaProduct.setName(searchableAssets.get(0).getName());
            myIdeaProduct.setRef_pid(searchableAssets.get(0).getRef());
            myIdeaProduct.setAssetId(searchableAssets.get(0).getAssetId());

            myIdeaProduct.setCreatedAssetDate(searchableAssets.get(0).getCreatedAssetDate());
            myIdeaProduct.setModifiedAssetDate(searchableAssets.get(0).getModifiedAssetDate());

            // Read before the null check below, because the association fields are filled only
            // when this list has at least one entry.
            List<Association> associations = searchableAssets.get(0).getAssociations();
            b_2.N(searchableAssets.get(0).getAssetId(), searchableAssets.get(0).getRef(), true);

            if(associations != null && !associations.isEmpty()) {
                // Pairs the "associate_id" key with the first association's id and the "color_uid"
                // key with its ref.
                Bundle bundle = BundleFactory.createBundle("associate_id", associations.get(0).getAssociationId(), "color_uid", associations.get(0).getRef());
                AnalyticsHelper.getInstance().logEvent(bundle, "new_idea_asset_product_pid");
                myIdeaProduct.setAssociation_id(associations.get(0).getAssociationId());
                myIdeaProduct.setAssociation_ref(associations.get(0).getRef());
                myIdeaProduct.setAssociation_type(associations.get(0).getType());
            }
        }
        return new ObservableFromCallable<>(() -> {

            // Reuses the same three-way duplicate lookup. Example: if a matching row already
            // exists, the count is above zero, nothing is inserted and false is emitted.
            if(!isProductPresentInIdea(id, singleProductUid, color_id, singleColorUid, collectionIdString)) {
                b_2.Z("new_idea_product_saved_local_db");
                // Emits true only when the DAO insert returns a value above zero.
                return myIdeaProductDao.insert(myIdeaProduct) > 0;
            } else {
                return false;
            }
        });
    }


    /**
     * Same flow as the overload above, but with no asset or association data and no analytics
     * calls. The row is still built at call time, and the check and insert still run on
     * subscription.
     */
    public Observable<Boolean> saveProductToIdea(int id, String singleProductUid, int color_id, String singleColorUid, String collectionIdString) {

        MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
        myIdeaProduct.setTimeStamp(TimeUtils.now());
        myIdeaProduct.setColorUid(singleColorUid);
        myIdeaProduct.setColorCollectionId(collectionIdString);
        myIdeaProduct.setProductId(singleProductUid);
        myIdeaProduct.setProductCategoryId(color_id);
        myIdeaProduct.setMyIdeaNameId(id);
        return new ObservableFromCallable<>(() -> {

            if(!isProductPresentInIdea(id, singleProductUid, color_id, singleColorUid, collectionIdString)) {
                return myIdeaProductDao.insert(myIdeaProduct) > 0;
            } else {
                return false;
            }
        });
    }

    /**
     * The user id is read from preferences at call time and is null when none is stored. The
     * insert runs immediately.
     */
    public void savePhoto(int id, String photoPath) {
        MyIdeaPhoto myIdeaPhoto = new MyIdeaPhoto();
        myIdeaPhoto.setMyIdeaNameId(id);
        myIdeaPhoto.setPhotoPath(photoPath);
        myIdeaPhoto.setTimeStamp(TimeUtils.now());
        myIdeaPhoto.setUserId(sharedPreferenceManager.getString("user_id", null));
        myIdeaPhotoDao.insert(myIdeaPhoto);
    }

    /**
     * Bulk insert that keeps the caller's timestamps and user ids.
     */
    public void savePhotoWithDate(List<MyIdeaPhoto> myIdeaPhotos) {
        myIdeaPhotoDao.insert(myIdeaPhotos);
    }

    /**
     * Writes a single wall type row immediately, stamped with the current time.
     */
    public void saveWallType(int id, String wallType) {
        MyIdeaWallType myIdeaWallType = new MyIdeaWallType();
        myIdeaWallType.setMyIdeaNameId(id);
        myIdeaWallType.setWall_type(wallType);
        myIdeaWallType.setTimeStamp(TimeUtils.now());
        myIdeaWallTypeDao.insert(myIdeaWallType);
    }


    /**
     * Rewrites the user id on idea rows first and then on visualization rows. Other child tables
     * are not changed here.
     */
    public void updateMyIdeasWithUserId(String userId) {
        myIdeaNameDao.updateAllMyIdeaWithUserId(userId);
        myIdeaVisualizationDao.updateAllMyIdeaVisualizationWithUserId(userId);
    }

    /**
     * Looks up the idea for the current user, then flatMaps each emitted idea into its full
     * aggregate through loadIdeaDetails. Every emission of the lookup starts a new fan-out.
     */
    public Observable<MyIdeaCustomClass> getIdeaDetailsById(String mIdeaId) {
        return myIdeaNameDao.getIdeaById(mIdeaId, sharedPreferenceManager.getString("user_id", null))
                .flatMap(myIdeaName -> loadIdeaDetails(myIdeaName));
    }
    /**
     * The caller passes the user id here, while getAllIdeas reads it from preferences.
     */
    public Observable<List<MyIdeaName>> getListOfMyIdeas(String userId) {
        return myIdeaNameDao.getAllIdeaNames(userId);
    }

    public Maybe<List<MyIdeaName>> getListOfMyIdeasMaybe(String userId) {
        return myIdeaNameDao.getAllIdeaNamesMaybe(userId);
    }

    /**
     * Scopes the name lookup to the user id stored at call time.
     */
    public Maybe<MyIdeaName> getMaybeIdeaByName(String idea) {
        String userId = sharedPreferenceManager.getString("user_id", null);
        return myIdeaNameDao.getMaybeIdeaByName(idea, userId);
    }


    /**
     * For each idea, zips six streams into one aggregate, then zips all the per-idea streams into
     * one sorted list. The empty branch is needed because zipping zero sources completes without
     * emitting, so subscribers would never get an empty list.
     */
    private ObservableSource buildIdeasFromNames(List<MyIdeaName> myIdeaNameList) {
        if (myIdeaNameList.isEmpty()) {
            return Observable.just(new ArrayList<MyIdeaCustomClass>());

        } else {
            List<Observable<MyIdeaCustomClass>> list = new ArrayList<>();
            for (MyIdeaName myIdeaName : myIdeaNameList) {
                // zip emits only once each of the six sources has its next item, and it pairs the
                // nth items together. If any source completes without emitting, this idea yields
                // nothing, and so the outer zip yields nothing either.
                list.add(Observable.zip(
                        myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaNameDao.getAllIdeaColorsByIdeaIdForViz(myIdeaName.getIdeaId()),
                        getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaNameDao.getAllIdeaWallTypeByIdeaId(myIdeaName.getIdeaId()),
                        getAllIdeaVisualizationsByIdeaId(myIdeaName),
                        (myIdeaNotes, myIdeaPhotos, myIdeaColors, productDetails, wallTypes,
                         visualizationDetails) -> combineIdeaSummary(myIdeaName, myIdeaNotes,
                                myIdeaPhotos, myIdeaColors, productDetails, wallTypes, visualizationDetails)));
            }
            // The outer zip passes the per-idea results as an Object array in the same order as
            // the list, so each element can be cast straight back.
            return Observable.zip(list, ideaSummaryResponse -> {
                List<MyIdeaCustomClass> myIdeaCustomClassList = new ArrayList<>();
                for (Object o : ideaSummaryResponse) {
                    MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) o;
                    myIdeaCustomClassList.add(myIdeaCustomClass);
                }
                // newest ideas first
                Collections.sort(myIdeaCustomClassList, (myIdeaCustomClass1, t1) -> {
                    // Example: dates 10 and 20 make the comparator return 1 for the first, so the
                    // idea dated 20 sorts ahead of the one dated 10.
                    if (myIdeaCustomClass1.getIdeaDate() == t1.getIdeaDate()) {
                        return 0;
                    } else if (myIdeaCustomClass1.getIdeaDate() < t1.getIdeaDate()) {
                        return 1;
                    } else return -1;
                });

                return myIdeaCustomClassList;
            });
        }
    }

    /**
     * Reads the user id each time an idea's stream is built. doOnError only logs, so the error
     * still ends the zip that encloses this stream.
     */
    private Observable<List<MyIdeaVisualizationDetails>> getAllIdeaVisualizationsByIdeaId(MyIdeaName myIdeaName) {
        String userId = sharedPreferenceManager.getString("user_id", null);

        Observable<List<MyIdeaVisualizationDetails>> visualizationDetails =
                myIdeaNameDao.getAllVisualizationIdsByIdeaId(myIdeaName.getIdeaId(), userId)
                .flatMap(visualizationIds -> loadVisualizationDetailsForIdea(myIdeaName, visualizationIds));
        // The log line contains only the throwable's toString, not its stack trace.
        return visualizationDetails.doOnError(
                throwable -> Log.e(TAG, "Error getting visuzalization details in idea :" + throwable.toString()));
    }

    /**
     * A null idea maps to an empty Observable, so flatMap adds nothing for it instead of failing.
     */
    private ObservableSource loadIdeaDetails(MyIdeaName myIdeaName) {
        if (myIdeaName == null) {
            return Observable.empty();
        }
        // Same six sources as the per-idea zip in buildIdeasFromNames, and in the same order, so
        // the combiner's parameter order must stay matched.
        return Observable.zip(
                myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                myIdeaNameDao.getAllIdeaColorsByIdeaIdForViz(myIdeaName.getIdeaId()),
                getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                myIdeaNameDao.getAllIdeaWallTypeByIdeaId(myIdeaName.getIdeaId()),
                getAllIdeaVisualizationsByIdeaId(myIdeaName),
                (myIdeaNotes, myIdeaPhotos, myIdeaColors, ideaProducts, ideaWalls,
                 visualizationDetails) -> combineIdeaDetails(myIdeaName, myIdeaNotes,
                        myIdeaPhotos, myIdeaColors, ideaProducts, ideaWalls, visualizationDetails));
    }

    /**
     * The parameter is the idea id. This zips the products without colour against the products
     * with colour and merges each pair of emitted lists.
     */
    private Observable<List<MyIdeaProductDetails>> getAllIdeaProductsByIdeaId(int myWorkspaceId) {
        Observable<List<MyIdeaProductDetails>> productWithColorsList =
                myIdeaNameDao.getAllIdeaProductsWithColoursByIdeaIdForViz(myWorkspaceId);

        return Observable.zip(myIdeaNameDao.getAllIdeaProductsWithoutColorByIdeaId(myWorkspaceId), productWithColorsList,
                MyIdeaNameRepository::mergeProductLists);
    }

    /**
     * Example: a colourless list with timestamp 5 and a coloured list with timestamps 3 and 8
     * merge into 3, 5, 8.
     */
    public static List<MyIdeaProductDetails> mergeProductLists(List<MyIdeaProductDetails> productWithoutColorsList,
                                                               List<MyIdeaProductDetails> productWithColorsListTemp) {
        List<MyIdeaProductDetails> myIdeaProductDetailsList = new ArrayList<>();
        myIdeaProductDetailsList.addAll(productWithoutColorsList);
        myIdeaProductDetailsList.addAll(productWithColorsListTemp);

        // Sorts ascending, oldest first. Collections.sort is stable, so at equal timestamps a
        // colourless product stays ahead of a coloured one.
        Collections.sort(myIdeaProductDetailsList, ((myIdeaProductDetail, t1) -> Long.compare(myIdeaProductDetail.getTimeStamp(), t1.getTimeStamp())));
        return myIdeaProductDetailsList;
    }

    // zipper of the per-visualization streams: the zipped values as a list of visualization details
    public static List<MyIdeaVisualizationDetails> toVisualizationDetailsList(Object[] zipped) {
        List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList = new ArrayList<>();
        for (Object o : zipped) {
            // Each zipped element must be a MyIdeaVisualizationDetails; anything else throws
            // ClassCastException.
            myIdeaVisualizationDetailsList.add((MyIdeaVisualizationDetails) o);
        }
        return myIdeaVisualizationDetailsList;
    }

    /**
     * For each visualization id, builds eight DAO streams, zips them into one details object, and
     * then zips all visualizations into a single list.
     */
    private ObservableSource loadVisualizationDetailsForIdea(MyIdeaName myIdeaName,
                                              List<Integer> vizIds) {

        List<Observable<MyIdeaVisualizationDetails>> list = new ArrayList<>();

        // A null or empty id list goes straight to an emitted empty list, for the same reason as
        // in buildIdeasFromNames: zipping no sources would never emit.
        if(!AppUtils.isCollectionNullOrEmpty(vizIds)) {
            for(Integer vizId : vizIds) {
                Observable<List<MyIdeaVisualizationColorDetails>> myIdeaVisualizationColorList =
                        myIdeaNameDao.getAllVisualizationColorsByVizIdForViz(vizId);
                Observable<MyIdeaVisualizationData> myIdeaVisualizationData =
                        myIdeaNameDao.getVisualizationDataByVizId(vizId);
                Observable<MyIdeaVisualizationImageDetails> myIdeaVisualizationImageDetails =
                        myIdeaNameDao.getVisualizationImageByVizId(vizId);
                Observable<List<MyIdeaVisualizationOriginalImage>> myIdeaVisualizationOriginalImages =
                        myIdeaVisualizationOriginalImageDao.getVisualizationOriginalImageByVizId(vizId);
                Observable<List<MyIdeaVisualizationVersion>> myIdeaVisualizationVersions =
                        myIdeaVisualizationVersionDao.getVisualizationVersionByVizId(vizId);
                Observable<List<MyIdeaVisualizationSeedPoint>> myIdeaVisualizationSeedPoints =
                        myIdeaVisualizationSeedPointDao.getVisualizationSeedPointsByVizId(vizId);
                Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> myIdeaVisualizationMaskingTapePoints =
                        myIdeaVisualizationMaskingTapeEndPointDao.getVisualizationMaskingTapePointsByVizId(vizId);
                Observable<List<MyIdeaVisualizationWallType>> myIdeaVisualizationWallTypes =
                        myIdeaVisualizationWallTypeDao.getVisualizationWallTypeByVizId(vizId);

                // These checks run while the streams are built inside flatMap, so a thrown
                // exception reaches subscribers as onError. The source numbers follow the zipArray
                // argument order (data first, wall types eighth), not the order of the
                // declarations above.
                if (myIdeaVisualizationData == null) {
                    throw new NullPointerException("source1 is null");
                }
                if (myIdeaVisualizationImageDetails == null) {
                    throw new NullPointerException("source2 is null");
                }
                if (myIdeaVisualizationColorList == null) {
                    throw new NullPointerException("source3 is null");
                }
                if (myIdeaVisualizationOriginalImages == null) {
                    throw new NullPointerException("source4 is null");
                }
                if (myIdeaVisualizationVersions == null) {
                    throw new NullPointerException("source5 is null");
                }
                if (myIdeaVisualizationSeedPoints == null) {
                    throw new NullPointerException("source6 is null");
                }
                if (myIdeaVisualizationMaskingTapePoints == null) {
                    throw new NullPointerException("source7 is null");
                }
                if (myIdeaVisualizationWallTypes == null) {
                    throw new NullPointerException("source8 is null");
                }

                // Functions.toFunction turns the eight-argument lambda into the array function
                // that zipArray expects. false makes an error from any source end the zip at once
                // instead of waiting for the others. Flowable.bufferSize() sets each source's
                // prefetch. The argument order must match the lambda's parameter order.
                list.add(Observable.zipArray(Functions.toFunction(
                        (MyIdeaVisualizationData visualizationData,
                         MyIdeaVisualizationImageDetails imageDetails,
                         List<MyIdeaVisualizationColorDetails> colorDetails,
                         List<MyIdeaVisualizationOriginalImage> originalImages,
                         List<MyIdeaVisualizationVersion> versions,
                         List<MyIdeaVisualizationSeedPoint> seedPoints,
                         List<MyIdeaVisualizationMaskingTapeEndPoint> maskingTapePoints,
                         List<MyIdeaVisualizationWallType> wallTypes) -> getMyIdeaVisualizationDetails(myIdeaName,
                                visualizationData, imageDetails, colorDetails, originalImages, versions,
                                seedPoints, maskingTapePoints, wallTypes)), false, Flowable.bufferSize(),
                        myIdeaVisualizationData, myIdeaVisualizationImageDetails, myIdeaVisualizationColorList,
                        myIdeaVisualizationOriginalImages, myIdeaVisualizationVersions,
                        myIdeaVisualizationSeedPoints, myIdeaVisualizationMaskingTapePoints,
                        myIdeaVisualizationWallTypes));
            }
            // Emits one list per round of inner results, with the details in the same order as
            // vizIds.
            return Observable.zip(list, ideaSummaryResponse -> {
                List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList = new ArrayList<>();
                for (Object o : ideaSummaryResponse) {
                    MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) o;
                    myIdeaVisualizationDetailsList.add(myIdeaVisualizationDetails);
                }

                return myIdeaVisualizationDetailsList;
            });
        } else {
            return Observable.just(new ArrayList<MyIdeaVisualizationDetails>());
        }
    }

    /**
     * Used by buildIdeasFromNames; it delegates to the same builder as combineIdeaDetails, so both
     * produce identical objects.
     */
    private MyIdeaCustomClass combineIdeaSummary(MyIdeaName myIdeaName,
                                                 List<MyIdeaNote> myIdeaNotes,
                                                 List<MyIdeaPhoto> myIdeaPhotos,
                                                 List<MyIdeaColourDetails> myIdeaColors,
                                                 List<MyIdeaProductDetails> ideaProducts,
                                                 List<MyIdeaWallType> ideaWalls,
                                                 List<MyIdeaVisualizationDetails> visualizationDetails) {
        return getMyIdeaCustomClass(myIdeaName, myIdeaNotes, myIdeaPhotos, myIdeaColors, ideaProducts, ideaWalls,
                visualizationDetails);
    }

    /**
     * Used by loadIdeaDetails; the result matches combineIdeaSummary for the same inputs.
     */
    MyIdeaCustomClass combineIdeaDetails(MyIdeaName myIdeaName,
                                                 List<MyIdeaNote> myIdeaNotes,
                                                 List<MyIdeaPhoto> myIdeaPhotos,
                                                 List<MyIdeaColourDetails> myIdeaColors,
                                                 List<MyIdeaProductDetails> ideaProducts,
                                                 List<MyIdeaWallType> ideaWalls,
                                                 List<MyIdeaVisualizationDetails> visualizationDetails) {
        return getMyIdeaCustomClass(myIdeaName, myIdeaNotes, myIdeaPhotos, myIdeaColors, ideaProducts,
                ideaWalls, visualizationDetails);
    }

    /**
     * Plain assembly: the idea and all six lists go into one MyIdeaCustomClass without filtering
     * or sorting.
     */
    private MyIdeaCustomClass getMyIdeaCustomClass(MyIdeaName myIdeaName, List<MyIdeaNote> myIdeaNotes,
                                                   List<MyIdeaPhoto> myIdeaPhotos,
                                                   List<MyIdeaColourDetails> myIdeaColors,
                                                   List<MyIdeaProductDetails> ideaProducts,
                                                   List<MyIdeaWallType> ideaWalls,
                                                   List<MyIdeaVisualizationDetails> visualizationDetails) {
        MyIdeaCustomClass objectMyIdeaCustomClass = new MyIdeaCustomClass();
        objectMyIdeaCustomClass.setMyIdeaName(myIdeaName);
        objectMyIdeaCustomClass.setMyIdeaColourDetailsList(myIdeaColors);
        objectMyIdeaCustomClass.setMyIdeaNoteList(myIdeaNotes);
        objectMyIdeaCustomClass.setMyIdeaPhotosList(myIdeaPhotos);
        objectMyIdeaCustomClass.setMyIdeaProductDetailsList(ideaProducts);
        objectMyIdeaCustomClass.setMyIdeaVisualizationDetailsList(visualizationDetails);
        objectMyIdeaCustomClass.setMyIdeaWallTypeList(ideaWalls);
        return objectMyIdeaCustomClass;
    }

    /**
     * Keeps only the first element of the original images, versions and wall types, and leaves
     * each of those unset when its list is null or empty. The seed point and masking tape lists
     * are stored whole.
     */
    private MyIdeaVisualizationDetails getMyIdeaVisualizationDetails(MyIdeaName myIdeaName,
                                                                     MyIdeaVisualizationData myIdeaVisualizationData,
                                                                     MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails,
                                                                     List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorList,
                                                                     List<MyIdeaVisualizationOriginalImage> myIdeaVisualizationOriginalImages,
                                                                     List<MyIdeaVisualizationVersion> myIdeaVisualizationVersions,
                                                                     List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPoints,
                                                                     List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePoints,
                                                                     List<MyIdeaVisualizationWallType> myIdeaVisualizationWallTypes) {
        MyIdeaVisualizationDetails myIdeaVisualizationDetails = new MyIdeaVisualizationDetails();

        myIdeaVisualizationDetails.setMyIdeaName(myIdeaName);
        myIdeaVisualizationDetails.setMyIdeaVisualizationData(myIdeaVisualizationData);
        myIdeaVisualizationDetails.setMyIdeaVisualizationImageDetails(myIdeaVisualizationImageDetails);
        myIdeaVisualizationDetails.setMyIdeaVisualizationColorDetailsList(myIdeaVisualizationColorList);
        if(!AppUtils.isCollectionNullOrEmpty(myIdeaVisualizationOriginalImages)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationOriginalImageDetails(myIdeaVisualizationOriginalImages.get(0));
        }
        if(!AppUtils.isCollectionNullOrEmpty(myIdeaVisualizationVersions)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationVersionDetails(myIdeaVisualizationVersions.get(0));
        }
        myIdeaVisualizationDetails.setMyIdeaVisualizationSeedPointsList(myIdeaVisualizationSeedPoints);
        myIdeaVisualizationDetails.setMyIdeaVisualizationMaskingTapePointsList(myIdeaVisualizationMaskingTapePoints);
        if(!AppUtils.isCollectionNullOrEmpty(myIdeaVisualizationWallTypes)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationWallType(myIdeaVisualizationWallTypes.get(0));
        }

        return myIdeaVisualizationDetails;
    }


    /**
     * Passes the space id straight to the DAO without adding a user id.
     */
    public Observable<MyIdeaName> getMyLoggedInIdeaBySpace(String spaceId) {
        return myIdeaNameDao.getMyIdeaBySpaceId(spaceId);
    }

    public Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String spaceId) {
        return myIdeaNameDao.getMyIdeaNameBySpaceId(spaceId);
    }

    /**
     * Looks up a product by idea row id and product uid.
     */
    public Observable<MyIdeaProduct> getMyProductByID(int id, String productUid) {
        return myIdeaProductDao.getIdeaProductByID(id, productUid);
    }

    public Observable<MyIdeaColors> getMyColorByID(int colorId) {
        return myIdeaColorsDao.getIdeaColorByID(colorId);
    }

    /**
     * Emits whatever integer the DAO returns for this title and user id.
     */
    public Observable<Integer> isIdeaExists(String title, String myUserId) {
        return myIdeaNameDao.isIdeaExists(title, myUserId);
    }

    /**
     * Scopes the title lookup to the user id stored at call time.
     */
    public Observable<MyIdeaName> getIdeaByName(String title) {
        String myUserId = sharedPreferenceManager.getString("user_id", null);
        return myIdeaNameDao.getIdeaByName(title, myUserId);
    }

    /**
     * Deletes the idea row first, scoped to the current user. A result of zero (no such idea for
     * this user) returns false and leaves every child table untouched. Otherwise the child rows
     * are deleted and their counts added to i. All DAO calls run at call time; Observable.just
     * only wraps the finished result.
     */
    public Observable<Boolean> deleteIdea(MyIdeaName myIdeaName) {
        String myUserId = sharedPreferenceManager.getString("user_id", null);

        int i = myIdeaNameDao.deleteIdea(myIdeaName.getIdeaId(), myUserId);

        if(i == 0) {
           return Observable.just(false);
        }
        i +=myIdeaColorsDao.deleteIdeaColorsForIdea(myIdeaName.getIdeaId());

        i +=myIdeaProductDao.deleteIdeaProductsForIdea(myIdeaName.getIdeaId());

        i +=myIdeaNoteDao.deleteIdeaNotesForIdea(myIdeaName.getIdeaId());

        i +=myIdeaPhotoDao.deleteIdeaPhotosForIdea(myIdeaName.getIdeaId());

        // This overload also removes the idea's visualization rows.
        i +=myIdeaVisualizationDao.deleteIdeaVisualizationByIdeaId(myIdeaName.getIdeaId());

        i +=myIdeaWallTypeDao.deleteIdeaWallTypeForIdea(myIdeaName.getIdeaId());

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Same flow as the object overload: the user-scoped idea delete decides whether any child rows
     * are removed. The child deletes below are the only ones this overload performs.
     */
    public Observable<Boolean> deleteIdea(int id) {
        String myUserId = sharedPreferenceManager.getString("user_id", null);

        int i = myIdeaNameDao.deleteIdea(id, myUserId);

        if(i == 0) {
            return Observable.just(false);
        }
        i +=myIdeaColorsDao.deleteIdeaColorsForIdea(id);

        i +=myIdeaProductDao.deleteIdeaProductsForIdea(id);

        i +=myIdeaNoteDao.deleteIdeaNotesForIdea(id);

        i +=myIdeaPhotoDao.deleteIdeaPhotosForIdea(id);

        i +=myIdeaWallTypeDao.deleteIdeaWallTypeForIdea(id);

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Reads the user id once when called. Every list of names the DAO emits is rebuilt into
     * aggregates through buildIdeasFromNames.
     */
    public Observable<List<MyIdeaCustomClass>> getAllIdeas() {
        String loggedInUserId = sharedPreferenceManager.getString("user_id", null);

        return myIdeaNameDao.getAllIdeaNames(loggedInUserId).flatMap(myIdeaNameList -> buildIdeasFromNames(myIdeaNameList));
    }

    /**
     * Runs the update immediately and emits true when at least one row changed.
     */
    public Observable<Boolean> updateNote(MyIdeaNote myIdeaNote) {
        int i = myIdeaNoteDao.update(myIdeaNote);

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Scopes the lookup to the stored user id, which is null when none is saved.
     */
    public Observable<MyIdeaName> getIdeaById(String id) {
        String loggedInUserId = sharedPreferenceManager.getString("user_id", null);
        return myIdeaNameDao.getIdeaById(id, loggedInUserId);
    }

    /**
     * True when the DAO reports at least one updated row across the list.
     */
    public Boolean updateProducts(List<MyIdeaProduct> products) {
        int i = myIdeaProductDao.update(products);

        if(i == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same rule as updateProducts: any changed row gives true.
     */
    public Boolean updateColors(List<MyIdeaColors> myColors) {
        int i = myIdeaColorsDao.update(myColors);

        if(i == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The delete runs at call time, not on subscription.
     */
    public Observable<Boolean> deleteIdeaPhoto(int photoId) {
        int i = myIdeaPhotoDao.deleteIdeaPhoto(photoId);

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Runs immediately; emits true when a visualization colour row was removed.
     */
    public Observable<Boolean> deleteIdeaVisualizationColorById(int colorId) {
        int i = myIdeaVisualizationColoursDao.deleteIdeaVisualizationColor(colorId);

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    public Observable<Boolean> deleteAllProductsFromIdea(int ideaId) {
        int i = myIdeaProductDao.deleteIdeaProductsForIdea(ideaId);

        if(i == 0) {
            return Observable.just(true);
        } else {
            return Observable.just( false);
        }
    }

    /**
     * Runs immediately; emits true only if a row with this id was deleted.
     */
    public Observable<Boolean> deleteIdeaProductById(int productId) {
        int i = myIdeaProductDao.deleteIdeaProduct(productId);

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Unlike the other single-row deletes, this one waits for subscription and runs again on each
     * new subscription.
     */
    public Observable<Boolean> deleteIdeaNote(int noteId) {
        return new ObservableFromCallable<>(() -> {
            if(myIdeaNoteDao.deleteIdeaNote(noteId) > 0) {
                return true;
            }
            return false;
        });
    }

    /**
     * Runs immediately; emits true when the colour row existed and was removed.
     */
    public Observable<Boolean> deleteIdeaColorById(int colorId) {
        int i = myIdeaColorsDao.deleteIdeaColor(colorId);

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    public Observable<Boolean> deleteIdeaAllColor(int ideaId) {
        int i = myIdeaColorsDao.deleteIdeaColorsForIdea(ideaId);

        if(i == 0) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }

    /**
     * Returns the DAO's LiveData with no user scoping applied here.
     */
    public LiveData<List<MyIdeaName>> getListOfMyColorIdeas() {
        return myIdeaNameDao.getAllColorIdeas1();
    }

    /**
     * Always returns true once the insert returns; failures escape as exceptions.
     */
    public Boolean createProducts(List<MyIdeaProduct> myProducts) {
        myIdeaProductDao.insert(myProducts);
        return true;
    }

    /**
     * Same contract as createProducts, applied to colour rows.
     */
    public Boolean createColors(List<MyIdeaColors> myColors) {
        myIdeaColorsDao.insert(myColors);
        return true;
    }

    /**
     * Runs immediately and removes only the visualization row with this id.
     */
    public Observable<Boolean> deleteIdeaVisualizationData(int vizId) {
        int i = myIdeaVisualizationDao.deleteIdeaVisualization(vizId);

        if(i == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Runs immediately; emits true when an image row with the given id was deleted.
     */
    public Observable<Boolean> deleteIdeaVisualizationImageById(int i) {
        int i1 = myIdeaVisualizationImageDao.deleteIdeaVisualizationImage(i);

        if(i1 == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    public void deleteMyIdeasVisualizationForUser(String mySpaceId) {
        myIdeaNameDao.deleteIdeaForUser(mySpaceId);
        myIdeaVisualizationDao.deleteMyIdeasVisualizationForUser(mySpaceId);
    }

    /**
     * Calls the DAO's bulk product delete, which takes no idea or user argument.
     */
    public void deleteMyIdeasProducts() {
        myIdeaProductDao.deleteMyIdeasProducts();
    }

    /**
     * Calls the DAO's bulk colour delete, which takes no idea or user argument.
     */
    public void deleteMyIdeasColors() {
        myIdeaColorsDao.deleteMyIdeasColors();
    }

}
