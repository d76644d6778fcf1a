/*
 * Checks ClickUtils' repeat-tap guards on Robolectric's controlled clock. The default guard and
 * the 5 s guard each keep their own last-tap time. A second check in the same main-looper turn is
 * not taken as a repeat, and a tap after the window passes again. Setup resets the guards' static
 * fields by reflection, so the order of tests in the JVM does not matter.
 */
package com.lannevel.poros.pro.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    /** As in a new process: an earlier test's taps in this JVM leave their times in ClickUtils' statics. */
    @Before
    public void setUp() throws ReflectiveOperationException {
        // Each name must match a static long field of ClickUtils, or getDeclaredField throws and
        // the setup fails; -1 stands for no earlier tap.
        for (String guard : new String[]{"lastFastClick", "lastTimedClick", "lastDoubleClick", "lastRapidClick"}) {
            Field field = ClickUtils.class.getDeclaredField(guard);
            field.setAccessible(true);
            field.setLong(null, -1);
        }
    }

    @Test
    public void aRepeatTapWithinTheWindowIsDroppedAndALaterOnePasses() {
        assertFalse("first tap passes", ClickUtils.isFastClick());
        assertFalse("a second check within the same tap passes", ClickUtils.isFastClick());
        // Idling the main looper ends the current tap, so the next check counts as a repeat
        // although the clock has not moved.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("repeat at once is dropped", ClickUtils.isFastClick());
        // A 600 ms step is past the default window; the 5 s guard's time was never set by these
        // taps, so its first check passes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertFalse("a tap after the window passes", ClickUtils.isFastClick());
        assertFalse("the 5 s guard keeps its own time", ClickUtils.isFastClick(5000));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ClickUtils.isFastClick(5000));
        // Under Robolectric, SystemClock.sleep moves the shadow clock forward 5000 ms, which
        // reaches the end of the 5 s window.
        SystemClock.sleep(5000);
        assertFalse(ClickUtils.isFastClick(5000));
    }
}
