/*
 * Runs the Unity bridge activity with UnityPlayer logging under the Unity tag and JediData under
 * its own, checking save restoring at start, the sign-in messages sent to Unity, the device id,
 * locale strings and the analytics events in argument order.
 */
package com.ralreLix.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured when the test object is built so restoreLocale can undo setDefault, which changes
     * the default for the whole JVM.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private MainActivity unityActivity() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static void write(File file, String text) throws Exception {
        // Creates parent folders first, as player/settings.dat needs.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startRestoresMissingSavesThenBecomesCurrent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File saves = context.getExternalFilesDir("saves");
        write(new File(saves, "slot1.sav"), "saved");
        write(new File(saves, "player/settings.dat"), "volume=3");
        write(new File(saves, "slot2.sav"), "old");
        // slot2.sav exists in both folders, so the test checks that the restorer keeps the current
        // save.
        write(new File(context.getFilesDir(), "slot2.sav"), "current");

        // Building the activity runs onCreate, where the test expects the restore to happen and
        // UnityPlayer.currentActivity to be set.
        MainActivity activity = unityActivity();

        assertEquals("saved", read(new File(context.getFilesDir(), "slot1.sav")));
        // Reached through the restorer's recursion into subfolders and recreated under the
        // internal folder.
        assertEquals("volume=3", read(new File(context.getFilesDir(), "player/settings.dat")));
        assertEquals("current", read(new File(context.getFilesDir(), "slot2.sav")));
        assertSame(activity, UnityPlayer.currentActivity);
    }

    /** Signs in through call with a game id, then without one, and checks what reached Unity. */
    private static void assertSignIn(MainActivity activity, Runnable call, String success, String failure) throws Exception {
        activity.SetUnityGameObjectName("SdkManager");
        activity.InitSdk("1001", "game-key");
        call.run();
        // Index 0 is the first Unity message, so no Unity message may come before the sign-in
        // call.
        String sent = logged("Unity").get(0);
        // The logged form is object.method message, so the text up to the first space must be
        // SdkManager plus the success method, and the rest is the account JSON.
        assertEquals("SdkManager." + success + " ", sent.substring(0, sent.indexOf(' ') + 1));
        JSONObject account = new JSONObject(sent.substring(sent.indexOf(' ') + 1));
        assertEquals("TYPE_RANDOM", account.getString("accoutType"));
        // JediPlatform.doLogin here gives JediData's kept device id as the user id, so this
        // expects GetDeviceID to return that same id.
        assertEquals(MainActivity.GetDeviceID(), account.getString("userId"));
        assertFalse(account.getString("token").isEmpty());

        // An empty game id makes doLogin report code 1 with no user, which the test expects to
        // reach Unity as the failure method followed by its fixed text.
        activity.InitSdk("", "");
        call.run();
        assertEquals("SdkManager." + failure, logged("Unity").get(1));
    }

    @Test
    public void loginSendsTheAccountOrTheFailure() throws Exception {
        MainActivity activity = unityActivity();
        assertSignIn(activity, activity::Login, "onLoginSuccess", "onLoginFail SdkLogin Failed");
    }

    @Test
    public void bindSendsTheAccountOrTheFailure() throws Exception {
        MainActivity activity = unityActivity();
        assertSignIn(activity, activity::Bind, "onBindSuccess", "onBindFail SdkBind Failed");
    }

    @Test
    public void deviceIdIsKept() {
        unityActivity();
        String id = MainActivity.GetDeviceID();
        assertFalse(id.isEmpty());
        // Two calls must agree, as they do when the id comes from JediData's stored preference.
        assertEquals(id, MainActivity.GetDeviceID());
    }

    @Test
    public void countryAndLanguageComeFromTheLocale() {
        Locale.setDefault(Locale.US);
        assertEquals("US", MainActivity.GetCountry());
        // Expected form is language, a hyphen, then country; Locale.ENGLISH has no country, so the
        // hyphen stays with nothing after it.
        assertEquals("en-US", MainActivity.GetLanguage());
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("", MainActivity.GetCountry());
        assertEquals("en-", MainActivity.GetLanguage());
    }

    @Test
    public void analyticsCallsReachJediData() {
        MainActivity activity = unityActivity();
        activity.JD_InitData("proj", "ad");
        activity.JD_PlatFormLogin("login-data");
        activity.JD_CreateRole("s1", "r1", "1", "domain", "u1");
        activity.JD_EnterGame("s1", "r1", "2", "a1", "domain", "u1");
        activity.JD_LevelUp("a1", "s1", "r1", "3");
        activity.JD_PayCharge("r1", "3", "s1", "a1", "6.00", "60", "USD", "order-7", "extra", "gems");
        List<String> events = new ArrayList<>();
        // JediData logs each event as its name and Arrays.toString of the fields, so init's debug
        // flag is expected to be true.
        events.add("init [proj, ad, true]");
        events.add("JediDataPlatformLogin [login-data]");
        events.add("JediDataCreateRole [s1, r1, 1, domain, u1]");
        events.add("JediDataEnterGame [s1, r1, 2, a1, domain, u1]");
        events.add("JediDataUpdateLevel [a1, s1, r1, 3]");
        // JD_PayCharge got extra then gems, but the expected line has gems then extra, so those
        // two arguments must reach JediDataCharge swapped, as productName then
        // additionalParameters.
        events.add("JediDataCharge [r1, 3, s1, a1, 6.00, 60, USD, order-7, gems, extra]");
        assertEquals(events, logged("JediData"));
    }
}
