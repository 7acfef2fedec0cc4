/*
 * Qualifier on the String that AppPreferencesHelper takes as its preferences file name.
 */
package com.braratra.ido.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {

}
