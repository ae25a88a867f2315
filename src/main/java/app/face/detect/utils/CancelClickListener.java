/*
 * Bridges a Kotlin no-argument lambda to an Android dialog button listener.
 */
package app.face.detect.utils;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog button that runs the given cancel action.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> onCancel;

    public CancelClickListener(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores dialog and which, so any button it is set on runs the same action.
        onCancel.invoke();
    }
}
