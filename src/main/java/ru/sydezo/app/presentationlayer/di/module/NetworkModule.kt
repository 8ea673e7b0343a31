/*
 * Builds the HTTP stack: an OkHttp client with two interceptors feeds a Retrofit instance whose
 * base URL depends on stored settings, and Retrofit generates the RemoteApi implementation. It
 * also binds the network exception handler under its qualifier. All providers are singletons, so
 * the URL choice is made once per component.
 */
package ru.sydezo.app.presentationlayer.di.module

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.sydezo.app.core.common.di.NetworkExceptionHandlerQualifier
import ru.sydezo.app.core.data.util.NetworkExceptionHandler
import ru.sydezo.app.core.domain.ExceptionHandler
import ru.sydezo.app.core.domain.repository.StorageRepository
import ru.sydezo.app.core.network.RemoteApi
import ru.sydezo.app.core.network.interceptor.MainInterceptor
import ru.sydezo.app.core.network.interceptor.UnauthorizedInterceptor

/**
 * Counted in minutes and applied separately to the connect, write and read timeouts.
 */
private const val NETWORK_TIMEOUT_TIME = 1L

@Module
object NetworkModule {

    @Singleton
    @NetworkExceptionHandlerQualifier
    @Provides
    fun provideNetworkExceptionHandler(@ApplicationContext context: Context) : ExceptionHandler
            = NetworkExceptionHandler(context)

    @Singleton
    @Provides
    fun provideOkHttpClient(
        unauthorizedInterceptor: UnauthorizedInterceptor,
        mainInterceptor: MainInterceptor,
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .connectTimeout(NETWORK_TIMEOUT_TIME, TimeUnit.MINUTES)
            .writeTimeout(NETWORK_TIMEOUT_TIME, TimeUnit.MINUTES)
            .readTimeout(NETWORK_TIMEOUT_TIME, TimeUnit.MINUTES)
            .addInterceptor(unauthorizedInterceptor)
            .addInterceptor(mainInterceptor)
            .build()

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, sharedPreference: StorageRepository): Retrofit {

        // Server environment is picked from the type saved in settings
        val baseUrl = when (sharedPreference.settingsBaseUrlType){
            1 -> "https://app.partner.example/"
            2 -> "https://stage.app.service.example/"
            else -> "https://app.service.example/"
        }
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(System.getProperty("sydezo.host") ?: baseUrl)
            .build()
    }

    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): RemoteApi {
        return retrofit.create(RemoteApi::class.java)
    }

}
