/*
 * Writes a debug line built by String.format from message and args.
 */
package com.elsarix.extension.facebookapi.utils;

import android.util.Log;

public class Logger
{
	public static void d( String tag, String message, Object... args )
	{
		Log.d( tag, String.format( message, args ) );
	}
}
