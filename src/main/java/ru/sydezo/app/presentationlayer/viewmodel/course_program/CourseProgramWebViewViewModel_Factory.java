/*
 * Builds CourseProgramWebViewViewModel objects for Dagger from a single router provider. The
 * router is read on every get call, and the result is passed through newInstance to the view model
 * constructor.
 */
package ru.sydezo.app.presentationlayer.viewmodel.course_program;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseProgramWebViewViewModel_Factory implements Factory<CourseProgramWebViewViewModel> {
  private final Provider<Router> routerProvider;

  public CourseProgramWebViewViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CourseProgramWebViewViewModel get() {
    // Each call builds a new view model, and the router comes from whatever binding backs the
    // provider.
    return newInstance(routerProvider.get());
  }

  public static CourseProgramWebViewViewModel_Factory create(Provider<Router> routerProvider) {
    return new CourseProgramWebViewViewModel_Factory(routerProvider);
  }

  public static CourseProgramWebViewViewModel newInstance(Router router) {
    return new CourseProgramWebViewViewModel(router);
  }
}
