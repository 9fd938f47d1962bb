/*
 * Shows a dialog whose message is built from formatted string resources and then made clickable.
 * The substring matching agreeText opens WebActivity with WEBTYPE 3, and the one matching
 * protocolText opens it with WEBTYPE 5. ClickUtils.isSingleLinkMode decides which template is
 * used. The agree and cancel buttons forward to an optional ProtocolListener; both callbacks skip
 * it when none is set.
 */
package user.protocol;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.common.DeviceUtils;
import app.data.ColorIds;
import app.data.ResourceIds;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.customview.LinkSpan;

import databinding.ProtocolDialogBinding;

import app.common.ClickUtils;

public class UserProtocolDialog extends BaseDialog {
    private final ProtocolDialogBinding binding;
    TextView messageView;
    private UserProtocolDialog.ProtocolListener listener;

    public UserProtocolDialog(final Context context) {
        super(context);
        binding = ProtocolDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        messageView = binding.messageText;

        binding.agreeButton.setOnClickListener(this::onAgreeClick);

        binding.cancelButton.setOnClickListener(this::onCancelClick);

        String agreeText = context.getString(ResourceIds.agreeText);
        String protocolText = context.getString(ResourceIds.protocolText);

        // Single-link mode uses protocolText as the title and passes no agreeText to its template.
        if (ClickUtils.isSingleLinkMode()) {
            binding.titleText.setText(protocolText);
            // The same messageArg string is supplied as both the first and second format
            // arguments.
            String messageText = context.getResources().
                    getString(ResourceIds.singleLinkMessage, context.getResources().getString(ResourceIds.messageArg),
                            context.getResources().getString(ResourceIds.messageArg),
                            protocolText);
            messageView.setText(messageText);
        } else {
            //用户协议隐私授权对话框
            String messageText = context.getResources().
                    getString(ResourceIds.twoLinkMessage, context.getResources().getString(ResourceIds.messageArg),
                            context.getResources().getString(ResourceIds.messageArg),
                            agreeText,
                            protocolText);
            messageView.setText(messageText);
        }

        // The text is read back from the view so span positions are computed against the exact
        // formatted string.
        String text = messageView.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // The agree link is coloured plain blue and the protocol link with the linkColor resource.
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan themeSpan = new ForegroundColorSpan(context.getColor(ColorIds.linkColor));

        // Both link spans build an explicit Intent to WebActivity in the package reported for this
        // context, with fromRegister true; they differ only in WEBTYPE.
        LinkSpan span1 = new LinkSpan(context, new LinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick() {
                Intent intent = new Intent();
                intent.putExtra("fromRegister", true);
                intent.setComponent(new ComponentName(DeviceUtils.getAppInfo(context).getPackageName(),
                        "cn.dradaria.care.function.web.WebActivity"));
                intent.putExtra("WEBTYPE", 3);
                context.startActivity(intent);
            }
        });
        LinkSpan span2 = new LinkSpan(context, new LinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick() {
                Intent intent = new Intent();
                intent.putExtra("fromRegister", true);
                intent.setComponent(new ComponentName(DeviceUtils.getAppInfo(context).getPackageName(),
                        "cn.dradaria.care.function.web.WebActivity"));
                intent.putExtra("WEBTYPE", 5);
                context.startActivity(intent);
            }
        });

        // indexOf finds only the first occurrence, so if a searched string also appears earlier,
        // for example inside messageArg, the span lands on that earlier match.
        int index1 = text.indexOf(agreeText);
        int index2 = text.indexOf(protocolText);
        // If both are found, each gets a click span and a colour span; if only protocolText is
        // found, only it is styled. If only agreeText is found, nothing is styled and the info log
        // fires.
        if (index1 != -1 && index2 != -1) {
            Logs.debugWithTag("UserProtocolDialog", text + "index:" + index1
                    + "子字符串1：" + text.substring(index1, index1 + agreeText.length())
                    + ",子字符串2：" + text.substring(index2, index2 + protocolText.length()));
            // Each span covers the match start plus the searched length; a 6-character match at 12
            // covers 12 to 18, and EXCLUSIVE_EXCLUSIVE keeps it from growing when text is inserted
            // at its edges.
            spannable.setSpan(span1, index1, index1 + agreeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(span2, index2, index2 + protocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(blueSpan, index1, index1 + agreeText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(themeSpan, index2, index2 + protocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (index2 != -1) {
            spannable.setSpan(span2, index2, index2 + protocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(themeSpan, index2, index2 + protocolText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            Logs.infoWithTag("UserProtocolDialog", "unknown user agreement text:" + text);
        }
        // LinkMovementMethod dispatches touches to clickable spans in the text; the transparent
        // highlight hides the tint shown while a link is pressed.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(spannable);
        messageView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Unlike cancel, agreeing never calls dismiss, so the dialog stays shown unless onConfirm or
     * other code closes it.
     */
    private void onAgreeClick(View view) {
        confirm();
    }

    private void onCancelClick(View view) {
        cancelDialog();
    }

    /**
     * The listener is notified before dismiss, so cancel runs while the dialog is still showing.
     */
    void cancelDialog() {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    /**
     * Replaces any earlier listener; passing null silences both callbacks.
     */
    public void setListener(ProtocolListener listener) {
        this.listener = listener;
    }

    void confirm() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * onConfirm is tied to the agree button and cancel to the cancel button.
     */
    public interface ProtocolListener {
        void onConfirm();

        void cancel();
    }
}
