package events;

/**
 * The push client id the push SDK handed out, with the phone's maker, OAID, language and time
 * zone, for whoever registers the token with the server.
 */
public class PushTokenEvent {
    public final String manufacturer;
    public final String clientId;
    public final String oaid;
    public final String language;
    public final String timeZone;

    public PushTokenEvent(String manufacturer, String clientId, String oaid, String language, String timeZone) {
        this.manufacturer = manufacturer;
        this.clientId = clientId;
        this.oaid = oaid;
        this.language = language;
        this.timeZone = timeZone;
    }
}
