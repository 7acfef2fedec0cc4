/*
 * Mutable holder for the current language code; the string is stored exactly as given, with no
 * checking or normalisation.
 */
package com.braratra.ido.data.mapping;

public class LanguageSettingMapping {
    private String currentLangCode;

    public LanguageSettingMapping(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }

    public String getCurrentLangCode() {
        return currentLangCode;
    }

    /**
     * Overwrites the code in place, so every holder of this instance sees the change.
     */
    public void setCurrentLangCode(String currentLangCode) {
        this.currentLangCode = currentLangCode;
    }
}
