/*
 * Sets up the Dagger component tree that Hilt uses to inject this app: nested abstract component
 * classes, plus small modules that link each parent component to its children. The root SingletonC
 * holds the app's own modules. ActivityRetainedC and ServiceC are created from it.
 * ActivityRetainedC creates ActivityC and ViewModelC, ActivityC creates FragmentC and ViewC, and
 * FragmentC creates ViewWithFragmentC. A child sees all of its ancestors' bindings but never a
 * child's or a sibling's, so the component a class is injected from decides what it may ask for.
 * Each component implements the injector interfaces of the classes it injects, and the entry
 * points through which Hilt's component managers fetch child builders at runtime.
 */
package ru.sydezo.app;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ru.sydezo.app.core.common.di.DispatchersModule;
import ru.sydezo.app.presentationlayer.di.module.AnalyticsModule;
import ru.sydezo.app.presentationlayer.di.module.ContextModule;
import ru.sydezo.app.presentationlayer.di.module.LocalNavigationModule;
import ru.sydezo.app.presentationlayer.di.module.NavigationModule;
import ru.sydezo.app.presentationlayer.di.module.NetworkModule;
import ru.sydezo.app.presentationlayer.di.module.RepositoryModule;
import ru.sydezo.app.presentationlayer.di.module.RoomModule;
import ru.sydezo.app.presentationlayer.service.MessagingService_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailActivity_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.articles.ArticleDetailViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.articles.ArticlesFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.articles.ArticlesViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.authorization.AuthViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationErrorFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.authorization.AuthorizationFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.base.TabContainerFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.base.WebViewViewerFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.chats.ChatDialogFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.chats.ChatDialogViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.chats.ChatsFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.chats.ChatsViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.course.CourseFormCompleteFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.course.CourseFormCompleteViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.course.CourseFormFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.course.CourseFormViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.course.CourseFreezeFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.course.CourseFreezeViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.course.CourseSplashFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.course.CourseSplashViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramChangePlaceFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.course_program.CourseProgramWebViewFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.courses_list.CoursesListFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dieta.DietaChangeTypeFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dieta.DietaDetailFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dieta.DietaDetailWebViewFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dieta.DietaFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportCreateFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportCreateViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportUpdateFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportUpdateViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportViewFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicReportViewViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicViewTabsFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.dynamics.DynamicsFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.faq.FaqFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.feedback.FeedbackFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.feedback.FeedbackViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.main.MainActivityViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.main.MainActivity_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.main.MainFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.main.MainViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.navigator.NavigatorFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.notification.NotificationFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.payments.PaymentsSuccessFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.photo.PhotoViewFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.profile.ProfileChangePasswordFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.profile.ProfileChangePasswordViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.profile.ProfileFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.profile.ProfileViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.shop.ShopBuyFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.shop.ShopCourseInformationFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.shop.ShopFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.training.TrainingFinishedFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.training.TrainingFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.training.TrainingRelaxFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.training.TrainingReportFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.training.TrainingStartFragment_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbarViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.ui.widget.IrnbyToolbar_GeneratedInjector;
import ru.sydezo.app.presentationlayer.ui.widget.TrainingTimerView_GeneratedInjector;
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramChangePlaceViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.course_program.CourseProgramWebViewViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.courses_list.CoursesListViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaChangeTypeViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaDetailViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.dieta.DietaViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicViewTabsViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.dynamics.DynamicsViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.faq.FaqViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.navigator.NavigatorViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.notification.NotificationViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopBuyViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.shop.ShopViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingFinishedViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingRelaxViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingReportViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingStartViewModel_HiltModules;
import ru.sydezo.app.presentationlayer.viewmodel.training.TrainingViewModel_HiltModules;

/**
 * Acts only as a holder for the component and builder-module types nested below. Dagger reads
 * their annotations to build the real graph, so changing where a module or injector interface
 * appears here changes which Android classes can see which bindings.
 */
