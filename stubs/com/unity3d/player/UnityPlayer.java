// Stand-in for the Unity engine's UnityPlayer: a dark empty view for the player, and
// UnitySendMessage records each message so tests and start programs can read it.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    /** Every message sent, in order, as {gameObject, methodName, message}. */
    public static final List<String[]> MESSAGES = Collections.synchronizedList(new ArrayList<String[]>());

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x28));
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Unity delivers this to the named GameObject's method; here it is only recorded and
        // logged.
        MESSAGES.add(new String[]{gameObject, methodName, message});
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }

    public static void clearMessages() {
        MESSAGES.clear();
    }
}
