/*
 * Declares an empty public class in the core package, with no members.
 */
package com.elsarix.core;

public class ActivityStateListener
{
}
