/*
 * Declares one inject call that receives an EditChildrenDetailActivity.
 */
package childdetail;

import cn.dradaria.care.activities.children_detail.EditChildrenDetailActivity;

public interface EditChildrenDetailInjector {
    void inject(EditChildrenDetailActivity activity);
}
