/*
 * One inject method, implemented by a component that supplies DisplayMemberActivity's
 * dependencies.
 */
package member;

import cn.dradaria.care.activities.display_member.DisplayMemberActivity;

/**
 * Fills DisplayMemberActivity's injected fields.
 */
public interface DisplayMemberInjector {
    void inject(DisplayMemberActivity activity);
}
