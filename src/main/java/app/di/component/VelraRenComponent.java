package app.di.component;

/**
 * The VelraRen services component, implemented by VelraRenComponentImpl.
 */
public interface VelraRenComponent {
}
