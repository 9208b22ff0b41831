package com.norsazo;

import android.app.Application;

// The app's Application class: keeps the process-wide instance that helpers such as AdjustTracker read their context from.
public class MainApplication extends Application {

    public static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
