/*
 * Declares an empty class with no members, so it adds no behavior of its own.
 */
package com.braratra.ido.firebase;

public class MyFirebaseInstanceIDService {}
