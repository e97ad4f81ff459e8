/*
 * Defines the Dagger component tree: a singleton root with app-wide modules, and nested
 * subcomponents for activity-retained, view model, activity, fragment, view and service scopes.
 * Each child is reached from its parent through a Builder that a small module binds to Hilt's
 * generic builder type, so Hilt's component managers can create children without knowing these
 * concrete classes. The modules on a component decide which bindings are visible at that level and
 * below, and the entry-point and injector interfaces each component implements let Hilt fetch
 * builders or inject Android classes at runtime.
 */
package app.zalnevia.activecompanion.di;

import app.zalnevia.activecompanion.BaseActivity_GeneratedInjector;
import app.zalnevia.activecompanion.BaseFragment_GeneratedInjector;
import app.zalnevia.activecompanion.MainActivity_GeneratedInjector;
import app.zalnevia.activecompanion.bundleManager.BundleViewModel_HiltModules;
import app.zalnevia.activecompanion.networkClient.NetworkModule;
import app.zalnevia.activecompanion.onboarding.OnBoardingViewModel_HiltModules;
import app.zalnevia.activecompanion.onboarding.TokenUpdateViewModel_HiltModules;
import app.zalnevia.activecompanion.onboarding.data.OnBoardingDataModule;
import app.zalnevia.activecompanion.onboarding.view.signin.ForgotPasswordActivity_GeneratedInjector;
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationCodeActivity_GeneratedInjector;
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationDoctorConfirmationActivity_GeneratedInjector;
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationProgramOverviewActivity_GeneratedInjector;
import app.zalnevia.activecompanion.onboarding.view.signup.RegistrationSignUpActivity_GeneratedInjector;
import app.zalnevia.activecompanion.user.actionItems.ActionItemsViewModel_HiltModules;
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemDataModule;
import app.zalnevia.activecompanion.user.contacts.ContactsViewModel_HiltModules;
import app.zalnevia.activecompanion.user.contacts.data.ContactDataLogicModule;
import app.zalnevia.activecompanion.user.data.UserDataModule;
import app.zalnevia.activecompanion.user.fileUpload.FileUploadViewModel_HiltModules;
import app.zalnevia.activecompanion.user.home.UserViewModel_HiltModules;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.EditProfileViewModel_HiltModules;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileDataModule;
import app.zalnevia.activecompanion.user.journal.JournalViewModel_HiltModules;
import app.zalnevia.activecompanion.user.journal.data.JournalDataModule;
import app.zalnevia.activecompanion.user.messages.MessagesViewModel_HiltModules;
import app.zalnevia.activecompanion.user.messages.data.MessagesDataModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

/**
 * Holder only; the private constructor blocks instantiation and the nested types carry all the
 * content.
 */
public final class CompanionApp_HiltComponents {
  private CompanionApp_HiltComponents() {
  }

  /**
   * Root component, so its modules' bindings are visible to every subcomponent. Installing
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule makes ActivityRetainedC and ServiceC
   * its direct children; the other scopes hang below those. The builder entry points it implements
   * are how Hilt's retained and service managers obtain those children's builders.
   */
  @Component(
      modules = {
          SharedPrefsModule.class,
          NetworkModule.class,
          ActionItemDataModule.class,
          UserDataModule.class,
          ProfileDataModule.class,
          OnBoardingDataModule.class,
          Strings.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          JournalDataModule.class,
          ContactDataLogicModule.class,
          ApplicationContextModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CompanionApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Outlives configuration changes of one activity. It carries the KeyModule paired with each of
   * the ten view models, and installs the builder modules for ViewModelC and ActivityC, so both of
   * those are created from here rather than from the root.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActionItemsViewModel_HiltModules.KeyModule.class,
          BundleViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          FileUploadViewModel_HiltModules.KeyModule.class,
          JournalViewModel_HiltModules.KeyModule.class,
          MessagesViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          TokenUpdateViewModel_HiltModules.KeyModule.class,
          UserViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and reached
    // through the entry point on SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel. Each view model's BindsModule listed here mirrors a KeyModule in
   * ActivityRetainedC, so a view model added to one list needs its counterpart in the other.
   * MessagesDataModule is installed only here, so its bindings are visible to view models but not
   * to activities, fragments or the singleton scope.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MessagesDataModule.class,
          ActionItemsViewModel_HiltModules.BindsModule.class,
          BundleViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          FileUploadViewModel_HiltModules.BindsModule.class,
          JournalViewModel_HiltModules.BindsModule.class,
          MessagesViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          TokenUpdateViewModel_HiltModules.BindsModule.class,
          UserViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule, which lives in
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity scope. ActivityModule supplies the AppCompatActivity binding built by
   * ActivityModule_ProvideAppCompatActivityFactory, and the fragment and view builder modules make
   * FragmentC and ViewC its children. Injector interfaces cover BaseActivity, MainActivity and
   * five onboarding activities; another activity needs its injector listed here to be injected
   * through this component.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector, MainActivity_GeneratedInjector, ForgotPasswordActivity_GeneratedInjector, RegistrationCodeActivity_GeneratedInjector, RegistrationDoctorConfirmationActivity_GeneratedInjector, RegistrationProgramOverviewActivity_GeneratedInjector, RegistrationSignUpActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, installed in ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment scope and child of ActivityC; BaseFragment is the only fragment with an injector
   * here, and ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Views tied to a fragment; it installs no modules, so it sees only bindings inherited from
   * FragmentC and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Views tied to an activity, child of ActivityC; like ViewWithFragmentC it adds no modules and
   * shares the same view scope annotation.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each of the seven builder modules declares one subcomponent and binds its concrete Builder to
   * Hilt's generic builder interface; the parent that installs the module becomes that
   * subcomponent's parent. This one sits in FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC its child.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ViewModelC its child.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the root's child.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC the root's child.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Per-service scope with no modules of its own; it sees only the root's bindings.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder and reached through the service builder entry point on
     * SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
