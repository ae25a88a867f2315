package activation.listeners;

import l.a.n.b_2;

/**
 * Logs an error with the interactor's class name. It does not rethrow or report the error.
 */
public final class ErrorLogConsumer implements b_2 {

    public final CafInteractorImpl owner;

    public ErrorLogConsumer(CafInteractorImpl owner) {
        this.owner = owner;
    }


    @Override
    public final void a(Object obj) {
        CafInteractorImpl this$0 = owner;
        Throwable th = (Throwable) obj;
        b.x.c.j_2.e(this$0, "this$0");
        r.a.a.a_4.a(this$0.className + " >> Exception: " + th);
    }

}
