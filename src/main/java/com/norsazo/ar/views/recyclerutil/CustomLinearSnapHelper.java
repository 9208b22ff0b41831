package com.norsazo.ar.views.recyclerutil;

import androidx.recyclerview.widget.LinearSnapHelper;

// Snap helper of the horizontal colour strips; screens override findTargetSnapPosition to move one swatch per fling.
public class CustomLinearSnapHelper extends LinearSnapHelper {
}
