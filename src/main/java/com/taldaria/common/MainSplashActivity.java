/*
 * A splash screen with a white background that starts MainActivity and finishes itself once the
 * splash stops.
 */
package com.taldaria.common;

import android.content.Intent;
import android.graphics.Color;

public class MainSplashActivity extends com.qk.game.SplashActivity {
    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 返回设置的背景颜色值.
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
