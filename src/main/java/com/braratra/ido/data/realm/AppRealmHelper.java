/*
 * Stores the weather app's saved locations, their forecast data, home-screen widget rows and one
 * settings row in a Realm database, and converts stored objects to mapping models before returning
 * them. The constructor initializes Realm and installs the default configuration, so it must run
 * before any other method, because each one opens its own instance with
 * Realm.getDefaultInstance(). Nearly every method opens an instance, finds a row (locations by
 * pageId, widgets by locationId, settings as the first row), changes it inside executeTransaction,
 * and closes the instance in finally. Most failures are caught and dropped or only logged, so
 * callers get an empty, null or unchanged result instead of an exception.
 */
package com.braratra.ido.data.realm;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.braratra.ido.data.db.LocationWeatherRealm;
import com.braratra.ido.data.db.SettingRealm;
import com.braratra.ido.data.db.WidgetModel;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.data.mapping.WidgetMapping;
import com.braratra.ido.data.network.model.accuweather.HourlyForecastItem;
import com.braratra.ido.data.network.response.CurrentConditionResponse;
import com.braratra.ido.data.network.response.DailyForecastResponse;
import com.braratra.ido.di.ApplicationContext;
import com.braratra.ido.utils.LogUtils;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The class keeps no per-call state. What it shares is the Realm default configuration set in the
 * constructor and the static instance used by withService.
 */
@Singleton
public class AppRealmHelper implements RealmHelper {
    /**
     * Only withService assigns this field. An instance built through injection is never stored
     * here, so the two routes can give different objects, and each of them calls Realm.init again.
     */
    private static AppRealmHelper mInstance = null;

    /**
     * Creates the helper on the first call and returns that same object on every later call; the
     * application passed on later calls is ignored.
     */
    public static AppRealmHelper withService(Application application){
        if (mInstance == null) mInstance = new AppRealmHelper(application);
        return mInstance;
    }

    /**
     * Sets up the Realm file that every other method uses. Realm.init must come before the
     * configuration is built, and setDefaultConfiguration makes getDefaultInstance open the file
     * named here at schema version 1. If the stored classes change, this version must be raised
     * and a migration supplied, or opening the file fails.
     */
    @Inject
    public AppRealmHelper(@ApplicationContext Context context) {
        Realm.init(context);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("imosys.realm")
                .schemaVersion(1)
                .build();
        Realm.setDefaultConfiguration(configuration);
    }

