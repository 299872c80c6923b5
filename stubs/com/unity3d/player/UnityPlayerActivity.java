package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's player activity: a plain Activity, so that Home's lifecycle runs.
 */
public class UnityPlayerActivity extends Activity {
}
