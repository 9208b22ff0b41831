/*
 * Gives the My Ideas screen access to saved ideas: local idea names and colours through
 * repositories, and the user's ideas through AssetService. Each returned stream subscribes on the
 * io scheduler and emits on the main thread. Lookups are scoped by the user_id string in shared
 * preferences, which is null when no id has been stored.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.content.Context;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.utils.AssetService;

public final class MyIdeasViewModel extends AndroidViewModel {
    /**
     * Field initialisers run after super(application), so getApplication() already returns the
     * application here.
     */
    public final ColorRepository colorRepository = ColorRepository.getInstance(getApplication());
    public final RoomTypeRepository roomTypeRepository;
    public final MyIdeaNameRepository myIdeaNameRepository;
    public final AssetService spaceService;
    public final SharedPreferenceManager preferences;

    public MyIdeasViewModel(Application application) {
        super(application);
        roomTypeRepository = RoomTypeRepository.getInstance(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(getApplication());
        spaceService = AssetService.getInstance(application);
        preferences = new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Runs SaveIdeaNameCallable on the io scheduler, then flat-maps its result through a function
     * built with this view model and the idea. Nothing runs until the Observable is subscribed.
     */
    public final io.reactivex.Observable saveMyIdea(MyIdeaName myIdea) {
        SaveIdeaNameCallable callable = new SaveIdeaNameCallable(this, myIdea, 0);
        return io.reactivex.Observable.fromCallable(callable)
                .flatMap(new com.adyen.checkout.dropin.ui.paymentmethods.d_2(2, this, myIdea)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    // Loads all ideas of the user through the spaces service and hands them (or the failure) to the view.
    public final void processGetAllIdeas(AssetService service, AssetService.ColorsView view,
                                         androidx.fragment.app.FragmentActivity activity,
                                         io.reactivex.disposables.CompositeDisposable disposables) {
        // Logged-in users are synced through SpacesSyncHandler and the method returns early. Other
        // users get fetchAllIdeas with a ListenerAdapter around the view, and that Disposable is
        // added to the caller's composite.
        if (service.isUserLoggedIn()) {
            new com.norsazo.utils.SpacesSyncHandler(service, view, activity, disposables).sync();
            return;
        }
        disposables.add(service.fetchAllIdeas(new com.norsazo.utils.ListenerAdapter(view)));
    }

    public final io.reactivex.Observable getMyIdeas() {
        // A missing user_id gives null, which is passed to the repository as is.
        String userId = this.preferences.getString("user_id", null);
        return this.myIdeaNameRepository.getListOfMyIdeas(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Runs the same query as getMyIdeas, but as a Maybe, which emits at most one value or
     * completes empty.
     */
    public final io.reactivex.Maybe getMyIdeasMaybe() {
        String userId = this.preferences.getString("user_id", null);
        return this.myIdeaNameRepository.getListOfMyIdeasMaybe(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable checkIdeaExists(String ideaName) {
        String userId = this.preferences.getString("user_id", null);
        // take(1) keeps only the first result of the flat-mapped stream and then completes, so the
        // caller gets a single answer even if the repository stream keeps emitting.
        return this.myIdeaNameRepository.isIdeaExists(ideaName, userId).flatMap(new androidx.room.g(2)).take(1L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * fromCallable runs SaveColourCallable once per subscription on the io scheduler, so
     * subscribing twice runs it twice.
     */
    public final io.reactivex.Observable insertMyIdea(int colorId, String colorVariantUID, String colorHex, MyIdeaColors myIdeaColors) {
        SaveColourCallable callable = new SaveColourCallable(this, colorId, colorVariantUID, colorHex, myIdeaColors);
        return io.reactivex.Observable.fromCallable(callable).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public interface MyIdeasListener {
        void onIdeasRetrieved(java.util.List<com.norsazo.entity.myidea.MyIdeaCustomClass> myIdeaList);
    }
}
