/*
 * Settings and the user ID are set before any event is logged and flushed, and the user ID is
 * cleared only after the flush. The three SDK switch calls are not printed.
 */
package com.elsarix.extension.facebookapi;

import android.app.Activity;
import android.os.Bundle;

import com.elsarix.extension.facebookapi.controller.appevents.AppEventsController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host's part: calls each job of the controller once and prints what it returns.
 * Started with `mvn -q test -Dtest=AppEventsExample`; it asserts nothing.
 */
@RunWith( RobolectricTestRunner.class )
public class AppEventsExample
{
	@Test
	public void run()
	{
		// Sends the lines Robolectric captures from android.util.Log to standard output, so the
		// AppEventsLogger event and flush lines appear between the printed results.
		ShadowLog.stream = System.out;
		ExtensionContext context = new ExtensionContext( Robolectric.buildActivity( Activity.class ).setup().get() );
		AppEventsController appEvents = context.appEvents();
		Bundle parameters = new Bundle();
		parameters.putString( "level", "3" );

		print( "isSupported", appEvents.isSupported() );
		appEvents.setAutoLogAppEventsEnabled( true );
		appEvents.setAutoInitEnabled( true );
		appEvents.setAdvertiserIDCollectionEnabled( false );
		print( "setAppVersion", appEvents.setAppVersion( "1.0.0" ) );
		print( "setFlushBehaviour", appEvents.setFlushBehaviour( "explicit" ) );
		print( "setUserID", appEvents.setUserID( "player-1" ) );
		print( "setUserProperties", appEvents.setUserProperties( parameters ) );
		print( "logEvent", appEvents.logEvent( "level_complete", 150, parameters ) );
		print( "logPurchase", appEvents.logPurchase( 4.99, "USD", null ) );
		print( "flush", appEvents.flush() );
		print( "clearUserID", appEvents.clearUserID() );
		// dispose comes last, once every job has run, because it forwards to the controller's own
		// dispose.
		context.dispose();
	}


	private static void print( String job, boolean result )
	{
		System.out.println( job + " -> " + result );
	}
}
