package app.di.component;

import androidx.lifecycle.ViewModelProvider;

/**
 * The SelsaZo component, implemented by ReportSubcomponentImpl.
 */
public interface SelsaZoComponent {
    ViewModelProvider.Factory createInjector();
}
