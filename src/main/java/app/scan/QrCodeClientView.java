package app.scan;

import app.bind.BindView;

/**
 * The scan screen: a BindView for QrCodePresenter.
 */
public interface QrCodeClientView extends BindView {
}
