/*
 * Links a widget id to a location id and a display name. The record is persisted in Realm with
 * widgetId as its primary key and can be converted to a WidgetMapping.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.WidgetMapping;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WidgetModel extends RealmObject {


    private String locationId;
    private String locationName;
    private @PrimaryKey
    String widgetId;


    /**
     * Parameters come in the order widgetId, locationName, locationId, which differs from the
     * field order, so callers must pass them in that sequence.
     */
    public void update(String widgetId, String locationName, String locationId) {
        this.widgetId = widgetId;
        this.locationId = locationId;
        this.locationName = locationName;
    }

    /**
     * Passes the values in the same order update takes them: widgetId, locationName, locationId.
     */
    public WidgetMapping widgetModel() {
        return new WidgetMapping(widgetId, locationName, locationId);
    }

    public WidgetModel() {
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }
}
