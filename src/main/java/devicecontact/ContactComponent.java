/*
 * Component that fills the injected fields of DeviceContactActivity.
 */
package devicecontact;

import cn.dradaria.care.activities.contact.DeviceContactActivity;

public interface ContactComponent {
    void inject(DeviceContactActivity activity);
}
