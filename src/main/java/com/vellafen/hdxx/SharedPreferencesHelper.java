/*
 * Wraps one private SharedPreferences file, named at construction, with typed getters that return
 * the caller's default when a key is absent and setters that each write one key.
 */
package com.vellafen.hdxx;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper
{
	Context mContext;
	SharedPreferences mSp;
	SharedPreferences.Editor mEditor;

    public SharedPreferencesHelper(Context context, String spName)
    {
    	mContext = context;
    	mSp = mContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
		mEditor = mSp.edit();
	}
    

    public String getValue(String key , String defualtValue)
    {
      return mSp.getString(key, defualtValue);
    }
    
    public int getInt(String key , int defualtValue)
    {
      return mSp.getInt(key, defualtValue);
    }
    
    public long getLong(String key , long defualtValue)
    {
      return mSp.getLong(key, defualtValue);
    }
    
    public void putValue(String key , String value)
    {
      // Each put starts a fresh editor and commits synchronously, so the value is on disk when the
      // call returns; the editor made in the constructor is replaced.
      mEditor = mSp.edit(); 
      mEditor.putString(key , value); 
      mEditor.commit(); 
    } 
    
    public void putInt(String key , int value)
    {
      mEditor = mSp.edit(); 
      mEditor.putInt(key , value); 
      mEditor.commit(); 
    }
    
    public void putLong(String key , long value)
    {
      mEditor = mSp.edit(); 
      mEditor.putLong(key , value); 
      mEditor.commit(); 
    }
    
}
