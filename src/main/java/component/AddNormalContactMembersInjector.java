/*
 * Fills the injected fields of an AddNormalContactActivity instance.
 */
package component;

import cn.dradaria.care.activities.add_watch_contact.AddNormalContactActivity;

public interface AddNormalContactMembersInjector {
    void inject(AddNormalContactActivity activity);
}
