// Stand-in for the Facebook Android SDK (see README).
package com.facebook;

public class GraphRequest
{
	public interface Callback
	{
		void onCompleted( GraphResponse response );
	}
}
