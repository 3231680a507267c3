package com.blue4k.tv.core.database

import app.core.CategoryDao
import app.core.LiveChannelDao
import app.core.ScopedSession
import app.core.SeriesDao
import app.core.SyncStampDao
import app.core.UserDataDao
import app.core.VodDao

/** The cache database: the provider's catalogue and the user's marks, kept in 16 tables. */
abstract class AppDatabase : ScopedSession() {
    abstract fun liveChannelDao(): LiveChannelDao

    abstract fun vodStreamDao(): VodDao

    /** [vodStreamDao] under the name ContentLoader uses. */
    fun vodDao(): VodDao = vodStreamDao()

    abstract fun seriesDao(): SeriesDao

    abstract fun categoryDao(): CategoryDao

    abstract fun syncStampDao(): SyncStampDao

    abstract fun userDataDao(): UserDataDao
}
