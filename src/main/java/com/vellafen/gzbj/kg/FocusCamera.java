/*
 * Static helpers over the legacy android.hardware.Camera API that start autofocus, clamp and apply
 * zoom, read the maximum zoom and set a focus mode given either by name or by index into
 * focusModeStrs. Every helper logs and returns false or -1 on a null camera. The helpers that
 * change settings read the current Parameters, modify them and write them back with setParameters.
 */
package com.vellafen.gzbj.kg;

import android.hardware.Camera;
import android.util.Log;

public class FocusCamera {

	/**
	 * Returns false only for a null camera; an exception from autoFocus is swallowed and still
	 * yields true, and the focus outcome arrives later in autoFocusCB, which only logs it.
	 */
	public static boolean StartCameraAutoFocus(Camera camera)
    {
    	boolean result = true;
        if(camera==null)
        {
        	Log.e("tyy","camera is null");
        	result = false;
        }
        else
        {
        	try
        	{
        		camera.autoFocus(autoFocusCB);
        	}
        	catch(Exception e)
        	{
        	}
        }
        return result;
    }
	
	public static boolean SetCameraZoom(Camera camera, int zoom)
	{
		boolean result = true;
		if(camera==null)
        {
        	Log.e("tyy","camera is null");
        	result = false;
        }
        else
        {
        	try
        	{
	    		Camera.Parameters parameters = camera.getParameters();
	            if(parameters.isZoomSupported())
	            {
	            	int maxZoom = parameters.getMaxZoom();
	            	// Requests above the device limit are clamped, e.g. zoom 40 with getMaxZoom 30
	            	// applies 30.
	            	if(zoom>maxZoom)
	            		zoom = maxZoom;
	                parameters.setZoom(zoom);
	                camera.setParameters(parameters);
	            }
	            else
	            {
	            	result = false;
	            }
	        }
        	catch(Exception e)
        	{
        		result = false;
        	}
        }
		return result;
	}

	/**
	 * Returns -1 when the camera is null, zoom is unsupported or reading the parameters throws;
	 * otherwise the device's maximum zoom index.
	 */
	public static int GetCameraMaxZoom(Camera camera)
	{
		int maxZoom = -1;
		if(camera==null)
        {
        	Log.e("tyy","camera is null");
        }
        else
        {
        	try
        	{
	    		Camera.Parameters parameters = camera.getParameters();
	            if(parameters.isZoomSupported())
	            {
	            	maxZoom = parameters.getMaxZoom();
	            }
	        }
        	catch(Exception e)
        	{
        	}
        }
		return maxZoom;
	}
	
	public static boolean SetCameraFocusMode(Camera camera, int focusMode)
	{
		boolean result = true;
		// The index maps by position into focusModeStrs, so 0 is auto and 6 is infinity; -1 or 7
		// is rejected with a log and false.
		if(focusMode>=0&&focusMode<focusModeStrs.length)
		{
			result = SetCameraFocusMode(camera, focusModeStrs[focusMode]);
		}
		else
		{
			Log.e("tyy","focusMode index invalid "+focusMode);
			result = false;
		}
        return result;
    }
	public static boolean SetCameraFocusMode(Camera camera, String focusMode)
	{
		boolean result = true;
		if(camera==null)
        {
        	Log.e("tyy","camera is null");
        	result = false;
        }
        else
        {
        	try
        	{
	    		Camera.Parameters parameters = camera.getParameters();
	    		// A mode the device does not list returns false without writing any parameters.
	    		if(parameters.getSupportedFocusModes().contains(focusMode))
	            {
	    			parameters.setFocusMode(focusMode);
		            camera.setParameters(parameters);
	            }
	            else
	            {
	            	result = false;
	            }
	        }
        	catch(Exception e)
        	{
        		result = false;
        	}
        }
        return result;
    }
	
    
	/**
	 * Order is the contract for the int overload of SetCameraFocusMode; reordering or inserting
	 * entries changes what each index selects.
	 */
	public static String[] focusModeStrs =
	{
		Camera.Parameters.FOCUS_MODE_AUTO,//自动对焦
		Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,//连续自动对焦图像
		Camera.Parameters.FOCUS_MODE_MACRO,//微距
		Camera.Parameters.FOCUS_MODE_EDOF,//景深
		Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,//连续自动对焦的视频
		Camera.Parameters.FOCUS_MODE_FIXED,//固定焦距
		Camera.Parameters.FOCUS_MODE_INFINITY//无穷远
    };
	
	private static Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback()
    {
        @Override
        public void onAutoFocus(boolean success, Camera camera)
        {
            Log.i("tyy" , "onAutoFocus result:" + success);
        }
    };
}
