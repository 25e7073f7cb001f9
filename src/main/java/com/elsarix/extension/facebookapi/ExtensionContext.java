/*
 * Ties one Android Activity to one AppEventsController. The constructor stores the activity,
 * creates a Facebook CallbackManager, and hands both this context and that manager to the
 * controller, which can read the activity back through getActivity. dispose only forwards to the
 * controller.
 */
package com.elsarix.extension.facebookapi;

import android.app.Activity;

import com.elsarix.core.utils.IExtensionContext;
import com.elsarix.extension.facebookapi.controller.appevents.AppEventsController;
import com.facebook.CallbackManager;

public class ExtensionContext implements IExtensionContext
{
	public ExtensionContext( Activity activity )
	{
		_activity = activity;
		_callbackManager = CallbackManager.Factory.create();
		_appEvents = new AppEventsController( this, _callbackManager );
	}


	public void dispose()
	{
		_appEvents.dispose();
	}


	@Override
	public Activity getActivity()
	{
		return _activity;
	}


	public AppEventsController appEvents()
	{
		return _appEvents;
	}


	////////////////////////////////////////////////////////////////////////
	//
	//	VARIABLES
	//

	private Activity            _activity;
	private CallbackManager     _callbackManager;
	private AppEventsController _appEvents;
}
