/*
 * Builds EditProfileRepository instances for Dagger from two providers, one for ProfileDataLogic
 * and one for ApolloClient. The create method wraps the providers once. Each later call to get
 * pulls a current value from both and passes them through newInstance, which callers that already
 * hold the dependencies can also use directly.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileRepository_Factory implements Factory<EditProfileRepository> {
  private final Provider<ProfileDataLogic> profileDataLogicProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public EditProfileRepository_Factory(Provider<ProfileDataLogic> profileDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.profileDataLogicProvider = profileDataLogicProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public EditProfileRepository get() {
    // A new repository is built on every call; whether the two arguments are shared objects
    // depends on the providers.
    return newInstance(profileDataLogicProvider.get(), apolloClientProvider.get());
  }

  public static EditProfileRepository_Factory create(
      Provider<ProfileDataLogic> profileDataLogicProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new EditProfileRepository_Factory(profileDataLogicProvider, apolloClientProvider);
  }

  public static EditProfileRepository newInstance(ProfileDataLogic profileDataLogic,
      ApolloClient apolloClient) {
    return new EditProfileRepository(profileDataLogic, apolloClient);
  }
}
