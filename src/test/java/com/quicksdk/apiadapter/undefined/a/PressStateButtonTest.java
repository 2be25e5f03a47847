/*
 * Drives a button with synthetic touch events and reads back its background and text colour, once
 * with plain colours and once with a GradientDrawable built from hex strings, to pin down which
 * look each action should leave.
 */
package com.quicksdk.apiadapter.undefined.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PressStateButtonTest {

    private static void touch(e button, int action) {
        // obtain(downTime, eventTime, action, x, y, metaState) builds a single-pointer event at
        // (1, 1); only the action differs between calls.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static int colour(e button) {
        // Throws ClassCastException if the background is not a ColorDrawable, as with the gradient
        // look.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void touchSwitchesBetweenNormalAndPressedLooks() {
        e button = new e(RuntimeEnvironment.getApplication(), 'x');
        button.b(Color.GREEN);
        button.a(Color.BLUE);
        button.f(Color.BLACK);
        button.e(Color.WHITE);

        touch(button, MotionEvent.ACTION_UP);
        assertEquals(Color.GREEN, colour(button));
        assertEquals(Color.BLACK, button.getCurrentTextColor());
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(Color.BLUE, colour(button));
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        // CANCEL is expected to restore the normal look just as UP does.
        touch(button, MotionEvent.ACTION_CANCEL);
        assertEquals(Color.GREEN, colour(button));
        assertEquals(Color.BLACK, button.getCurrentTextColor());
    }

    @Test
    public void gradientBackgroundTakesHexColoursShapeAndRadius() {
        e button = new e(RuntimeEnvironment.getApplication(), 'x');
        button.g(GradientDrawable.OVAL);
        button.a(true);
        button.a(20f);
        button.b("#00FF00");
        button.a("#0000FF");
        button.d("#111111");
        button.c("#EEEEEE");

        GradientDrawable background = (GradientDrawable) button.getBackground();
        // The field and the background must be the same object, so the later touches are read from
        // this one drawable.
        assertSame(button.gradient, background);
        assertEquals(GradientDrawable.OVAL, background.getShape());
        assertEquals(20f, background.getCornerRadius(), 0f);
        // Right after setup the fill is expected to be the colour given to a, blue, not green;
        // green only follows the first UP.
        assertEquals(Color.BLUE, background.getColor().getDefaultColor());
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(Color.GREEN, background.getColor().getDefaultColor());
        assertEquals(Color.parseColor("#111111"), button.getCurrentTextColor());
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(Color.BLUE, background.getColor().getDefaultColor());
        assertEquals(Color.parseColor("#EEEEEE"), button.getCurrentTextColor());
    }
}
