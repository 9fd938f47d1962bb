package app.euicc.errors;

import android.os.Bundle;

/**
 * Splits an EuiccService result code into the extras EuiccManager reports: the operation code in
 * the top byte, and either the error code (low 24 bits) or, for SM-DX errors, the subject code
 * (bits 12-23, shown as dotted digits) and the reason code (bits 0-11).
 */
public class SubscriptionErrorUtils {
    public static final int OPERATION_SMDX_SUBJECT_REASON_CODE = 10;

    public static Bundle buildErrorBundle(int resultCode) {
        Bundle bundle = new Bundle();
        int operationCode = resultCode >>> 24;
        bundle.putInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_DETAILED_CODE", resultCode);
        bundle.putInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", operationCode);
        if (operationCode == OPERATION_SMDX_SUBJECT_REASON_CODE) {
            bundle.putString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE", dotted((resultCode >> 12) & 0xFFF));
            bundle.putString("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE", dotted(resultCode & 0xFFF));
        } else {
            bundle.putInt("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", resultCode & 0xFFFFFF);
        }
        return bundle;
    }

    /**
     * Three hex digits as "a.b.c" with the leading zero digits left out, e.g. 0x081 gives "8.1".
     */
    private static String dotted(int code) {
        StringBuilder sb = new StringBuilder();
        for (int shift = 8; shift >= 0; shift -= 4) {
            int digit = (code >> shift) & 0xF;
            if (digit != 0 || sb.length() > 0) {
                if (sb.length() > 0) {
                    sb.append('.');
                }
                sb.append(Integer.toHexString(digit).toUpperCase());
            }
        }
        return sb.length() == 0 ? "0" : sb.toString();
    }
}
