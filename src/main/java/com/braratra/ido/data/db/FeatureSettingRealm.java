/*
 * Persists which weather feature sections are switched on, as one Realm record of booleans. A new
 * record has every flag on. update replaces all flags at once from caller values, except pollen
 * count, which it forces off. map2Model copies the flags into a FeatureSettingMapping.
 */
package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.FeatureSettingMapping;

import io.realm.RealmObject;

public class FeatureSettingRealm extends RealmObject {

    private boolean photos;
    private boolean detail;
    private boolean next24h;
    private boolean next7days;
    private boolean preciptation;
    private boolean airquality;
    /**
     * update always clears this flag, so only the constructor or setPollentCount can turn it on; a
     * caller that wants it on after update must call setPollentCount afterwards.
     */
    private boolean pollentCount;
    private boolean sun;
    private boolean moon;
    private boolean radar;
    /**
     * wind has no getter or setter here: the constructor and update write it, and map2Model reads
     * it.
     */
    private boolean wind;

    public boolean isPhotos() {
        return photos;
    }

    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isNext24h() {
        return next24h;
    }

    public void setNext24h(boolean next24h) {
        this.next24h = next24h;
    }

    public boolean isPreciptation() {
        return preciptation;
    }

    public void setPreciptation(boolean preciptation) {
        this.preciptation = preciptation;
    }

    public boolean isNext7days() {
        return next7days;
    }

    public void setNext7days(boolean next7days) {
        this.next7days = next7days;
    }

    public boolean isAirquality() {
        return airquality;
    }

    public void setAirquality(boolean airquality) {
        this.airquality = airquality;
    }

    public boolean isPollentCount() {
        return pollentCount;
    }

    public void setPollentCount(boolean pollentCount) {
        this.pollentCount = pollentCount;
    }

    public boolean isSun() {
        return sun;
    }

    public void setSun(boolean sun) {
        this.sun = sun;
    }

    public boolean isMoon() {
        return moon;
    }

    public void setMoon(boolean moon) {
        this.moon = moon;
    }

    public boolean isRadar() {
        return radar;
    }

    public void setRadar(boolean radar) {
        this.radar = radar;
    }

    /**
     * Every flag starts true, so a record created before the user changes anything reports all
     * eleven features as shown.
     */
    public FeatureSettingRealm() {
        this.photos = true;
        this.detail = true;
        this.next24h = true;
        this.next7days = true;
        this.preciptation = true;
        this.airquality = true;
        this.pollentCount = true;
        this.sun = true;
        this.moon = true;
        this.radar = true;
        this.wind = true;
    }

    /**
     * Arguments are positional and preciptation comes before next7days here, unlike the field
     * order. Any change to FeatureSettingMapping's parameter order must be mirrored in this call,
     * or two flags would silently swap.
     */
    public FeatureSettingMapping map2Model() {
        return new FeatureSettingMapping(photos, detail, next24h, preciptation, next7days, airquality, pollentCount, sun, moon, radar,wind);
    }

    // pollen count is always switched off on update
    public void update(boolean photos, boolean detail, boolean next24h, boolean next7days, boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        this.photos = photos;
        this.detail = detail;
        this.next24h = next24h;
        this.next7days = next7days;
        this.preciptation = preciptation;
        this.airquality = airquality;
        // update has no pollen parameter, so a record with pollentCount true reads false after any
        // update call, whatever the other values are.
        this.pollentCount = false;
        this.sun = sun;
        this.moon = moon;
        this.radar = radar;
        this.wind = wind;
    }
}
