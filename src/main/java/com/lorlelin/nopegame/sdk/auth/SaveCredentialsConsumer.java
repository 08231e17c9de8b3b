package com.lorlelin.nopegame.sdk.auth;

import android.content.SharedPreferences;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.api.model.UserResult;

import io.reactivex.functions.Consumer;

/**
 * Persists the returned user as JSON and the password as it was sent (already hashed), under
 * keys read from string resources, so a saved-account login sends the same value again.
 */
final class SaveCredentialsConsumer implements Consumer {
    private final LoginRepository repository;

    private final String password;

    private SaveCredentialsConsumer(LoginRepository repository, String password) {
        this.repository = repository;
        this.password = password;
    }

    public static Consumer create(LoginRepository repository, String password) {
        return new SaveCredentialsConsumer(repository, password);
    }

    @Override
    public void accept(Object result) {
        UserResult userResult = (UserResult) result;
        // A missing user skips saving. Values stored earlier are left as they are.
        if (userResult == null || userResult.getUser() == null) {
            return;
        }
        SharedPreferences.Editor preferencesEditor = repository.preferences.edit();
        String userInfoStr = repository.context.getString(R.string.user_info);
        String userPWSha = repository.context.getString(R.string.user_pw_sha);
        preferencesEditor.putString(userInfoStr, KeyboardUtils.toJson(userResult.getUser()));
        preferencesEditor.putString(userPWSha, this.password);
        // apply writes to disk in the background. Reads right after see the new in-memory values.
        preferencesEditor.apply();
    }
}