public final class SydezoApplication_HiltComponents {
  /**
   * Keeps the holder from being instantiated; every member is a static nested type used through
   * its annotations and interfaces.
   */
  private SydezoApplication_HiltComponents() {}

  /**
   * Naming ServiceC in subcomponents makes its Builder available inside whichever component
   * installs this module, here SingletonC. Without that, the root graph would have no way to
   * create a service component for MessagingService.
   */
  @Module(
      subcomponents = SydezoApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * The binding method has no body to run. Dagger simply exposes ServiceC.Builder under the
     * library type ServiceComponentBuilder, which is the type ServiceComponentManager asks for
     * through the entry point on SingletonC. The parameter and return types must stay in this
     * relationship or the graph fails to compile.
     */
    @Binds
    ServiceComponentBuilder bind(SydezoApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC. This makes ActivityRetainedC a child of the root, so retained-scope
   * objects can depend on any singleton binding.
   */
  @Module(
      subcomponents = SydezoApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete builder under ActivityRetainedComponentBuilder. Hilt's
     * activity-retained manager fetches it through the builder entry point that SingletonC
     * implements, and uses it to create one ActivityRetainedC per retained activity scope.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        SydezoApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than in SingletonC. This is why each ActivityC is
   * created inside a retained component and can inject retained-scoped objects as well as
   * singletons.
   */
  @Module(
      subcomponents = SydezoApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentManager the builder under the library type it requests through
     * ActivityRetainedC's ActivityComponentBuilderEntryPoint. The activity is passed to that
     * builder before build is called.
     */
    @Binds
    ActivityComponentBuilder bind(SydezoApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC. Every FragmentC is therefore built inside an activity component, and
   * fragment injection can reach activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = SydezoApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as FragmentComponentBuilder for FragmentComponentManager. The
     * manager reaches it through the FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(SydezoApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, next to the fragment builder module. As a result, ViewC is a sibling
   * of FragmentC, not its child.
   */
  @Module(
      subcomponents = SydezoApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder as ViewComponentBuilder for ViewComponentManager. The manager obtains
     * it from the enclosing activity's component through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(SydezoApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a ViewWithFragmentC is always created under a particular fragment's
   * component and inherits that fragment's bindings.
   */
  @Module(
      subcomponents = SydezoApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the builder as ViewWithFragmentComponentBuilder. ViewComponentManager reaches it
     * through the ViewWithFragmentComponentBuilderEntryPoint implemented by FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        SydezoApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC sits beside ActivityC under the retained
   * component. ViewModels can therefore use retained and singleton bindings but never activity or
   * fragment instances.
   */
  @Module(
      subcomponents = SydezoApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases the builder as ViewModelComponentBuilder. Hilt's ViewModel factory obtains it
     * through the creator entry point that ActivityC implements, and builds a new ViewModelC each
     * time it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(SydezoApplication_HiltComponents.ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AnalyticsModule.class,
          ContextModule.class,
          DispatchersModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocalNavigationModule.class,
          SydezoApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          SydezoApplication_HiltComponents.ServiceCBuilderModule.class,
          NavigationModule.class,
          NetworkModule.class,
          RepositoryModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SydezoApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Created once per activity instance under ActivityRetainedC. It installs the builder modules
   * for FragmentC and ViewC, so fragments and plain views are built inside an activity and can use
   * its bindings. MainActivity and ArticleDetailActivity are the activities injected here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          SydezoApplication_HiltComponents.FragmentCBuilderModule.class,
          SydezoApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      MainActivity_GeneratedInjector,
      ArticleDetailActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder, which receives the Activity instance as a bound value
    // before build. Activity-level bindings can inject that Activity directly.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Has no modules of its own and is a direct child of SingletonC. MessagingService can therefore
   * inject singleton bindings and the Service itself, but none of the retained, activity or
   * ViewModel bindings further down the tree.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, MessagingService_GeneratedInjector,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, which takes the Service instance before build.
     * ServiceComponentManager builds one ServiceC for each service that asks for injection.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          SydezoApplication_HiltComponents.ActivityCBuilderModule.class,
          SydezoApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ArticleDetailViewModel_HiltModules.KeyModule.class,
          ArticlesViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ChatDialogViewModel_HiltModules.KeyModule.class,
          ChatsViewModel_HiltModules.KeyModule.class,
          CourseFormCompleteViewModel_HiltModules.KeyModule.class,
          CourseFormViewModel_HiltModules.KeyModule.class,
          CourseFreezeViewModel_HiltModules.KeyModule.class,
          CourseProgramChangePlaceViewModel_HiltModules.KeyModule.class,
          CourseProgramViewModel_HiltModules.KeyModule.class,
          CourseProgramWebViewViewModel_HiltModules.KeyModule.class,
          CourseSplashViewModel_HiltModules.KeyModule.class,
          CoursesListViewModel_HiltModules.KeyModule.class,
          DietaChangeTypeViewModel_HiltModules.KeyModule.class,
          DietaDetailViewModel_HiltModules.KeyModule.class,
          DietaViewModel_HiltModules.KeyModule.class,
          DynamicReportCreateViewModel_HiltModules.KeyModule.class,
          DynamicReportUpdateViewModel_HiltModules.KeyModule.class,
          DynamicReportViewViewModel_HiltModules.KeyModule.class,
          DynamicViewTabsViewModel_HiltModules.KeyModule.class,
          DynamicsViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          IrnbyToolbarViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          NavigatorViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ProfileChangePasswordViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ShopBuyViewModel_HiltModules.KeyModule.class,
          ShopViewModel_HiltModules.KeyModule.class,
          TrainingFinishedViewModel_HiltModules.KeyModule.class,
          TrainingRelaxViewModel_HiltModules.KeyModule.class,
          TrainingReportViewModel_HiltModules.KeyModule.class,
          TrainingStartViewModel_HiltModules.KeyModule.class,
          TrainingViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder. Hilt's retained-component manager calls it through
    // the entry point on SingletonC, then keeps the result alive across configuration changes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no scope annotation and is built fresh for each ViewModel the Hilt factory creates, so its
   * bindings belong to that single ViewModel. Each BindsModule contributes a provider into a map
   * keyed by ViewModel class name. After the key check in ActivityRetainedC passes,
   * HiltViewModelFactory looks up the requested class there. For example, asking for ShopViewModel
   * finds its key in the retained set, builds a ViewModelC, then takes the ShopViewModel provider
   * from this map. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the map declaration
   * the factory reads.
   */
  @Subcomponent(
      modules = {
          ArticleDetailViewModel_HiltModules.BindsModule.class,
          ArticlesViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          ChatDialogViewModel_HiltModules.BindsModule.class,
          ChatsViewModel_HiltModules.BindsModule.class,
          CourseFormCompleteViewModel_HiltModules.BindsModule.class,
          CourseFormViewModel_HiltModules.BindsModule.class,
          CourseFreezeViewModel_HiltModules.BindsModule.class,
          CourseProgramChangePlaceViewModel_HiltModules.BindsModule.class,
          CourseProgramViewModel_HiltModules.BindsModule.class,
          CourseProgramWebViewViewModel_HiltModules.BindsModule.class,
          CourseSplashViewModel_HiltModules.BindsModule.class,
          CoursesListViewModel_HiltModules.BindsModule.class,
          DietaChangeTypeViewModel_HiltModules.BindsModule.class,
          DietaDetailViewModel_HiltModules.BindsModule.class,
          DietaViewModel_HiltModules.BindsModule.class,
          DynamicReportCreateViewModel_HiltModules.BindsModule.class,
          DynamicReportUpdateViewModel_HiltModules.BindsModule.class,
          DynamicReportViewViewModel_HiltModules.BindsModule.class,
          DynamicViewTabsViewModel_HiltModules.BindsModule.class,
          DynamicsViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IrnbyToolbarViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          NavigatorViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ProfileChangePasswordViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ShopBuyViewModel_HiltModules.BindsModule.class,
          ShopViewModel_HiltModules.BindsModule.class,
          TrainingFinishedViewModel_HiltModules.BindsModule.class,
          TrainingRelaxViewModel_HiltModules.BindsModule.class,
          TrainingReportViewModel_HiltModules.BindsModule.class,
          TrainingStartViewModel_HiltModules.BindsModule.class,
          TrainingViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder, which receives the SavedStateHandle and the ViewModel's
    // lifecycle before build. Every ViewModel made through this component can therefore inject its
    // own saved state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so each listed fragment can inject its host activity's bindings along with
   * retained and singleton ones. Implementing a fragment's injector interface here is what lets
   * that fragment's members be filled in. DefaultViewModelFactories.FragmentEntryPoint lets Hilt
   * fragments swap in HiltViewModelFactory as their default ViewModel factory. The
   * ViewWithFragment builder entry point lets views inside these fragments get a component that
   * sees fragment bindings.
   */
  @Subcomponent(
      modules = {
          SydezoApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      ArticleDetailFragment_GeneratedInjector,
      ArticlesFragment_GeneratedInjector,
      AuthorizationErrorFragment_GeneratedInjector,
      AuthorizationFragment_GeneratedInjector,
      TabContainerFragment_GeneratedInjector,
      WebViewViewerFragment_GeneratedInjector,
      ChatDialogFragment_GeneratedInjector,
      ChatsFragment_GeneratedInjector,
      CourseFormCompleteFragment_GeneratedInjector,
      CourseFormFragment_GeneratedInjector,
      CourseFreezeFragment_GeneratedInjector,
      CourseSplashFragment_GeneratedInjector,
      CourseProgramChangePlaceFragment_GeneratedInjector,
      CourseProgramFragment_GeneratedInjector,
      CourseProgramWebViewFragment_GeneratedInjector,
      CoursesListFragment_GeneratedInjector,
      DietaChangeTypeFragment_GeneratedInjector,
      DietaDetailFragment_GeneratedInjector,
      DietaDetailWebViewFragment_GeneratedInjector,
      DietaFragment_GeneratedInjector,
      DynamicReportCreateFragment_GeneratedInjector,
      DynamicReportUpdateFragment_GeneratedInjector,
      DynamicReportViewFragment_GeneratedInjector,
      DynamicViewTabsFragment_GeneratedInjector,
      DynamicsFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      NavigatorFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PaymentsSuccessFragment_GeneratedInjector,
      PhotoViewFragment_GeneratedInjector,
      ProfileChangePasswordFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ShopBuyFragment_GeneratedInjector,
      ShopCourseInformationFragment_GeneratedInjector,
      ShopFragment_GeneratedInjector,
      TrainingFinishedFragment_GeneratedInjector,
      TrainingFragment_GeneratedInjector,
      TrainingRelaxFragment_GeneratedInjector,
      TrainingReportFragment_GeneratedInjector,
      TrainingStartFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder, which takes the Fragment instance before build.
    // FragmentComponentManager creates one FragmentC per injected fragment, inside the host
    // activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and is created under ActivityC, so IrnbyToolbar and TrainingTimerView can
   * inject activity-level and higher bindings. They receive nothing bound in FragmentC, even when
   * they sit inside a fragment's layout.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, IrnbyToolbar_GeneratedInjector,
      TrainingTimerView_GeneratedInjector,
      GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, which takes the View instance before build.
     * ViewComponentManager builds a ViewC from the activity component that the view's context
     * resolves to.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, with no modules and no app injector interfaces. Views created through it
   * inherit the enclosing fragment's bindings, but this class adds no injection targets of its
   * own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, which takes the View before build.
     * ViewComponentManager obtains it through the entry point implemented by FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
