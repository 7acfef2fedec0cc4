package com.braratra.ido.data.db;

import com.braratra.ido.data.mapping.MoonMapping;
import com.braratra.ido.data.network.model.accuweather.Moon;

import io.realm.RealmObject;

/**
 * Moon of one forecast day as stored in Realm. Rise and set keep the API's ISO 8601 text with the
 * place's offset. The forecast names no full or new moon, so those two stay unset.
 */
public class MoonRealm extends RealmObject {
    private String MoonEpochRise;
    private String MoonEpochSet;
    private int MoonAge;
    private String MoonPharse;
    private String MoonEpochFull;
    private String MoonEpochNew;

    public void setData(Moon moon) {
        MoonEpochRise = moon.getRise();
        MoonEpochSet = moon.getSet();
        MoonAge = moon.getAge();
        MoonPharse = moon.getPhase();
    }

    public MoonMapping map2Model() {
        return new MoonMapping(MoonEpochRise, MoonEpochSet, MoonAge, MoonPharse, MoonEpochFull, MoonEpochNew);
    }
}
