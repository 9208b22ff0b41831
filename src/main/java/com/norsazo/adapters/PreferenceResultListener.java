package com.norsazo.adapters;

// Result of the OneTrust preference centre handed to the screen that opened it: 1 a choice was saved, 2 closed without one.
public interface PreferenceResultListener {
    void onPreferenceResult(int resultCode);
}
