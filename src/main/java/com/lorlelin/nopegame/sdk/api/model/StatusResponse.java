/*
 * Gson model of a reply that has only a numeric code and a message, both null when missing from
 * the JSON.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse<T extends BaseModel> {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
