/*
 * Wraps a Kotlin no-argument action as an Android dialog click listener.
 */
package app.face.detect.utils;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog button that runs the given retake action.
 */
public final class RetakeClickListener implements DialogInterface.OnClickListener {
    public final Function0<Unit> onRetake;

    public RetakeClickListener(Function0<Unit> onRetake) {
        this.onRetake = onRetake;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The action runs regardless of the dialog or which button was pressed.
        onRetake.invoke();
    }
}
