/*
 * Splash screen whose behavior comes entirely from the inherited StartSplashActivity class.
 */
package com.brivadex.galaxyattack.shotter2018;

import com.core.libsdk12.StartSplashActivity;

public class SplashActivity extends StartSplashActivity {


}
