/*
 * Writes a Router into a TrainingReportFragment's router field. The provider passed to create or
 * the constructor is kept and only asked for a value when injectMembers runs, so every injection
 * call fetches again. The static injectRouter assigns a given Router directly.
 */
package ru.sydezo.app.presentationlayer.ui.training;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingReportFragment_MembersInjector implements MembersInjector<TrainingReportFragment> {
  private final Provider<Router> routerProvider;

  public TrainingReportFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TrainingReportFragment> create(Provider<Router> routerProvider) {
    return new TrainingReportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(TrainingReportFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(TrainingReportFragment instance, Router router) {
    instance.router = router;
  }
}
