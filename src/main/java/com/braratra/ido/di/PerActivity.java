/*
 * Dagger scope carried by ActivityComponent: a binding with it is created once per component
 * instance.
 */
package com.braratra.ido.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
