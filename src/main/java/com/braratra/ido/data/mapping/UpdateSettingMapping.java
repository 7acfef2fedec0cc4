package com.braratra.ido.data.mapping;

/**
 * How often the weather is refreshed in the background, in minutes.
 */
public class UpdateSettingMapping {
    private long updateTime;

    public UpdateSettingMapping(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
