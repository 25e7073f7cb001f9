// Stand-in for the Facebook Android SDK (see README): keeps the SDK-wide switches.
package com.facebook;

public final class FacebookSdk
{
	public static void setAutoLogAppEventsEnabled( boolean enabled )
	{
		// These switches live only in static fields here, whereas the SDK stores them in its user
		// settings, backed by shared preferences.
		_autoLogAppEventsEnabled = enabled;
	}


	public static boolean getAutoLogAppEventsEnabled()
	{
		return _autoLogAppEventsEnabled;
	}


	public static void setAutoInitEnabled( boolean enabled )
	{
		_autoInitEnabled = enabled;
	}


	public static boolean getAutoInitEnabled()
	{
		return _autoInitEnabled;
	}


	public static void setAdvertiserIDCollectionEnabled( boolean enabled )
	{
		_advertiserIDCollectionEnabled = enabled;
	}


	public static boolean getAdvertiserIDCollectionEnabled()
	{
		return _advertiserIDCollectionEnabled;
	}


	////////////////////////////////////////////////////////////////////////
	//
	//	VARIABLES
	//

	private static boolean _autoLogAppEventsEnabled = true;
	private static boolean _autoInitEnabled = true;
	private static boolean _advertiserIDCollectionEnabled = true;
}
