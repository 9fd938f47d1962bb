/*
 * Holds the API service, the device session and an EditESimProfileView, which is set by attachView
 * and cleared by detachView; no other work is done with them here.
 */
package cn.dradaria.care.activitys;

import app.data.DataCache;

import views.EditESimProfileView;
import o3.ApiService;

final class EditESimProfilePresenter extends BasePresenter {

    ApiService model;
    DataCache watchSession;

    EditESimProfilePresenter(ApiService model, DataCache watchSession) {
        this.model = model;
        this.watchSession = watchSession;
    }

    private EditESimProfileView view;

    public void detachView() {
        this.view = null;
    }

    public void attachView(EditESimProfileView view) {
        this.view = view;
    }
}
