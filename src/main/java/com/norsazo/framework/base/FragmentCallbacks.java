package com.norsazo.framework.base;

// Marks a fragment that routes to other screens and takes part in the host's fragment callbacks (VisualizerFragment).
public interface FragmentCallbacks {
}
