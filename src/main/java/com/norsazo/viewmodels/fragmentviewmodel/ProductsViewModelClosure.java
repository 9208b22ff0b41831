package com.norsazo.viewmodels.fragmentviewmodel;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Captures HashMap<String, String> so Gson can deserialize a string-to-string map.
 */
class ProductsViewModelClosure extends TypeToken<HashMap<String, String>> {
    public ProductsViewModelClosure() {
    }
}
