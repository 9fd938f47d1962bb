package app.verify;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lk.baselibrary.MyApplication;

import java.util.regex.Pattern;

/**
 * Format rules for what the account screens let through to the server.
 */
public final class InputValidator {
    private static final Pattern PHONE = Pattern.compile("^\\+?[0-9]{6,15}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern PASSWORD = Pattern.compile("^\\S{6,20}$");

    /** A phone number: 6 to 15 digits, optionally after a plus sign. */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** An account is a phone number or an e-mail address. */
    public static boolean isValidAccount(String account) {
        return isValidPhone(account) || (account != null && EMAIL.matcher(account).matches());
    }

    /** 6 to 20 characters without spaces. */
    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** The account's password typed again on the security check: the password rule. */
    public static boolean isValid(String password) {
        return isValidPassword(password);
    }

    /**
     * Hides the middle of an account for display: "13812345678" gives "138****5678",
     * "alice@example.com" gives "al***@example.com".
     */
    public static String maskAccountName(String account) {
        int at = account.indexOf('@');
        if (at >= 0) {
            return account.substring(0, Math.min(2, at)) + "***" + account.substring(at);
        }
        if (account.length() <= 7) {
            return account;
        }
        return account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Logging in needs a network connection. */
    public static boolean canLogin() {
        return isNetworkAvailable();
    }
}
