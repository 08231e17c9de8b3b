package com.lorlelin.nopegame.sdk.api.model;

/**
 * Base class of the response data models.
 */
public class BaseModel {
}
