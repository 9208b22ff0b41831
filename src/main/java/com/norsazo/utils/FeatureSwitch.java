package com.norsazo.utils;

// Feature-switch holder of the visualizer camera screen; CameraFragment creates it and reads no switch from it.
public final class FeatureSwitch {
}
