package com.core.libsdk12;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad SDK: shows no ad; each call logs its own name under the tag CORESDK.
 */
public class CORESDK {

    public CORESDK(Activity activity) {
    }

    private void log(String name) {
        Log.i("CORESDK", name);
    }

    public void showPopup() { log("showPopup"); }

    public void showVideo() { log("showVideo"); }

    public void showExit() { log("showExit"); }

    public void onPauseSDK() { log("onPauseSDK"); }

    public void onResumeSDK() { log("onResumeSDK"); }

    public void onDestroySDK() { log("onDestroySDK"); }
}
