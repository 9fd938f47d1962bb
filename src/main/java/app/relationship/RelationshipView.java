package app.relationship;

import app.mvp.BaseView;

/**
 * Callbacks the relationship presenter calls once add or follow requests finish.
 */
public interface RelationshipView extends BaseView {

    void showError(String message);

    void onRequestSubmitted();

    void onRelationAdded();
}
