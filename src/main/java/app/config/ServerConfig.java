package app.config;

/**
 * Addresses and signing values of the app's server. Each is a setting (a system property), so a
 * run points the app at whichever server it starts; the base URL defaults to this machine.
 */
public final class ServerConfig {

    private ServerConfig() {
    }

    /**
     * Root of every API path, ending with a slash; system property care.server.url.
     */
    public static String getBaseUrl() {
        String url = System.getProperty("care.server.url", "http://127.0.0.1:18080/");
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Appended to the sorted request values before they are hashed; system property
     * care.server.signKey.
     */
    public static String getSignKey() {
        return System.getProperty("care.server.signKey", "");
    }

    /**
     * Sent as appKey with every signed request; system property care.server.appKey.
     */
    public static String getClientSecret() {
        return System.getProperty("care.server.appKey", "");
    }

    private static String page(String name) {
        return getBaseUrl() + "getway/" + name;
    }

    public static String getAgreementUrl() {
        return page("agreement");
    }

    public static String getPrivacyPolicyUrl() {
        return page("privacy");
    }

    public static String getWatchAgreementUrl() {
        return page("watch_agreement");
    }

    public static String getWatchPrivacyPolicyUrl() {
        return page("watch_privacy");
    }

    public static String getHelpUrl() {
        return page("help");
    }

    public static String getThirdPartyShareUrl() {
        return page("third_party_share");
    }

    public static String getPersonalInfoListUrl() {
        return page("personal_info_list");
    }

    public static String getMarketNoticeUrl() {
        return page("market_notice");
    }

    public static String getMarketAgreementUrl() {
        return page("market_agreement");
    }

    public static String getVideoHelpUrl() {
        return page("video_help");
    }
}
