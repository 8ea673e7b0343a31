package ru.sydezo.app.core.common.di

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
internal object DispatchersModule {

    /**
     * Each dispatcher binding carries its own qualifier, because Dagger needs one to tell several
     * CoroutineDispatcher bindings of the same type apart.
     */
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /*
        Immediate dispatchers are marginally faster in those situations where they don't
        dispatch and thus should be preferred in general. Yet, it's rarely important.
    */
    @Provides
    @MainImmediateDispatcher
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
