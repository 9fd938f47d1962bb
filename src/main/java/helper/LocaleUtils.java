/*
 * Answers whether the language is Chinese, as ClickUtils.isChineseLanguage reports.
 */
package helper;

import app.common.ClickUtils;

public abstract class LocaleUtils {
    public static boolean isChineseLocale() {
        return ClickUtils.isChineseLanguage();
    }
}
