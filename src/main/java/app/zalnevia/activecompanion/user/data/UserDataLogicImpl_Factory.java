/*
 * Supplies UserDataLogicImpl instances for dependency injection; the class needs no dependencies,
 * so one shared factory object serves every request, and each get call constructs a new instance.
 */
package app.zalnevia.activecompanion.user.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataLogicImpl_Factory implements Factory<UserDataLogicImpl> {
  @Override
  public UserDataLogicImpl get() {
    return newInstance();
  }

  public static UserDataLogicImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataLogicImpl newInstance() {
    return new UserDataLogicImpl();
  }

  private static final class InstanceHolder {
    private static final UserDataLogicImpl_Factory INSTANCE = new UserDataLogicImpl_Factory();
  }
}
