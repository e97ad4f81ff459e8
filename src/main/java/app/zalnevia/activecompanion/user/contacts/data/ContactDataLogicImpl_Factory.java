/*
 * Creates ContactDataLogicImpl objects for Dagger; the implementation takes no dependencies, so
 * one shared factory is enough.
 */
package app.zalnevia.activecompanion.user.contacts.data;

import dagger.internal.Factory;

public final class ContactDataLogicImpl_Factory implements Factory<ContactDataLogicImpl> {
  @Override
  public ContactDataLogicImpl get() {
    // Each get() builds a new instance; the factory itself is shared, but its products are not.
    return newInstance();
  }

  public static ContactDataLogicImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactDataLogicImpl newInstance() {
    return new ContactDataLogicImpl();
  }

  private static final class InstanceHolder {
    private static final ContactDataLogicImpl_Factory INSTANCE = new ContactDataLogicImpl_Factory();
  }
}
