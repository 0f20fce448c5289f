package com.welreno.ydlcommon.event;

/**
 * Event asking the activity whose name matches activityName to finish.
 */
public class FinishActivityEvent {
    public String activityName;

    public FinishActivityEvent(String activityName) {
        this.activityName = activityName;
    }
}
