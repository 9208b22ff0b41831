package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.NewsLetterData;
import com.google.gson.reflect.TypeToken;

/**
 * Subclass that keeps NewsLetterData as the Gson target type at runtime.
 */
class NewsLetterBottomSheetViewModelClosure extends TypeToken<NewsLetterData> {
    public NewsLetterBottomSheetViewModelClosure() {
    }
}
