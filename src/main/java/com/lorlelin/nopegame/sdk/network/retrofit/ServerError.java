/*
 * Message and status pair, with Gson field names, that ApiException fills and reads.
 */
package com.lorlelin.nopegame.sdk.network.retrofit;

import com.google.gson.annotations.SerializedName;

public class ServerError extends Error {
    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

}
