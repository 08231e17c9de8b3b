/*
 * Saves a successful sign-up to preferences and passes the response on unchanged. SignUpRepository
 * creates one per call with the password hash it sent. It runs in map on each emitted
 * UserDetailsResponse, after register.
 */
package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserDetailsResponse;

import io.reactivex.functions.Function;

final class SaveSignUpResultMapper implements Function {
    private final SignUpRepository repository;

    private final String passwordHash;

    private SaveSignUpResultMapper(SignUpRepository repository, String passwordHash) {
        this.repository = repository;
        this.passwordHash = passwordHash;
    }

    public static Function create(SignUpRepository repository, String passwordHash) {
        return new SaveSignUpResultMapper(repository, passwordHash);
    }

    @Override
    public Object apply(Object value) {
        UserDetailsResponse userDetailsResponse = (UserDetailsResponse) value;
        // Only a response with a non-null name is saved; otherwise nothing is written, but the
        // response still goes downstream.
        if (userDetailsResponse != null && userDetailsResponse.getName() != null) {
            SharedPreferences.Editor preferencesEditor = repository.preferences.edit();
            String userInfoStr = repository.context.getString(R.string.user_info);
            String userPWSha = repository.context.getString(R.string.user_pw_sha);
            preferencesEditor.putString(userInfoStr, KeyboardUtils.toJson(userDetailsResponse));
            preferencesEditor.putString(userPWSha, passwordHash);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after sees the new values.
            preferencesEditor.apply();
        }
        return userDetailsResponse;
    }
}
