/*
 * Callback that receives the list of loaded stores.
 */
package com.norsazo.views.fragments.stores.interfaces;

import com.norsazo.entity.stores.Store;

import java.util.List;

public interface StoresCallback {
    void onStoresLoaded(List<Store> storeList);
}
