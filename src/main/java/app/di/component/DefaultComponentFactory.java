/*
 * An empty BrineLorHistoryComponent whose builder carries an ApplicationComponent reference, while
 * construction stores nothing from it.
 */
package app.di.component;

public final class DefaultComponentFactory implements BrineLorHistoryComponent {
  public DefaultComponentFactory(DefaultFactoryBuilder builder) {
  }

  public static final class DefaultFactoryBuilder {
    public ApplicationComponent sessionProvider;

    public DefaultFactoryBuilder() {
    }
  }
}
