/*
 * Supplies MessagesDataLogicImpl through Dagger with no dependencies: create() returns one shared
 * factory, while every get() builds a new MessagesDataLogicImpl.
 */
package app.zalnevia.activecompanion.user.messages.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessagesDataLogicImpl_Factory implements Factory<MessagesDataLogicImpl> {
  @Override
  public MessagesDataLogicImpl get() {
    return newInstance();
  }

  public static MessagesDataLogicImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagesDataLogicImpl newInstance() {
    return new MessagesDataLogicImpl();
  }

  // The holder delays building the shared factory until create() first reads INSTANCE, with JVM
  // class initialization ensuring it happens once.
  private static final class InstanceHolder {
    private static final MessagesDataLogicImpl_Factory INSTANCE = new MessagesDataLogicImpl_Factory();
  }
}
