/*
 * Captures the GoldenQuestionsData type as a Gson TypeToken for deserialising that type.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.GoldenQuestionsData;
import com.google.gson.reflect.TypeToken;

class GoldenQuestionsViewModelClosure extends TypeToken<GoldenQuestionsData> {
    public GoldenQuestionsViewModelClosure() {
    }
}
