/*
 * Contract with three injection methods: one for the add-contact activity and one for each of the
 * two watch-contact activities. None of them returns anything.
 */
package addcontact;

import cn.dradaria.care.activities.add_contact.AddContactActivity;
import cn.dradaria.care.activities.contact.WatchContactInfoActivity;
import cn.dradaria.care.activities.contact.WatchContactsActivity;

public interface AddContactComponent {
    void injectAddContact(AddContactActivity activity);

    void injectWatchContacts(WatchContactsActivity activity);

    void injectWatchContactInfo(WatchContactInfoActivity activity);
}
