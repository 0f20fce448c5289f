package com.welreno.ydlcommon.event;

/**
 * Posted when the black-list state of a chat partner has changed.
 */
public class BlackEvent {
    /**
     * Set only in the constructor; there is no setter.
     */
    private boolean change;

    public BlackEvent(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }
}
