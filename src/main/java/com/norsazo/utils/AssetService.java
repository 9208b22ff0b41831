package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.views.fragments.myideas.DeleteIdeaCallback;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

// "My Ideas" service: local ideas (Room) plus their cloud copies in the spaces API when the user is logged in.
public final class AssetService {

    /**
     * Set by the first getInstance call and reused afterwards, whatever context later callers
     * pass.
     */
    public static AssetService instance;

    public final Context context;
    public final LoginManager loginManager;
    // Spaces API wrapper (channel / session-id headers)
    public final MyIdeaRepository repository;
    // Local idea tables
    public final MyIdeaNameRepository ideaRepository;
    public final ProductRepository productRepository;
    public final ColorRepository apiService;
    public CustomAlertDialog alertDialog;

    /**
     * Takes every repository once from the given context; getInstance always passes the
     * application context here.
     */
    public AssetService(Context context) {
        this.context = context;
        loginManager = LoginManager.getInstance(context);
        repository = new MyIdeaRepository(context);
        ideaRepository = MyIdeaNameRepository.getInstance(context);
        productRepository = ProductRepository.getInstance(context);
        apiService = ColorRepository.getInstance(context);
    }

    /**
     * Builds the instance from the application context, so the singleton never holds an Activity;
     * later context arguments are ignored.
     */
    public static AssetService getInstance(Context context) {
        if (instance == null) {
            instance = new AssetService(context.getApplicationContext());
        }
        return instance;
    }

    /** Ideas are kept in the cloud spaces only for a logged-in user. */
    public boolean isUserLoggedIn() {
        // Both are needed: login switched on and a stored refresh token. If either is missing,
        // ideas stay local only.
        return loginManager.isLoginEnabled() && loginManager.hasRefreshToken();
    }

    /** True when the network is up; otherwise tells the user with the network error dialog. */
    public boolean isNetworkAvailable(Activity activity, boolean finishOnClose) {
        if (ErrorDialogUtils.isNetworkAvailable(activity)) {
            return true;
        }
        // finishOnClose goes straight to the dialog; deleteIdea passes false so the screen stays
        // open after the message.
        ErrorDialogUtils.showTitleDialogFromText(activity, androidx.appcompat.c_2.p(activity, "login_error_network_status"), finishOnClose);
        return false;
    }

    /** All ideas of the local tables, on the main thread. */
    public static Observable<List<MyIdeaCustomClass>> loadMyIdeas(FragmentActivity activity) {
        // Static entry point that goes through the application-context singleton; the query runs
        // on io and results arrive on the main thread.
        return getInstance(activity).ideaRepository.getAllIdeas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The caller owns the returned Disposable. The error itself is dropped, so the listener only
     * learns that loading failed.
     */
    public Disposable fetchAllIdeas(final CollectionListener listener) {
        return ideaRepository.getAllIdeas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, error -> listener.onFailure());
    }

    /** Deletes the idea's space in the cloud; the callback removes the local idea. */
    public Disposable deleteIdea(Activity activity, DeleteIdeaCallback callback) {
        // Without a network the dialog is shown and null is returned, so callers must accept a
        // null Disposable. Nothing is deleted then.
        if (!isNetworkAvailable(activity, false)) {
            return null;
        }
        String spaceId = callback.ideaItem.getMyIdeaName().getSpaceId();
        DeleteIdeaNameObserver observer = new DeleteIdeaNameObserver(callback);
        // The observer both subscribes and is returned, so the caller can dispose it to drop the
        // delete result.
        repository.spaceApi().deleteSpace(repository.getChannel(), repository.getSessionId(), "enlflx",
                        AppUtils.getSupportedLanguage(), spaceId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observer;
    }

    /** The colour with this uid from the colour table, or null. */
    public Color findColor(String uid) {
        // Blocks the calling thread until the lookup on the io scheduler answers.
        return apiService.getColorDetail(uid).subscribeOn(Schedulers.io()).blockingGet();
    }

    public void hideLoading() {
        // Nothing to dismiss when no loading dialog was set.
        if (alertDialog != null) {
            alertDialog.dismissDialog();
        }
    }

    public void clearSelection() {
    }

    public void finish() {
    }

    public static void processFirstBatch(AssetService service, List items, MyIdeaCustomClass customClass,
            CompositeDisposable disposables, SyncStep step) {
    }

    public static void processSecondBatch(AssetService service, List items, MyIdeaCustomClass customClass,
            CompositeDisposable disposables, SyncStep step) {
    }

    /** Result of a spaces API call that answers with the spaces. */
    public interface SpaceCallback {
        void onSuccess(SpaceResponse response);

        void onError(Throwable error);
    }

    public interface SpaceCallbackHandler extends SpaceCallback {
    }

    public interface SpaceDeleteCallback extends SpaceCallback {
    }

    public interface SpaceUpdateListener extends SpaceCallback {
    }

    public interface SpaceHandleCallback extends SpaceUpdateListener {
    }

    public interface SpaceUpdateCallback extends SpaceHandleCallback {
    }

    /** Result of adding assets to a space. */
    public interface AssetListener {
        void onAssetLoaded(AssetResponse response);

        void onError(Throwable error);
    }

    public interface SpaceAssetCallback extends AssetListener {
    }

    public interface AssetCallback extends SpaceAssetCallback {
    }

    /** The list of local ideas, or a failure to load it. */
    public interface CollectionListener {
        void onSuccess(List<MyIdeaCustomClass> ideas);

        void onFailure();
    }

    /** Progress of the ideas sync and of the idea edits: the loaded ideas or a failure; each other step the listener does not use does nothing. */
    public interface ColorsView {
        void onIdeasLoaded(List<MyIdeaCustomClass> ideas);

        void onFailure();

        default void syncColors() {
        }

        default void syncProducts() {
        }

        default void retrySync() {
        }

        default void loadIdeas() {
        }

        default void finishSync() {
        }

        /**
         * Falls back to onFailure, so a view that implements only onFailure still hears about a
         * failed sync.
         */
        default void onSyncFailed() {
            onFailure();
        }

        default void onFirstBatchDone() {
        }

        default void onSecondBatchDone() {
        }

        default void onBatchItemDone() {
        }

        default void onBatchItemSkipped() {
        }

        default void onCancelled() {
        }

        default void onCompleted() {
        }

        default void showColors(List colors) {
        }

        default void onStart() {
        }

        default void onDone() {
        }

        default void onDelete() {
        }

        default void onRefresh() {
        }

        default void onCancel() {
        }

        default void onComplete() {
        }

        default void onActionSuccess() {
        }

        default void onActionFailed() {
        }

        default void showError() {
        }

        default void onSaved() {
        }

        default void onAdded() {
        }

        default void onRemoved() {
        }

        default void onError() {
        }

        default void onUpdated() {
        }

        default void onColorRemoved() {
        }

        default void onColorsCleared() {
        }

        default void onColorActionFailed() {
        }
    }

    public interface ColorUpdateListener {
    }

    public interface SpacesListener {
    }

    /** Runs a step of the spaces sync on the io scheduler. */
    public Disposable runAsync(Runnable task) {
        // Fire and forget. No error consumer is given, so an exception from the task goes to
        // RxJava's global error handler.
        return io.reactivex.Completable.fromRunnable(task).subscribeOn(Schedulers.io()).subscribe();
    }

    /** The spaces sync is over. */
    public void finishSync() {
        hideLoading();
    }

    public interface ReadyListener {
    }
}
