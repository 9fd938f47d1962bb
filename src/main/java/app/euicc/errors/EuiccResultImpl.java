package app.euicc.errors;

import android.content.Context;
import android.text.TextUtils;

import cn.dradaria.care.R;

/**
 * Turns the parts of an eSIM result code into the title and body of an error dialog. A given
 * message replaces the built body; SM-DX errors show their subject and reason codes.
 */
public class EuiccResultImpl {
    private final Context context;
    private final String title;
    private final String message;
    private final int errorCode;
    private final int operationCode;
    private final String smdxReasonCode;
    private final String smdxSubjectCode;

    public EuiccResultImpl(Context context, String title, String message, int errorCode, int operationCode,
                           String smdxReasonCode, String smdxSubjectCode) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.errorCode = errorCode;
        this.operationCode = operationCode;
        this.smdxReasonCode = smdxReasonCode;
        this.smdxSubjectCode = smdxSubjectCode;
    }

    public ErrorMessages getErrorMessages() {
        String head = TextUtils.isEmpty(title) ? context.getString(R.string.esim_error_title) : title;
        String body;
        if (!TextUtils.isEmpty(message)) {
            body = message;
        } else if (smdxSubjectCode != null) {
            body = context.getString(R.string.esim_error_smdx_body, smdxSubjectCode, smdxReasonCode);
        } else {
            body = context.getString(R.string.esim_error_body, errorCode, operationCode);
        }
        return new ErrorMessages(head, body);
    }
}
