/*
 * A shared dialog button listener that simply dismisses the dialog it is attached to; its one
 * instance is built in the static initializer.
 */
package app.data.typeadapter;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener instance;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    static {
        CancelClickListener cancelClickListener = new CancelClickListener();
        instance = cancelClickListener;
    }
}
