/*
 * Router and NavigatorHolder both come from the one Cicerone held by this Kotlin object, so
 * commands sent to any injected router reach the navigator set in any injected holder.
 */
package ru.sydezo.app.presentationlayer.di.module

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

@Module
object NavigationModule {

    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideRouter(): Router = cicerone.router

    @Provides
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

}
