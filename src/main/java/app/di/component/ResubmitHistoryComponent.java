package app.di.component;

/**
 * The resubmit history component, implemented by DefaultComponentImpl. It offers nothing.
 */
public interface ResubmitHistoryComponent {
}
