/*
 * Activity record; ShareTest builds the share link from ActivityId and the text from ActivityName.
 */
package com.nineyi.data.model.activity;

public class ActivityDetailtData {
    public int ActivityId;

    public String ActivityName;

    public int getActivityId() {
        return ActivityId;
    }

    public String getActivityName() {
        return ActivityName;
    }
}
