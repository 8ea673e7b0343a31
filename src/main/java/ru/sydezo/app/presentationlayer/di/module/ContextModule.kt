/*
 * Supplies app-wide helpers that need only the application context or other bindings: event buses,
 * string and resource access, dates, images, push notifications, review prompts, downloads,
 * billing, timer sounds and the training controller. Nearly every binding is @Singleton, so within
 * the component all injectors share one instance; the review manager is the exception. Some
 * providers pull bindings from other modules, such as StorageRepository from the repository module
 * and AppAnalytics from the analytics module.
 */
package ru.sydezo.app.presentationlayer.di.module

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import ru.sydezo.app.app_analytics.AppAnalytics
import ru.sydezo.app.billing.BillingDelegate
import ru.sydezo.app.core.common.bus.AppEventBus
import ru.sydezo.app.core.common.bus.CourseEventBus
import ru.sydezo.app.core.common.bus.DynamicEventBus
import ru.sydezo.app.core.common.bus.NavigationEventBus
import ru.sydezo.app.core.common.bus.PermissionEventBus
import ru.sydezo.app.core.data.controller.TrainingControllerImpl
import ru.sydezo.app.core.data.repository.DownloaderImpl
import ru.sydezo.app.core.domain.controller.TrainingController
import ru.sydezo.app.core.domain.repository.Downloader
import ru.sydezo.app.core.domain.repository.RateAppRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.ui.util.base.DatesUtil
import ru.sydezo.app.core.ui.util.base.ResourcesManager
import ru.sydezo.app.core.ui.util.base.StringProvider
import ru.sydezo.app.presentationlayer.review.ReviewManager
import ru.sydezo.app.presentationlayer.util.PushNotifications
import ru.sydezo.app.presentationlayer.util.image.ImagesUtils
import ru.sydezo.app.presentationlayer.util.sound.TimerCompletionSoundPlayer

@Module
object ContextModule {

    @Provides
    @Singleton
    fun provideTrainingController() : TrainingController = TrainingControllerImpl()

    /**
     * Each bus is a singleton so that code posting an event and code listening for it hold the
     * same object; an unscoped bus would give each side its own instance.
     */
    @Provides
    @Singleton
    fun provideAppEventBus(): AppEventBus = AppEventBus()

    @Provides
    @Singleton
    fun provideNavigationEventBus(): NavigationEventBus = NavigationEventBus()

    @Provides
    @Singleton
    fun provideCourseEventBus() : CourseEventBus = CourseEventBus()

    @Provides
    @Singleton
    fun providePermissionEventBus() : PermissionEventBus = PermissionEventBus()

    @Provides
    @Singleton
    fun provideDynamicEventBus() : DynamicEventBus = DynamicEventBus()

    @Provides
    @Singleton
    fun provideStringProvider(@ApplicationContext context: Context): StringProvider = StringProvider(context)

    /**
     * Takes the singleton StringProvider from the provider above rather than a context, so date
     * text comes from the same string source.
     */
    @Provides
    @Singleton
    fun provideDatesUtil(stringProvider: StringProvider): DatesUtil = DatesUtil(stringProvider)

    /**
     * StorageRepository comes from RepositoryModule, which must be installed in the same component
     * for this binding to resolve.
     */
    @Provides
    @Singleton
    fun provideImagesUtils(localShared: StorageRepository) : ImagesUtils = ImagesUtils(localShared)

    @Provides
    @Singleton
    fun provideResourcesManager(@ApplicationContext context: Context) : ResourcesManager = ResourcesManager(context)

    @Provides
    @Singleton
    internal fun providePushNotifications(@ApplicationContext context: Context): PushNotifications {
        return PushNotifications(context)
    }

    /**
     * Not scoped: each injection gets a fresh ReviewManager, built over the shared singleton
     * repositories and a newly built AppAnalytics.
     */
    @Provides
    fun provideReviewManager(
        @ApplicationContext context: Context,
        rateAppRepository: RateAppRepository,
        storageRepository: StorageRepository,
        appAnalytics: AppAnalytics,
    ) : ReviewManager =
        ReviewManager(
            context = context,
            rateAppRepository = rateAppRepository,
            storageRepository = storageRepository,
            appAnalytics = appAnalytics
        )

    @Provides
    @Singleton
    fun provideDownloader(@ApplicationContext context: Context) : Downloader =
        DownloaderImpl(context)

    @Provides
    @Singleton
    fun provideBillingDelegate(@ApplicationContext context: Context) : BillingDelegate =
        BillingDelegate(context = context)

    @Provides
    @Singleton
    fun provideTimerCompletionSoundPlayer(
        @ApplicationContext context: Context
    ): TimerCompletionSoundPlayer =
        TimerCompletionSoundPlayer(context)
}
