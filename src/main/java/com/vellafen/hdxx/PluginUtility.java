/*
 * Forwards a message name and a string parameter to the Unity object named by
 * unityMsgHandlerObjectName through UnitySendMessage.
 */
package com.vellafen.hdxx;

import com.unity3d.player.UnityPlayer;

class PluginUtility
{
    public static void CallUnity(String msg, String param)
    {
    	UnityPlayer.UnitySendMessage(unityMsgHandlerObjectName, msg, param);
    }

    public static  String unityMsgHandlerObjectName = "SingleMono";
    public static  String unityMsgHandlerMethodName = "OnPlatformCallback";
}
