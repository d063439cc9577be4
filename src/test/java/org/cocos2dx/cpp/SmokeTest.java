package org.cocos2dx.cpp;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(a, AppActivity.mInstance);
        assertTrue(PlatformAndroid.getIsBgMusicOn());
        assertEquals("p_17", PlatformAndroid.getChannelProductId("p", 17));
        PlatformAndroid.notifyPaymentFinished(3);
        System.err.println(a.getString(com.milelio.Parkour.R.string.quit_msg));
    }
}
