/*
 * Generic envelope that Gson fills from a JSON reply: code, message, errormessage and a typed data
 * payload limited to BaseModel subclasses. The fields are boxed, so any key missing from the JSON
 * makes its getter return null.
 */
package com.lorlelin.nopegame.sdk.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T extends BaseModel> {

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("errormessage")
    @Expose
    private String errorMessage;

    @SerializedName("data")
    @Expose
    private T data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
