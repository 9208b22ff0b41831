package com.norsazo.views.fragments.stores.interfaces;

public interface LocationResultListener {}
