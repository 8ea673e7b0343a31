/*
 * Binds each domain repository interface to its implementation. Most repositories wrap the single
 * RemoteDataSource, which itself wraps the Retrofit RemoteApi from NetworkModule; the training
 * repository also reads the Room-backed DatabaseDataSource, and the storage repository works
 * through the application context with the shared Gson. Bindings are singletons except the chats
 * repository, so most consumers share one repository object.
 */
package ru.sydezo.app.presentationlayer.di.module

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import ru.sydezo.app.core.data.datasource.StorageRepositoryImpl
import ru.sydezo.app.core.data.repository.ArticleRepositoryImpl
import ru.sydezo.app.core.data.repository.AuthRepositoryImpl
import ru.sydezo.app.core.data.repository.ChatsRepositoryImpl
import ru.sydezo.app.core.data.repository.CoursesRepositoryImpl
import ru.sydezo.app.core.data.repository.DynamicsRepositoryImpl
import ru.sydezo.app.core.data.repository.FaqRepositoryImpl
import ru.sydezo.app.core.data.repository.FeedbackRepositoryImpl
import ru.sydezo.app.core.data.repository.FirebaseRepositoryImpl
import ru.sydezo.app.core.data.repository.MainRepositoryImpl
import ru.sydezo.app.core.data.repository.NotificationRepositoryImpl
import ru.sydezo.app.core.data.repository.NutritionRepositoryImpl
import ru.sydezo.app.core.data.repository.PaymentRepositoryImpl
import ru.sydezo.app.core.data.repository.ProfileRepositoryImpl
import ru.sydezo.app.core.data.repository.RateAppRepositoryImpl
import ru.sydezo.app.core.data.repository.ShopRepositoryImpl
import ru.sydezo.app.core.data.repository.TrainingRepositoryImpl
import ru.sydezo.app.core.domain.repository.ArticleRepository
import ru.sydezo.app.core.domain.repository.AuthRepository
import ru.sydezo.app.core.domain.repository.ChatsRepository
import ru.sydezo.app.core.domain.repository.CoursesRepository
import ru.sydezo.app.core.domain.repository.DynamicsRepository
import ru.sydezo.app.core.domain.repository.FaqRepository
import ru.sydezo.app.core.domain.repository.FeedbackRepository
import ru.sydezo.app.core.domain.repository.FirebaseRepository
import ru.sydezo.app.core.domain.repository.MainRepository
import ru.sydezo.app.core.domain.repository.NotificationRepository
import ru.sydezo.app.core.domain.repository.NutritionRepository
import ru.sydezo.app.core.domain.repository.PaymentRepository
import ru.sydezo.app.core.domain.repository.ProfileRepository
import ru.sydezo.app.core.domain.repository.RateAppRepository
import ru.sydezo.app.core.domain.repository.ShopRepository
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.domain.repository.TrainingRepository
import ru.sydezo.app.core.domain.source.DatabaseDataSource
import ru.sydezo.app.core.network.RemoteApi
import ru.sydezo.app.core.network.RemoteDataSource
import ru.sydezo.app.core.network.RemoteDataSourceImpl

@Module
object RepositoryModule {

    /**
     * One Gson for the component; StorageRepositoryImpl receives it below, and any other class
     * injecting Gson gets the same instance. The return type is inferred, so the binding key is
     * Gson itself.
     */
    @Provides
    @Singleton
    fun provideGson() = Gson()

    /**
     * Each remote repository below takes this one data source, so they all issue requests through
     * the same RemoteApi and therefore the same OkHttp client and base URL.
     */
    @Provides
    @Singleton
    fun provideSydezoRemoteDataSource(
        network: RemoteApi
    ): RemoteDataSource =
        RemoteDataSourceImpl(network)

    /**
     * Courses, FAQ and most of the following repositories receive only RemoteDataSource, so no
     * local cache is injected into them here.
     */
    @Provides
    @Singleton
    fun provideCoursesRepository(
        remoteDataSource: RemoteDataSource
    ): CoursesRepository {
        return CoursesRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideFaqRepository(
        remoteDataSource: RemoteDataSource
    ): FaqRepository {
        return FaqRepositoryImpl(remoteDataSource)
    }

    @Provides
    fun provideChatsRepository(
        remoteDataSource: RemoteDataSource
    ): ChatsRepository {
        return ChatsRepositoryImpl(remoteDataSource)
    }

    /**
     * Combines local and remote sources; DatabaseDataSource comes from RoomModule unscoped, but
     * this singleton captures one instance when first created and keeps it.
     */
    @Provides
    @Singleton
    fun provideTrainingRepositoryImpl(
        localDataSource: DatabaseDataSource,
        remoteDataSource: RemoteDataSource,
    ): TrainingRepository {
        return TrainingRepositoryImpl(localDataSource, remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideMainRepository(
        remoteDataSource: RemoteDataSource
    ): MainRepository {
        return MainRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideNutritionRepository(
        remoteDataSource: RemoteDataSource
    ): NutritionRepository {
        return NutritionRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideAuthRepository(
        remoteDataSource: RemoteDataSource
    ): AuthRepository {
        return AuthRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideProfileRepository(
        remoteDataSource: RemoteDataSource
    ): ProfileRepository {
        return ProfileRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun providePaymentRepository(
        remoteDataSource: RemoteDataSource,
    ): PaymentRepository {
        return PaymentRepositoryImpl(remoteDataSource)
    }

    /**
     * RateAppRepository is also consumed by the ReviewManager built in ContextModule.
     */
    @Provides
    @Singleton
    fun provideRateAppRepository(
        remoteDataSource: RemoteDataSource
    ): RateAppRepository {
        return RateAppRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideShopRepository(
        remoteDataSource: RemoteDataSource
    ): ShopRepository {
        return ShopRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideNotificationRepository(
        remoteDataSource: RemoteDataSource,
    ): NotificationRepository {
        return NotificationRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideFeedbackRepository(
        remoteDataSource: RemoteDataSource
    ): FeedbackRepository {
        return FeedbackRepositoryImpl(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideDynamicsRepository(
        remoteDataSource: RemoteDataSource
    ): DynamicsRepository {
        return DynamicsRepositoryImpl(remoteDataSource)
    }

    /**
     * The parameter name differs from the others, but Dagger matches by type, so this is the same
     * RemoteDataSource.
     */
    @Provides
    @Singleton
    fun provideArticleRepository(
        scheduleDataSourceRemote: RemoteDataSource
    ): ArticleRepository {
        return ArticleRepositoryImpl(scheduleDataSourceRemote)
    }

    /**
     * Needs no injected dependencies, unlike the remote repositories above.
     */
    @Provides
    @Singleton
    fun provideSydezoDataSourceFirebase(): FirebaseRepository {
        return FirebaseRepositoryImpl()
    }

    /**
     * StorageRepository feeds the base URL choice in NetworkModule's Retrofit provider, so it must
     * not depend on anything network-related; Dagger rejects such a dependency cycle at compile
     * time.
     */
    @Provides
    @Singleton
    fun provideSydezoDataSourceShared(
        @ApplicationContext context: Context,
        gson: Gson,
    ): StorageRepository {
        return StorageRepositoryImpl(context, gson)
    }

}
