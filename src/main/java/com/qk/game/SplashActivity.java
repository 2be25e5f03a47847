/*
 * Shows the loading layout, tinted with the colour a subclass supplies, and after SPLASH_MILLIS
 * calls the subclass's onSplashStop on the main thread, which decides what comes next.
 */
package com.qk.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.cytanex.godstd.resources.R;
import com.quicksdk.QuickSdkSplashActivity;

/**
 * Shows the loading screen on the game's background colour, then hands over through
 * onSplashStop after a fixed delay.
 */
public abstract class SplashActivity extends QuickSdkSplashActivity {
    /**
     * Delay in milliseconds; tests idle the main looper by exactly this much to reach
     * onSplashStop.
     */
    public static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.qk_game_view_loading, null);
        root.setBackgroundColor(getBackgroundColor());
        ((ImageView) root.findViewById(R.id.qk_img_loading)).setImageResource(R.drawable.qk_game_loading);
        setContentView(root);
        // Posted on the main looper, so onSplashStop runs on the UI thread once 2000 ms have
        // passed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                onSplashStop();
            }
        }, SPLASH_MILLIS);
    }

    public abstract void onSplashStop();

    public abstract int getBackgroundColor();
}