    /**
     * Unlike the other methods, this returns an open instance and does not close it. Realm
     * instances are reference-counted per thread, so the caller must close it when finished.
     */
    @Override
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Creates the settings row only when none exists, so repeated calls leave an existing row and
     * its choices untouched. The default field values of a new SettingRealm become the initial
     * settings.
     */
    @Override
    public void initSetting() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            SettingRealm settingModel = realm.where(SettingRealm.class).findFirst();
            if (settingModel == null) {
                final SettingRealm data = new SettingRealm();
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("initSetting");
                    transactionRealm.copyToRealmOrUpdate(data);
                });
            }
        } catch (Exception ex) {

        } finally {
            // Closing in finally releases this thread's reference even when the query or the
            // transaction throws.
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Reads every location, oldest createDate first. Each row is mapped to a
     * LocationWeatherMapping while the instance is still open, because managed Realm objects
     * cannot be read after close.
     */
    @Override
    public List<LocationWeatherMapping> getLocations() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<LocationWeatherRealm> results = realm.where(LocationWeatherRealm.class).findAll().sort("createDate", Sort.ASCENDING);
            if (results != null && results.size() > 0) {
                List<LocationWeatherMapping> objects = new ArrayList<>();
                for (LocationWeatherRealm temp : results)
                    objects.add(temp.map2Model());

                // The list is returned from inside the try, but finally still closes the instance
                // before the caller receives it. This is safe only because the list holds mapped
                // copies and not managed rows.
                return objects;
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
        // An empty list, not null, when there are no locations or the read fails.
        return new ArrayList<>();
    }

    /**
     * Saves a new location row. With a place, its id, name and coordinates are copied. With no
     * place and isDefault true, only pageId "0" is set. With no place and isDefault false, a row
     * with default field values is stored. isDefault does not set the row's default-location flag;
     * updateDefaultLocation does that.
     */
    @Override
    public void addNewPlace(final Place place, final boolean isDefault) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm data = new LocationWeatherRealm();
            realm.executeTransaction(transactionRealm -> {
                LogUtils.LOG_DB("addNewPlace");
                if (place != null) {
                    data.setPageId(place.getId());
                    data.setPlace(place.getName().toString());
                    data.setLat(place.getLatLng().latitude);
                    data.setLng(place.getLatLng().longitude);
                } else if (isDefault) {
                    data.setPageId("0");
                }
                // copyToRealmOrUpdate overwrites a stored row with the same primary key instead of
                // adding a second one. An exception, such as from a place without coordinates,
                // cancels the transaction, is swallowed, and nothing is written.
                transactionRealm.copyToRealmOrUpdate(data);
            });
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Looks for a stored row that matches the place by id, by name, or by latitude and longitude,
     * all joined in one or()/and() chain; finding any row gives true. Coordinates use exact double
     * equality, so 21.0285 and 21.02850001 do not match. A null place, or one without coordinates,
     * throws inside the try and gives false.
     */
    @Override
    public boolean isPlaceExist(Place place) {
        // The instance is opened before the try, so a failure to open it reaches the caller
        // instead of returning false.
        Realm realm = Realm.getDefaultInstance();
        boolean isExist = false;
        try {
            LocationWeatherRealm temp = realm.where(LocationWeatherRealm.class)
                    .equalTo("pageId", place.getId()).or()
                    .equalTo("place", place.getName()).or()
                    .equalTo("lat", place.getLatLng().latitude).and()
                    .equalTo("lng", place.getLatLng().longitude).findFirst();
            if (temp != null)
                isExist = true;
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
        return isExist;
    }

    /**
     * Deletes only the first row with this pageId, inside one transaction. An unknown id leaves
     * the database unchanged and is not reported.
     */
    @Override
    public void removePlace(final String idPage) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(transactionRealm -> {
                LogUtils.LOG_DB("removePlace");
                LocationWeatherRealm locationWeatherRealm = transactionRealm.where(LocationWeatherRealm.class)
                        .equalTo("pageId", idPage).findFirst();
                if (locationWeatherRealm != null)
                    locationWeatherRealm.deleteFromRealm();
            });
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Returns a detached mapping of the row with this pageId, or null. Null covers both a missing
     * row and a failed read, so callers cannot tell those two cases apart.
     */
    @Override
    public LocationWeatherMapping getLocationDataById(String idPage) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm location = realm.where(LocationWeatherRealm.class)
                    .equalTo("pageId", idPage).findFirst();
            if (location != null)
                return location.map2Model();
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
        return null;
    }

    /**
     * The row is read and mapped when this method is called, not when the Observable is
     * subscribed, so the Observable carries a snapshot. A missing row or a failure gives an
     * Observable that completes without emitting.
     */
    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String idPage) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm location = realm.where(LocationWeatherRealm.class)
                    .equalTo("pageId", idPage).findFirst();
            if (location != null)
                return Observable.just(location.map2Model());
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
        return Observable.empty();
    }

    /**
     * Returns the first settings row as a mapping. It is null when initSetting has not stored a
     * row yet or when the read fails.
     */
    @Override
    public SettingMapping getSetting() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            SettingRealm temp = realm.where(SettingRealm.class).findFirst();
            if (temp != null) {
                return temp.map2Model();
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
        return null;
    }

    /**
     * Collects every widget bound to this location. findAll gives an empty result, not null, when
     * nothing matches, so this method returns an empty list in that case; null here means the read
     * failed. getWidgetList behaves differently and returns null when there are no widgets.
     */
    @Override
    public List<WidgetMapping> getWidget(String locationId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            List<WidgetModel> widgetModelList = realm.where(WidgetModel.class).equalTo("locationId", locationId).findAll();
            if (widgetModelList != null) {
                List<WidgetMapping> result = new ArrayList<>();
                for (WidgetModel widget : widgetModelList) {
                    result.add(widget.widgetModel());
                }
                return result;
            }
        } catch (Exception e) {

        } finally {
            if (realm != null)
                realm.close();
        }
        return null;
    }

    /**
     * Returns all widgets, or null when there are none or the read fails. Callers must check for
     * null, not for an empty list.
     */
    @Override
    public List<WidgetMapping> getWidgetList() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            RealmResults<WidgetModel> widgetModelList = realm.where(WidgetModel.class).findAll();
            if (widgetModelList != null && widgetModelList.size() > 0) {
                List<WidgetMapping> result = new ArrayList<>();
                for (WidgetModel widget : widgetModelList) {
                    result.add(widget.widgetModel());
                }
                return result;
            }
        } catch (Exception e) {

        } finally {
            if (realm != null)
                realm.close();
        }
        return null;
    }

    /**
     * Changes both the stored name and the coordinates of one location. The row is found outside
     * the transaction but on the same instance, so it is still managed and its setters may run
     * inside executeTransaction. Calling those setters outside a write transaction would throw.
     */
    @Override
    public void updateLatLng(String idPage, String name, double lat, double lng) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            LocationWeatherRealm location = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (location != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("updateLatLng");
                    location.setPlace(name);
                    location.setLat(lat);
                    location.setLng(lng);
                    transactionRealm.copyToRealmOrUpdate(location);
                });
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Renames one location and keeps its coordinates. An unknown id does nothing.
     */
    @Override
    public void updatePlaceName(final String idPage, final String location) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("updatePlaceName");
                    getLocation.setPlace(location);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Replaces only the coordinates and keeps the stored name. updateLatLng changes both in a
     * single transaction.
     */
    @Override
    public void updateLatLon(String idPage, double lat, double lon) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("updateLatLon");
                    getLocation.setLat(lat);
                    getLocation.setLng(lon);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Unlike the methods around it, this opens the transaction even when no row matches and only
     * logs the miss inside it. In that case an empty transaction is committed.
     */
    @Override
    public void updateLocationKey(String idPage, String locationKey) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            realm.executeTransaction(transactionRealm -> {
                if (getLocation != null) {
                    LogUtils.LOG_DB("updateLocationKey");
                    getLocation.setLocationKey(locationKey);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                } else {
                    LogUtils.LOG_DB("Update Location Key Fail By location == null");
                }
            });
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Passes the whole daily response to the row's updateForeCast inside the transaction. Every
     * field it writes is committed together, or, if it throws, none are.
     */
    @Override
    public void insertForecast(String idPage, final DailyForecastResponse daily) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("insertForecast");
                    getLocation.updateForeCast(daily);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Passes the transaction's Realm to updateCurrentCondition so that method works on the same
     * instance within the same write. Failures are logged and not rethrown.
     */
    @Override
    public void insertCurrentCondition(String idPage, final CurrentConditionResponse currentCondition) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("insertCurrentCondition");
                    getLocation.updateCurrentCondition(currentCondition, transactionRealm);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            }
        } catch (Exception ex) {
            LogUtils.LOG_DB("insertCurrentCondition " + ex.getMessage());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Works like insertCurrentCondition but for the hourly list. The instance is opened before the
     * try, so a failure to open it reaches the caller instead of being logged.
     */
    @Override
    public void insert72Hours(String idPage, final ArrayList<HourlyForecastItem> hourly) {
        Realm realm = Realm.getDefaultInstance();
        try {
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("insert72Hours");
                    getLocation.update72Hours(hourly, transactionRealm);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            }
        } catch (Exception ex) {
            LogUtils.LOG_DB("insert72Hours " + ex.getMessage());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Stores one widget row that links widgetId to a location id and a display name.
     */
    @Override
    public void insertWidget(final String widgetId, final String locationName, final String locationId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final WidgetModel widgetModel = new WidgetModel();
            realm.executeTransaction(transactionRealm -> {
                LogUtils.LOG_DB("addwidget");
                if (widgetModel != null) {
                    widgetModel.setWidgetId(widgetId);
                    widgetModel.setLocationName(locationName);
                    widgetModel.setLocationId(locationId);
                }
                // A widget id already stored is updated, so a reconfigured widget keeps one row.
                transactionRealm.copyToRealmOrUpdate(widgetModel);
            });
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Removes every widget row of a location, not one widget id, all in a single transaction. If
     * no widget matches, nothing changes.
     */
    @Override
    public void deleteWidget(final String locationId) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(transactionRealm -> {
                LogUtils.LOG_DB("removewidget");
                RealmResults<WidgetModel> widgetModel = transactionRealm.where(WidgetModel.class).equalTo("locationId", locationId).findAll();
                if (widgetModel != null) {
                    for (WidgetModel widget : widgetModel) {
                        widget.deleteFromRealm();
                    }
                }
            });
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Stores the air-quality value on one location. The log lines before the lookup and in the
     * miss branch show whether the id was found.
     */
    @Override
    public void updateAiq(String idPage, final int aiq) {
        Realm realm = null;
        try {
            LogUtils.LOG_DB("1-> updateAiq " + idPage);
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("updateAiq");
                    getLocation.updateAiq(aiq);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            } else {
                LogUtils.LOG_DB("2-> updateAiq ");
            }
        } catch (Exception ex) {
            LogUtils.LOG_DB("updateAiq " + ex.getMessage());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Sets the row's lastupdate value. Unlike the other writers, it logs nothing on success or on
     * failure.
     */
    @Override
    public void updateLastUpdate(String idPage, long lastupdate) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    getLocation.setLastupdate(lastupdate);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Applies the daily forecast, then the hourly list, then the current condition, all in one
     * transaction. A failure in any of them rolls back all three, and the row keeps its previous
     * data. Calling insertForecast, insert72Hours and insertCurrentCondition one by one would
     * instead commit each part separately.
     */
    @Override
    public void updateAllData(String idPage, final DailyForecastResponse daily, final CurrentConditionResponse currentCondition, final ArrayList<HourlyForecastItem> hourly) {
        Realm realm = Realm.getDefaultInstance();
        try {
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", idPage).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    getLocation.updateForeCast(daily);
                    getLocation.update72Hours(hourly, transactionRealm);
                    getLocation.updateCurrentCondition(currentCondition, transactionRealm);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            } else {
                LogUtils.LOG_DB("updateAllData fail by location == null ");
            }
        } catch (Exception ex) {
            LogUtils.LOG_DB("updateAiq " + ex.getMessage());
        } finally {
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Writes the ten feature switches to the single settings row and creates that row if
     * initSetting has not run. The row is held in a one-element array because the lambda can only
     * capture effectively final variables, yet it must replace a null lookup with a new
     * SettingRealm.
     */
    @Override
    public void updateFeatures(final boolean photos, final boolean detail, final boolean next24h, final boolean next7days, final boolean preciptation, final boolean airquality, final boolean sun, final boolean moon, final boolean radar, final boolean wind) {
        Realm realm = Realm.getDefaultInstance();
        // The lookup runs before the try, so an exception here reaches the caller and is not
        // logged.
        final SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                // Example: on a fresh install with no settings row, settingRealm[0] is null. A new
                // SettingRealm receives the ten flags, and copyToRealmOrUpdate stores it as the
                // first row.
                if (settingRealm[0] == null) settingRealm[0] = new SettingRealm();
                settingRealm[0].updateFeature(photos, detail, next24h, next7days, preciptation, airquality, sun, moon, radar, wind);
                transactionRealm.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception e) {
            LogUtils.LOG_DB("updateFeatures " + e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Uses the same read-or-create pattern as updateFeatures, here for the temperature, clock,
     * precipitation, speed, distance and pressure units. typeSpeed and typePressure are passed
     * through unchecked.
     */
    @Override
    public void updateUnits(final boolean isCelsius, final boolean isTwelveHour, final boolean isMm, final int typeSpeed, final boolean isKm, final int typePressure) {
        Realm realm = Realm.getDefaultInstance();
        final SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if (settingRealm[0] == null) settingRealm[0] = new SettingRealm();
                settingRealm[0].updateUnits(isCelsius, isTwelveHour, isMm, typeSpeed, isKm, typePressure);
                transactionRealm.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception e) {
            LogUtils.LOG_DB("updateFeatures " + e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Uses the same read-or-create pattern and stores only the language value.
     */
    @Override
    public void updateLanguage(final String language) {
        Realm realm = Realm.getDefaultInstance();
        final SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if (settingRealm[0] == null) settingRealm[0] = new SettingRealm();
                settingRealm[0].updateLanguage(language);
                transactionRealm.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception e) {
            LogUtils.LOG_DB("updateLanguage " + e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Uses the same read-or-create pattern and passes timeJob through unchanged.
     */
    @Override
    public void updateTimeJob(final long timeJob) {
        Realm realm = Realm.getDefaultInstance();
        final SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if (settingRealm[0] == null) settingRealm[0] = new SettingRealm();
                settingRealm[0].updateTimeJob(timeJob);
                transactionRealm.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception e) {
            LogUtils.LOG_DB("updateTimeJob " + e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Uses the same read-or-create pattern for whether the daily notification is shown.
     */
    @Override
    public void updateDailyNoti(final boolean dailyShow) {
        Realm realm = Realm.getDefaultInstance();
        final SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if (settingRealm[0] == null) settingRealm[0] = new SettingRealm();
                settingRealm[0].updateDailyShow(dailyShow);
                transactionRealm.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception e) {
            LogUtils.LOG_DB("updateTimeJob " + e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Uses the same read-or-create pattern for whether the ongoing notification is shown.
     */
    @Override
    public void updateOnGoingNoti(final boolean onGoingShow) {
        Realm realm = Realm.getDefaultInstance();
        final SettingRealm[] settingRealm = {realm.where(SettingRealm.class).findFirst()};
        try {
            realm.executeTransaction(transactionRealm -> {
                if (settingRealm[0] == null) settingRealm[0] = new SettingRealm();
                settingRealm[0].updateOnGoingShow(onGoingShow);
                transactionRealm.copyToRealmOrUpdate(settingRealm[0]);
            });
        } catch (Exception e) {
            LogUtils.LOG_DB("updateTimeJob " + e.getMessage());
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

    }

    /**
     * Sets or clears the default flag only on the row whose pageId matches the mapping. Other rows
     * keep their flags, so marking a new default does not unmark the old one. A null mapping
     * throws before the lookup, and the exception is swallowed silently.
     */
    @Override
    public void updateDefaultLocation(final boolean isDefault, final LocationWeatherMapping mapping) {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            final LocationWeatherRealm getLocation = realm.where(LocationWeatherRealm.class).equalTo("pageId", mapping.getPageId()).findFirst();
            if (getLocation != null) {
                realm.executeTransaction(transactionRealm -> {
                    LogUtils.LOG_DB("updating default location");
                    getLocation.setDefaultLocation(isDefault);
                    transactionRealm.copyToRealmOrUpdate(getLocation);
                });
            }
        } catch (Exception ex) {

        } finally {
            if (realm != null)
                realm.close();
        }
    }


}
