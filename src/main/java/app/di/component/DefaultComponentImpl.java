/*
 * An empty ResubmitHistoryComponent whose builder carries an ApplicationComponent reference, while
 * construction stores nothing from it.
 */
package app.di.component;

public final class DefaultComponentImpl implements ResubmitHistoryComponent {
  public DefaultComponentImpl(DefaultComponentBuilder builder) {
  }

  public static final class DefaultComponentBuilder {
    public ApplicationComponent sessionProvider;

    public DefaultComponentBuilder() {
    }
  }
}
