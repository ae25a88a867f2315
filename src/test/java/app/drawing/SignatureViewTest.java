/*
 * Drives a SignatureView with synthetic touch events and reads getTouched(). A press alone does
 * not mark it signed, but a move does. clear() resets it, and a cancel after clear is refused and
 * leaves it unsigned.
 */
package app.drawing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The signature pad counts as signed only after a drag, and clear() takes that back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureViewTest {

    /**
     * Down time and event time are the same instant and meta state is 0, so the view sees only the
     * action and position.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void dragSignsAndClearResets_cancelIsNotConsumed() {
        SignatureView view = new SignatureView(RuntimeEnvironment.getApplication(), null);
        // The press is consumed, so the view keeps getting the gesture, yet touched stays false
        // until the move.
        assertTrue(view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        assertFalse(view.getTouched());
        assertTrue(view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 40, 30)));
        assertTrue(view.getTouched());

        view.clear();
        assertFalse(view.getTouched());
        assertFalse(view.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 5, 5)));
        assertFalse(view.getTouched());
    }
}
