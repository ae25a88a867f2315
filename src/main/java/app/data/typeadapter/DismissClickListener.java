/*
 * A reusable dialog button listener that closes the clicked dialog; callers share the single
 * instance created once in the static block.
 */
package app.data.typeadapter;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener instance;

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    static {
        DismissClickListener dismissClickListener = new DismissClickListener();
        instance = dismissClickListener;
    }
}
