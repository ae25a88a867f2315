package app.di.component;

/**
 * The BrineLor history component, implemented by DefaultComponentFactory. It offers nothing.
 */
public interface BrineLorHistoryComponent {
}
