package app.viewmodel;

import g.o.x;
import g.o.y;

import java.util.Map;

public class ViewModelFactory implements y.b_2 {
    public final Map<Class<? extends x>, m.a.a<x>> providers;

    public ViewModelFactory(Map<Class<? extends x>, m.a.a<x>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends x> T a(Class<T> aClass) {
        // A class with no registered provider maps to null, so this call throws
        // NullPointerException.
        return (T) providers.get(aClass).get();
    }
}
