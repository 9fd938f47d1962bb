/*
 * Single-method injector contract: an implementing component supplies the activity's dependencies
 * when inject is called.
 */
package childreninfo;

import cn.dradaria.care.activities.edit_children_info.EditChildrenInfoActivity;

/**
 * Fills EditChildrenInfoActivity's injected fields.
 */
public interface SetNewPasswordPresenter {
    void inject(EditChildrenInfoActivity activity);
}
