/*
 * Feeds j's checks recorded call counts, target SDK levels, orientation against AppConfig's
 * landscape flag, calling threads and partial roles, and pins the expected messages by list size
 * and prefix.
 */
package com.quicksdk.apiadapter.undefined.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.utility.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetupChecksTest {
    /**
     * Expected message prefixes for the pay and role field checks, kept as escapes and matched
     * with startsWith.
     */
    private static final String PAY = "\u652f\u4ed8\u53c2\u6570";
    private static final String ROLE = "\u4e0a\u4f20\u89d2\u8272\u4fe1\u606f\u53c2\u6570";

    private final Context context = RuntimeEnvironment.getApplication();

    /** A list that already holds one earlier message, which no check may clear. */
    private static List<String> messages() {
        List<String> list = new ArrayList<>();
        list.add("earlier");
        return list;
    }

    /**
     * Runs the counter checks in the order a, f, d, e, which fixes the index each expected message
     * has; a fresh list and j are made per call, so only g carries over between calls.
     */
    private List<String> counterChecks(g state) {
        List<String> list = messages();
        j checks = new j(context, state);
        checks.a(list);
        checks.f(list);
        checks.d(list);
        checks.e(list);
        return list;
    }

    @Test
    public void recordedCallsDecideTheCounterChecks() {
        g none = new g();
        List<String> list = counterChecks(none);
        // With every count at zero, three messages follow the seed: init, setGameRoleInfo and a
        // single combined onCreate onStart one, not one each.
        assertEquals(4, list.size());
        assertEquals("earlier", list.get(0));
        assertTrue(list.get(1).startsWith("init"));
        assertTrue(list.get(2).startsWith("setGameRoleInfo"));
        assertTrue(list.get(3).startsWith("onCreate onStart"));

        g twice = new g();
        twice.a();
        twice.a();
        twice.b();
        twice.c();
        list = counterChecks(twice);
        // Init twice, role once and onCreate once give two messages; only the second, about
        // onStart, is checked.
        assertEquals(3, list.size());
        assertTrue(list.get(2).startsWith("onStart\u63a5\u53e3"));

        g once = new g();
        once.a();
        once.b();
        once.d();
        list = counterChecks(once);
        assertEquals(2, list.size());
        assertTrue(list.get(1).startsWith("onCreate\u63a5\u53e3"));

        // Adding the missing onCreate call to the same g leaves only the seed.
        once.c();
        assertEquals(1, counterChecks(once).size());
    }

    @Test
    public void targetSdkUnder26IsReported() {
        List<String> list = messages();
        new j(context, new g()).b(list);
        assertEquals(1, list.size());
        // Lowering targetSdkVersion on the shared application info to 25 makes a new check add one
        // message, where the default value added none.
        context.getApplicationInfo().targetSdkVersion = 25;
        new j(context, new g()).b(list);
        assertEquals(2, list.size());
        assertTrue(list.get(1).contains("targetSDKVersion"));
    }

    @Test
    public void orientationMustMatchTheLandscapeSetting() {
        j checks = new j(context, new g());
        List<String> list = messages();
        AppConfig.getInstance().setIsLandScape(false);
        checks.c(list);
        AppConfig.getInstance().setIsLandScape(true);
        checks.c(list);
        assertEquals(2, list.size());
        assertTrue(list.get(1).startsWith("setIsLandScape\u662f\u5426\u8bbe\u7f6e\u4e3afalse"));

        // The same j is reused after the qualifier change, so the orientation is expected to be
        // read at each call, not at construction.
        RuntimeEnvironment.setQualifiers("+land");
        checks.c(list);
        AppConfig.getInstance().setIsLandScape(false);
        checks.c(list);
        assertEquals(3, list.size());
        assertTrue(list.get(2).startsWith("setIsLandScape\u662f\u5426\u8bbe\u7f6e\u4e3atrue"));
    }

    @Test
    public void callsOffTheUiThreadAreReported() throws Exception {
        final List<String> list = messages();
        j.a(list, "pay");
        assertEquals(1, list.size());
        // The j.a call made on the test thread, which Robolectric runs as the UI thread, added
        // nothing; from this worker it must add a message starting with the name passed.
        Thread worker = new Thread(new Runnable() {
            public void run() {
                j.a(list, "pay");
            }
        });
        worker.start();
        worker.join();
        assertEquals(2, list.size());
        assertTrue(list.get(1).startsWith("pay"));
    }

    @Test
    public void eachNullOrEmptyRoleFieldIsReportedWithItsPrefix() {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("");
        role.setGameRoleName("hero");
        List<String> list = messages();
        j.a(list, role);
        // Empty counts as missing: the empty ID plus null level, serverID and serverName give four
        // messages in field order, while the set name gives none.
        assertEquals(5, list.size());
        assertTrue(list.get(1).startsWith(ROLE + "gameRoleID"));
        assertTrue(list.get(2).startsWith(ROLE + "gameRoleLevel"));
        assertTrue(list.get(3).startsWith(ROLE + "serverID"));
        assertTrue(list.get(4).startsWith(ROLE + "serverName"));

        role.setGameRoleID("7");
        role.setGameRoleLevel("12");
        role.setServerID("s1");
        // Only serverName is still null, so the pay check adds exactly one message, with the PAY
        // prefix.
        j.b(list, role);
        assertEquals(6, list.size());
        assertTrue(list.get(5).startsWith(PAY + "serverName"));
    }
}
