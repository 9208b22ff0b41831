package com.norsazo.entity;

// One checkout step of the step-progress bar: its title and state (1 completed, 0 current, -1 not reached).
public class StepProgressItem {
    public static final int STATE_UNDO = -1;
    public static final int STATE_CURRENT = 0;
    public static final int STATE_COMPLETED = 1;

    public String name;
    public int state;

    public StepProgressItem(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
