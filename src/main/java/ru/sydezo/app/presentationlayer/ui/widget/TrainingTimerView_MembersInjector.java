/*
 * Sets two fields of a TrainingTimerView: sharedPreference, which receives a StorageRepository,
 * and timerCompletionSoundPlayer. create or the constructor stores both providers, and they are
 * only queried when injectMembers runs, the repository first and then the sound player. The static
 * inject methods assign a given value directly and can be used without any provider.
 */
package ru.sydezo.app.presentationlayer.ui.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.sydezo.app.core.domain.repository.StorageRepository;
import ru.sydezo.app.presentationlayer.util.sound.TimerCompletionSoundPlayer;

public final class TrainingTimerView_MembersInjector implements MembersInjector<TrainingTimerView> {
  /**
   * Named after the target field sharedPreference, while the type it supplies is
   * StorageRepository.
   */
  private final Provider<StorageRepository> sharedPreferenceProvider;

  private final Provider<TimerCompletionSoundPlayer> timerCompletionSoundPlayerProvider;

  public TrainingTimerView_MembersInjector(Provider<StorageRepository> sharedPreferenceProvider,
      Provider<TimerCompletionSoundPlayer> timerCompletionSoundPlayerProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.timerCompletionSoundPlayerProvider = timerCompletionSoundPlayerProvider;
  }

  public static MembersInjector<TrainingTimerView> create(
      Provider<StorageRepository> sharedPreferenceProvider,
      Provider<TimerCompletionSoundPlayer> timerCompletionSoundPlayerProvider) {
    return new TrainingTimerView_MembersInjector(sharedPreferenceProvider, timerCompletionSoundPlayerProvider);
  }

  @Override
  public void injectMembers(TrainingTimerView instance) {
    // If this first provider throws, the sound player field is left unset.
    injectSharedPreference(instance, sharedPreferenceProvider.get());
    injectTimerCompletionSoundPlayer(instance, timerCompletionSoundPlayerProvider.get());
  }

  public static void injectSharedPreference(TrainingTimerView instance,
      StorageRepository sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectTimerCompletionSoundPlayer(TrainingTimerView instance,
      TimerCompletionSoundPlayer timerCompletionSoundPlayer) {
    instance.timerCompletionSoundPlayer = timerCompletionSoundPlayer;
  }
}
