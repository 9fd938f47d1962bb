package contract;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.WhiteContactInfo;

import java.util.List;

import mvp.ConfigContract;

/**
 * Loads, edits and deletes the white-list contacts of the current watch.
 */
public interface DeviceContactPresenter extends ConfigContract {
    void loadContacts();

    void updateIdentity(String identity);

    void editContact(WhiteContactInfo contact);

    void deleteContacts(List contacts, String ids);

    String getImei();

    DeviceInfo getCurrentDevice();
}
