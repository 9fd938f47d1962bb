/*
 * Checks how SubscriptionErrorUtils.buildErrorBundle splits a packed result code into bundle
 * extras under Android's embedded-subscription extra prefix.
 */
package cn.dradaria.care.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import app.euicc.errors.SubscriptionErrorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A result code splits into operation and error code, or SM-DX subject and reason codes. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionErrorTest {
    private static final String EXTRA = "android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_";

    @Test
    public void downloadErrorKeepsItsCode() {
        // (5 << 24) | 10006 is 83896086. The top byte is expected back as operation 5, the low
        // bits as error 10006, and there should be no SM-DX subject.
        Bundle b = SubscriptionErrorUtils.buildErrorBundle((5 << 24) | 10006);
        assertEquals(5, b.getInt(EXTRA + "OPERATION_CODE"));
        assertEquals(10006, b.getInt(EXTRA + "ERROR_CODE"));
        assertNull(b.getString(EXTRA + "SMDX_SUBJECT_CODE"));
    }

    @Test
    public void smdxErrorShowsSubjectAndReason() {
        // Operation 10 sits in the top byte, subject 0x811 in the next twelve bits, and reason
        // 0x38 in the low twelve. Each field is expected as its hex digits joined by dots: 8.1.1
        // and 3.8.
        Bundle b = SubscriptionErrorUtils.buildErrorBundle((10 << 24) | (0x811 << 12) | 0x38);
        assertEquals("8.1.1", b.getString(EXTRA + "SMDX_SUBJECT_CODE"));
        assertEquals("3.8", b.getString(EXTRA + "SMDX_REASON_CODE"));
    }
}
