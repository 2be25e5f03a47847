package com.qk.game;

import android.app.Activity;

/**
 * The base game activity.
 */
public class MainActivity extends Activity {

    public void exitGame() {
        finish();
    }
}
