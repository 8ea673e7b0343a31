/*
 * Fills two fields of a DietaFragment, router and downloader, from two separate providers.
 * injectMembers resolves each provider once per call and delegates to one static setter per field,
 * router first and then downloader. Each static setter assigns only its own field, so either can
 * be called alone.
 */
package ru.sydezo.app.presentationlayer.ui.dieta;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.Downloader;

public final class DietaFragment_MembersInjector implements MembersInjector<DietaFragment> {
  /**
   * The two providers are independent; resolving one does not touch the other.
   */
  private final Provider<Router> routerProvider;

  private final Provider<Downloader> downloaderProvider;

  public DietaFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<Downloader> downloaderProvider) {
    this.routerProvider = routerProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static MembersInjector<DietaFragment> create(Provider<Router> routerProvider,
      Provider<Downloader> downloaderProvider) {
    return new DietaFragment_MembersInjector(routerProvider, downloaderProvider);
  }

  @Override
  public void injectMembers(DietaFragment instance) {
    // Order is router then downloader; if the Router provider throws, downloader is left unset on
    // that instance.
    injectRouter(instance, routerProvider.get());
    injectDownloader(instance, downloaderProvider.get());
  }

  /**
   * Writes only router; the fragment field must be non-private for this cross-class assignment.
   */
  public static void injectRouter(DietaFragment instance, Router router) {
    instance.router = router;
  }

  /**
   * Writes only downloader, with the same visibility requirement on the fragment field.
   */
  public static void injectDownloader(DietaFragment instance, Downloader downloader) {
    instance.downloader = downloader;
  }
}
