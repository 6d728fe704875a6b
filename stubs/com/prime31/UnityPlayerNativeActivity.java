// Stand-in for the plugin's player activity: the engine's stand-in, and no more.
package com.prime31;

public class UnityPlayerNativeActivity extends com.unity3d.player.UnityPlayerNativeActivity
{
}
