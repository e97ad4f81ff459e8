/*
 * Factory for ActionItemDataLogicImpl, which needs no dependencies. create() returns one shared
 * factory kept in a lazily loaded holder class, while each get() or newInstance() call builds a
 * new instance.
 */
package app.zalnevia.activecompanion.user.actionItems.data;

import dagger.internal.Factory;

public final class ActionItemDataLogicImpl_Factory implements Factory<ActionItemDataLogicImpl> {
  @Override
  public ActionItemDataLogicImpl get() {
    return newInstance();
  }

  public static ActionItemDataLogicImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionItemDataLogicImpl newInstance() {
    return new ActionItemDataLogicImpl();
  }

  private static final class InstanceHolder {
    private static final ActionItemDataLogicImpl_Factory INSTANCE = new ActionItemDataLogicImpl_Factory();
  }
}
