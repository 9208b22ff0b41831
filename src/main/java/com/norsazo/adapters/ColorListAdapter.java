package com.norsazo.adapters;

// Contract of the colour lists per colour group: who receives the picked colour (see ColorClickListener).
public final class ColorListAdapter {
    public interface ColorSelectionListener {
    }
}
