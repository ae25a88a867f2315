package app.di.component;

/**
 * The CYN component, implemented by LedgerSubcomponentImpl.
 */
public interface CynComponent {
}
