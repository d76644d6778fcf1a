package com.lannevel.poros.pro.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    @Test
    public void aRepeatTapWithinTheWindowIsDroppedAndALaterOnePasses() {
        assertFalse("first tap passes", ClickUtils.isFastClick());
        assertTrue("repeat at once is dropped", ClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertFalse("a tap after the window passes", ClickUtils.isFastClick());
        assertFalse("the 5 s guard keeps its own time", ClickUtils.isFastClick(5000));
        assertTrue(ClickUtils.isFastClick(5000));
        SystemClock.sleep(5000);
        assertFalse(ClickUtils.isFastClick(5000));
    }
}
