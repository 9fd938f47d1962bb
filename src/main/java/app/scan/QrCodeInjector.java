package app.scan;

import cn.dradaria.care.activities.qr_code.QrCodeActivity;

/**
 * Fills QrCodeActivity's injected fields.
 */
public interface QrCodeInjector {
    void inject(QrCodeActivity activity);
}
