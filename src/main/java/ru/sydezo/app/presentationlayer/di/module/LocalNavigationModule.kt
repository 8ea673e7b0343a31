/*
 * Provides a LocalCiceroneHolder; the provider is unscoped, so each injection point receives its
 * own new holder.
 */
package ru.sydezo.app.presentationlayer.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import ru.sydezo.app.presentationlayer.navigation.LocalCiceroneHolder

@Module
object LocalNavigationModule {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideLocalCiceroneHolder() : LocalCiceroneHolder = LocalCiceroneHolder()

}
