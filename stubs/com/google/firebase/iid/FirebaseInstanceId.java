// Stand-in for Firebase's FirebaseInstanceId: a random token made once per install and kept in
// the app's SharedPreferences, handed back as a completed play-services Task. A test may make the next
// lookup fail, as the real one does without a network.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private Exception nextFailure;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public static void setNextFailure(Exception failure) {
        synchronized (INSTANCE) {
            INSTANCE.nextFailure = failure;
        }
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (nextFailure != null) {
            Exception failure = nextFailure;
            nextFailure = null;
            return Tasks.forException(failure);
        }
        SharedPreferences prefs = ActivityThread.currentApplication()
                .getSharedPreferences("instance_id", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).commit();
        }
        return Tasks.forResult(new InstanceIdResult(token));
    }
}
