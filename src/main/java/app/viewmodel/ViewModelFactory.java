package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public class ViewModelFactory implements y.b_2 {
    public final Map<Class<? extends x>, javax.inject.Provider<x>> providers;

    public ViewModelFactory(Map<Class<? extends x>, javax.inject.Provider<x>> providers) {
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
