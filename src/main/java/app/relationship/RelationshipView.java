/*
 * Callbacks RelationshipPresenter uses: error text, a submitted application, and a relation that
 * has been saved.
 */
package app.relationship;

import mvp.BaseView;

public interface RelationshipView extends BaseView {

    void showError(String message);

    void onRequestSubmitted();

    void onRelationAdded();
}
