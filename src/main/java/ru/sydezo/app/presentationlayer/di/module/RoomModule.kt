/*
 * Builds the Room database, takes its TrainingDao, and wraps the DAO in DatabaseDataSourceImpl,
 * which RepositoryModule passes to the training repository.
 */
package ru.sydezo.app.presentationlayer.di.module

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import ru.sydezo.app.core.data.datasource.DatabaseDataSourceImpl
import ru.sydezo.app.core.database.SydezoDatabase
import ru.sydezo.app.core.database.dao.TrainingDao
import ru.sydezo.app.core.domain.source.DatabaseDataSource

@Module
object RoomModule {

    /**
     * Uses applicationContext so the database never holds an activity; every instance opens the
     * same file, SydezoDatabase.db.
     */
    @Provides
    fun provideSydezoLocalDatabase(@ApplicationContext context: Context): SydezoDatabase = Room
        .databaseBuilder(
            context.applicationContext,
            SydezoDatabase::class.java,
            "SydezoDatabase.db"
        )
        .build()

    /**
     * None of these providers is scoped, so each request for a DAO or data source runs the builder
     * above and creates another database object over the same file.
     */
    @Provides
    fun provideSydezoLocalDataSourceDao(db: SydezoDatabase): TrainingDao = db.sydezoDao()

    @Provides
    fun provideSydezoLocalDataSource(db: TrainingDao): DatabaseDataSource = DatabaseDataSourceImpl(db)
}
