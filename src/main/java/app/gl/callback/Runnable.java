/*
 * A no-argument callback; inside app.gl.callback its name shadows java.lang.Runnable.
 */
package app.gl.callback;

public interface Runnable {
    void run();
}
