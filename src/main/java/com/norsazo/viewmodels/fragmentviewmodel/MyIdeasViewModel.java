package com.norsazo.viewmodels.fragmentviewmodel;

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
        preferences = new SharedPreferenceManager(application, "norsazo_preferences", 0);
    }

    public final io.reactivex.internal.operators.observable.y saveMyIdea(MyIdeaName myIdea) {
        SaveIdeaNameCallable callable = new SaveIdeaNameCallable(this, myIdea, 0);
        return new io.reactivex.internal.operators.observable.r<>(callable)
                .b(new com.adyen.checkout.dropin.ui.paymentmethods.d_2(2, this, myIdea)).j(io.reactivex.schedulers.a_2.c)
                .f(io.reactivex.android.schedulers.a_2.a());
    }

    public final io.reactivex.internal.operators.observable.y getMyIdeas() {
        String userId = this.preferences.getString("user_id", null);
        return this.myIdeaNameRepository.getListOfMyIdeas(userId).j(io.reactivex.schedulers.a_2.c)
                .f(io.reactivex.android.schedulers.a_2.a());
    }

    public final io.reactivex.internal.operators.maybe.q getMyIdeasMaybe() {
        String userId = this.preferences.getString("user_id", null);
        return this.myIdeaNameRepository.getListOfMyIdeasMaybe(userId).j(io.reactivex.schedulers.a_2.c)
                .f(io.reactivex.android.schedulers.a_2.a());
    }

    public final io.reactivex.internal.operators.observable.y checkIdeaExists(String ideaName) {
        String userId = this.preferences.getString("user_id", null);
        return this.myIdeaNameRepository.isIdeaExists(ideaName, userId).b(new androidx.room.g(2)).k(1L)
                .j(io.reactivex.schedulers.a_2.c).f(io.reactivex.android.schedulers.a_2.a());
    }

    public final io.reactivex.internal.operators.observable.y insertMyIdea(int colorId, String colorVariantUID, String colorHex, MyIdeaColors myIdeaColors) {
        SaveColourCallable callable = new SaveColourCallable(this, colorId, colorVariantUID, colorHex, myIdeaColors);
        return new io.reactivex.internal.operators.observable.r<>(callable).j(io.reactivex.schedulers.a_2.c)
                .f(io.reactivex.android.schedulers.a_2.a());
    }

    public interface MyIdeasListener {
    }
}
