/*
 * Links a widget id to the name and id of the location it shows. All three strings come from the
 * constructor and can each be replaced through a setter.
 */
package com.braratra.ido.data.mapping;

public class WidgetMapping {

    private String widgetId;

    private String locationName;
    private String locationId;

    /**
     * Takes widgetId first, then locationName, then locationId. All three are Strings, so a
     * swapped order still compiles.
     */
    public WidgetMapping(String widgetId, String locationName, String locationId) {
        this.widgetId = widgetId;
        this.locationName = locationName;
        this.locationId = locationId;
    }

    public void setWidgetId(String widgetId) {
        this.widgetId = widgetId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationId() {
        return locationId;
    }
}
