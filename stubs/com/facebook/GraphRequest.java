// Stand-in for the Facebook SDK's GraphRequest: the "me" request answers, on the main looper,
// with the token's account, limited to the keys named in the "fields" parameter.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing, unlike the SDK's executeAsync, which returns a GraphRequestAsyncTask and
     * fetches over the network. Here the fields come from the token, and the picture url is a
     * plain string.
     */
    public void executeAsync() {
        final JSONObject object = new JSONObject();
        String fields = parameters.getString("fields", "");
        // "picture.type(large)" asks for the key "picture"
        Set<String> keys = new HashSet<>();
        for (String field : Arrays.asList(fields.split(","))) {
            keys.add(field.split("\\.")[0].trim());
        }
        try {
            if (keys.contains("id")) object.put("id", token.userId);
            if (keys.contains("name")) object.put("name", token.name);
            if (keys.contains("email") && token.email != null) object.put("email", token.email);
            if (keys.contains("picture")) {
                object.put("picture", new JSONObject().put("data",
                        new JSONObject().put("url", "picture-of-" + token.userId)));
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(object, new GraphResponse(object));
            }
        });
    }
}
