/*
 * Checks the launch path and the game activity's platform helpers under Robolectric: the splash's
 * white loading screen and its delayed switch to MainActivity, the clipboard copy, display cutout
 * mode, overlay permission checks and settings prompts, and the permission dialog's two buttons.
 */
package com.taldaria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cytanex.godstd.resources.R;
import com.qk.game.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity game() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launchShowsLoadingOnWhiteThenStartsTheGame() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The package's launcher entry must be the splash, not MainActivity.
        assertEquals(MainSplashActivity.class.getName(), launch.getComponent().getClassName());
        MainSplashActivity splash = Robolectric.buildActivity(MainSplashActivity.class, launch).setup().get();
        ImageView loading = splash.findViewById(R.id.qk_img_loading);
        // SplashActivity colours the inflated root, so the colour is read from the loading image's
        // parent view.
        Drawable background = ((View) loading.getParent()).getBackground();
        assertEquals(Color.WHITE, ((ColorDrawable) background).getColor());
        assertEquals(R.drawable.qk_game_loading, shadowOf(loading.getDrawable()).getCreatedFromResId());
        // Before the delay has passed, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Advancing by exactly the splash delay fires the posted onSplashStop, which is expected
        // to start MainActivity and finish the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void copyTextToClipboardPutsTheText() throws Exception {
        MainActivity activity = game();
        activity.copyTextToClipboard(activity, "invite-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Polls up to 100 times at 50 ms, five seconds in all, so the clip may be set after
        // copyTextToClipboard returns.
        for (int i = 0; i < 100 && !clipboard.hasPrimaryClip(); i++) {
            Thread.sleep(50);
        }
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void showDrawOverSettingUsesShortEdgesCutout() {
        MainActivity activity = game();
        activity.showDrawOverSetting();
        // layoutInDisplayCutoutMode is an API 28 window attribute; short edges lets the window
        // extend into a cutout on the short sides.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void canDrawOverlaysFollowsThePermission() {
        MainActivity activity = game();
        assertFalse(activity.canDrawOverlays());
        // Flipping ShadowSettings' overlay flag is expected to flip the result.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(activity.canDrawOverlays());
    }

    @Test
    public void enterDrawOverSettingOpensSettingsOnlyWhenMissing() {
        MainActivity activity = game();
        activity.enterDrawOverSetting();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 with the overlay-permission screen for this package, addressed as a
        // package: URI.
        assertEquals(1, opened.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.intent.getAction());
        assertEquals("package:com.cytanex.godstd", opened.intent.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        activity.enterDrawOverSetting();
        // With the permission held, no activity is started at all.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void isAllowPermissionFollowsWriteExternalStorage() {
        MainActivity activity = game();
        assertFalse(activity.isAllowPermission());
        // Granting WRITE_EXTERNAL_STORAGE alone flips the result, so this is the permission
        // isAllowPermission reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(activity.isAllowPermission());
    }

    @Test
    public void jumpSettingDialogOpensDetailsOrEndsTheGame() {
        MainActivity activity = game();
        activity.ShowJumpSettingDialog("No storage", "Allow storage to play", "Quit", "Settings");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No storage", shadowOf(dialog).getTitle().toString());
        assertEquals("Allow storage to play", shadowOf(dialog).getMessage().toString());

        // The negative button is expected to open app details settings with request code 11 and
        // keep the game running; the positive one ends it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Button clicks reach the listener through a message on the main looper, so idle delivers
        // it before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11, opened.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.intent.getAction());
        assertEquals("package:com.cytanex.godstd", opened.intent.getDataString());
        assertFalse(activity.isFinishing());

        // A second dialog is shown because the first one closed on its click.
        activity.ShowJumpSettingDialog("No storage", "Allow storage to play", "Quit", "Settings");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
