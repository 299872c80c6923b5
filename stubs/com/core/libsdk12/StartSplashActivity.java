package com.core.libsdk12;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the ad SDK's splash: shows no ad, hands on to the activity that the manifest
 * gives the action GAME within this package, and finishes.
 */
public class StartSplashActivity extends Activity {

    private static final String GAME = "com.core.libsdk12.GAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(GAME).setPackage(getPackageName()));
        finish();
    }
}
