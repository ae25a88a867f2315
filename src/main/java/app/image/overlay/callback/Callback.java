/*
 * Generic marker interface with no methods; ImageComposer takes one as its result callback.
 */
package app.image.overlay.callback;

public interface Callback<T> {
}
