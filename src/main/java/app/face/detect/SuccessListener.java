/*
 * Adapts a Kotlin function to a Play services OnSuccessListener, casting the task result to a List
 * before passing it on.
 */
package app.face.detect;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SuccessListener implements OnSuccessListener {
    public SuccessListener(Function1 onSuccess) {
        this.callback = onSuccess;
    }

    public final Function1 callback;

    @Override
    public final void onSuccess(Object it) {
       Function1 onSuccess = this.callback;
        // A result that is not a List throws ClassCastException here, before the callback runs.
        List list = (List) it;
        onSuccess.invoke(list);

    }
}
