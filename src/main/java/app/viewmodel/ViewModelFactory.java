/*
 * Creates each view model by looking up the requested class in an injected map and calling get on
 * the matching provider.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public class ViewModelFactory implements ViewModelProvider.Factory {
    public final Map<? extends Class<? extends ViewModel>, ? extends javax.inject.Provider<? extends ViewModel>> providers;

    public ViewModelFactory(Map<? extends Class<? extends ViewModel>, ? extends javax.inject.Provider<? extends ViewModel>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        // If a class has no entry, get returns null and this line throws NullPointerException; the
        // cast is unchecked.
        return (T) providers.get(aClass).get();
    }
}
