/*
 * Supplies what is needed to sync ideas with the spaces API. It builds or reuses the Retrofit
 * SpaceApi service, assembles add-asset request models, creates local idea, colour and product
 * entities, and reads session values from LoginManager. The constructor calls spaceApi() so
 * apiService is ready at once, and opens the "norsazo_preferences" store that createMyIdeaName
 * reads the user id from. The client and service live in static NetworkClient fields, so every
 * instance shares them, and a rebuild triggered by one instance replaces them for all. The static
 * factory methods need no instance.
 */
package com.norsazo.utils;

import android.content.Context;

import app.config.AppConfig;
import app.consent.support.TimeUtils;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.network.NetworkClient;
import com.norsazo.network.SpaceApi;
import com.norsazo.persistance.SharedPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MyIdeaRepository {
    public final Context context;
    /**
     * Reassigned by each spaceApi() call, so it follows a changed base URL only after that method
     * runs again.
     */
    public SpaceApi apiService;

    public final SharedPreferenceManager preferences;

    public static MyIdeaRepository instance;

    public MyIdeaRepository(Context context) {
        this.context = context;
        apiService = spaceApi();
        preferences = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
    }

    // The space API service for the configured base URL
    public SpaceApi spaceApi() {
        // Lazily builds the shared Retrofit instance and the space API service, again when the base URL setting
        // changes (the market configuration is loaded after start-up)
        String baseUrl = new AppConfig(context).getSpacesApiBaseUrl();
        // The base URL check is an exact string comparison against the cached Retrofit's rendered
        // base URL. The configured value must match that rendering for the cached service to be
        // reused.
        if (NetworkClient.spaceApi == null || !NetworkClient.retrofit.baseUrl().toString().equals(baseUrl)) {
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Connect, read and write timeouts are each set to 60 seconds.
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(60, unit);
            clientBuilder.readTimeout(60, unit);
            clientBuilder.writeTimeout(60, unit);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            // Gson converts request and response bodies to and from the model classes, and the
            // RxJava2 adapter lets SpaceApi methods return RxJava types.
            retrofitBuilder.addConverterFactory(converterFactory);
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(client);
            // Retrofit rejects a base URL whose path does not end in '/', so the configured value
            // must include it.
            retrofitBuilder.baseUrl(baseUrl);
            // Both statics are written together, so the cached service always belongs to the
            // Retrofit instance whose base URL is checked above.
            NetworkClient.retrofit = retrofitBuilder.build();
            NetworkClient.spaceApi = NetworkClient.retrofit.create(SpaceApi.class);
        }
        apiService = NetworkClient.spaceApi;
        return apiService;
    }

    /**
     * Builds a request holding exactly one asset, with its type, name and ref (the ref is taken
     * from assertId). A one-entry association list with association_type and association_ref is
     * attached only when AppUtils.isNullOrEmpty(association_ref) is false. Otherwise the asset's
     * associations are never set.
     */
    public static AddAssetsModel createAssetsModel(String assertId, String name, String type, String association_ref, String association_type) {
        AddAssetsModel addAssetsModel = new AddAssetsModel();
        ArrayList<Assets> assets = new ArrayList<>();
        Assets asset = new Assets();
        asset.setType(type);
        asset.setName(name);
        asset.setRef(assertId);
        if (!AppUtils.isNullOrEmpty(association_ref)) {
            ArrayList<Association> association = new ArrayList<>();
            Association associatio = new Association();
            associatio.setType(association_type);
            associatio.setRef(association_ref);
            association.add(associatio);
            asset.setAssociations(association);
        } else {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.serializeNulls();
            String requestBody = gsonBuilder.create().toJson(addAssetsModel,
                    new SpacesSynchronizationHelperClosure().getType());
            ((com.google.gson.JsonElement) new Gson().fromJson(requestBody, com.google.gson.JsonElement.class)).getAsJsonObject().remove("associations");
        }
        assets.add(asset);
        addAssetsModel.setAssets(assets);
        return addAssetsModel;
    }

    /**
     * Copies each argument onto a new MyIdeaColors and sets its row id to 0. The timestamp is
     * stored as passed rather than derived from the date strings.
     */
    public static MyIdeaColors createMyIdeaColors(int myIdeaNameId, String refUid, String type, String spaceId,
                                                  String assetId, String uid, String collectionId, String createdAssetDate,
                                                  String modifiedAssetDate, String name, long timestamp) {

        MyIdeaColors myIdeaColors = new MyIdeaColors();
        myIdeaColors.setMyIdeaColorsId(0);
        myIdeaColors.setMyIdeaNameId(myIdeaNameId);
        myIdeaColors.setRef_uid(refUid);
        myIdeaColors.setType(type);
        myIdeaColors.setSpaceId(spaceId);
        myIdeaColors.setAssetId(assetId);
        myIdeaColors.setUid(uid);
        myIdeaColors.setCollectionId(collectionId);
        myIdeaColors.setCreatedAssetDate(createdAssetDate);
        myIdeaColors.setModifiedAssetDate(modifiedAssetDate);
        myIdeaColors.setTimeStamp(timestamp);
        myIdeaColors.setName(name);
        return myIdeaColors;

    }

    /**
     * Works like createMyIdeaColors, but for a product. The colour and association fields are
     * explicitly set to null, so a product built here carries no colour or association link until
     * those fields are set separately.
     */
    public static MyIdeaProduct createMyIdeaProduct(int myIdeaNameId, String name, String refPid, String type, String spaceId,
                                                    String assetId, String productId, int productCategoryId, String createdAssetDate,
                                                    String modifiedAssetDate, long timestamp) {
        MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
        myIdeaProduct.setMyIdeaProductDetailsId(0);
        myIdeaProduct.setMyIdeaNameId(myIdeaNameId);
        myIdeaProduct.setName(name);
        myIdeaProduct.setRef_pid(refPid);
        myIdeaProduct.setType(type);
        myIdeaProduct.setSpaceId(spaceId);
        myIdeaProduct.setAssetId(assetId);
        myIdeaProduct.setProductId(productId);
        myIdeaProduct.setProductCategoryId(productCategoryId);
        myIdeaProduct.setColorUid(null);
        myIdeaProduct.setColorCollectionId(null);
        myIdeaProduct.setAssociation_id(null);
        myIdeaProduct.setAssociation_ref(null);
        myIdeaProduct.setAssociation_type(null);
        myIdeaProduct.setCreatedAssetDate(createdAssetDate);
        myIdeaProduct.setModifiedAssetDate(modifiedAssetDate);
        myIdeaProduct.setTimeStamp(timestamp);
        return myIdeaProduct;
    }

    /**
     * The session id is the refresh token from the LoginManager singleton. It is fetched on every
     * call rather than cached in this repository.
     */
    public String getSessionId() {
        return LoginManager.getInstance(context).getRefreshToken();
    }

    /**
     * The channel is the LoginManager singleton's appName field.
     */
    public String getChannel() {
        return LoginManager.getInstance(context).appName;
    }

    /**
     * Unlike the static factories, this needs an instance because it reads "user_id" from this
     * repository's preferences, falling back to null when the key is absent. The timestamp is
     * derived from createdSpaceDate by TimeUtils.toTimestamp, so it follows the creation date
     * string rather than the current time.
     */
    public MyIdeaName createMyIdeaName(int ideaId, String ideaName, String ideaDesc, String type, String spaceId, String createdSpaceDate, String modifiedSpaceDate) {
        MyIdeaName myIdeaName = new MyIdeaName();
        myIdeaName.setIdeaId(ideaId);
        myIdeaName.setIdeaName(ideaName);
        myIdeaName.setIdeaDesc(ideaDesc);
        myIdeaName.setType(type);
        myIdeaName.setSpaceId(spaceId);
        myIdeaName.setCreatedSpaceDate(createdSpaceDate);
        myIdeaName.setModifiedSpaceDate(modifiedSpaceDate);
        myIdeaName.setTimeStamp(TimeUtils.toTimestamp(createdSpaceDate));
        myIdeaName.setUserId(preferences.getString("user_id", null));
        return myIdeaName;
    }

}
