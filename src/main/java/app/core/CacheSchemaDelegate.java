/*
 * Defines, creates, checks and prepares the SQLite schema for a Room database of catalogue cache
 * tables (categories, channels, streams, series, episodes and details) and per-account tables
 * keyed by account_key (marks, recently viewed, watch progress, category order). createAllTables()
 * builds sixteen tables, their indexes and room_master_table, and dropAllTables() removes those
 * sixteen tables. onValidateSchema() compares each live table against a hand-built expected
 * definition that must mirror those CREATE statements column for column. onOpen() reads whether
 * the connection is read-only and, only if it is writable, recreates the modification log table
 * and marks the invalidation tracker as needing a sync. onPreMigrate() removes FTS content-sync
 * triggers before a migration runs.
 */
package app.core;

import androidx.room.InvalidationTracker;
import androidx.room.ObservedTableStates;
import androidx.room.RoomOpenDelegate;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;

import com.blue4k.tv.core.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

/**
 * Room delegate holding the schema for this database; all schema knowledge lives in string
 * literals and expected TableInfo objects kept in step by hand.
 */
public final class CacheSchemaDelegate extends RoomOpenDelegate {
    /**
     * Read only by onOpen(), which uses it to reach the database's invalidation tracker.
     */
    public final AppDatabase_Impl database;

    /**
     * The integer passed to the base class is the schema version handed to RoomOpenDelegate.
     */
    public CacheSchemaDelegate(AppDatabase_Impl database) {
        // The first string is the same identity hash that createAllTables() writes into room_master_table. If
        // one is changed without the other, the two no longer agree.
        super(7, "2786ef6d7088220fb037737efe1754c0", "2b5f7cdc665bdc082cbfa6f0f52caa57");
        this.database = database;
    }

