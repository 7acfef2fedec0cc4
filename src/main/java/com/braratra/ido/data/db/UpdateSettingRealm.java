/*
 * Persists the background update interval, starting at DefaultConfig.UPDATE_TIME_DEFAULT, and maps
 * it to an UpdateSettingMapping.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.UpdateSettingMapping;
import com.braratra.ido.utils.DefaultConfig;

import io.realm.RealmObject;

public class UpdateSettingRealm extends RealmObject {

    private long updateTime;

    public UpdateSettingRealm() {
        updateTime = DefaultConfig.UPDATE_TIME_DEFAULT;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * No range check is made; any long is stored as given.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public UpdateSettingMapping map2Model() {
        return new UpdateSettingMapping(updateTime);
    }
}
