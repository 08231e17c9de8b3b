/*
 * Unity host activity that schedules local notifications with AlarmManager, records when one has
 * been shown, reports device details (memory, network class, subscriber ids) and streams AMap
 * location fixes to Unity as JSON. NotificationMessage arms an alarm for
 * MyLocalNotificationReceiver, which either re-arms itself after a random delay or posts the
 * notification, then sets savedNotificationFlag to 1 and persists it. GetCanRefreshNewExtraMonster
 * reads that flag and SetRefreshNewExtraMonsterOver clears it. onCreate must run first, since it
 * creates mSph and, outside test mode, the location client.
 */
package com.vellafen.hdxx;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol;
import com.amap.api.location.AMapLocationListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayerActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity
{
	/**
	 * Name of the preferences file that holds the notification flag under the key
	 * SharedPreferencesNotificationName.
	 */
	public static String SharedPreferencesName = "Shanhai";
	public static String SharedPreferencesNotificationName = "Notification";
	
	/**
	 * 1 after the receiver has posted a notification, 0 once SetRefreshNewExtraMonsterOver clears
	 * it; onCreate reloads it from the stored copy, so it survives a process restart.
	 */
	public static int savedNotificationFlag = 0;
    /**
     * Handles the alarms set by NotificationMessage: either re-arms itself after a random delay or
     * posts the notification and records the flag.
     */
    public static class MyLocalNotificationReceiver extends BroadcastReceiver
    {
    	/**
    	 * Action on the delayed one-shot alarm; CleanNotification uses it to rebuild a matching
    	 * PendingIntent so that alarm can be cancelled too.
    	 */
    	static final String DELAYED_POST = "delayedPost";

    	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
    	public static Notification buildNotification(Context context, int icon, String contentTitle, String contentText, PendingIntent pendingIntent)
    	{
    		final Notification notification;

    		// Before Honeycomb only the icon, sound and auto-cancel are set on the raw
    		// Notification; the title, text and content intent apply only in the Builder branch.
    		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
    		{
    			notification = new Notification(icon, "", System.currentTimeMillis());
    			notification.defaults |= Notification.DEFAULT_SOUND;
    			notification.flags = Notification.FLAG_AUTO_CANCEL;
    		}
    		else
    		{
    			Notification.Builder builder = new Notification.Builder(context);
    			
    			builder.setContentIntent(pendingIntent)
    			.setSmallIcon(icon)
    			.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
    			.setWhen(System.currentTimeMillis())
    			.setAutoCancel(true)
    			.setDefaults(Notification.DEFAULT_SOUND)
    			.setContentTitle(contentTitle)
    			.setContentText(contentText);
    			
    			// getNotification exists from API 11, whereas build needs API 16.
    			notification = builder.getNotification();
    		}
    		

    		return notification;
    	}
    	
    	/**
    	 * Supplies the app's label as the title for notifications posted with a null or empty
    	 * title.
    	 */
    	public static String getDisplayName(Context context)
    	{
    		PackageManager pm = context.getPackageManager();
    		
    		ApplicationInfo ai = context.getApplicationInfo();
    		return pm.getApplicationLabel(ai).toString();
    	}
    	
    	/**
    	 * Returns the launcher activity's class so a tapped notification opens it; empty when the
    	 * package has no launch intent.
    	 */
    	public static String getMainActivityName(Context context)
    	{
    		// Find Default Launch Activity
    		Intent launchIntent = null;
    		String packageName = context.getPackageName();
    		
    		launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
    		
    		if(null == launchIntent)
    		{
    			return "";
    		}
    		
    		return launchIntent.getComponent().getClassName();
    	}
    	
    	/**
    	 * App icon resource id, used both as the small icon and, decoded to a bitmap, as the large
    	 * icon.
    	 */
    	public static int getSmallIcon(Context context)
    	{
    		return context.getApplicationInfo().icon;
    	}
    	
    	@Override
    	public void onReceive(Context context, Intent intent)
    	{
    		Bundle bundle = intent.getExtras();
    		
    		// Alarms with no extras are ignored.
    		if(null != bundle)
    		{
	    		Intent mainIntent = new Intent();
	    		mainIntent.setClassName(context, getMainActivityName(context));
	    		
	    		// NEW_TASK is needed because the activity is started from a broadcast context
	    		// rather than from an activity.
	    		mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		
	    		// Request code 0 with UPDATE_CURRENT means every notification shares one
	    		// PendingIntent to the launcher activity.
	    		PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	
	    		// SetNotification
	    		int icon = getSmallIcon(context);
	    		
	    		String title = bundle.getString("title");
	    		String text = bundle.getString("message");
	    		final int id = bundle.getInt("id");
	    		
	    		int delayPostTime = bundle.getInt("delayPostRandomTimeMillis");
	    		// A positive value schedules a random delay; the delayed intent carries no delay
	    		// extra, so getInt returns 0 when it fires and it takes the posting branch.
	    		if(delayPostTime > 0)
	    		{
	    			// post delay
	    			Intent delayIntent = new Intent(context, MyLocalNotificationReceiver.class);
	    			delayIntent.putExtra("title", title);
	    			delayIntent.putExtra("message", text);
	    			delayIntent.putExtra("id", id);
	    			intent.putExtra("delayPostRandomTimeMillis", -1);
	    			// Its own action keeps this one-shot alarm apart from the scheduled (maybe repeating)
	    			// one of the same id; a later delayed post of that id replaces a pending one.
	    			delayIntent.setAction(DELAYED_POST);
	    			PendingIntent delayPendingIntent = PendingIntent.getBroadcast(context, id, delayIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	    			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	    			// Uniform in [0, delayPostTime): e.g. 10000 with Math.random 0.37 waits 3700
	    			// ms.
	    			int delayPostRandomTimeMillis = (int)(Math.random() * delayPostTime);
	    			alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayPostRandomTimeMillis, delayPendingIntent);
	    			
	    			MainActivity.ShowToast(context, "等待随机时间后通知! randomMillis:" + delayPostRandomTimeMillis);
	    		}
	    		else
	    		{
	    			if (null == title || title.equals(""))
	    			{
	    				title = getDisplayName(context);
	    			}
	    			
	    			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	    			final Notification n = buildNotification(context, icon, title, text, mainPendingIntent);
	    			
	    			// Using the current time as the id gives each posted notification its own
	    			// slot, so it does not replace one still shown; the int cast keeps only the
	    			// low 32 bits of the millis.
	    			notificationManager.notify((int)System.currentTimeMillis(), n);
	    			
	    			
	    			// Sets the static flag for a live activity and persists it for the next
	    			// onCreate, which reads this same key.
	    			savedNotificationFlag = 1;
	    			SharedPreferencesHelper sph = new SharedPreferencesHelper(context, SharedPreferencesName);
	    			sph.putInt(SharedPreferencesNotificationName, 1);
	    		}
    		}
    	}
    }
    
    public static Boolean IS_TEST_MODE = false;
    /**
     * Toasts appear only while IS_TEST_MODE is true; otherwise calls do nothing.
     */
    public static void ShowToast(final Context context, final String msg)
    {
    	if(IS_TEST_MODE)
    	{
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    	}
    }
    
    /**
     * Cancels the alarm for this id and its pending delayed post. A PendingIntent matches the
     * scheduled one by component, action and request code; extras are not part of the match.
     */
    private void CleanNotification(int id)
    {
    	Intent intent = new Intent(this, MyLocalNotificationReceiver.class);
		// UPDATE_CURRENT returns the PendingIntent matching the scheduled one, so cancel can find
		// it.
		PendingIntent pi = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		try
		{
			am.cancel(pi);
			am.cancel(PendingIntent.getBroadcast(this, id, intent.setAction(MyLocalNotificationReceiver.DELAYED_POST), PendingIntent.FLAG_UPDATE_CURRENT));
		}
		catch(Exception e)
		{
		}
    }
    
    /**
     * True when a notification has been posted since the flag was last cleared.
     */
    public boolean GetCanRefreshNewExtraMonster()
    {
    	return savedNotificationFlag != 0;
    }
    
    public void SetRefreshNewExtraMonsterOver()
    {
    	savedNotificationFlag = 0;
    	// The static field changes at once, but the preference write is posted to the UI thread;
    	// mSph is set in onCreate, which must have run first.
    	this.runOnUiThread(new Runnable()
		{
			public void run()
			{
				mSph.putInt(SharedPreferencesNotificationName, savedNotificationFlag);
			}
		});
    }
    
    
    /**
     * Schedules the receiver at newNotificationTime, in wall-clock millis, waking the device.
     * Request code id means a later call with the same id replaces the earlier alarm and its
     * extras.
     */
    public void NotificationMessage(int id, String title, String body, long newNotificationTime, long oldNotificationTime, int delayPostRandomTimeMillis)
    {
    	if(null == title)
    	{
    		title = "";
    	}
    	Intent intent = new Intent(this, MyLocalNotificationReceiver.class);
    	intent.putExtra("message", body);
    	intent.putExtra("title", title);
    	intent.putExtra("id", id);
    	intent.putExtra("delayPostRandomTimeMillis",delayPostRandomTimeMillis);
    	PendingIntent pi = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    	AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
    	
    	// A positive oldNotificationTime is used as the repeat interval in millis; zero or
    	// negative gives a single alarm.
    	if(oldNotificationTime > 0)
    	{
    		am.setRepeating(AlarmManager.RTC_WAKEUP, newNotificationTime, oldNotificationTime, pi);
    	}
    	else
    	{
    		am.set(AlarmManager.RTC_WAKEUP, newNotificationTime, pi);
    	}
    }
    
    
    private final int HANDLER_MARKET = 0;
    /**
     * Created with the instance, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private MyHandler myHandler = new MyHandler();
    
    private class MyHandler extends Handler
    {
    	@Override
    	public void handleMessage(Message msg)
    	{
    		switch(msg.what)
    		{
    		case HANDLER_MARKET:
    			_internalDirectToMarket();
    			break;
    		}
    	}
    }
    
    /**
    * Direct To Market
    * 
    */

    private void InternalDirectToMarket()
    {
	    // Hands off to MyHandler so the market intent is started on the handler's thread whatever
	    // thread calls this.
	    myHandler.sendEmptyMessage(HANDLER_MARKET);
    }
    
    private void _internalDirectToMarket()
    {
    	// Opens the store page for this package; if no activity handles the market scheme,
    	// startActivity throws and a toast is shown instead.
    	Intent intent = new Intent(Intent.ACTION_VIEW);
    	intent.setData(Uri.parse("market://details?id=" + getPackageName()));
    	
    	try 
    	{
    		startActivity(intent);
    	} catch (Exception e)
    	{
    		Toast.makeText(this, "Market Not Work", Toast.LENGTH_LONG).show();
    	}
    }
    
    private SharedPreferencesHelper mSph;
    /**
     * Id of the thread that ran onCreate, kept for comparison with GetCurThreadId.
     */
    private long uiThreadId;
    private long GetCurThreadId()
    {
    	return Thread.currentThread().getId();
    }
    
    private long GetAndroidUIThreadId()
    {
    	return uiThreadId;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	// Initialized before super.onCreate, so crash reporting is active while the Unity player
    	// starts.
    	CrashReport.initCrashReport(getApplicationContext());
        super.onCreate(savedInstanceState);
        
        // Test mode replaces the content view with debug buttons and creates no location client,
        // so StartLocation and StopLocation do nothing there.
        if(IS_TEST_MODE)
        {
	        LinearLayout mainLL = new LinearLayout(getApplicationContext());
	        mainLL.setOrientation(LinearLayout.VERTICAL);
	        mainLL.setPadding(0, 0, 0, 0);
	        mainLL.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	        setContentView(mainLL);
	        
	        LinearLayout.LayoutParams lParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        lParam.setMargins(0,0,0,0);
	        
	        Button btn_notification = new Button(getApplicationContext());
	        btn_notification.setLayoutParams(lParam);
	        btn_notification.setText("通知");
	        mainLL.addView(btn_notification);
	        btn_notification.setOnClickListener(new OnClickListener()
	        {
				@Override
				public void onClick(View v)
				{
					ShowToast(getApplicationContext(), "开始通知");
					CleanNotification(0);
					// Fires in 5 s as a one-shot (interval -1); the receiver then waits a further
					// random 0 to 10 s before posting.
					NotificationMessage(0, "我是标题", "not at all", System.currentTimeMillis() + 5000, -1, 10000);
				}
	        });
	        
	        Button btn_notification_clean = new Button(getApplicationContext());
	        btn_notification_clean.setLayoutParams(lParam);
	        btn_notification_clean.setText("取消通知");
	        mainLL.addView(btn_notification_clean);
	        btn_notification_clean.setOnClickListener(new OnClickListener()
	        {
				@Override
				public void onClick(View v)
				{
					ShowToast(getApplicationContext(), "取消通知");
					CleanNotification(0);
				}
	        });
	        
	        Button btn_notification_get = new Button(getApplicationContext());
	        btn_notification_get.setLayoutParams(lParam);
	        btn_notification_get.setText("获取通知记录");
	        mainLL.addView(btn_notification_get);
	        btn_notification_get.setOnClickListener(new OnClickListener()
	        {
				@Override
				public void onClick(View v)
				{
					ShowToast(getApplicationContext(), "获取通知记录" + GetCanRefreshNewExtraMonster());
				}
	        });
	        Button btn_notification_set = new Button(getApplicationContext());
	        btn_notification_set.setLayoutParams(lParam);
	        btn_notification_set.setText("清除通知记录");
	        mainLL.addView(btn_notification_set);
	        btn_notification_set.setOnClickListener(new OnClickListener()
	        {
				@Override
				public void onClick(View v)
				{
					ShowToast(getApplicationContext(), "清除通知记录");
					SetRefreshNewExtraMonsterOver();
				}
	        });
	        // Both branches load the persisted flag and record the UI thread id; mSph must exist
	        // before SetRefreshNewExtraMonsterOver runs.
	        mSph = new SharedPreferencesHelper(this, SharedPreferencesName);
	        savedNotificationFlag = mSph.getInt(SharedPreferencesNotificationName, 0);
	        uiThreadId = Thread.currentThread().getId();
	        
	        ShowToast(getApplicationContext(), "pid:"+android.os.Process.myPid()+" uiThreadId:"+uiThreadId);
        }
        else
        {
        	// The client is only built here with getAmapDefaultOption; updates begin when
        	// StartLocation is called.
        	amapLocationClient = new AMapLocationClient(getApplicationContext());
        	amapLocationClient.setLocationOption(getAmapDefaultOption());
        	amapLocationClient.setLocationListener(amapLocationListener);
        	mSph = new SharedPreferencesHelper(this, SharedPreferencesName);
	        savedNotificationFlag = mSph.getInt(SharedPreferencesNotificationName, 0);
	        uiThreadId = Thread.currentThread().getId();
        }
    }
    
    @Override  
    protected void onDestroy()  
    {  
        super.onDestroy();
        // The client is null in test mode, so only a created client is destroyed.
        if (null != amapLocationClient)
        {
        	amapLocationClient.onDestroy();
        	amapLocationClient = null;
        	amapLocationOption = null;
        }
    }

    /**
     * Init, PostEvent, Login, Logout, Exit and Pay only log a message in this class.
     */
    protected void Init()
    {
       Log.i("gzbj", "Init Function Need Implement!");
       
    }
    
    protected void PostEvent(String eventName, String params)
    {
    	Log.i("gzbj", "PostEvent Function Need Implement!");
    	
    }
    
    protected void Login()
    {
    	Log.i("gzbj", "Login Function Need Implement!");
    }
    
    protected void Logout()
    {
    	Log.i("gzbj", "Logout Function Need Implement!");
    }
    
    protected void Exit()
    {
    	Log.i("gzbj", "Exit Function Need Implement!");
    }
    	
    protected void Pay(String sdkOrderId, String gameOrderId, String roleName, String money, String count, String serverId)
    {
    	Log.i("gzbj", "Pay Function Need Implement!");
    	
    }
    

    /**
     * Available RAM in bytes as reported by ActivityManager.
     */
    public long getAvailMemory()
    {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		MemoryInfo mi = new MemoryInfo();
		am.getMemoryInfo(mi);
		return mi.availMem;
    }
    
    public long getTotalMemory()
    {
    	long size = 0;

        String str1 = "/proc/meminfo";// 系统内存信息文件
        String str2;
        String[] arrayOfString;
        try
        {
        	FileReader localFileReader = new FileReader(str1);
        	BufferedReader localBufferedReader = new BufferedReader(
        			localFileReader, 8192);
        	str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小
        	arrayOfString = str2.split("\\s+");
	
        	// The first line reads like "MemTotal: 2048000 kB"; splitting on whitespace puts the
        	// number at index 1, and multiplying by 1024L in long arithmetic gives bytes, e.g.
        	// 2097152000, without int overflow. An IOException leaves size at 0.
        	size = Integer.parseInt(arrayOfString[1]) * 1024L;
        	localBufferedReader.close();
        } catch (IOException e)
        {
        }
	
        return size;
    }
    
    /**
     * Joins subscriber id, device id and SIM serial with semicolons, or returns null when the
     * subscriber id is null or empty; the other two parts may read as null. These TelephonyManager
     * reads require the READ_PHONE_STATE permission.
     */
    public String getImsi()
    {
		TelephonyManager telManager =
		(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId  = telManager.getDeviceId();
		String simSn  = telManager.getSimSerialNumber();
		String imsi  = telManager.getSubscriberId();
		if(imsi!=null && !imsi.equals(""))
			imsi =  imsi +";"+deviceId+";"+simSn;
		else
			imsi = null;
		return imsi;
    }
    
    /**
     * Class codes returned by getNetworkClass; WIFI and UNAVAILABLE are negative, so they cannot
     * collide with the 2G, 3G, 4G or unknown codes.
     */
    private static final int NETWORK_CLASS_WIFI = -101;
    private static final int NETWORK_CLASS_UNAVAILABLE = -1;

    // Unknown
    private static final int NETWORK_CLASS_UNKNOWN = 0;
    /**
     * Constant 「2G」
     */
    
    private static final int NETWORK_CLASS_2_G = 1;
    /**
     * Constant 「3G」
     */
    private static final int NETWORK_CLASS_3_G = 2;
    /**
     * Constant 「4G」
     */
    private static final int NETWORK_CLASS_4_G = 3;
    
    /**
     * Sentinel type values outside TelephonyManager's non-negative network types, which let WiFi
     * and no connection pass through the same switch as mobile radio types.
     */
    private static final int NETWORK_TYPE_WIFI = -101;
    private static final int NETWORK_TYPE_UNAVAILABLE = -1;

    public static final int NETWORK_TYPE_UNKNOWN = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    public static final int NETWORK_TYPE_GPRS = TelephonyManager.NETWORK_TYPE_GPRS;
    public static final int NETWORK_TYPE_EDGE = TelephonyManager.NETWORK_TYPE_EDGE;
    public static final int NETWORK_TYPE_UMTS = TelephonyManager.NETWORK_TYPE_UMTS;
    public static final int NETWORK_TYPE_CDMA = TelephonyManager.NETWORK_TYPE_CDMA;
    public static final int NETWORK_TYPE_EVDO_0 = TelephonyManager.NETWORK_TYPE_EVDO_0;
    public static final int NETWORK_TYPE_EVDO_A = TelephonyManager.NETWORK_TYPE_EVDO_A;
    public static final int NETWORK_TYPE_1xRTT = TelephonyManager.NETWORK_TYPE_1xRTT;
    public static final int NETWORK_TYPE_HSDPA = TelephonyManager.NETWORK_TYPE_HSDPA;
    public static final int NETWORK_TYPE_HSUPA = TelephonyManager.NETWORK_TYPE_HSUPA;
    public static final int NETWORK_TYPE_HSPA = TelephonyManager.NETWORK_TYPE_HSPA;
    public static final int NETWORK_TYPE_IDEN = TelephonyManager.NETWORK_TYPE_IDEN;
    public static final int NETWORK_TYPE_EVDO_B = TelephonyManager.NETWORK_TYPE_EVDO_B;
    public static final int NETWORK_TYPE_LTE = TelephonyManager.NETWORK_TYPE_LTE;
    public static final int NETWORK_TYPE_EHRPD = TelephonyManager.NETWORK_TYPE_EHRPD;
    public static final int NETWORK_TYPE_HSPAP = TelephonyManager.NETWORK_TYPE_HSPAP;
    
    /**
     * Returns null when there is no usable connection, otherwise WIFI, 2G, 3G, 4G or the unknown
     * label.
     */
    public String getCurrentNetworkType()
    {
		int classNum = getNetworkClass();
		
		String networkType = "未知";
		
		switch(classNum)
		{
			case NETWORK_CLASS_UNAVAILABLE:
				networkType = null;
				break;
			case NETWORK_CLASS_WIFI:
				networkType = "WIFI";
				break;
			case NETWORK_CLASS_4_G:
				networkType = "4G";
				break;
			case NETWORK_CLASS_3_G:
				networkType = "3G";
				break;
			case NETWORK_CLASS_2_G:
				networkType = "2G";
				break;
			case NETWORK_CLASS_UNKNOWN:
				networkType = "未知";
				break;
		}
		
		return networkType;
    }
    
    private int getNetworkClass()
    {
		int n = NETWORK_TYPE_UNAVAILABLE;
		try
		{
			ConnectivityManager cm = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			// No active network, or one that is not available or not connected, counts as
			// unavailable.
			if(null == ni || false == ni.isAvailable() || false == ni.isConnected())
			{
				n = NETWORK_TYPE_UNAVAILABLE;
			}
			else
			{
				int nType = ni.getType();
				
				if (nType == ConnectivityManager.TYPE_WIFI)
				{
					n = NETWORK_TYPE_WIFI;
				}
				else if (nType == ConnectivityManager.TYPE_MOBILE)
				{
					TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					// For mobile data the radio type, e.g. LTE, is passed on for classification.
					n = tm.getNetworkType();
				}
				else
				{
					n = NETWORK_TYPE_UNKNOWN;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// Any exception classifies as unknown rather than unavailable.
			n = NETWORK_TYPE_UNKNOWN;
		}
		
		return getNetworkClassByType(n);
    }
    
    /**
     * Maps a raw type to a class: e.g. HSPAP goes to 3G and LTE to 4G. Types not listed, including
     * NETWORK_TYPE_UNKNOWN and newer radio types, fall to unknown.
     */
    private int getNetworkClassByType(int networkType)
    {
    	int nType = networkType;
		
		switch (nType)
		{
			case NETWORK_TYPE_UNAVAILABLE:
				nType = NETWORK_CLASS_UNAVAILABLE;
				break;
			case NETWORK_TYPE_WIFI:
				nType = NETWORK_CLASS_WIFI;
				break;
			case NETWORK_TYPE_GPRS:
			case NETWORK_TYPE_EDGE:
			case NETWORK_TYPE_CDMA:
			case NETWORK_TYPE_1xRTT:
			case NETWORK_TYPE_IDEN:
				nType = NETWORK_CLASS_2_G;
				break;
			case NETWORK_TYPE_EVDO_B :
			case NETWORK_TYPE_EHRPD :
			case NETWORK_TYPE_HSPAP :
			case NETWORK_TYPE_EVDO_0 :
			case NETWORK_TYPE_EVDO_A :
			case NETWORK_TYPE_UMTS  :
			case NETWORK_TYPE_HSDPA :
			case NETWORK_TYPE_HSUPA :
			case NETWORK_TYPE_HSPA  :
				nType = NETWORK_CLASS_3_G;
				break;
			case NETWORK_TYPE_LTE:
				nType = NETWORK_CLASS_4_G;
				break;
			default:
				nType = NETWORK_CLASS_UNKNOWN;
				break;
		}
		
		return nType;
    }
    
    private AMapLocationClient amapLocationClient = null;
    /**
     * onCreate gives the client the option from getAmapDefaultOption; this instance is not passed
     * to it.
     */
    private AMapLocationClientOption amapLocationOption = new AMapLocationClientOption();
    /**
     * For each fix, logs a readable summary, then sends longitude, latitude and coordType 3 to
     * Unity as JSON through OnLocationResult. The JSON is sent for a failed fix too, with whatever
     * coordinates that result holds.
     */
    AMapLocationListener amapLocationListener = new AMapLocationListener()
    {
    	@Override
		public void onLocationChanged(AMapLocation amapLocation)
		{
		    if (amapLocation != null)
		    {
				StringBuffer sb = new StringBuffer();
				if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS)
				{
				    sb.append("定位成功" + "\n");
				    sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
				    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
				    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
				    sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
				    sb.append("提供者    : " + amapLocation.getProvider() + "\n");

				    // Speed, bearing and satellite count are logged only for GPS fixes; the other
				    // providers log address fields instead.
				    if (amapLocation.getProvider().equalsIgnoreCase(
					    android.location.LocationManager.GPS_PROVIDER))
				    {
					// 以下信息只有提供者是GPS时才会有
					sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
					sb.append("角    度    : " + amapLocation.getBearing() + "\n");
					// 获取当前提供定位服务的卫星个数
					sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
				    }
				    else
				    {
					// 提供者是GPS时是没有以下信息的
					sb.append("国    家    : " + amapLocation.getCountry() + "\n");
					sb.append("省            : " + amapLocation.getProvince() + "\n");
					sb.append("市            : " + amapLocation.getCity() + "\n");
					sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
					sb.append("区            : " + amapLocation.getDistrict() + "\n");
					sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
					sb.append("地    址    : " + amapLocation.getAddress() + "\n");
					sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
				    }
				} else
				{
				    // 定位失败
				    sb.append("定位失败" + "\n");
				    sb.append("错误码:" + amapLocation.getErrorCode() + "\n");
				    sb.append("错误信息:" + amapLocation.getErrorInfo() + "\n");
				    sb.append("错误描述:" + amapLocation.getLocationDetail() + "\n");
				}
				Log.i("amap", sb.toString());

				JSONObject obj = new JSONObject();
				try
				{
					obj.put("lng", amapLocation.getLongitude());
					obj.put("lat", amapLocation.getLatitude());
					obj.put("coordType", 3);
					PluginUtility.CallUnity("OnLocationResult", obj.toString());
				}
				catch (JSONException e)
				{
				}
		    }
		}
    };
    
    /**
     * Always returns true.
     */
    private boolean IsUseSdk()
    {
    	boolean bUseSdk = true;
    	return bUseSdk;
    }
    
    /**
     * Does nothing until onCreate has created the client outside test mode.
     */
    private void StartLocation()
    {
    	if (null != amapLocationClient)
    	{	
			amapLocationClient.startLocation();
    	}
    }
    
    private void RefreshLocation()
    {
    }
    
    private void StopLocation()
    {
    	if (null != amapLocationClient)
    	{	
			amapLocationClient.stopLocation();
    	}
    }
    
    /**
     * Continuous high-accuracy updates every 10 s with reverse-geocoded addresses.
     * setLocationProtocol is static, so it applies to every client in the process.
     */
    private AMapLocationClientOption getAmapDefaultOption()
	{
	    AMapLocationClientOption option = new AMapLocationClientOption();
	    option.setLocationMode(AMapLocationMode.Hight_Accuracy);// 设置定位模式为高精度
	    option.setGpsFirst(false);// 设置不优先使用gps
	    option.setHttpTimeOut(30000);// 设置网络请求超时时间为30秒
	    option.setInterval(10000);// 设置定位间隔为10秒
	    option.setNeedAddress(true);// 设置返回逆地理地址信息
	    option.setOnceLocation(false);// 设置持续定位
	    option.setOnceLocationLatest(false);// 设置不等待wifi刷新
	    AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTP);// 设置网络请求的协议为HTTP
	    return option;
	}
}
