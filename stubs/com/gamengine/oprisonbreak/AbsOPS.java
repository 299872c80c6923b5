package com.gamengine.oprisonbreak;

/**
 * Stand-in for the game's event bridge: the events that the game sends to its receiver.
 */
public interface AbsOPS {
    void onExit();
    void onShare();
    void onRate();
    void onGameOver();
    void onGamePause();
    void onGameResume();
    void onGameNextLevel();
    void onShowInteristitial();
    void onShowBanner(int position);
    void onShowBanner();
    void onHideBanner();
    void onShowMore();
    void onShowAd(String typeAd);
    void onGameMenuHome();
    void onBuy(String productID);
    void onBuy(int productID);
    void onShowVideo(int position);
    void onShowVideo(String vd);
    void onShowVideo();
    void onShowRewardVideo();
    void onRequestAd();
    void onPlayAgain();
    void onShowToast();
    void openURL();
}
