/*
 * Contract with one method, injectActivity, which receives a RelationshipActivity.
 */
package app.relationship;

import cn.dradaria.care.activities.relationship.RelationshipActivity;

public interface RelationshipActivityCallback {

    void injectActivity(RelationshipActivity activity);
}
