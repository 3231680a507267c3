/*
 * Builds the cache database from CacheSchemaDelegate's schema and hands out one shared instance of
 * each DAO, each created on first request. The constructor calls init with the context and name.
 * tableNames lists the sixteen tables the database covers.
 */
package com.blue4k.tv.core.database

import android.content.Context
import androidx.room.RoomOpenDelegate
import app.core.CacheSchemaDelegate
import app.core.CategoryDao
import app.core.LiveChannelDao
import app.core.SeriesDao
import app.core.SyncStampDao
import app.core.UserDataDao
import app.core.VodDao

/** The database built on [CacheSchemaDelegate]'s schema; [name] null keeps it in memory. */
class AppDatabase_Impl(context: Context, name: String?) : AppDatabase() {
    private val liveChannelDao by lazy { LiveChannelDao(this) }
    private val vodDao by lazy { VodDao(this) }
    private val seriesDao by lazy { SeriesDao(this) }
    /**
     * categoryDao is built from the vodDao and seriesDao instances, so requesting it first also
     * creates those two.
     */
    private val categoryDao by lazy { CategoryDao(this, vodDao, seriesDao) }
    private val syncStampDao by lazy { SyncStampDao(this) }
    private val userDataDao by lazy { UserDataDao(this) }

    /**
     * This runs after the lazy delegates above are set up, but no DAO exists yet; each is still
     * created only when first requested.
     */
    init {
        init(context, name)
    }

    override fun createOpenDelegate(): RoomOpenDelegate = CacheSchemaDelegate(this)

    override fun tableNames() = arrayOf(
        "cache_meta", "live_categories", "live_channels", "vod_categories", "vod_streams", "vod_details",
        "series_categories", "series", "episodes", "series_details", "account_info", "user_marks",
        "recently_viewed", "recently_viewed_vod", "watch_progress", "live_category_order",
    )

    override fun liveChannelDao() = liveChannelDao

    override fun vodStreamDao() = vodDao

    override fun seriesDao() = seriesDao

    override fun categoryDao() = categoryDao

    override fun syncStampDao() = syncStampDao

    override fun userDataDao() = userDataDao
}
