// Stand-in for the analytics service: each event is logged (tag "JediData") with its name and
// every field in the caller's order, instead of being sent. The device id is made at random once
// and kept in the app's preferences.
package com.jedigames.jedidata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

public class JediData {
    private static final String TAG = "JediData";

    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("jedidata", Context.MODE_PRIVATE);
        String id = preferences.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("deviceId", id).apply();
        }
        return id;
    }

    public static void init(Context context, String projectId, String adAppId, boolean debug) {
        log("init", projectId, adAppId, debug);
    }

    public static void JediDataPlatformLogin(String platformLoginData) {
        log("JediDataPlatformLogin", platformLoginData);
    }

    public static void JediDataCreateRole(String serverId, String roleId, String roleLevel, String gameDomain, String userId) {
        log("JediDataCreateRole", serverId, roleId, roleLevel, gameDomain, userId);
    }

    public static void JediDataEnterGame(String serverId, String roleId, String roleLevel, String accountId, String gameDomain, String userId) {
        log("JediDataEnterGame", serverId, roleId, roleLevel, accountId, gameDomain, userId);
    }

    public static void JediDataUpdateLevel(String account, String serverId, String roleId, String level) {
        log("JediDataUpdateLevel", account, serverId, roleId, level);
    }

    public static void JediDataCharge(String roleId, String roleLevel, String serverId, String accountId, String price, String currencyAmount, String currencyOfPurchase, String gameOrderId, String productName, String additionalParameters) {
        log("JediDataCharge", roleId, roleLevel, serverId, accountId, price, currencyAmount, currencyOfPurchase, gameOrderId, productName, additionalParameters);
    }

    private static void log(String event, Object... fields) {
        Log.i(TAG, event + " " + Arrays.toString(fields));
    }
}
