/*
 * Hosts the Unity game and receives its callbacks through the AbsOPS interface, turning some of
 * them into CORESDK popups, videos, an exit dialog or a store link. onCreate registers the
 * activity with OPS and builds the SDK, and the lifecycle methods then forward pause, resume and
 * destroy to it. Three counters pace the popups: every third pause, every fourth home-menu visit,
 * and interstitials in a four-call cycle. Each SDK call is null-checked because a failure in
 * onCreate is swallowed and leaves mCORESDK null.
 */
package com.brivadex.galaxyattack.shotter2018;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.core.libsdk12.CORESDK;
import com.gamengine.oprisonbreak.AbsOPS;
import com.gamengine.oprisonbreak.OPS;
import com.unity3d.player.UnityPlayerActivity;

public class Home extends UnityPlayerActivity implements AbsOPS {

    /**
     * Null until onCreate succeeds, and stays null if OPS.init or the constructor throws.
     */
    private CORESDK mCORESDK;
    /**
     * Never reset, so onGamePause shows a popup on the 3rd, 6th and 9th pause, and so on.
     */
    int countPause = 0;
    int countInterstitial = 0;
    /**
     * Never reset, so onGameMenuHome shows a popup on visits 4, 8 and so on.
     */
    int countHome = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCORESDK != null) mCORESDK.onDestroySDK();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // call UnityPlayerActivity.onCreate()
        super.onCreate(savedInstanceState);
        // Exceptions are swallowed so the game still runs without the SDK.
        try {

            OPS.init(this);
            mCORESDK = new CORESDK(this);

        }catch (Exception e) {
        }


    }


    @Override
    public void onStart() {
        // call UnityPlayerActivity.onStart()
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause(){
        super.onPause();

        //Check SDK not null and Call onPause App
        if (mCORESDK != null) mCORESDK.onPauseSDK();

    }

    @Override
    public void onResume(){
        super.onResume();

        //Check SDK not null and Call onResume App
        if (mCORESDK != null) mCORESDK.onResumeSDK();
    }

    /**
     * With no SDK nothing happens here, so the activity is not closed by this method.
     */
    @Override
    public void onExit() {

        //Check SDK not null and show Exit Popup
        if (mCORESDK != null) mCORESDK.showExit();
    }

    @Override
    public void onShare() {

    }

    @Override
    public void onRate() {
        openURLLink(this, getPackageName());
    }

    public void openURLLink(Context context, String packageSRC) {
        try {
            if (context != null && !TextUtils.isEmpty(packageSRC)) {
                String strUrl;
                if(packageSRC.contains("http")){
                    strUrl = packageSRC;
                }else{
                    strUrl = "market://details?id=" + packageSRC;
                }
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                context.startActivity(i);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onGameOver() {

    }

    @Override
    public void onGamePause() {
        countPause++;
        if(countPause % 3 == 0){
            if (mCORESDK != null)
                mCORESDK.showPopup();
        }
    }

    @Override
    public void onGameResume() {

    }

    @Override
    public void onGameNextLevel() {

    }

    @Override
    public void onShowInteristitial() {
        // Runs in a cycle of four calls: calls 1 to 3 show a popup, and the fourth resets the count to 0
        // and shows a video instead.
        countInterstitial++;
        if (countInterstitial <= 3) {
            if (mCORESDK != null) {
                mCORESDK.showPopup();
            }
        } else if (countInterstitial > 3) {
            // Resetting to 0 makes the next call count as 1, which restarts the cycle of three
            // popups and one video.
            countInterstitial = 0;

            if (mCORESDK != null) {
                mCORESDK.showVideo();
            }
        }
    }

    @Override
    public void onShowBanner(int position) {

    }

    @Override
    public void onShowBanner() {

    }

    @Override
    public void onHideBanner() {

    }

    @Override
    public void onShowMore() {

    }

    @Override
    public void onShowAd(String typeAd) {

    }

    @Override
    public void onGameMenuHome() {
        countHome++;
        if(countHome % 4 == 0){
            if (mCORESDK != null)
                mCORESDK.showPopup();
        }
    }

    @Override
    public void onBuy(String productID) {

    }

    @Override
    public void onBuy(int productID) {

    }

    @Override
    public void onShowVideo(int position) {

    }

    @Override
    public void onShowVideo(String vd) {

    }

    @Override
    public void onShowVideo() {

    }

    @Override
    public void onShowRewardVideo() {

    }

    @Override
    public void onRequestAd() {

    }

    @Override
    public void onPlayAgain() {
        // Unlike pause and home, this shows a popup on each play-again with no counter.
        if (mCORESDK != null)
            mCORESDK.showPopup();
    }

    @Override
    public void onShowToast() {

    }

    @Override
    public void openURL() {

    }
}
