/*
 * Runs the AppEventsController under Robolectric and checks the boolean each job returns and the
 * state it leaves in FacebookSdk and AppEventsLogger. Events are checked through the lines
 * AppEventsLogger writes to android.util.Log under its TAG, which Robolectric's ShadowLog keeps in
 * order.
 */
package com.elsarix.extension.facebookapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.elsarix.extension.facebookapi.controller.appevents.AppEventsController;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLogger.FlushBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class AppEventsControllerTest
{
	@Before
	public void setUp()
	{
		// Each test gets a new context, so the controller comes from an activity that Robolectric
		// has taken through setup.
		_appEvents = new ExtensionContext( Robolectric.buildActivity( Activity.class ).setup().get() ).appEvents();
		_parameters = new Bundle();
		_parameters.putString( "level", "3" );
	}


	@Test
	public void sdkSwitches()
	{
		_appEvents.setAutoLogAppEventsEnabled( false );
		_appEvents.setAutoInitEnabled( false );
		_appEvents.setAdvertiserIDCollectionEnabled( false );
		// FacebookSdk starts all three switches at true, so these checks show that each false
		// value reached it.
		assertFalse( FacebookSdk.getAutoLogAppEventsEnabled() );
		assertFalse( FacebookSdk.getAutoInitEnabled() );
		assertFalse( FacebookSdk.getAdvertiserIDCollectionEnabled() );
	}


	@Test
	public void appVersionAndUserProperties()
	{
		assertTrue( _appEvents.setAppVersion( "1.0.0" ) );
		assertTrue( _appEvents.setUserProperties( _parameters ) );
	}


	@Test
	public void flushBehaviour()
	{
		assertTrue( _appEvents.setFlushBehaviour( "explicit" ) );
		assertEquals( FlushBehavior.EXPLICIT_ONLY, AppEventsLogger.getFlushBehavior() );
		// The test expects a case-sensitive match: "Auto" is refused, and the EXPLICIT_ONLY set
		// just before stays in force.
		assertFalse( _appEvents.setFlushBehaviour( "Auto" ) );
		assertEquals( FlushBehavior.EXPLICIT_ONLY, AppEventsLogger.getFlushBehavior() );
		assertTrue( _appEvents.setFlushBehaviour( "auto" ) );
		assertEquals( FlushBehavior.AUTO, AppEventsLogger.getFlushBehavior() );
	}


	@Test
	public void userID()
	{
		assertTrue( _appEvents.setUserID( "player-1" ) );
		assertEquals( "player-1", AppEventsLogger.getUserID() );
		assertTrue( _appEvents.clearUserID() );
		assertNull( AppEventsLogger.getUserID() );
		_appEvents.setUserID( "player-2" );
		// An empty ID is expected to clear the stored one, leaving null rather than an empty
		// string.
		assertTrue( _appEvents.setUserID( "" ) );
		assertNull( AppEventsLogger.getUserID() );
	}


	@Test
	public void logEventChoosesOverload()
	{
		assertTrue( _appEvents.logEvent( "a", 2.5, _parameters ) );
		_appEvents.logEvent( "b", 1, new Bundle() );
		_appEvents.logEvent( "c", 0, _parameters );
		_appEvents.logEvent( "d", -1, null );
		// Expected mapping, traced from the log lines: "b" shows value 1.0 but params=null, so an
		// empty Bundle is dropped; "c" and "d" show value=null, so a value of 0 or below picks an
		// overload without valueToSum.
		List<String> logs = eventLogs();
		assertEquals( "a value=2.5 currency=null params=" + _parameters, logs.get( 0 ) );
		assertEquals( "b value=1.0 currency=null params=null", logs.get( 1 ) );
		assertEquals( "c value=null currency=null params=" + _parameters, logs.get( 2 ) );
		assertEquals( "d value=null currency=null params=null", logs.get( 3 ) );
	}


	@Test
	public void logPurchase()
	{
		assertTrue( _appEvents.logPurchase( 4.5, "USD", _parameters ) );
		// "dollars" is not an ISO 4217 currency code, so this call should fail and log nothing,
		// which is why only one line is expected.
		assertFalse( _appEvents.logPurchase( 4.5, "dollars", null ) );
		assertEquals( List.of( "purchase value=4.5 currency=USD params=" + _parameters ), eventLogs() );
	}


	@Test
	public void flushSendsPendingEvents()
	{
		_appEvents.logEvent( "a", 0, null );
		assertTrue( _appEvents.flush() );
		// This is index 1 because index 0 is the "a" line logged before the flush.
		assertEquals( "flushed 1 events", eventLogs().get( 1 ) );
	}


	private static List<String> eventLogs()
	{
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag( AppEventsLogger.TAG ))
		{
			messages.add( item.msg );
		}
		return messages;
	}


	////////////////////////////////////////////////////////////////////////
	//
	//	VARIABLES
	//

	private AppEventsController _appEvents;
	private Bundle              _parameters;
}
