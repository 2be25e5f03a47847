// Stand-in for the sign-in service: it signs in this device's guest, whose id is the device id
// that JediData keeps, with a fresh random token, once init has had a game id; before that it
// reports a failure with no user id.
package com.jedigames.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.jedigames.jedidata.JediData;

import java.util.UUID;

public class JediPlatform {
    private static final JediPlatform instance = new JediPlatform();
    private Activity activity;
    private String gameId;

    public static JediPlatform getInstance() {
        return instance;
    }

    public void init(Activity activity, String gameId, String gameKey) {
        this.activity = activity;
        this.gameId = gameId;
    }

    public void doLogin(IJediCallback callback) {
        if (TextUtils.isEmpty(gameId)) {
            callback.callback(1, null, null);
        } else {
            callback.callback(0, JediData.getDeviceId(activity), UUID.randomUUID().toString());
        }
    }
}
