/*
 * Declares an empty interface, a type with no methods to implement.
 */
package com.lorlelin.nopegame.sdk.api;

public interface ApiMarker {
}
