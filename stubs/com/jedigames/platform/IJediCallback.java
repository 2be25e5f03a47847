// Stand-in for the sign-in service's callback: code 0 with the user's id and token on success.
package com.jedigames.platform;

public interface IJediCallback {
    void callback(int code, String uid, String token);
}
