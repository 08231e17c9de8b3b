/*
 * Passes a header name through unchanged, as the result of getHeaderName.
 */
package com.lorlelin.nopegame.sdk.common.util;

/**
 * Names the session header from the session_field_pref resource. The name is used as given.
 */
public final class HeaderUtil {
    private HeaderUtil() {
    }

    public static String getHeaderName(String name, int length) {
        return name;
    }
}
