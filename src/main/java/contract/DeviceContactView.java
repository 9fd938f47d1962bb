package contract;

import com.lk.baselibrary.dao.WhiteContactInfo;

import java.util.List;

import mvp.BaseView;

/**
 * What DeviceContactPresenter reports back to the contact list screen.
 */
public interface DeviceContactView extends BaseView {
    void showContent();

    void onContactsLoaded(List list);

    void removeContact(WhiteContactInfo contact);
}
