/*
 * Sets the reviewManager field of a DietaDetailFragment. The instance stores a ReviewManager
 * provider, and injectMembers resolves it and delegates to the static injectReviewManager. That
 * static method does the actual assignment and can be called on its own with a ReviewManager the
 * caller already has.
 */
package ru.sydezo.app.presentationlayer.ui.dieta;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.presentationlayer.review.ReviewManager;

public final class DietaDetailFragment_MembersInjector implements MembersInjector<DietaDetailFragment> {
  /**
   * Kept as a provider and resolved only when injectMembers runs.
   */
  private final Provider<ReviewManager> reviewManagerProvider;

  public DietaDetailFragment_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<DietaDetailFragment> create(
      Provider<ReviewManager> reviewManagerProvider) {
    return new DietaDetailFragment_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(DietaDetailFragment instance) {
    // Each injection calls get() once, so a new fragment instance may or may not receive the same
    // ReviewManager depending on the provider.
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Assigns straight into the field, which therefore must not be private in DietaDetailFragment;
   * the value is stored without any null check.
   */
  public static void injectReviewManager(DietaDetailFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
