/*
 * Builds, configures and shows the app's modal dialogs from static helpers, so nothing is kept
 * between calls. Each public show method creates a fresh AppComponentBuilder, ConfirmDialog or
 * TimePickerDialog, sets its title, message and buttons, and calls show last. Positive buttons run
 * the caller's listener before dismissing. Negative buttons only dismiss, except in the neutral
 * variants, where they run an OnNeutralListener first. The input dialogs check the text before
 * reporting it, and the number dialog uses a TextWatcher to keep a unit suffix attached to the
 * digits.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.data.ColorIds;
import app.data.DimenIds;
import app.data.InputRules;
import app.data.ResourceIds;

import cn.dradaria.common.utils.Logs;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

import ha.DialogDateBinding;
import ha.DialogEditBinding;
import ha.DialogInputBinding;
import ha.DialogNumberBinding;

import user.protocol.AppComponentBuilder;
import user.protocol.ConfirmDialog;
import user.protocol.StringArrayAdapter;

import com.jzxiang.pickerview.listener.OnDateSetListener;

import app.common.ClickUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Being abstract, it cannot be instantiated directly, and every member is static, so callers use
 * it only through the class name.
 */
public abstract class DialogUtils {


    /**
     * Receives back the id the caller passed to showDatePicker as type, with the picked day
     * already formatted by DateUtils.formatDate.
     */
    public interface OnDateSelectListener {
        void onDateSelected(int type, String time);
    }

    /**
     * Receives the field's text as a String; for the suffixed number dialog, the unit suffix is
     * already removed.
     */
    public interface OnTextConfirmListener {
        void onTextConfirmed(String inputNum);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Receives the zero-based position of the clicked row in the array given to showListDialog.
     */
    public interface OnIndexSelectListener {
        void onIndexSelected(int index);
    }

    /**
     * Called from the negative button of the WithNeutral variants, before the dialog is dismissed.
     */
    public interface OnNeutralListener {
        void onNeutral();
    }

    /**
     * Shows a message with confirm and cancel buttons that both just dismiss; no callback is
     * reported either way.
     */
    public static void showSimpleDialog(Context context, String contentStr) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(5,false);
        builder.setMessage(contentStr);
        builder.setPositiveButton(context.getString(ResourceIds.confirm),v -> {
            builder.dismiss();
        });
        builder.setNegativeButton(context.getString(ResourceIds.cancel), v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * A null listener is tolerated: confirm then only closes the dialog.
     */
    public static void showSimpleConfirmDialog(Context context, String contentStr, OnConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true)
                .setType(5,false);
        builder.setMessage(contentStr);
        builder.setPositiveButton(context.getString(ResourceIds.confirm),v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            builder.dismiss();
        });
        builder.setNegativeButton(context.getString(ResourceIds.cancel), v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Same confirm flow as showSimpleConfirmDialog, but it adds a title and uses builder type 1
     * instead of 5.
     */
    public static void showCancelableMessageDialog(Context context, String title, String prompt,OnConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(1,false);
        builder.setTitleText(title);
        builder.setMessage(prompt);
        builder.setPositiveButton(context.getString(ResourceIds.confirm),v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            builder.dismiss();
        });
        builder.setNegativeButton(context.getString(ResourceIds.cancel), v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * The wheel starts at the current time and allows days from 1990-01-01 up to the moment the
     * dialog is built. The listener is called without a null check, so callers must pass a
     * non-null one.
     */
    public static void showDatePicker(Context context, String title, final int id,final OnDateSelectListener listener) {
        DialogFragment pickerDialog = new TimePickerDialog.Builder().setCallBack(new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // The chosen millis are formatted here, so the listener receives only the string
                // form, never the raw timestamp.
                listener.onDateSelected(id,DateUtils.formatDate(millseconds));
            }
        }).setTitleStringId(title)
                .setCyclic(false).setCancelStringId(context.getString(ResourceIds.cancel))
                .setSureStringId(context.getString(ResourceIds.confirm)).setYearText("")
                .setMonthText("")
                .setDayText("")
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(context.getResources().getColor(ColorIds.pickerTheme))
                .setType(Type.YEAR_MONTH_DAY)
                .setMinMillseconds(parseDateKey("1990-1-1"))
                .setMaxMillseconds(new Date().getTime())
                .setWheelItemTextNormalColor(context.getResources().getColor(ColorIds.pickerText))
                .setWheelItemTextSelectorColor(context.getResources().getColor(android.R.color.black))
                .setWheelItemTextSize(12)
                .build();
        // Back presses and outside touches do not close the picker; only its cancel or sure
        // buttons do.
        pickerDialog.setCancelable(false);
        // The cast requires context to be an AppCompatActivity; any other Context throws
        // ClassCastException before anything is shown.
        pickerDialog.show(((AppCompatActivity)context).getSupportFragmentManager(),"");
    }

