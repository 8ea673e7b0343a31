/*
 * Sets the datesUtil field of a DietaDetailWebViewFragment. injectMembers resolves the stored
 * DatesUtil provider on every call and hands the result to the static injectDatesUtil. The static
 * method performs the plain field assignment and is usable without an injector instance.
 */
package ru.sydezo.app.presentationlayer.ui.dieta;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.core.ui.util.base.DatesUtil;

public final class DietaDetailWebViewFragment_MembersInjector implements MembersInjector<DietaDetailWebViewFragment> {
  /**
   * Resolved lazily, one get() for each fragment that is injected.
   */
  private final Provider<DatesUtil> datesUtilProvider;

  public DietaDetailWebViewFragment_MembersInjector(Provider<DatesUtil> datesUtilProvider) {
    this.datesUtilProvider = datesUtilProvider;
  }

  public static MembersInjector<DietaDetailWebViewFragment> create(
      Provider<DatesUtil> datesUtilProvider) {
    return new DietaDetailWebViewFragment_MembersInjector(datesUtilProvider);
  }

  @Override
  public void injectMembers(DietaDetailWebViewFragment instance) {
    // Pulls a DatesUtil from the provider at injection time rather than at construction time of
    // this injector.
    injectDatesUtil(instance, datesUtilProvider.get());
  }

  /**
   * Direct field write from another class, so the fragment's datesUtil field needs at least
   * package visibility.
   */
  public static void injectDatesUtil(DietaDetailWebViewFragment instance, DatesUtil datesUtil) {
    instance.datesUtil = datesUtil;
  }
}
