/*
 * Logs an exception at error level, with its stack trace, under the tag "Errors".
 */
package com.elsarix.extension.facebookapi.utils;

import android.util.Log;

public class Errors
{
	public static final String TAG = Errors.class.getSimpleName();


	public static void handleException( Exception e )
	{
		Log.e( TAG, e.toString(), e );
	}
}
