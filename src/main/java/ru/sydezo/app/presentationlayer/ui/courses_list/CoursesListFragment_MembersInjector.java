/*
 * Fills the router field of a CoursesListFragment. injectMembers asks the stored provider for a
 * Router on each call and passes it to the static injectRouter, which callers that already hold a
 * Router can also use directly.
 */
package ru.sydezo.app.presentationlayer.ui.courses_list;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursesListFragment_MembersInjector implements MembersInjector<CoursesListFragment> {
  /**
   * Held unresolved, so no Router is requested until a fragment is actually injected.
   */
  private final Provider<Router> routerProvider;

  public CoursesListFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CoursesListFragment> create(Provider<Router> routerProvider) {
    return new CoursesListFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CoursesListFragment instance) {
    // Calls get() once per fragment, so whether fragments share one Router depends on how the
    // supplied provider is scoped.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field from outside the fragment's class, so CoursesListFragment.router must stay
   * non-private for this to compile.
   */
  public static void injectRouter(CoursesListFragment instance, Router router) {
    instance.router = router;
  }
}
