/*
 * Handles sign-in, registration, password reset and profile calls against a profile service using
 * Retrofit with RxJava2. Each request model is serialised with a null-keeping Gson into a
 * JsonObject and sent on the io scheduler. Results are delivered on the main thread to small
 * consumer, action and observer objects that relay progress and outcomes to the caller's listener.
 * The Retrofit clients live in static fields of ProfileApiClient and SessionApiClient and are
 * shared by every instance. Session tokens and the saved first name are kept in encrypted
 * preferences, where a stored refresh token marks a signed-in user.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norsazo.ar.views.fragments.ConsumerCallback;
import com.norsazo.datamigrators.MarketDataImpressionRunnable;
import com.norsazo.datamigrators.MultiCallbackHandler;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.profile.ForgotPasswordModel;
import com.norsazo.model.profile.LoginRequestData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationAddressData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationInfo;
import com.norsazo.model.profile.ProfileRegistrationMarketingPreferencesData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.ProfileApi;
import com.norsazo.network.ProfileApiClient;
import com.norsazo.network.SessionApi;
import com.norsazo.network.SessionApiClient;
import com.norsazo.nl.flexa.R;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.LoginListenerAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.SessionCallbackAdapter;
import com.norsazo.viewmodels.ProfileStateListener;
import com.google.gson.Gson;

import core.app.common.base.ui.listeners.ColorSwatchClickListener;
import app.config.AppConfig;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LoginManager {
  /**
   * Singleton slot; nothing in this class ever clears it.
   */
  public static LoginManager instance;
  /**
   * Overwritten by every profileApi() call, so it holds the service that matched the base URL at
   * the last call.
   */
  public ProfileApi api;
  /**
   * Captured once, in the constructor, from the shared SessionApiClient service.
   */
  public final SessionApi sessionApi;
  public final Context context;
  /**
   * Holds the session-id, refresh-token, firstNames and progressBarPercent keys that the methods
   * below read and write.
   */
  public final EncryptedSharedPreferencesManager encryptedPrefs;
  public final ConfigFlags prefs;
  /**
   * Sent as an argument with the login, register, getProfile and updateProfile requests.
   */
  public final String appName;
  public final AppConfig preferenceHelper;
  /**
   * The dialog built by the latest showLoginView call; each call replaces it.
   */
  public CustomAlertDialog loginView;

  public LoginManager(Context context) {
    this.context = context;
    prefs = new ConfigFlags(context);
    preferenceHelper = new AppConfig(context);
    appName = "flourishapp";

    // Must run after preferenceHelper is assigned, because profileApi reads the base URL from it;
    // called any earlier, it would throw NullPointerException.
    api = profileApi();
    encryptedPrefs = EncryptedSharedPreferencesManager.getInstance(context);

    // Lazily creates the shared session API client
    if (SessionApiClient.service == null) {
      // An existing Retrofit instance is reused as is. Unlike profileApi, this path never compares
      // base URLs, so the session client keeps the URL in effect when it was first built.
      if (SessionApiClient.retrofit == null) {
        new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 60 seconds.
        clientBuilder.connectTimeout(60, unit);
        clientBuilder.readTimeout(60, unit);
        clientBuilder.writeTimeout(60, unit);
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(clientBuilder);
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        // The Gson converter handles the bodies, and the RxJava2 adapter lets the API interfaces
        // return Single and Completable.
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(client);
        retrofitBuilder.baseUrl(preferenceHelper.getProfileApiBaseUrl());
        SessionApiClient.retrofit = retrofitBuilder.build();
      }
      // Stored statically, so later LoginManager instances reuse this service without rebuilding
      // it.
      SessionApiClient.service = SessionApiClient.retrofit.create(SessionApi.class);
    }
    sessionApi = SessionApiClient.service;
  }

  /**
   * Returns the profile API service for the configured base URL.
   */
  public ProfileApi profileApi() {
    // Lazily creates the shared profile API client, again when its base URL setting changes (the market
    // configuration is loaded after start-up)
    String baseUrl = preferenceHelper.getProfileApiBaseUrl();
    // Rebuilds both the Retrofit instance and the service when no service exists or when the
    // stored base URL text differs from the current setting. A matching URL reuses the cached
    // service.
    if (ProfileApiClient.service == null || !ProfileApiClient.retrofit.baseUrl().toString().equals(baseUrl)) {
      new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
      okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
      TimeUnit unit = TimeUnit.SECONDS;
      clientBuilder.connectTimeout(60, unit);
      clientBuilder.readTimeout(60, unit);
      clientBuilder.writeTimeout(60, unit);
      okhttp3.OkHttpClient client = new okhttp3.OkHttpClient(clientBuilder);
      retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
      retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
      retrofitBuilder.addConverterFactory(converterFactory);
      retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
      retrofitBuilder.client(client);
      retrofitBuilder.baseUrl(baseUrl);
      ProfileApiClient.retrofit = retrofitBuilder.build();
      ProfileApiClient.service = ProfileApiClient.retrofit.create(ProfileApi.class);
    }
    api = ProfileApiClient.service;
    return api;
  }

  /**
   * Gets the singleton instance of the {@link LoginManager}.
   *
   * @param context Application context
   *
   * @return Instance of the {@link LoginManager}
   */
  public static LoginManager getInstance(Context context) {
    // Only the first call constructs the manager; later calls return it and ignore their context
    // argument.
    if (instance == null) {
      instance = new LoginManager(context);
    }
    return instance;
  }

  /**
   * Get the localized copy for the key
   *
   * @param key Key for the Localization string
   *
   * @return Localized string
   */
  public String getLocalizedString(String key) {
    return androidx.appcompat.c_2.p(context, key);
  }

  /**
   * Returns the current refresh token
   */
  public String getRefreshToken() {
    // Returns null when no token is stored.
    return encryptedPrefs.getString("refresh-token", null);
  }

  /**
   * Checks whether the user has logged in or not.
   */
  public boolean hasRefreshToken() {
    // Reads the same key as getRefreshToken; any stored value, even an empty string, counts as
    // signed in.
    return encryptedPrefs.getString("refresh-token", null) != null;
  }

  /**
   * Checks whether the login is enabled, default is disabled.
   */
  public boolean isLoginEnabled() {
    // Reads the loginEnabled flag from the ConfigFlags preferences, with false as the default.
    return prefs.preferences.getBoolean("loginEnabled", false);
  }

  /**
   * Checks the Internet connectivity.
   *
   * @param activity {@link Activity} to show the Dialog.
   * @param message  Message to be shown in the Dialog.
   *
   * @return True of false, whether the connection is available/not available.
   */
  public boolean checkConnectivity(Activity activity, String message) {
    // With a network available, returns true at once and shows no dialog.
    if (ErrorDialogUtils.isNetworkAvailable(activity)) {
      return true;
    } else {
      String refreshToken = getRefreshToken();
      // A null message picks localized text by sign-in state: with no refresh token, the
      // go-online-to-sign-in text, otherwise the network-status text. A non-null message is shown
      // unchanged. Each offline branch shows one dialog and returns false.
      if (message == null) {
        if (refreshToken == null) {
          ErrorDialogUtils.showMessageDialog(activity,
              getLocalizedString("login_error_go_online_signin"), null);
        } else {
          ErrorDialogUtils.showMessageDialog(activity,
              getLocalizedString("login_error_network_status"), null);
        }
      } else {
        ErrorDialogUtils.showMessageDialog(activity, message, null);
      }
      return false;
    }
  }

  /**
   * Clears the session data.
   */
  public void clearSession() {
    // Writes null to both session keys; hasRefreshToken reads the refresh-token key to decide
    // sign-in state.
    encryptedPrefs.putString("session-id", null);
    encryptedPrefs.putString("refresh-token", null);
  }

  /**
   * Sends the forgot password request to the user.
   *
   * @param email    Email id of the user.
   * @param listener CallBack to send the response.
   *
   * @return The subscribed observer.
   */
  public io.reactivex.disposables.Disposable forgotPassword(String email, LoginListenerAdapter listener) {

    ForgotPasswordModel forgotPasswordModel = new ForgotPasswordModel();
    forgotPasswordModel.setEmail(email);
    // The language comes from AppUtils, and the site code is fixed at enlflx, the same value the
    // API call receives as a separate argument.
    forgotPasswordModel.setLanguage(AppUtils.getSupportedLanguage());
    forgotPasswordModel.setSiteCode("enlflx");
    // The reset link is read from the resetPasswordURL key of preferenceHelper's preferences and
    // is null when unset.
    forgotPasswordModel.setResetPasswordUrl(
        ((SharedPreferenceManager) preferenceHelper.preferences).getString("resetPasswordURL", null)
    );

    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
    // Null fields are written as JSON null instead of being dropped, so the body carries every key
    // of the model.
    builder.serializeNulls();
    final Gson gson = builder.create();
    final Type forgotPasswordRequestType = new LoginHelperClosure4().getType();
    // Serialised to text with the null-keeping Gson, then parsed back into a JsonObject because
    // the API method takes one. Parsing with a plain Gson keeps the nulls already present in the
    // text.
    final String json = gson.toJson(forgotPasswordModel, forgotPasswordRequestType);
    com.google.gson.JsonObject jsonObject =
        ((com.google.gson.JsonElement) new Gson().fromJson(json, com.google.gson.JsonElement.class)).getAsJsonObject();

    // Calling profileApi() rather than reading the api field picks up any base URL change made
    // since construction.
    io.reactivex.Completable subscribeOn =
        profileApi().forgotPassword(jsonObject, "enlflx").subscribeOn(io.reactivex.schedulers.Schedulers.io());
    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    io.reactivex.Completable observeOn =
        subscribeOn.observeOn(mainThread);
    // The hooks fire in this order: the subscribe consumer on start, the error consumer on
    // failure, the complete action on success, and the finally action after either outcome. Each
    // small class chooses its behaviour from the integer passed to it.
    UiResultConsumer subscribeConsumer = new UiResultConsumer(listener, 0);
    io.reactivex.Completable doOnSubscribe =
        observeOn.doOnSubscribe(subscribeConsumer);
    ResultConsumer3 errorConsumer = new ResultConsumer3(listener, 0);
    io.reactivex.Completable doOnError =
        doOnSubscribe.doOnError(errorConsumer);
    SwitchRunnable completeAction = new SwitchRunnable(listener, 0);
    io.reactivex.Completable doOnComplete =
        doOnError.doOnComplete(completeAction);
    ViewVisibilityAction finallyAction = new ViewVisibilityAction(listener, 1);
    // onErrorComplete turns the already-reported error into completion. Without it, the bare
    // subscribe() would pass the error to RxJava's global handler, which by default throws
    // OnErrorNotImplementedException. The returned Disposable lets the caller cancel the request.
    return
        doOnComplete.doFinally(finallyAction).onErrorComplete().subscribe(); // the error is handled in doOnError
  }

  /**
   * Sends the login request to the server.
   *
   * @param emailId  Email id of the user.
   * @param password Password of the user.
   * @param callback CallBack to send the response.
   *
   * @return The created {@link LoginObserver} instance.
   */
  public LoginObserver login(String emailId,
                                         String password,
                                         LoginCallback callback) {
    final LoginRequestData requestData = new LoginRequestData();
    requestData.email = (emailId);
    requestData.password = password;
    requestData.siteCode = ("enlflx");
    // Marks the request as a password login for the enlflx site.
    requestData.type = ("password");

    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
    builder.serializeNulls();
    Gson gson = builder.create();
    final Type loginRequestType = new LoginHelperClosure().getType();
    final String json = gson.toJson(requestData, loginRequestType);
    com.google.gson.JsonObject jsonObject =
        ((com.google.gson.JsonElement) new Gson().fromJson(json, com.google.gson.JsonElement.class)).getAsJsonObject();

    io.reactivex.Single subscribeOn =
        profileApi().login(jsonObject, appName, "enlflx").subscribeOn(io.reactivex.schedulers.Schedulers.io());
    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    io.reactivex.Single observeOn =
        subscribeOn.observeOn(mainThread);
    // The start hook is ConsumerCallback variant 2, and the finish hook is
    // MarketDataImpressionRunnable variant 1, both wrapping the caller's callback.
    ConsumerCallback startConsumer = new ConsumerCallback(callback, 2);
    io.reactivex.Single withStart =
        observeOn.doOnSubscribe(startConsumer);
    MarketDataImpressionRunnable finishAction = new MarketDataImpressionRunnable(callback, 1);
    // doFinally runs after the downstream observer has handled success or error, or on disposal,
    // so the finish hook fires last.
    io.reactivex.Single withFinish = withStart.doFinally(finishAction);
    LoginObserver observer = new LoginObserver(this, callback);
    // The observer, which holds this manager and the callback, receives the outcome; it is
    // returned so the caller keeps a reference to it.
    withFinish.subscribe(observer);
    return observer;
  }

  /**
   * Sends the registration request to the server to signup the user at the server.
   *
   * @param firstNames        Name of the user.
   * @param emailId           Email id of the user.
   * @param password          Password of the user.
   * @param toReceiveMarketing The preference about, whether to Receive marketing emails.
   * @param listener          CallBack to send the response.
   *
   * @return The created {@link RegistrationObserver} instance.
   */
  public RegistrationObserver register(String firstNames,
                                    String emailId,
                                    String password,
                                    boolean toReceiveMarketing,
                                    SessionCallbackAdapter listener) {
    ProfileRegistrationInfo registrationInfo = new ProfileRegistrationInfo();
    // The registration form is fixed at account.
    registrationInfo.registrationForm = ("account");

    ProfileRegistrationMarketingPreferencesData marketingPreferencesData =
        new ProfileRegistrationMarketingPreferencesData();
    marketingPreferencesData.optIntoMarketing = toReceiveMarketing;
    // Marketing opt-in and data-processing consent both follow the one flag: passing false sends
    // false for both.
    marketingPreferencesData.dataProcessingConsent = toReceiveMarketing;

    ProfileRegistrationAddressData profileRegistrationAddressData =
        new ProfileRegistrationAddressData();
    // The address line and country code are both fixed to NL; the user supplies only a first name
    // and credentials.
    profileRegistrationAddressData.address1 = "NL";
    profileRegistrationAddressData.countryCode = "NL";

    final ProfileRegistrationUserData profileRegistrationUserData =
        new ProfileRegistrationUserData();
    profileRegistrationUserData.address = (profileRegistrationAddressData);
    profileRegistrationUserData.firstNames = firstNames;

    ProfileRegistrationData requestData = new ProfileRegistrationData();
    requestData.email = (emailId);
    requestData.details = (profileRegistrationUserData);
    requestData.password = (password);
    requestData.siteCode = ("enlflx");
    requestData.language = (AppUtils.getSupportedLanguage());
    requestData.registrationInfo = (registrationInfo);
    requestData.marketingPreferences = marketingPreferencesData;

    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
    builder.serializeNulls();
    Gson gson = builder.create();
    final Type loginRequestType = new LoginHelperClosure2().getType();
    final String json = gson.toJson(requestData, loginRequestType);
    com.google.gson.JsonObject jsonObject =
        ((com.google.gson.JsonElement) new Gson().fromJson(json, com.google.gson.JsonElement.class)).getAsJsonObject();

    io.reactivex.Single subscribeOn =
        profileApi().register(jsonObject, appName, "enlflx").subscribeOn(io.reactivex.schedulers.Schedulers.io());
    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    io.reactivex.Single observeOn =
        subscribeOn.observeOn(mainThread);
    // The start and finish hooks come from MultiCallbackHandler variant 1 and ActionRunner variant
    // 0. The outcome goes to RegistrationObserver, which also holds this manager.
    MultiCallbackHandler startConsumer = new MultiCallbackHandler(listener, 1);
    io.reactivex.Single withStart =
        observeOn.doOnSubscribe(startConsumer);
    ActionRunner finishAction = new ActionRunner(listener, 0);
    io.reactivex.Single withFinish = withStart.doFinally(finishAction);
    RegistrationObserver observer = new RegistrationObserver(this, listener);
    withFinish.subscribe(observer);
    return observer;
  }

  /**
   * Fetches the profile of the user from the server.
   *
   * @param userId   Id of the user.
   * @param callback CallBack to send the response.
   *
   * @return The created {@link ProfileObserver} instance.
   */
  public ProfileObserver fetchProfile(String userId, ProfileUpdateCallback callback) {

    // There is no request body: the app name, user id and site code identify the profile.
    io.reactivex.Single subscribeOn =
        profileApi().getProfile(appName, userId, "enlflx").subscribeOn(io.reactivex.schedulers.Schedulers.io());
    // perform on UI
    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    io.reactivex.Single observeOn =
        subscribeOn.observeOn(mainThread);
    // ViewVisibilityAction is also used by forgotPassword, there with variant 1 and here with
    // variant 0 and a ProfileUpdateCallback.
    ViewUpdateConsumer startConsumer = new ViewUpdateConsumer(callback, 0);
    io.reactivex.Single withStart =
        observeOn.doOnSubscribe(startConsumer);
    ViewVisibilityAction finishAction = new ViewVisibilityAction(callback, 0);
    io.reactivex.Single withFinish = withStart.doFinally(finishAction);
    ProfileObserver observer = new ProfileObserver(this, callback);
    withFinish.subscribe(observer);
    return observer;
  }

  /**
   * Update the profile of the user, in case if user edits them.
   *
   * @param model    {@link ProfileRegistrationData} the profile model to update.
   * @param listener CallBack for the response.
   *
   * @return The created {@link ProfileRegistrationObserver} instance.
   */
  public ProfileRegistrationObserver updateProfile(ProfileRegistrationData model,
                                                              ProfileStateListener listener) {

    // model.details and its address must be non-null, or this throws NullPointerException. An
    // empty or null address1 or countryCode is set to NL on the caller's model itself.
    if (TextUtils.isEmpty(model.details.address.address1)) {
      model.details.address.address1 = "NL";
    }

    if (TextUtils.isEmpty(model.details.address.countryCode)) {
      model.details.address.countryCode = "NL";
    }
    com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
    gsonBuilder.serializeNulls();
    final Gson gson = gsonBuilder.create();
    final Type token = new LoginHelperClosure3().getType();
    // Serialised with nulls kept, then parsed into a JsonObject so fields can be pruned before
    // sending.
    final String parameterJson = gson.toJson(model, token);

    com.google.gson.JsonObject jsonObject =
        ((com.google.gson.JsonElement) new Gson().fromJson(parameterJson, com.google.gson.JsonElement.class)).getAsJsonObject();
    // Strips top-level keys from the body; removing an absent key does nothing. userId leaves the
    // body but is still sent as a separate argument below.
    jsonObject.remove("email");
    jsonObject.remove("userId");
    jsonObject.remove("modifiedDate");
    jsonObject.remove("progressBarPercent");
    com.google.gson.JsonObject details =
        (com.google.gson.JsonObject) jsonObject.get("details");
    // The address's mobile and streetNumber and the details' dateOfBirth and gender are removed
    // only when those objects are present.
    if (details != null) {
      com.google.gson.JsonObject jsonElement =
          (com.google.gson.JsonObject) details.get("address");
      if (jsonElement != null) {
        jsonElement.remove("mobile");
        jsonElement.remove("streetNumber");
      }
      details.remove("dateOfBirth");
      details.remove("gender");
    }

    // A second group of top-level keys, from registrationInfo to status, is removed the same way.
    jsonObject.remove("registrationInfo");
    jsonObject.remove("admin");
    jsonObject.remove("optIntoMarketing");
    jsonObject.remove("customerType");
    jsonObject.remove("domainCode");
    jsonObject.remove("language");
    jsonObject.remove("status");

    // add replaces any existing siteCode, so the body always carries enlflx. The following cast of
    // details cannot get null, because model.details was already dereferenced above; companyDetail
    // is then removed from it.
    com.google.gson.JsonPrimitive siteCode = new com.google.gson.JsonPrimitive("enlflx");
    jsonObject.add("siteCode", siteCode);
    ((com.google.gson.JsonObject) jsonObject.get("details")).remove("companyDetail");

    // Sends the stored refresh token, which is null when signed out, together with the user id,
    // app name and site code.
    io.reactivex.Single subscribeOn =
        profileApi().updateProfile(jsonObject, model.userId, appName, getRefreshToken(), "enlflx")
            // perform on background
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    io.reactivex.Single observeOn = subscribeOn.observeOn(mainThread);
    // There are no start or finish hooks here; the listener hears only what
    // ProfileRegistrationObserver passes on.
    ProfileRegistrationObserver observer = new ProfileRegistrationObserver(this, listener);
    observeOn.subscribe(observer);
    return observer;
  }

  /**
   * Updates the user preferences to save the username.
   *
   * @param data {@link ProfileRegistrationData} the object containing the data to save
   */
  public void saveProfileName(ProfileRegistrationData data) {
    // Both keys are saved only when data, details and firstNames are all non-null;
    // progressBarPercent may still be null in that case.
    if (data != null && data.details != null && data.details.firstNames != null) {
      encryptedPrefs.putString("firstNames", data.details.firstNames);
      encryptedPrefs.putString("progressBarPercent",
          data.progressBarPercent);
    } else {
      // Any missing piece, such as a null data, stores empty strings under both keys.
      encryptedPrefs.putString("firstNames", "");
      encryptedPrefs.putString("progressBarPercent", "");
    }
  }

  /**
   * Shows the sign-in dialog.
   *
   * @param context         Context to inflate the alert.
   * @param msgResId        Message to be shown.
   * @param type            Type of the Sign In view
   * @param customerType    Customer Type.
   * @param backNavigateUri The navigation path to be redirected to.
   * @param callback        Callback for the answer from the user.
   */
  public void showLoginView(Context context,
                                   String msgResId,
                                   String type,
                                   String customerType,
                                   String backNavigateUri,
                                   ErrorDialogUtils.DialogCallback callback) {
    // A null context shows nothing and leaves loginView unchanged.
    if (context == null) {
      return;
    }

    loginView = new CustomAlertDialog();

    // A checkout target, in any letter case, shows a two-button dialog offering sign-in or guest.
    // Any other target shows one action dialog labelled for sign-in, with the no button hidden.
    if ("checkout".equalsIgnoreCase(backNavigateUri)) {
      loginView.showMessage(context, msgResId);
      loginView.noButton.setVisibility(View.VISIBLE);
      loginView.yesButton.setText(getLocalizedString("login_signin_user_text"));
      loginView.noButton.setText(getLocalizedString("login_guest_user_text"));
    } else {
      loginView.showMessageWithAction(context, true, msgResId, null);
      loginView.noButton.setVisibility(View.GONE);
      loginView.yesButton.setText(getLocalizedString("account_signinbutton"));
      // The no button gets a label even while it is hidden.
      loginView.noButton.setText(getLocalizedString("workspace_projects_new_continue"));
    }

    // Both branches tint the no button and its text with the accent colour; getColorStateList with
    // a theme argument needs API level 23 or later.
    loginView.noButton.setBackgroundTintList(
        context.getResources().getColorStateList(R.color.colorAccent, null));
    loginView.noButton.setTextColor(context.getColor(R.color.colorAccent));

    // The no button is handled by ColorSwatchClickListener variant 6 with the caller's callback.
    // The yes button is handled by ShowTitleClickListener, which receives the navigation target,
    // type and customer type.
    loginView.noButton.setOnClickListener(
        new ColorSwatchClickListener(6, this, callback)
    );
    loginView.yesButton.setOnClickListener(
        new ShowTitleClickListener(this,
            context, backNavigateUri, type, customerType)
    );
  }

  //----------------------------------------------------------------------------------------------
  // Interface Declarations
  //----------------------------------------------------------------------------------------------

  public interface RegistrationListener {

  }

  public interface ProfileUpdateCallback {

    void onSuccess(ProfileRegistrationData data);

    void onStart();

    void onError(Throwable e);

    void onFinish();
  }

  public interface SignInListener {

  }

  public interface ProfileListener {

  }

  /**
   * Kept separate from onError, onRejected lets a login failure be reported apart from other
   * errors; onSuccess receives a list of LoginResponseData.
   */
  public interface LoginCallback {

    void onStart();

    void onError();

    void onRejected();

    void onSuccess(List<LoginResponseData> response);

    void onFinish();
  }
}
