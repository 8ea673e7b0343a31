/*
 * Dagger factory for MainMenuController. It holds providers for the Firebase and storage
 * repositories, the main-courses use case and the date utility, and resolves all four on each get.
 * Because it implements Factory, it can serve as a Provider<MainMenuController>. create wraps
 * providers, and newInstance builds the controller from ready values.
 */
package ru.sydezo.app.presentationlayer.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.FirebaseRepository;
import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.core.domain.usecase.main.GetMainCoursesUseCase;
import ru.sydezo.app.core.ui.util.base.DatesUtil;

public final class MainMenuController_Factory implements Factory<MainMenuController> {
  /**
   * None of the four providers is read until get runs, so building this factory resolves no
   * dependency.
   */
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<GetMainCoursesUseCase> getMainCoursesUseCaseProvider;

  private final Provider<DatesUtil> datesUtilProvider;

  public MainMenuController_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<GetMainCoursesUseCase> getMainCoursesUseCaseProvider,
      Provider<DatesUtil> datesUtilProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.getMainCoursesUseCaseProvider = getMainCoursesUseCaseProvider;
    this.datesUtilProvider = datesUtilProvider;
  }

  @Override
  public MainMenuController get() {
    // The providers are read in field order: Firebase repository, storage repository, use case,
    // date utility. Every call returns a new MainMenuController.
    return newInstance(firebaseRepositoryProvider.get(), storageRepositoryProvider.get(), getMainCoursesUseCaseProvider.get(), datesUtilProvider.get());
  }

  public static MainMenuController_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<GetMainCoursesUseCase> getMainCoursesUseCaseProvider,
      Provider<DatesUtil> datesUtilProvider) {
    return new MainMenuController_Factory(firebaseRepositoryProvider, storageRepositoryProvider, getMainCoursesUseCaseProvider, datesUtilProvider);
  }

  /**
   * The parameter order must match MainMenuController's constructor. A mismatch would not compile
   * only where the types differ, and here all four types are distinct.
   */
  public static MainMenuController newInstance(FirebaseRepository firebaseRepository,
      StorageRepository storageRepository, GetMainCoursesUseCase getMainCoursesUseCase,
      DatesUtil datesUtil) {
    return new MainMenuController(firebaseRepository, storageRepository, getMainCoursesUseCase, datesUtil);
  }
}
