/*
 * Bridges an extension to the Facebook SDK's app-events API. The config setters go straight to
 * static FacebookSdk switches, while user identity and flush mode go to static AppEventsLogger
 * calls. Event, purchase and flush calls instead use one AppEventsLogger instance that the
 * constructor builds from the host activity. Most methods log their arguments, catch any
 * exception, hand it to Errors.handleException and report success as a boolean. dispose clears the
 * context and callback manager but keeps the logger, so event logging and flush still reach it
 * afterwards.
 */
package com.elsarix.extension.facebookapi.controller.appevents;

import android.os.Bundle;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.DebugUtil;
import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.facebookapi.utils.Errors;
import com.elsarix.extension.facebookapi.utils.Logger;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsController extends ActivityStateListener
{
	public static final String TAG = AppEventsController.class.getSimpleName();


	public AppEventsController(IExtensionContext extContext, CallbackManager callbackManager)
	{
		_extContext = extContext;
		_callbackManager = callbackManager;
		// Created once from the activity the context returns at construction time; logEvent,
		// logPurchase and flush all reuse this instance.
		_eventLogger = AppEventsLogger.newLogger( _extContext.getActivity() );
	}


	public void dispose()
	{
		_extContext = null;
		_callbackManager = null;
	}


	public boolean isSupported()
	{
		return true;
	}


	////////////////////////////////////////////////////////////////////////
	//
	//	Methods
	//

	//
	//	Config
	//


	public void setAutoLogAppEventsEnabled( boolean enabled )
	{
		Logger.d( TAG, "setAutoLogAppEventsEnabled( %b )", enabled );

		com.facebook.FacebookSdk.setAutoLogAppEventsEnabled( enabled );
	}


	public void setAutoInitEnabled( boolean enabled )
	{
		Logger.d( TAG, "setAutoInitEnabled( %b )", enabled );

		com.facebook.FacebookSdk.setAutoInitEnabled( enabled );
	}


	public void setAdvertiserIDCollectionEnabled( boolean enabled )
	{
		Logger.d( TAG, "setAdvertiserIDCollectionEnabled( %b )", enabled );

		com.facebook.FacebookSdk.setAdvertiserIDCollectionEnabled( enabled );
	}


	//
	//	App info
	//


	public boolean setAppVersion( String appVersion )
	{
		Logger.d( TAG, "setAppVersion( %s )", appVersion );

		// Only stored in this object; nothing is sent to the SDK here, and the call always reports
		// success.
		_appVersion = appVersion;
		return true;
	}


	public boolean setFlushBehaviour( String flushBehaviour )
	{
		Logger.d( TAG, "setFlushBehaviour( %s )", flushBehaviour );

		// Only the exact lowercase strings are accepted. Any other value, including null, returns
		// false and leaves the current flush behaviour unchanged. The setting is static, so it
		// applies to every logger.
		if ("auto".equals( flushBehaviour ))
		{
			AppEventsLogger.setFlushBehavior( AppEventsLogger.FlushBehavior.AUTO );
		}
		else if ("explicit".equals( flushBehaviour ))
		{
			AppEventsLogger.setFlushBehavior( AppEventsLogger.FlushBehavior.EXPLICIT_ONLY );
		}
		else
		{
			return false;
		}
		return true;
	}


	//
	//	User info
	//


	public boolean setUserID( String userID )
	{
		Logger.d( TAG, "setUserID( %s )", userID );
		try
		{
			// Null or an empty string clears the stored ID instead of setting it, so callers can
			// reset identity with "".
			if ((userID == null) || ("".equals( userID )))
			{
				AppEventsLogger.clearUserID();
			}
			else
			{
				AppEventsLogger.setUserID( userID );
			}
			return true;
		}
		catch (Exception e)
		{
			Errors.handleException( e );
		}
		return false;
	}


	public boolean clearUserID()
	{
		Logger.d( TAG, "clearUserID()" );
		try
		{
			AppEventsLogger.clearUserID();
			return true;
		}
		catch (Exception e)
		{
			Errors.handleException( e );
		}
		return false;
	}


	public boolean setUserProperties( Bundle properties )
	{
		Logger.d( TAG, "setUserProperties( %s )", DebugUtil.bundleToString( properties ) );
		try
		{
			// The callback ignores the response, so true only means the request was issued, not
			// that the properties were accepted.
			AppEventsLogger.updateUserProperties( properties, new GraphRequest.Callback()
			{
				@Override
				public void onCompleted( GraphResponse response )
				{
				}
			} );
			return true;
		}
		catch (Exception e)
		{
			Errors.handleException( e );
		}
		return false;
	}


	//
	//	Events
	//


	public boolean logEvent( String eventName, double valueToSum, Bundle parameters )
	{
		Logger.d( TAG, "logEvent( %s, %f, %s )", eventName, valueToSum, DebugUtil.bundleToString( parameters ) );

		boolean hasValue = false;
		// Only strictly positive values count, so logEvent("x", 0, bundle) logs the event with its
		// parameters but no value.
		if (valueToSum > 0) hasValue = true;

		try
		{
			boolean hasParams = false;
			// A null or empty bundle is treated as no parameters, so an empty Bundle is never
			// passed on.
			if (parameters != null && parameters.size() > 0) hasParams = true;

			// Picks the SDK overload matching which of value and parameters are present, one
			// branch per combination.
			if (hasParams && hasValue)
			{
				_eventLogger.logEvent( eventName, valueToSum, parameters );
			}
			else if (!hasParams && hasValue)
			{
				_eventLogger.logEvent( eventName, valueToSum );

			}
			else if (!hasValue && hasParams)
			{
				_eventLogger.logEvent( eventName, parameters );

			}
			else
			{
				_eventLogger.logEvent( eventName );
			}

			return true;
		}
		catch (Exception e)
		{
			Errors.handleException( e );
		}
		return false;
	}


	public boolean logPurchase( double amount, String currencyCode, Bundle parameters )
	{
		Logger.d( TAG, "logPurchase( %f, %s, %s )", amount, currencyCode, DebugUtil.bundleToString( parameters ) );

		try
		{
			// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
			// 0.1000000000000000055511151231257827...
			BigDecimal bd = new BigDecimal( amount );
			// Throws for a null or unknown currency code; the catch below turns that into a false
			// return.
			Currency currency = Currency.getInstance( currencyCode );
			boolean hasParams = false;
			if (parameters != null && parameters.size() > 0) hasParams = true;

			if (hasParams)
			{
				_eventLogger.logPurchase( bd, currency, parameters );
			}
			else
			{
				_eventLogger.logPurchase( bd, currency );
			}
			return true;
		}
		catch (Exception e)
		{
			Errors.handleException( e );
		}
		return false;
	}


	public boolean flush()
	{
		Logger.d( TAG, "flush()" );

		try
		{
			// Sends the queued events; when flush behaviour is "explicit", events are only sent
			// through this call.
			_eventLogger.flush();
			return true;
		}
		catch (Exception e)
		{
			Errors.handleException( e );
		}
		return false;
	}


	////////////////////////////////////////////////////////////////////////
	//
	//	VARIABLES
	//

	private IExtensionContext _extContext;
	private CallbackManager   _callbackManager;

	private String            _appVersion = "";

	private AppEventsLogger   _eventLogger;
}
