/*
 * IOException carrying the failing request URL and a ServerError with the server's message and
 * status code.
 */
package com.lorlelin.nopegame.sdk.network.retrofit;

import java.io.IOException;

public class ApiException extends IOException {
    public String url;

    public ServerError error = new ServerError();

    public ApiException(String requestUrl, String message, int code) {
        this.error.message = message;
        this.error.status = code;
        this.url = requestUrl;
    }

    @Override
    public String getMessage() {
        // Returns the server message, because the superclass constructor is never given one.
        return error.message;
    }
}
