/*
 * A Provider whose get returns the instance given at construction on every call.
 */
package j.b;

import javax.inject.Provider;

public final class b_2<T> implements Provider<T> {
    public final T a;

    public b_2(T value) {
        this.a = value;
    }

    @Override
    public T get() {
        return a;
    }
}
