/*
 * A second Gson TypeToken for GoldenQuestionsData, identical in behaviour to the first.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.model.GoldenQuestionsData;
import com.google.gson.reflect.TypeToken;

class GoldenQuestionsViewModelClosure2 extends TypeToken<GoldenQuestionsData> {
    public GoldenQuestionsViewModelClosure2() {
    }
}
