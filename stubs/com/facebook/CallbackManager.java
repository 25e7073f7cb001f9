// Stand-in for the Facebook Android SDK (see README): the app events calls take no callbacks from it.
package com.facebook;

public interface CallbackManager
{
	class Factory
	{
		public static CallbackManager create()
		{
			return new CallbackManager()
			{
			};
		}
	}
}
