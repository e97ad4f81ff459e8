/*
 * Provides JournalDataLogicImpl objects for Dagger through one lazily created, shared factory; the
 * implementation takes no dependencies, so get simply builds a new instance each time.
 */
package app.zalnevia.activecompanion.user.journal.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JournalDataLogicImpl_Factory implements Factory<JournalDataLogicImpl> {
  @Override
  public JournalDataLogicImpl get() {
    return newInstance();
  }

  public static JournalDataLogicImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JournalDataLogicImpl newInstance() {
    return new JournalDataLogicImpl();
  }

  // Loaded on the first create call, which builds INSTANCE exactly once.
  private static final class InstanceHolder {
    private static final JournalDataLogicImpl_Factory INSTANCE = new JournalDataLogicImpl_Factory();
  }
}
