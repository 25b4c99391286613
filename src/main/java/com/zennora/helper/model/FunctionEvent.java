package com.zennora.helper.model;

/**
 * EventBus event for a function the app handles itself; type 0 is storage clean.
 */
public class FunctionEvent {
    public int type;

    public FunctionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
