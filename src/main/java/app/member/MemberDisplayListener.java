/*
 * Declares one callback that hands a DisplayMemberActivity to its implementer.
 */
package app.member;

import cn.dradaria.care.activities.display_member.DisplayMemberActivity;

public interface MemberDisplayListener {
    void bindActivity(DisplayMemberActivity displayMemberActivity);
}
