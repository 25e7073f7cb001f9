// Stand-in for the Facebook Android SDK (see README): the Graph API can't be reached here.
package com.facebook;

public class GraphResponse
{
}
