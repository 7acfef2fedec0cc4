/*
 * Runtime-retained javax.inject qualifier that tells apart bindings of the same type.
 */
package com.braratra.ido.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface DomainInfo {

}
