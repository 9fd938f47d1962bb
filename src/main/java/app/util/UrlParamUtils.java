/*
 * Returns the raw value of the first query parameter named param_name, or null; a URL with no ? is
 * scanned whole.
 */
package app.util;

public abstract class UrlParamUtils {

    public static String getQueryParam(String urlString, String param_name) {

        String[] split = urlString.substring(urlString.indexOf("?") + 1).split("&");
        for (String s : split) {
            if (s.startsWith(param_name + "=")) {
                return s.substring(param_name.length() + 1);
            }
        }
        return null;
    }

}