    /**
     * Parses the date as midnight in the default time zone. The pattern also accepts single-digit
     * fields, so "1990-1-1" parses. On a ParseException the Calendar keeps its current time, so
     * the method returns "now" instead of failing.
     */
    private static long parseDateKey(final String birthday) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(simpleDateFormat.parse(birthday));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar.getTimeInMillis();
    }


    /**
     * Pre-fills only non-empty old text and limits input to InputRules.MAX_LENGTH. Confirm reports
     * the text even when the field was cleared.
     */
    public static void showEditDialog(Context context, String title, String oldStr,OnTextConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        DialogEditBinding bindingView = DialogEditBinding.inflate(LayoutInflater.from(context));
        builder.setCustomView(bindingView.getRoot(), true);
        builder.setTitleText(title);
        if (!TextUtils.isEmpty(oldStr)) {
            bindingView.editText.setText(oldStr);
        }
        bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        // setFilters replaces any filters set on the field before it, so this length filter is the
        // only one active.
        bindingView.editText.setFilters(new InputFilter[]{new LengthInputFilter(context, bindingView.editText, InputRules.MAX_LENGTH)});
        builder.setPositiveButtonRes(ResourceIds.confirm,v -> {
            if (listener != null) {
                listener.onTextConfirmed(bindingView.editText.getText().toString());
            }
            builder.dismiss();
        });
        builder.setNegativeButtonRes(ResourceIds.cancel, v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Unlike showEditDialog, confirm is refused while the field is empty.
     */
    public static void showTextInputDialog(Context context, String title, OnTextConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        DialogInputBinding bindingView = DialogInputBinding.inflate(LayoutInflater.from(context));
        builder.setCustomView(bindingView.getRoot(), true);
        // The same hint string is shown under the field and reused as the toast when confirm is
        // pressed with an empty field.
        String toastMsg = context.getString(ClickUtils.isAlternateHint() ? ResourceIds.inputHintAlternate : ResourceIds.inputHint);
        bindingView.tvHint.setText(toastMsg);
        bindingView.editText.setInputType(InputType.TYPE_CLASS_TEXT);
        bindingView.editText.setFilters(new InputFilter[]{new LengthInputFilter(context, bindingView.editText, InputRules.MAX_LENGTH)});
        builder.setTitleText(title);
        builder.setPositiveButtonRes(ResourceIds.confirm,v -> {
            if (TextUtils.isEmpty(bindingView.editText.getText().toString())) {
                ToastUtils.showShortToast(toastMsg);
                // Returning without dismiss keeps the dialog open, so the user can type and
                // confirm again.
                return;
            }
            if (listener != null) {
                listener.onTextConfirmed(bindingView.editText.getText().toString());
            }
            builder.dismiss();
        });
        builder.setNegativeButtonRes(ResourceIds.cancel, v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Differs from showEditDialog in setting no input type or length filter, so whatever the
     * layout defines for the field applies.
     */
    public static void showPrefilledEditDialog(Context context, String title, String oldStr,OnTextConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        DialogEditBinding bindingView = DialogEditBinding.inflate(LayoutInflater.from(context));
        builder.setCustomView(bindingView.getRoot(), true);

        if (!TextUtils.isEmpty(oldStr)) {
            bindingView.editText.setText(oldStr);
        }
        builder.setTitleText(title);
        builder.setPositiveButtonRes(ResourceIds.confirm,v -> {
            if (listener != null) {
                listener.onTextConfirmed(bindingView.editText.getText().toString());
            }
            builder.dismiss();
        });
        builder.setNegativeButtonRes(ResourceIds.cancel,v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Shows the old value with a unit suffix, for example 70 followed by the suffix. Confirm
     * strips the suffix and parses the digits, then accepts only values from 10 to 150 inclusive.
     * For example, 70 is reported and 5 shows the range toast.
     */
    public static void showSuffixedNumberDialog(Context context, String title, int oldStr,OnTextConfirmListener listener) {
        final String suffix = context.getString(ClickUtils.isAlternateUnit() ? ResourceIds.unitSuffixAlternate : ResourceIds.unitSuffix);
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        DialogNumberBinding bindingView = DialogNumberBinding.inflate(LayoutInflater.from(context));
        builder.setCustomView(bindingView.getRoot(), true);

        builder.setTitleText(title);
        bindingView.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The suffix is set together with the number. The watcher below reads this text as its
        // starting lastText.
        bindingView.editText.setText(oldStr + suffix);
        builder.setPositiveButtonRes(ResourceIds.confirm,v -> {
            if (TextUtils.isEmpty(bindingView.editText.getText().toString())) {
                ToastUtils.showShortToast(ResourceIds.invalidNumberRange);
                return;
            }
            // replace removes every occurrence of the suffix. The listener gets this digit string,
            // not the parsed int, so the accepted 70 is reported as "70".
            String inputNum = bindingView.editText.getText().toString().replace(suffix, "");
            int newInt = ClickUtils.parseInt(inputNum);
            // Both bounds are inclusive: 10 and 150 pass, 9 and 151 are rejected and the dialog
            // stays open.
            if (newInt < 10 || newInt > 150) {
                ToastUtils.showShortToast(ResourceIds.invalidNumberRange);
                return;
            }
            if (listener != null) {
                listener.onTextConfirmed(inputNum);
            }
            builder.dismiss();
        });
        // Keeps the unit suffix at the end of the number while the user edits it
        bindingView.editText.addTextChangedListener(new TextWatcher() {
            // Last text the watcher accepted. It is compared with each new text to tell whether a
            // character was added, removed or replaced.
            private String lastText = bindingView.editText.getText().toString();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Detaching first stops the setText calls below from firing onTextChanged again
                // inside itself. The listener is attached again at the end.
                bindingView.editText.removeTextChangedListener(this);
                String inputStr =  s.toString();
                // When only the suffix is left, all digits were deleted, so the field is cleared
                // completely.
                if (inputStr.equals(suffix)) {
                    lastText = "";
                    bindingView.editText.setText(lastText);
                } else if (!TextUtils.isEmpty(inputStr) && !inputStr.endsWith(suffix)) {
                    // The first digit typed into an empty field gets the suffix appended, and the
                    // caret is placed before it. For example, typing 7 gives "7" plus the suffix,
                    // with the caret at 1.
                    if (lastText.isEmpty()) {
                        lastText = inputStr + suffix;
                        bindingView.editText.setText(lastText);
                        bindingView.editText.setSelection(inputStr.length());

                    } else {
                        // Number of digit characters in lastText, which is also the index where
                        // its suffix starts.
                        int lastEndIndex = lastText.length() - suffix.length();
                        if (lastText.length() != inputStr.length()) {
                            String lastStr = lastText.substring(0, lastEndIndex);
                            String newInput = "";
                            // The text grew, so only the single character at start is taken, and
                            // it is appended after the old digits wherever it was typed. For
                            // example, "70" plus the suffix and a typed 5 gives "705" plus the
                            // suffix; a multi-character paste contributes only its first
                            // character.
                            if (lastText.length() < inputStr.length()) {
                                newInput = lastStr + s.toString().substring(start, start + 1);
                            } else {
                                // The text shrank, so the last old digit is dropped no matter
                                // which character was deleted. For example, "70" becomes "7", and
                                // a single remaining digit becomes empty.
                                newInput = lastStr.length() > 1 ? lastStr.substring(0, lastStr.length() - 1) : "";
                            }
                            if (!TextUtils.isEmpty(newInput)) {
                                lastText = newInput + suffix;
                            } else {
                                // With no digits left, the suffix is cleared too, which leaves the
                                // field empty.
                                lastText = "";
                            }
                            bindingView.editText.setText(lastText);
                            if (!TextUtils.isEmpty(lastText)) {
                                bindingView.editText.setSelection(newInput.length());
                            }
                        } else if (start >= lastEndIndex && start <= lastText.length()){
                            bindingView.editText.setText(lastText);
                            if (lastEndIndex >= 0) {
                                bindingView.editText.setSelection(lastEndIndex);
                            }
                        }
                    }
                } else {
                    // The text ends with the suffix or is empty. If the edit position falls inside
                    // the suffix, the caret is moved to just before it so typing goes into the
                    // digits.
                    if (!TextUtils.isEmpty(inputStr)) {
                        int lastEndIndex = inputStr.length() - suffix.length();
                        if (start >= lastEndIndex && lastEndIndex >= 0) {
                            bindingView.editText.setSelection(lastEndIndex);
                        }
                    }
                    // The current text, including an empty one, becomes the reference for the next
                    // change.
                    lastText = inputStr;
                }
                bindingView.editText.addTextChangedListener(this);
            }
        });
        builder.setNegativeButtonRes(ResourceIds.cancel, v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Lists the strings with a single cancel button. Clicking a row reports its position and
     * closes the dialog 100 ms later.
     */
    public static void showListDialog(Context context, String title, String[] array, int selectedIndex, final OnIndexSelectListener listener) {
        StringArrayAdapter adapter = new StringArrayAdapter(context, array);
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.setType(11,false);
        builder.cancelable(true);
        builder.getListView().setAdapter(adapter);
        builder.setTitleText(title);
        // The positive slot carries the cancel label and only dismisses; choosing an item happens
        // only through a row click.
        builder.setPositiveButtonRes(ResourceIds.cancel,v -> {
            builder.dismiss();
        });
        //超过三项时把列表高度限制为三行
        if (array.length > 3) {
            // Three rows' height, for example a 48 px item dimension gives a 144 px cap.
            int maxHeight = context.getResources().getDimensionPixelSize(DimenIds.listItemHeight) * 3;
            builder.setMaxHeight(maxHeight);
        }
        builder.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Logs.debug("onItemClick  position: " + position);
                // The listener is called without a null check, so callers must pass a non-null
                // one.
                listener.onIndexSelected(position);
                builder.dismissDelayed(100);
            }
        });
        // The selection is applied 100 ms later, after show() has run, and moves the list so
        // selectedIndex is in view.
        builder.getListView().postDelayed(() -> {
            builder.getListView().setSelection(selectedIndex);
        }, 100);
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Uses ConfirmDialog instead of AppComponentBuilder, so it needs an Activity. Confirm runs the
     * listener and then dismisses; cancel only dismisses.
     */
    public static void showConfirmDialog(Activity activity, String title, String message, OnConfirmListener listener) {
        final ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.setTitleText(title);
        dialog.setMessageText(message);
        dialog.setConfirmText(activity.getResources().getString(ResourceIds.confirm));
        dialog.setCancelText(activity.getResources().getString(ResourceIds.cancel));
        dialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Null or empty button labels fall back to the shared confirm and cancel strings.
     */
    public static void showMessageDialog(Context context, String title, String message, String btnConfirm, String btnCancel, OnConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        builder.setTitleText(title);
        builder.setMessage(message);
        btnConfirm = TextUtils.isEmpty(btnConfirm) ? context.getString(ResourceIds.confirm) : btnConfirm;
        builder.setPositiveButton(btnConfirm,v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            builder.dismiss();
        });
        btnCancel = TextUtils.isEmpty(btnCancel) ? context.getString(ResourceIds.cancel) : btnCancel;
        builder.setNegativeButton(btnCancel,v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Same as showMessageDialog, except the negative button also runs neutralListener before
     * dismissing.
     */
    public static void showMessageWithNeutral(Context context, String title, String message, String btnConfirm, String btnCancel, OnConfirmListener listener, OnNeutralListener neutralListener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        builder.setTitleText(title);
        builder.setMessage(message);
        btnConfirm = TextUtils.isEmpty(btnConfirm) ? context.getString(ResourceIds.confirm) : btnConfirm;
        builder.setPositiveButton(btnConfirm,v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            builder.dismiss();
        });
        btnCancel = TextUtils.isEmpty(btnCancel) ? context.getString(ResourceIds.cancel) : btnCancel;
        builder.setNegativeButton(btnCancel,v -> {
            if (neutralListener != null) {
                neutralListener.onNeutral();
            }
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Same flow as showSimpleConfirmDialog, with a title and builder type 0.
     */
    public static void showMessageConfirmDialog(Context context, String title, String message, OnConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        builder.setTitleText(title);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(ResourceIds.confirm),v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            builder.dismiss();
        });
        builder.setNegativeButton(context.getString(ResourceIds.cancel), v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * The message goes through setSpannedMessage, so it is passed as a SpannableStringBuilder with
     * its spans intact.
     */
    public static void showRichMessageDialog(Context context, String title, SpannableStringBuilder message, OnConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        builder.setTitleText(title);
        builder.setSpannedMessage(message);
        builder.setPositiveButton(context.getString(ResourceIds.confirm),v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            builder.dismiss();
        });
        builder.setNegativeButton(context.getString(ResourceIds.cancel), v -> {
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Rich-text variant of showMessageWithNeutral; its button labels are always the shared confirm
     * and cancel strings.
     */
    public static void showRichMessageWithNeutral(Context context, String title, SpannableStringBuilder message, OnConfirmListener listener, OnNeutralListener neutralListener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(0,false);
        builder.setTitleText(title);
        builder.setSpannedMessage(message);
        builder.setPositiveButton(context.getString(ResourceIds.confirm),v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            builder.dismiss();
        });
        builder.setNegativeButton(context.getString(ResourceIds.cancel),v -> {
            if (neutralListener != null) {
                neutralListener.onNeutral();
            }
            builder.dismiss();
        });
        builder.setOnDismissListener(dialog -> {
        });
        builder.show();
    }

    /**
     * Shows content inside a formatted message with its own confirm button, and closes itself
     * after 10 seconds. The countdown shows the remaining whole seconds.
     */
    public static void showAutoDismissDialog(Context context, String content, OnConfirmListener listener) {
        final AppComponentBuilder builder = new AppComponentBuilder(context);
        builder.cancelable(true).setType(6,false);
        DialogDateBinding binding = DialogDateBinding.inflate(LayoutInflater.from(context));
        builder.setCustomView(binding.getRoot(), true);

        binding.btnConfirm.setOnClickListener(view -> {
            // The listener is called without a null check. The countdown timer is not stopped here
            // and keeps running after this dismiss.
            listener.onConfirm();
            builder.dismiss();
        });
        binding.tvContent.setText(context.getString(ResourceIds.autoDismissMessage, content));
        new CountDownTimer(10 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining millis are truncated to whole seconds, so 9400 ms shows 9.
                binding.tvCountdown.setText(String.format(context.getString(ResourceIds.countdownFormat), (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // The text is set back to 10 before the dialog closes.
                binding.tvCountdown.setText(context.getString(ResourceIds.countdownFormat, 10));
                try {
                    // This dismiss can run after the dialog was already closed by confirm. Any
                    // exception it throws is logged instead of propagated.
                    builder.dismiss();
                } catch (Exception e) {
                    Logs.infoWithTag("DialogUtils", "onFinish exception:" + e.getMessage());
                }
            }
        }.start();

        // The timer is started before show, so the first tick can update the countdown text before
        // the dialog appears.
        builder.show();
    }
}
