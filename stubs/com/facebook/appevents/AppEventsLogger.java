// Stand-in for the Facebook Android SDK (see README): keeps events pending and logs them with
// android.util.Log; flush() sends nothing, as the Graph API can't be reached here.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger
{
	public static final String TAG = "AppEventsLogger";

	public enum FlushBehavior
	{
		AUTO, EXPLICIT_ONLY
	}


	public static AppEventsLogger newLogger( Context context )
	{
		// The context is ignored here, while the SDK uses it to find the app and its settings.
		return new AppEventsLogger();
	}


	public static void setFlushBehavior( FlushBehavior flushBehavior )
	{
		_flushBehavior = flushBehavior;
	}


	public static FlushBehavior getFlushBehavior()
	{
		return _flushBehavior;
	}


	public static void setUserID( String userID )
	{
		_userID = userID;
	}


	public static String getUserID()
	{
		return _userID;
	}


	public static void clearUserID()
	{
		_userID = null;
	}


	public static void updateUserProperties( Bundle properties, GraphRequest.Callback callback )
	{
		_userProperties = properties;
		// The callback runs at once with an empty response here, while the SDK sends a Graph
		// request and calls back when it completes.
		callback.onCompleted( new GraphResponse() );
	}


	public void logEvent( String eventName )
	{
		add( eventName, null, null, null );
	}


	public void logEvent( String eventName, double valueToSum )
	{
		add( eventName, valueToSum, null, null );
	}


	public void logEvent( String eventName, Bundle parameters )
	{
		add( eventName, null, null, parameters );
	}


	public void logEvent( String eventName, double valueToSum, Bundle parameters )
	{
		add( eventName, valueToSum, null, parameters );
	}


	public void logPurchase( BigDecimal purchaseAmount, Currency currency )
	{
		add( "purchase", purchaseAmount.doubleValue(), currency, null );
	}


	public void logPurchase( BigDecimal purchaseAmount, Currency currency, Bundle parameters )
	{
		add( "purchase", purchaseAmount.doubleValue(), currency, parameters );
	}


	public void flush()
	{
		Log.d( TAG, "flushed " + _pending.size() + " events" );
		_pending.clear();
	}


	private void add( String eventName, Double valueToSum, Currency currency, Bundle parameters )
	{
		String event = eventName + " value=" + valueToSum + " currency=" + currency + " params=" + parameters;
		_pending.add( event );
		Log.d( TAG, event );
	}


	////////////////////////////////////////////////////////////////////////
	//
	//	VARIABLES
	//

	private static FlushBehavior _flushBehavior = FlushBehavior.AUTO;
	private static String        _userID;
	private static Bundle        _userProperties;

	private final List<String>   _pending = new ArrayList<>();
}
