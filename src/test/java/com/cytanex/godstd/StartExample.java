/*
 * Walks the app start under Robolectric: it resolves and runs the launcher activity, advances the
 * main looper past the splash delay, starts whatever the splash launched, then drives the Unity
 * bridge and prints each message UnityPlayer logged under the Unity tag.
 */
package com.cytanex.godstd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.qk.game.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, run by the README's start command and left out of a plain test run: Android's
 * launcher opens the app, then the Unity game calls the bridge as its scripts would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    private static Activity launch(Intent intent) throws Exception {
        // Resolves the activity class from the intent's explicit component by reflection; an
        // intent with no component, or a class that is not an Activity, ends in an exception.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so onCreate work such as
        // the splash post has run on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        System.out.println("launched: " + splash.getClass().getName());
        // Advancing the main looper by the splash delay fires the posted onSplashStop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        System.out.println("now showing: " + launch(shadowOf(splash).getNextStartedActivity()).getClass().getName());

        com.ralreLix.common.MainActivity unity = Robolectric.buildActivity(com.ralreLix.common.MainActivity.class).setup().get();
        unity.SetUnityGameObjectName("SdkManager");
        unity.InitSdk("1001", "example-key");
        unity.Login();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("to Unity: " + item.msg);
        }
        System.out.println("GetLanguage to Unity: " + com.ralreLix.common.MainActivity.GetLanguage());
    }
}
