package nodisturb;

import mvp.BaseView;

/**
 * What the no-disturb rule editor hears back after a save.
 */
public interface EditNoDisturbView extends BaseView {
    void onSaveSuccess();

    void onSaveComplete();
}
