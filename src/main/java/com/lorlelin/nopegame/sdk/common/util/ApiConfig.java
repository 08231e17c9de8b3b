/*
 * Holds the base URL that endpoint paths are resolved against.
 */
package com.lorlelin.nopegame.sdk.common.util;

/**
 * Where the SDK's API lives. All endpoint paths are relative, so the base URL ends with "/". The
 * system property "nopegame.api.baseUrl" sets it; by default it is the server on this machine.
 */
public final class ApiConfig {
    /**
     * Read once when the class loads, so setting the property later has no effect.
     */
    public static final String BASE_URL = System.getProperty("nopegame.api.baseUrl", "http://127.0.0.1:18765/");

    private ApiConfig() {
    }
}
