package wrapper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewTreeObserver;

/**
 * Passes dialog button clicks on to the wrapped listener until the dialog's window is detached,
 * after which the listener is dropped so the dialog no longer holds on to it.
 */
public final class DialogClickWrapper implements DialogInterface.OnClickListener {
    private DialogInterface.OnClickListener delegate;

    private DialogClickWrapper(DialogInterface.OnClickListener delegate) {
        this.delegate = delegate;
    }

    public static DialogClickWrapper wrap(DialogInterface.OnClickListener delegate) {
        return new DialogClickWrapper(delegate);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (delegate != null) {
            delegate.onClick(dialog, which);
        }
    }

    public void bindDialog(Dialog dialog) {
        dialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(
                new ViewTreeObserver.OnWindowAttachListener() {
                    @Override
                    public void onWindowAttached() {
                    }

                    @Override
                    public void onWindowDetached() {
                        delegate = null;
                    }
                });
    }
}