    /**
     * Creates every table and index. All statements use IF NOT EXISTS, so running this against a
     * file that already holds some of the tables does not fail on them. Each shape here must match
     * its expected definition in onValidateSchema().
     */
    @Override
    public final void createAllTables(Connection _connection) {
        // One row per collection, keyed by its text name; inserting a second row with the same
        // collection conflicts on the primary key.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `cache_meta` (`collection` TEXT NOT NULL, `fetched_at` INTEGER NOT NULL, PRIMARY KEY(`collection`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `live_categories` (`category_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        // Only logo_url and num may be NULL; every other column is NOT NULL, and
        // onValidateSchema() expects exactly this pattern of nullability.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `live_channels` (`stream_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo_url` TEXT, `category_id` TEXT NOT NULL, `num` INTEGER, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`stream_id`))");
        // The same index name appears in the expected index set for this table in onValidateSchema(); renaming it
        // here alone breaks that match.
        SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_live_channels_category_id` ON `live_channels` (`category_id`)");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `vod_categories` (`category_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        // poster_url, rating and added_at are nullable, while container_ext, category_id and
        // sort_order are required, so a row must supply all three.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `vod_streams` (`stream_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `poster_url` TEXT, `rating` REAL, `added_at` INTEGER, `container_ext` TEXT NOT NULL, `category_id` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`stream_id`))");
        SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_vod_streams_category_id` ON `vod_streams` (`category_id`)");
        // Shares stream_id as its key with vod_streams, but no foreign key is declared, so the
        // schema does not tie a details row to an existing stream row.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `vod_details` (`stream_id` INTEGER NOT NULL, `plot` TEXT, `cast` TEXT, `genre` TEXT, `release_date` TEXT, `rating` REAL, `duration_secs` INTEGER, `director` TEXT, `backdrop_url` TEXT, `poster_url` TEXT, `trailer_url` TEXT, PRIMARY KEY(`stream_id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `series_categories` (`category_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `series` (`series_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `poster_url` TEXT, `rating` REAL, `added_at` INTEGER, `category_id` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, PRIMARY KEY(`series_id`))");
        SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_series_category_id` ON `series` (`category_id`)");
        // The key is (series_id, season, episode_num), not episode_id: two rows for series 5,
        // season 1, episode 3 conflict even with different episode_id values, while two rows may
        // share an episode_id.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `episodes` (`episode_id` INTEGER NOT NULL, `series_id` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode_num` INTEGER NOT NULL, `title` TEXT NOT NULL, `container_ext` TEXT NOT NULL, `added_at` INTEGER, `image_url` TEXT, `duration_secs` INTEGER, PRIMARY KEY(`series_id`, `season`, `episode_num`))");
        SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_episodes_series_id` ON `episodes` (`series_id`)");
        // Plain, non-unique index on episode_id, which gives lookups by that column an index even
        // though it is outside the primary key.
        SQLite.execSQL(_connection, "CREATE INDEX IF NOT EXISTS `index_episodes_episode_id` ON `episodes` (`episode_id`)");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `series_details` (`series_id` INTEGER NOT NULL, `plot` TEXT, `cast` TEXT, `genre` TEXT, `release_date` TEXT, `rating` REAL, `backdrop_url` TEXT, PRIMARY KEY(`series_id`))");
        // Keyed by a single integer id; exp_date and the connection and port counts are nullable,
        // while is_trial and updated_at must be present.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `account_info` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `status` TEXT NOT NULL, `exp_date` INTEGER, `is_trial` INTEGER NOT NULL, `max_connections` INTEGER, `active_connections` INTEGER, `server_port` INTEGER, `https_port` INTEGER, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The three-column key lets each account mark a given item of a given type once; a repeat
        // insert of the same triple conflicts.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `user_marks` (`account_key` TEXT NOT NULL, `item_type` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `added_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `item_type`, `item_id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `recently_viewed` (`account_key` TEXT NOT NULL, `stream_id` INTEGER NOT NULL, `viewed_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `stream_id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `recently_viewed_vod` (`account_key` TEXT NOT NULL, `item_type` TEXT NOT NULL, `item_id` INTEGER NOT NULL, `viewed_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `item_type`, `item_id`))");
        // position_ms and duration_ms are both NOT NULL, so each progress row stores a length
        // alongside the position for one account and content item.
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `watch_progress` (`account_key` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_id` INTEGER NOT NULL, `position_ms` INTEGER NOT NULL, `duration_ms` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `content_type`, `content_id`))");
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS `live_category_order` (`account_key` TEXT NOT NULL, `category_id` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`account_key`, `category_id`))");
        // UNIQUE over (account_key, position): within one account, no two categories may hold the
        // same position, so moving a category into position 2 while another still holds 2 fails
        // until that other row is moved.
        SQLite.execSQL(_connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_live_category_order_account_key_position` ON `live_category_order` (`account_key`, `position`)");
        // This table is created here but is not dropped by dropAllTables().
        SQLite.execSQL(_connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row, rewritten each time this method
        // runs, so the stored hash matches the one given to the constructor.
        SQLite.execSQL(_connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2786ef6d7088220fb037737efe1754c0')");
    }

    @Override
    public final void dropAllTables(Connection _connection) {
        // Drops the same sixteen tables in creation order; SQLite drops each table's indexes with
        // it, so no DROP INDEX is needed, and room_master_table is left in place.
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `cache_meta`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `live_categories`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `live_channels`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `vod_categories`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `vod_streams`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `vod_details`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `series_categories`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `series`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `episodes`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `series_details`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `account_info`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `user_marks`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `recently_viewed`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `recently_viewed_vod`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `watch_progress`");
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `live_category_order`");
    }

    /**
     * No extra work after tables are created; the empty body keeps the base hook a no-op.
     */
    @Override
    public final void onCreate(Connection _connection) {
    }

    @Override
    public final void onOpen(Connection _connection) {
        // The tracker is used twice below: its implementation for the log table setup and its
        // trackerLock for the empty synchronized block.
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        String sqlQuery = "PRAGMA query_only";
        TriggerBasedInvalidationTracker invalidationTracker = tracker.implementation;
        boolean queryOnly;
        // The statement is stepped once and column 0 read as a boolean, giving queryOnly.
        Statement stmt = _connection.prepare(sqlQuery);
        try {
            stmt.step();
            queryOnly = stmt.getBoolean(0);
        } catch (Throwable th) {
            // On a failure the statement is still closed, with the original Throwable passed so
            // Kotlin's closeFinally can attach any close error to it as suppressed before it is
            // rethrown.
            AutoCloseableKt.closeFinally(stmt, th);
            throw th;
        }
        // Success path: closes the statement with no pending exception.
        AutoCloseableKt.closeFinally(stmt, null);
        // The modification log table can only be set up on a writable connection.
        if (!queryOnly) {
            // Keeps temporary tables, including the TEMP log table, in memory rather than in a
            // file.
            SQLite.execSQL(_connection, "PRAGMA temp_store = MEMORY");
            // Turns on recursive triggers for this connection before the log table used by the
            // tracker is set up.
            SQLite.execSQL(_connection, "PRAGMA recursive_triggers = 1");
            // Removes any log table left from a previous open so the new one starts empty, with
            // every invalidated flag at its default of 0.
            SQLite.execSQL(_connection, "DROP TABLE IF EXISTS room_table_modification_log");
            // Both branches start from the same CREATE text; only when invalidationTracker.useTempTable is
            // set is it used unchanged, with TEMP.
            if (invalidationTracker.useTempTable) {
                SQLite.execSQL(_connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // StringsKt.replace with ignoreCase false removes the uppercase word TEMP, so the
                // text becomes "CREATE  TABLE IF NOT EXISTS room_table_modification_log ..." with
                // a double space, creating an ordinary table instead of a temporary one.
                SQLite.execSQL(_connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", "", false));
            }
            // Flag needsSync is set while holding the lock kept in trackerState.lock, so other code taking
            // the same lock sees the change.
            ObservedTableStates trackerState = invalidationTracker.observedTableStates;
            // The lock is typed generically on ObservedTableStates and cast here so it can be
            // locked and unlocked explicitly.
            ReentrantLock lock = (ReentrantLock) trackerState.lock;
            lock.lock();
            try {
                // Setting needsSync inside try and releasing in finally means the lock is released
                // even if the assignment path throws.
                trackerState.needsSync = true;
            } finally {
                lock.unlock();
            }
        }
        // Waits until no one else holds the tracker's monitor.
        synchronized (tracker.trackerLock) {
        }
    }

    /**
     * Nothing is run after a migration completes.
     */
    @Override
    public final void onPostMigrate(Connection _connection) {
    }

    /**
     * Trigger names are all gathered and the SELECT is closed before any DROP runs, so the schema
     * is not changed while the query over sqlite_master is still stepping.
     */
    @Override
    public final void onPreMigrate(Connection _connection) {
        // The builder is filled while stepping and then frozen by CollectionsKt.build into a
        // read-only list that is iterated below.
        List list = CollectionsKt.createListBuilder();
        Statement stmt = _connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // step() returns true once per trigger row; an empty result leaves the list empty and
            // nothing is dropped.
            while (stmt.step()) {
                list.add(stmt.getString(0));
            }
        } catch (Throwable th) {
            // As in onOpen(), the statement is closed with the pending Throwable before it is
            // rethrown.
            AutoCloseableKt.closeFinally(stmt, th);
            throw th;
        }
        AutoCloseableKt.closeFinally(stmt, null);
        ListIterator triggersToDrop = CollectionsKt.build(list).listIterator(0);
        while (triggersToDrop.hasNext()) {
            String trigger = (String) triggersToDrop.next();
            // Case-sensitive prefix match: a trigger named room_fts_content_sync_x_BEFORE_UPDATE
            // is dropped, while one named my_trigger is kept.
            if (StringsKt.startsWith(trigger, "room_fts_content_sync_", false)) {
                // The name is appended to the DROP text as-is; IF EXISTS keeps the statement from
                // failing if the trigger is already gone.
                SQLite.execSQL(_connection, "DROP TRIGGER IF EXISTS ".concat(trigger));
            }
        }
    }

    /**
     * Compares each table's expected definition with what the connection reports, in the same
     * order as createAllTables(). It stops at the first mismatch and returns false with a message naming the
     * table, its entity class and both definitions. Later tables are not checked, so one call
     * reports only one mismatch, and a success result carries no message.
     */
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(Connection _connection) {
        TableInfo expected;
        TableInfo found;
        LinkedHashMap columns = new LinkedHashMap();
        // Reading against the CREATE statements, the first integer is the column's position in the
        // PRIMARY KEY (0 when outside it) and the final boolean is true only for NOT NULL columns.
        columns.put("collection", new TableInfo.Column(1, 1, "collection", "TEXT", null, true));
        columns.put("fetched_at", new TableInfo.Column(0, 1, "fetched_at", "INTEGER", null, true));
        // cache_meta declares no foreign keys and no indexes, so both sets stay empty; a found
        // table with any index would not equal this.
        LinkedHashSet foreignKeys = new LinkedHashSet();
        expected = new TableInfo("cache_meta", columns, foreignKeys, new LinkedHashSet());
        // Each expected definition is kept column for column in step with its CREATE statement in
        // createAllTables(). A changed type, nullability or key order there makes the expected and found
        // definitions differ here.
        found = TableInfo.read(_connection, "cache_meta");
        // TableInfo.equals compares the whole definition (columns, foreign keys and indexes), so
        // any single difference fails this table.
        if (!expected.equals(found)) {
            // The message names the table, then its entity class in parentheses, then both
            // definitions rendered through toString on separate lines.
            return new RoomOpenDelegate.ValidationResult("cache_meta(com.blue4k.tv.core.database.CacheMetaEntity).\n Expected:\n" + expected + "\n Found:\n" + found, false);
        }
        LinkedHashMap columns2 = new LinkedHashMap();
        columns2.put("category_id", new TableInfo.Column(1, 1, "category_id", "TEXT", null, true));
        columns2.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, true));
        columns2.put("sort_order", new TableInfo.Column(0, 1, "sort_order", "INTEGER", null, true));
        TableInfo expected2 = new TableInfo("live_categories", columns2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found2 = TableInfo.read(_connection, "live_categories");
        if (!expected2.equals(found2)) {
            return new RoomOpenDelegate.ValidationResult("live_categories(com.blue4k.tv.core.database.LiveCategoryEntity).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
        }
        LinkedHashMap columns3 = new LinkedHashMap();
        // Single-column key, so stream_id gets key position 1 and every other column 0.
        columns3.put("stream_id", new TableInfo.Column(1, 1, "stream_id", "INTEGER", null, true));
        columns3.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, true));
        columns3.put("logo_url", new TableInfo.Column(0, 1, "logo_url", "TEXT", null, false));
        columns3.put("category_id", new TableInfo.Column(0, 1, "category_id", "TEXT", null, true));
        columns3.put("num", new TableInfo.Column(0, 1, "num", "INTEGER", null, false));
        columns3.put("sort_order", new TableInfo.Column(0, 1, "sort_order", "INTEGER", null, true));
        LinkedHashSet foreignKeys3 = new LinkedHashSet();
        LinkedHashSet indices3 = new LinkedHashSet();
        // Index entries give the name, uniqueness, columns and sort order. false here matches the
        // plain CREATE INDEX in createAllTables().
        indices3.add(new TableInfo.Index("index_live_channels_category_id", false, CollectionsKt.listOf("category_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected3 = new TableInfo("live_channels", columns3, foreignKeys3, indices3);
        TableInfo found3 = TableInfo.read(_connection, "live_channels");
        if (!expected3.equals(found3)) {
            return new RoomOpenDelegate.ValidationResult("live_channels(com.blue4k.tv.core.database.LiveChannelEntity).\n Expected:\n" + expected3 + "\n Found:\n" + found3, false);
        }
        LinkedHashMap columns4 = new LinkedHashMap();
        columns4.put("category_id", new TableInfo.Column(1, 1, "category_id", "TEXT", null, true));
        columns4.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, true));
        columns4.put("sort_order", new TableInfo.Column(0, 1, "sort_order", "INTEGER", null, true));
        TableInfo expected4 = new TableInfo("vod_categories", columns4, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found4 = TableInfo.read(_connection, "vod_categories");
        if (!expected4.equals(found4)) {
            return new RoomOpenDelegate.ValidationResult("vod_categories(com.blue4k.tv.core.database.VodCategoryEntity).\n Expected:\n" + expected4 + "\n Found:\n" + found4, false);
        }
        LinkedHashMap columns5 = new LinkedHashMap();
        columns5.put("stream_id", new TableInfo.Column(1, 1, "stream_id", "INTEGER", null, true));
        columns5.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, true));
        columns5.put("poster_url", new TableInfo.Column(0, 1, "poster_url", "TEXT", null, false));
        columns5.put("rating", new TableInfo.Column(0, 1, "rating", "REAL", null, false));
        columns5.put("added_at", new TableInfo.Column(0, 1, "added_at", "INTEGER", null, false));
        columns5.put("container_ext", new TableInfo.Column(0, 1, "container_ext", "TEXT", null, true));
        columns5.put("category_id", new TableInfo.Column(0, 1, "category_id", "TEXT", null, true));
        columns5.put("sort_order", new TableInfo.Column(0, 1, "sort_order", "INTEGER", null, true));
        LinkedHashSet foreignKeys5 = new LinkedHashSet();
        LinkedHashSet indices5 = new LinkedHashSet();
        // Same shape as the live_channels index: non-unique, single column, ascending.
        indices5.add(new TableInfo.Index("index_vod_streams_category_id", false, CollectionsKt.listOf("category_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected5 = new TableInfo("vod_streams", columns5, foreignKeys5, indices5);
        TableInfo found5 = TableInfo.read(_connection, "vod_streams");
        if (!expected5.equals(found5)) {
            return new RoomOpenDelegate.ValidationResult("vod_streams(com.blue4k.tv.core.database.VodStreamEntity).\n Expected:\n" + expected5 + "\n Found:\n" + found5, false);
        }
        LinkedHashMap columns6 = new LinkedHashMap();
        // vod_details uses the same stream_id key as vod_streams, and all ten detail columns are
        // expected nullable (false).
        columns6.put("stream_id", new TableInfo.Column(1, 1, "stream_id", "INTEGER", null, true));
        columns6.put("plot", new TableInfo.Column(0, 1, "plot", "TEXT", null, false));
        columns6.put("cast", new TableInfo.Column(0, 1, "cast", "TEXT", null, false));
        columns6.put("genre", new TableInfo.Column(0, 1, "genre", "TEXT", null, false));
        columns6.put("release_date", new TableInfo.Column(0, 1, "release_date", "TEXT", null, false));
        columns6.put("rating", new TableInfo.Column(0, 1, "rating", "REAL", null, false));
        columns6.put("duration_secs", new TableInfo.Column(0, 1, "duration_secs", "INTEGER", null, false));
        columns6.put("director", new TableInfo.Column(0, 1, "director", "TEXT", null, false));
        columns6.put("backdrop_url", new TableInfo.Column(0, 1, "backdrop_url", "TEXT", null, false));
        columns6.put("poster_url", new TableInfo.Column(0, 1, "poster_url", "TEXT", null, false));
        columns6.put("trailer_url", new TableInfo.Column(0, 1, "trailer_url", "TEXT", null, false));
        TableInfo expected6 = new TableInfo("vod_details", columns6, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found6 = TableInfo.read(_connection, "vod_details");
        if (!expected6.equals(found6)) {
            return new RoomOpenDelegate.ValidationResult("vod_details(com.blue4k.tv.core.database.VodDetailsEntity).\n Expected:\n" + expected6 + "\n Found:\n" + found6, false);
        }
        LinkedHashMap columns7 = new LinkedHashMap();
        columns7.put("category_id", new TableInfo.Column(1, 1, "category_id", "TEXT", null, true));
        columns7.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, true));
        columns7.put("sort_order", new TableInfo.Column(0, 1, "sort_order", "INTEGER", null, true));
        TableInfo expected7 = new TableInfo("series_categories", columns7, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found7 = TableInfo.read(_connection, "series_categories");
        if (!expected7.equals(found7)) {
            return new RoomOpenDelegate.ValidationResult("series_categories(com.blue4k.tv.core.database.SeriesCategoryEntity).\n Expected:\n" + expected7 + "\n Found:\n" + found7, false);
        }
        LinkedHashMap columns8 = new LinkedHashMap();
        // series mirrors vod_streams minus container_ext, with series_id as the key.
        columns8.put("series_id", new TableInfo.Column(1, 1, "series_id", "INTEGER", null, true));
        columns8.put("name", new TableInfo.Column(0, 1, "name", "TEXT", null, true));
        columns8.put("poster_url", new TableInfo.Column(0, 1, "poster_url", "TEXT", null, false));
        columns8.put("rating", new TableInfo.Column(0, 1, "rating", "REAL", null, false));
        columns8.put("added_at", new TableInfo.Column(0, 1, "added_at", "INTEGER", null, false));
        columns8.put("category_id", new TableInfo.Column(0, 1, "category_id", "TEXT", null, true));
        columns8.put("sort_order", new TableInfo.Column(0, 1, "sort_order", "INTEGER", null, true));
        LinkedHashSet foreignKeys8 = new LinkedHashSet();
        LinkedHashSet indices8 = new LinkedHashSet();
        indices8.add(new TableInfo.Index("index_series_category_id", false, CollectionsKt.listOf("category_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected8 = new TableInfo("series", columns8, foreignKeys8, indices8);
        TableInfo found8 = TableInfo.read(_connection, "series");
        if (!expected8.equals(found8)) {
            return new RoomOpenDelegate.ValidationResult("series(com.blue4k.tv.core.database.SeriesEntity).\n Expected:\n" + expected8 + "\n Found:\n" + found8, false);
        }
        LinkedHashMap columns9 = new LinkedHashMap();
        // episode_id comes first in the column list but has key position 0, because the positions
        // follow the PRIMARY KEY clause: series_id 1, season 2, episode_num 3.
        columns9.put("episode_id", new TableInfo.Column(0, 1, "episode_id", "INTEGER", null, true));
        columns9.put("series_id", new TableInfo.Column(1, 1, "series_id", "INTEGER", null, true));
        columns9.put("season", new TableInfo.Column(2, 1, "season", "INTEGER", null, true));
        columns9.put("episode_num", new TableInfo.Column(3, 1, "episode_num", "INTEGER", null, true));
        columns9.put("title", new TableInfo.Column(0, 1, "title", "TEXT", null, true));
        columns9.put("container_ext", new TableInfo.Column(0, 1, "container_ext", "TEXT", null, true));
        columns9.put("added_at", new TableInfo.Column(0, 1, "added_at", "INTEGER", null, false));
        columns9.put("image_url", new TableInfo.Column(0, 1, "image_url", "TEXT", null, false));
        columns9.put("duration_secs", new TableInfo.Column(0, 1, "duration_secs", "INTEGER", null, false));
        LinkedHashSet foreignKeys9 = new LinkedHashSet();
        LinkedHashSet indices9 = new LinkedHashSet();
        indices9.add(new TableInfo.Index("index_episodes_series_id", false, CollectionsKt.listOf("series_id"), CollectionsKt.listOf("ASC")));
        // Both episode indexes go into one set; the found table must report exactly these two, no
        // more and no fewer.
        indices9.add(new TableInfo.Index("index_episodes_episode_id", false, CollectionsKt.listOf("episode_id"), CollectionsKt.listOf("ASC")));
        TableInfo expected9 = new TableInfo("episodes", columns9, foreignKeys9, indices9);
        TableInfo found9 = TableInfo.read(_connection, "episodes");
        if (!expected9.equals(found9)) {
            return new RoomOpenDelegate.ValidationResult("episodes(com.blue4k.tv.core.database.EpisodeEntity).\n Expected:\n" + expected9 + "\n Found:\n" + found9, false);
        }
        LinkedHashMap columns10 = new LinkedHashMap();
        columns10.put("series_id", new TableInfo.Column(1, 1, "series_id", "INTEGER", null, true));
        columns10.put("plot", new TableInfo.Column(0, 1, "plot", "TEXT", null, false));
        columns10.put("cast", new TableInfo.Column(0, 1, "cast", "TEXT", null, false));
        columns10.put("genre", new TableInfo.Column(0, 1, "genre", "TEXT", null, false));
        columns10.put("release_date", new TableInfo.Column(0, 1, "release_date", "TEXT", null, false));
        columns10.put("rating", new TableInfo.Column(0, 1, "rating", "REAL", null, false));
        columns10.put("backdrop_url", new TableInfo.Column(0, 1, "backdrop_url", "TEXT", null, false));
        TableInfo expected10 = new TableInfo("series_details", columns10, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found10 = TableInfo.read(_connection, "series_details");
        if (!expected10.equals(found10)) {
            return new RoomOpenDelegate.ValidationResult("series_details(com.blue4k.tv.core.database.SeriesDetailsEntity).\n Expected:\n" + expected10 + "\n Found:\n" + found10, false);
        }
        LinkedHashMap columns11 = new LinkedHashMap();
        // The only key column of account_info, at position 1.
        columns11.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
        columns11.put("username", new TableInfo.Column(0, 1, "username", "TEXT", null, true));
        columns11.put("status", new TableInfo.Column(0, 1, "status", "TEXT", null, true));
        columns11.put("exp_date", new TableInfo.Column(0, 1, "exp_date", "INTEGER", null, false));
        columns11.put("is_trial", new TableInfo.Column(0, 1, "is_trial", "INTEGER", null, true));
        columns11.put("max_connections", new TableInfo.Column(0, 1, "max_connections", "INTEGER", null, false));
        columns11.put("active_connections", new TableInfo.Column(0, 1, "active_connections", "INTEGER", null, false));
        columns11.put("server_port", new TableInfo.Column(0, 1, "server_port", "INTEGER", null, false));
        columns11.put("https_port", new TableInfo.Column(0, 1, "https_port", "INTEGER", null, false));
        columns11.put("updated_at", new TableInfo.Column(0, 1, "updated_at", "INTEGER", null, true));
        TableInfo expected11 = new TableInfo("account_info", columns11, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found11 = TableInfo.read(_connection, "account_info");
        if (!expected11.equals(found11)) {
            return new RoomOpenDelegate.ValidationResult("account_info(com.blue4k.tv.core.database.AccountInfoEntity).\n Expected:\n" + expected11 + "\n Found:\n" + found11, false);
        }
        LinkedHashMap columns12 = new LinkedHashMap();
        // Composite key columns are numbered 1 to 3 in PRIMARY KEY order, and added_at, being
        // outside the key, gets 0.
        columns12.put("account_key", new TableInfo.Column(1, 1, "account_key", "TEXT", null, true));
        columns12.put("item_type", new TableInfo.Column(2, 1, "item_type", "TEXT", null, true));
        columns12.put("item_id", new TableInfo.Column(3, 1, "item_id", "INTEGER", null, true));
        columns12.put("added_at", new TableInfo.Column(0, 1, "added_at", "INTEGER", null, true));
        TableInfo expected12 = new TableInfo("user_marks", columns12, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found12 = TableInfo.read(_connection, "user_marks");
        if (!expected12.equals(found12)) {
            return new RoomOpenDelegate.ValidationResult("user_marks(com.blue4k.tv.core.database.UserMarkEntity).\n Expected:\n" + expected12 + "\n Found:\n" + found12, false);
        }
        LinkedHashMap columns13 = new LinkedHashMap();
        columns13.put("account_key", new TableInfo.Column(1, 1, "account_key", "TEXT", null, true));
        // Two-column key: account_key is 1 and stream_id is 2.
        columns13.put("stream_id", new TableInfo.Column(2, 1, "stream_id", "INTEGER", null, true));
        columns13.put("viewed_at", new TableInfo.Column(0, 1, "viewed_at", "INTEGER", null, true));
        TableInfo expected13 = new TableInfo("recently_viewed", columns13, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found13 = TableInfo.read(_connection, "recently_viewed");
        if (!expected13.equals(found13)) {
            return new RoomOpenDelegate.ValidationResult("recently_viewed(com.blue4k.tv.core.database.RecentlyViewedEntity).\n Expected:\n" + expected13 + "\n Found:\n" + found13, false);
        }
        LinkedHashMap columns14 = new LinkedHashMap();
        columns14.put("account_key", new TableInfo.Column(1, 1, "account_key", "TEXT", null, true));
        columns14.put("item_type", new TableInfo.Column(2, 1, "item_type", "TEXT", null, true));
        columns14.put("item_id", new TableInfo.Column(3, 1, "item_id", "INTEGER", null, true));
        columns14.put("viewed_at", new TableInfo.Column(0, 1, "viewed_at", "INTEGER", null, true));
        TableInfo expected14 = new TableInfo("recently_viewed_vod", columns14, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found14 = TableInfo.read(_connection, "recently_viewed_vod");
        if (!expected14.equals(found14)) {
            return new RoomOpenDelegate.ValidationResult("recently_viewed_vod(com.blue4k.tv.core.database.RecentlyViewedVodEntity).\n Expected:\n" + expected14 + "\n Found:\n" + found14, false);
        }
        LinkedHashMap columns15 = new LinkedHashMap();
        // content_type and content_id complete the three-part key after account_key.
        columns15.put("account_key", new TableInfo.Column(1, 1, "account_key", "TEXT", null, true));
        columns15.put("content_type", new TableInfo.Column(2, 1, "content_type", "TEXT", null, true));
        columns15.put("content_id", new TableInfo.Column(3, 1, "content_id", "INTEGER", null, true));
        columns15.put("position_ms", new TableInfo.Column(0, 1, "position_ms", "INTEGER", null, true));
        columns15.put("duration_ms", new TableInfo.Column(0, 1, "duration_ms", "INTEGER", null, true));
        columns15.put("updated_at", new TableInfo.Column(0, 1, "updated_at", "INTEGER", null, true));
        TableInfo expected15 = new TableInfo("watch_progress", columns15, new LinkedHashSet(), new LinkedHashSet());
        TableInfo found15 = TableInfo.read(_connection, "watch_progress");
        if (!expected15.equals(found15)) {
            return new RoomOpenDelegate.ValidationResult("watch_progress(com.blue4k.tv.core.database.WatchProgressEntity).\n Expected:\n" + expected15 + "\n Found:\n" + found15, false);
        }
        LinkedHashMap columns16 = new LinkedHashMap();
        columns16.put("account_key", new TableInfo.Column(1, 1, "account_key", "TEXT", null, true));
        columns16.put("category_id", new TableInfo.Column(2, 1, "category_id", "TEXT", null, true));
        // position is outside the primary key but is covered by the unique index declared below.
        columns16.put("position", new TableInfo.Column(0, 1, "position", "INTEGER", null, true));
        LinkedHashSet foreignKeys16 = new LinkedHashSet();
        LinkedHashSet indices16 = new LinkedHashSet();
        // true matches the CREATE UNIQUE INDEX in createAllTables(). The two column names and the two ASC
        // entries are paired by position.
        indices16.add(new TableInfo.Index("index_live_category_order_account_key_position", true, CollectionsKt.listOf(new String[]{"account_key", "position"}), CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo expected16 = new TableInfo("live_category_order", columns16, foreignKeys16, indices16);
        TableInfo found16 = TableInfo.read(_connection, "live_category_order");
        if (!expected16.equals(found16)) {
            return new RoomOpenDelegate.ValidationResult("live_category_order(com.blue4k.tv.core.database.LiveCategoryOrderEntity).\n Expected:\n" + expected16 + "\n Found:\n" + found16, false);
        }
        // Reached only after all sixteen tables match; the message is null and the result is
        // valid.
        return new RoomOpenDelegate.ValidationResult(null, true);
    }
}
