/*
 * Defines the Room database for locally kept search keywords and selected cart ids, and hands out
 * one instance shared by the whole process. Callers obtain it through getInstance, which builds it
 * lazily on the application context with the migrations below and lets queries run on the main
 * thread.
 */
package com.prirara.mechanical.room;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.room.dao.LocalSearchKeywordDao;
import com.prirara.mechanical.room.dao.ShopCartSelectedDao;
import com.prirara.mechanical.room.dao.ShopGoodsSearchKeywordDao;

public abstract class BasicInfoDatabase extends RoomDatabase {

    /**
     * Upgrades a version-1 file by adding the shop goods keyword table. Its columns and primary
     * key must match what the schema check expects after migration, or opening fails.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShopGoodsSearchKeyword` (" +
                    "`keyword` TEXT NOT NULL, " +
                    "`count` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`modified_time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`keyword`))");
        }
    };

    /**
     * Adds the one-column table of selected cart ids. A version-1 file runs this right after
     * MIGRATION_1_2, ending at version 3.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShopCartSelected` (" +
                    "`id` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
        }
    };

    public abstract LocalSearchKeywordDao localSearchKeywordDao();

    public abstract ShopGoodsSearchKeywordDao shopGoodsSearchKeywordDao();

    public abstract ShopCartSelectedDao shopCartSelectedDao();

    private static final Object sLock = new Object();
    /**
     * Marked volatile so that a thread reading it outside the lock sees a fully built instance
     * once another thread has published it.
     */
    private static volatile BasicInfoDatabase INSTANCE;

    /**
     * The unlocked check skips the lock once the database exists. The second check, inside the
     * lock, stops two threads that both saw null from building two databases.
     */
    public static BasicInfoDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (sLock) {
                if (INSTANCE == null) {
                    INSTANCE = create();
                    return INSTANCE;
                }
            }
        }
        return INSTANCE;
    }

    private static BasicInfoDatabase create() {
        // If the file's stored version has no registered migration path, Room refuses to open it.
        return Room.databaseBuilder(AppUtil.getApp().getApplicationContext(), BasicInfoDatabase.class, "db_basic_info")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .allowMainThreadQueries()
                .build();
    }
}
