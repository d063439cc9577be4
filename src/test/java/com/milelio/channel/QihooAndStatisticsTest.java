/*
 * Robolectric tests for the shared statistics sink, QihooUserInfo parsing of profile JSON, and the
 * network check in Utils.
 */
package com.milelio.channel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.milelio.channel.qihoo.QihooUserInfo;
import com.milelio.channel.qihoo.Utils;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QihooAndStatisticsTest {

    @Test
    public void statisticsComeFromOneSharedSink() {
        DataStatistics statistics = DataStatisticsManager.getDataStatics();
        // getDataStatics hands back the same instance on each call.
        assertSame(statistics, DataStatisticsManager.getDataStatics());
        // These calls carry no assertions; the test only needs them to return without throwing.
        statistics.startLevel("1");
        statistics.event("jump", Collections.singletonMap("height", "3"));
        statistics.pay(1, "CNY", 6, 0);
    }

    @Test
    public void profileIsReadFromTheTopOrFromItsDataBlock() {
        // A top-level object with id, name, avatar and nick parses to a valid profile; sex is
        // absent and reads null.
        QihooUserInfo top = QihooUserInfo.parseJson("{\"id\":\"7\",\"name\":\"a\",\"avatar\":\"b\",\"nick\":\"n\"}");
        assertEquals("7", top.getId());
        assertEquals("n", top.getNick());
        assertNull(top.getSex());
        assertTrue(top.isValid());

        // With status ok, the fields come from the nested data object instead.
        QihooUserInfo data = QihooUserInfo.parseJson("{\"status\":\"ok\",\"data\":{\"id\":\"8\",\"name\":\"c\",\"avatar\":\"d\",\"sex\":\"f\"}}");
        assertEquals("8", data.getId());
        assertEquals("f", data.getSex());
    }

    @Test
    public void profileIsNullForEmptyRefusedOrIncompleteAnswers() {
        // Empty text, status error, a missing id, and text that is not JSON each give null.
        assertNull(QihooUserInfo.parseJson(""));
        assertNull(QihooUserInfo.parseJson("{\"status\":\"error\",\"data\":{\"id\":\"8\",\"name\":\"c\",\"avatar\":\"d\"}}"));
        assertNull(QihooUserInfo.parseJson("{\"name\":\"a\",\"avatar\":\"b\"}"));
        assertNull(QihooUserInfo.parseJson("not json"));
    }

    @Test
    public void userInfoHasNoIdSoItIsNotValid() throws Exception {
        // parseUserInfo keeps area, but the result is not valid even though the JSON has id, name
        // and avatar.
        QihooUserInfo info = QihooUserInfo.parseUserInfo(new JSONObject("{\"id\":\"7\",\"name\":\"a\",\"avatar\":\"b\",\"area\":\"x\"}"));
        assertEquals("x", info.getArea());
        assertFalse(info.isValid());
        // Null input gives null.
        assertNull(QihooUserInfo.parseUserInfo(null));
    }

    @Test
    public void netIsAvailableOnlyWithAConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's default connectivity has a connected network.
        assertTrue(Utils.isNetAvailable(context));
        for (NetworkInfo network : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            // Marking every network disconnected makes the check false.
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        assertFalse(Utils.isNetAvailable(context));
    }
}
