/*
 * Prints, rather than asserts, a button's background colour while pressed and after release, then
 * the setup-check messages for a recorded state with two init calls, one onCreate call, no
 * setGameRoleInfo or onStart call, and a role missing its level and server fields.
 */
package com.quicksdk.apiadapter.undefined.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;

import com.quicksdk.entity.GameRoleInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK adapter as a library, run by the README's library command and left out of a plain test
 * run: a button's two looks, then the setup checks on a recorded state.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        e button = new e(context, 'x');
        button.b(Color.GRAY);
        button.a(Color.YELLOW);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // %08X prints the ARGB value as eight hex digits, so Color.YELLOW shows as #FFFFFF00; the
        // cast needs a ColorDrawable background.
        System.out.printf("pressed look: #%08X%n", ((ColorDrawable) button.getBackground()).getColor());
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        System.out.printf("normal look: #%08X%n", ((ColorDrawable) button.getBackground()).getColor());

        g state = new g();
        // Two a() calls leave g's init count at 2 and the c() call its onCreate count at 1; b()
        // and d() are never called, so those counts stay 0.
        state.a();
        state.a();
        state.c();
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRoleID("7");
        role.setGameRoleName("hero");
        List<String> messages = new ArrayList<>();
        j checks = new j(context, state);
        checks.a(messages);
        checks.b(messages);
        checks.c(messages);
        checks.d(messages);
        checks.e(messages);
        checks.f(messages);
        j.a(messages, role);
        for (String message : messages) {
            System.out.println("check: " + message);
        }
    }
}
