package identity;

import android.content.Context;

/**
 * Reads the device's advertising identifiers (OAID, VAID, AAID) and hands them to the listener.
 * The vendor identifier service is not part of this build, so init reports empty values and the
 * caller falls back to its stored or generated id.
 */
public class LocationComponent {
    public interface OaidListener {
        void onOaidResult(String oaid, String vaid, String aaid);
    }

    private final OaidListener listener;
    private final String certName;

    public LocationComponent(OaidListener listener, String certName) {
        this.listener = listener;
        this.certName = certName;
    }

    public void init(Context context, boolean limitTracking, boolean vaid, boolean aaid) {
        if (listener != null) {
            listener.onOaidResult("", "", "");
        }
    }
}
