/*
 * Turns a detection exception into a user-facing message: it logs the exception's own message to
 * the debug log, then passes a fixed retry prompt, not the exception text, to the string callback.
 */
package app.face.detect;

import app.face.detect.storage.DebugLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public ErrorMessageHandler(Function1<? super String, Unit> onError) {
        super(1);
        this.callback = onError;
    }

     public final Function1<? super String, Unit> callback;

    @Override
    public final Unit invoke(Exception it) {
        DebugLog.INSTANCE.log("error detecting face in image,error: " + it.getMessage());
        this.callback.invoke("Error processing image. Please try again");

        return Unit.INSTANCE;
    }
}
