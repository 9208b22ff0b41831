package com.norsazo.views.fragments.stores.helpers;

import androidx.recyclerview.widget.v;

public final class StoreSnapHelper extends v {

    public interface SnapListener {}
}
