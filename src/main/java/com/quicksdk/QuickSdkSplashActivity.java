package com.quicksdk;

import android.app.Activity;

/**
 * The SDK's splash base. The adapter recognises a game's splash by this class among its
 * superclasses.
 */
public abstract class QuickSdkSplashActivity extends Activity {
}
