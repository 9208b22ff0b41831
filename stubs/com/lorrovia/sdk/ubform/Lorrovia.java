// Stand-in for the Lorrovia feedback-form SDK (its form server can't be had here). It keeps what the
// app hands it, gives the requested passive form as an empty form screen, and reports each dismissed
// form through getClosingData() as the SDK does; campaigns come only from the server, so none fire.
package com.lorrovia.sdk.ubform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorrovia.sdk.ubform.sdk.form.f_2;
import com.lorrovia.sdk.ubform.sdk.form.g;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;
import com.lorrovia.sdk.ubform.utils.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Lorrovia {

    public static final Lorrovia INSTANCE = new Lorrovia();
    public static final Lorrovia a_5 = INSTANCE;

    private final MutableLiveData<a_2> closingData = new MutableLiveData<>();
    private final List<String> preloadedFormIds = new ArrayList<>();
    private final Map<String, Object> customVariables = new HashMap<>();
    private String appId;
    private LorroviaTheme theme;
    private FragmentManager fragmentManager;
    private g shownForm;

    private Lorrovia() {
    }

    public void initialize(Context context, String appId, Object httpClient, y readyCallback) {
        this.appId = appId;
        if (readyCallback != null) {
            readyCallback.g();
        }
    }

    public void setTheme(LorroviaTheme theme) {
        this.theme = theme;
    }

    public void updateFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setCustomVariables(Map<String, Object> variables) {
        customVariables.clear();
        customVariables.putAll(variables);
    }

    public void preloadFeedbackForms(List<String> formIds) {
        preloadedFormIds.clear();
        preloadedFormIds.addAll(formIds);
    }

    public void loadFeedbackForm(String formId, Bitmap screenshot, LorroviaTheme theme, e callback) {
        shownForm = new g(formId, f_2.PASSIVE_FEEDBACK);
        callback.f(shownForm);
    }

    public void sendEvent(Context context, String event) {
    }

    public void resetCampaignData(Context context) {
    }

    public boolean dismiss(Context context) {
        if (shownForm == null) {
            return false;
        }
        closingData.setValue(new a_2(shownForm.formType, shownForm.formId, null));
        shownForm = null;
        return true;
    }

    public LiveData<a_2> getClosingData() {
        return closingData;
    }
}
