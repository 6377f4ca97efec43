/*
 * Supplies the concrete database behind BasicInfoDatabase. It builds the SQLite open helper that
 * creates, checks and opens the schema, and tracks the three tables for change notifications. It
 * also empties those tables on request and lazily builds one DAO of each kind. Room calls
 * createOpenHelper and createInvalidationTracker while initialising. RoomOpenHelper then calls
 * back into the delegate to create tables in a fresh file, to validate them after migrations, and
 * on open.
 */
package com.prirara.mechanical.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.prirara.mechanical.room.dao.LocalSearchKeywordDao;
import com.prirara.mechanical.room.dao.LocalSearchKeywordDao_Impl;
import com.prirara.mechanical.room.dao.ShopCartSelectedDao;
import com.prirara.mechanical.room.dao.ShopCartSelectedDao_Impl;
import com.prirara.mechanical.room.dao.ShopGoodsSearchKeywordDao;
import com.prirara.mechanical.room.dao.ShopGoodsSearchKeywordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class BasicInfoDatabase_Impl extends BasicInfoDatabase {
    /**
     * Each DAO is created at most once per database object. The field is volatile so the unlocked
     * fast path sees a fully built DAO.
     */
    private volatile LocalSearchKeywordDao _localSearchKeywordDao;

    private volatile ShopGoodsSearchKeywordDao _shopGoodsSearchKeywordDao;

    private volatile ShopCartSelectedDao _shopCartSelectedDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 3 here must equal the version the migrations in BasicInfoDatabase reach. The two
        // trailing strings are the identity hash and a legacy hash. RoomOpenHelper compares the
        // hash stored in the file with these on open to decide whether the schema matches this
        // code.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Builds the full version-3 schema in one step for a fresh file, so new installs
                // run no migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalSearchKeyword` (`keyword` TEXT NOT NULL, `count` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `modified_time` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopGoodsSearchKeyword` (`keyword` TEXT NOT NULL, `count` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `modified_time` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopCartSelected` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Keeps the schema hash in a single row with the fixed id 42, which RoomOpenHelper
                // reads back on later opens.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8736bc8a6f135b0ed409e48db42eedf9\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the three data tables; room_master_table is kept.
                _db.execSQL("DROP TABLE IF EXISTS `LocalSearchKeyword`");
                _db.execSQL("DROP TABLE IF EXISTS `ShopGoodsSearchKeyword`");
                _db.execSQL("DROP TABLE IF EXISTS `ShopCartSelected`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open handle before the invalidation tracker is set up and before any
                // callbacks run, so both can already query through it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Rebuilds the expected shape of each table and compares it with what SQLite
                // reports after migrations. Any difference throws, with both shapes in the
                // message.
                final HashMap<String, TableInfo.Column> _columnsLocalSearchKeyword = new HashMap<String, TableInfo.Column>(4);
                // The arguments are name, affinity, not-null and primary-key position. So keyword
                // is the first and only key column (1), and count is outside the key (0).
                _columnsLocalSearchKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1));
                _columnsLocalSearchKeyword.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
                _columnsLocalSearchKeyword.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
                _columnsLocalSearchKeyword.put("modified_time", new TableInfo.Column("modified_time", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocalSearchKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocalSearchKeyword = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLocalSearchKeyword = new TableInfo("LocalSearchKeyword", _columnsLocalSearchKeyword, _foreignKeysLocalSearchKeyword, _indicesLocalSearchKeyword);
                // TableInfo.read inspects the live file, so a missing table or different columns
                // make equals fail.
                final TableInfo _existingLocalSearchKeyword = TableInfo.read(_db, "LocalSearchKeyword");
                if (!_infoLocalSearchKeyword.equals(_existingLocalSearchKeyword)) {
                    throw new IllegalStateException("Migration didn't properly handle LocalSearchKeyword(cn.renravex.machanical.libcommon.bean.LocalSearchKeyword).\n"
                            + " Expected:\n" + _infoLocalSearchKeyword + "\n"
                            + " Found:\n" + _existingLocalSearchKeyword);
                }
                final HashMap<String, TableInfo.Column> _columnsShopGoodsSearchKeyword = new HashMap<String, TableInfo.Column>(4);
                _columnsShopGoodsSearchKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1));
                _columnsShopGoodsSearchKeyword.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
                _columnsShopGoodsSearchKeyword.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
                _columnsShopGoodsSearchKeyword.put("modified_time", new TableInfo.Column("modified_time", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShopGoodsSearchKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShopGoodsSearchKeyword = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShopGoodsSearchKeyword = new TableInfo("ShopGoodsSearchKeyword", _columnsShopGoodsSearchKeyword, _foreignKeysShopGoodsSearchKeyword, _indicesShopGoodsSearchKeyword);
                final TableInfo _existingShopGoodsSearchKeyword = TableInfo.read(_db, "ShopGoodsSearchKeyword");
                if (!_infoShopGoodsSearchKeyword.equals(_existingShopGoodsSearchKeyword)) {
                    throw new IllegalStateException("Migration didn't properly handle ShopGoodsSearchKeyword(com.prirara.mechanical.bean.ShopGoodsSearchKeyword).\n"
                            + " Expected:\n" + _infoShopGoodsSearchKeyword + "\n"
                            + " Found:\n" + _existingShopGoodsSearchKeyword);
                }
                // The single id column is both not null and the whole primary key.
                final HashMap<String, TableInfo.Column> _columnsShopCartSelected = new HashMap<String, TableInfo.Column>(1);
                _columnsShopCartSelected.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShopCartSelected = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShopCartSelected = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShopCartSelected = new TableInfo("ShopCartSelected", _columnsShopCartSelected, _foreignKeysShopCartSelected, _indicesShopCartSelected);
                final TableInfo _existingShopCartSelected = TableInfo.read(_db, "ShopCartSelected");
                if (!_infoShopCartSelected.equals(_existingShopCartSelected)) {
                    throw new IllegalStateException("Migration didn't properly handle ShopCartSelected(com.prirara.mechanical.activity.shop.bean.ShopCartSelected).\n"
                            + " Expected:\n" + _infoShopCartSelected + "\n"
                            + " Found:\n" + _existingShopCartSelected);
                }
            }
        }, "8736bc8a6f135b0ed409e48db42eedf9", "3eefcba0a8387907c25f97832f47180d");
        // Reuses the builder's file name and helper factory, and wires in the callback above so
        // that creation, upgrade and validation all pass through RoomOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Writes to only these tables notify observers; a table left out here would never trigger
        // them.
        return new InvalidationTracker(this, "LocalSearchKeyword","ShopGoodsSearchKeyword","ShopCartSelected");
    }

    @Override
    public void clearAllTables() {
        // Checks the calling thread against the builder's main-thread setting before taking the
        // writable handle.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `LocalSearchKeyword`");
            _db.execSQL("DELETE FROM `ShopGoodsSearchKeyword`");
            _db.execSQL("DELETE FROM `ShopCartSelected`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, after the transaction ends. The checkpoint writes any
            // write-ahead log content back into the main file. VACUUM then compacts the file, but
            // SQLite refuses it inside a transaction, so it is skipped while an outer transaction
            // is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LocalSearchKeywordDao localSearchKeywordDao() {
        // An unlocked read returns the cached DAO. Otherwise the lock on this database object is
        // taken and the field is checked again, so concurrent first calls share one DAO.
        if (_localSearchKeywordDao != null) {
            return _localSearchKeywordDao;
        } else {
            synchronized(this) {
                if(_localSearchKeywordDao == null) {
                    _localSearchKeywordDao = new LocalSearchKeywordDao_Impl(this);
                }
                return _localSearchKeywordDao;
            }
        }
    }

    @Override
    public ShopGoodsSearchKeywordDao shopGoodsSearchKeywordDao() {
        if (_shopGoodsSearchKeywordDao != null) {
            return _shopGoodsSearchKeywordDao;
        } else {
            synchronized(this) {
                if(_shopGoodsSearchKeywordDao == null) {
                    _shopGoodsSearchKeywordDao = new ShopGoodsSearchKeywordDao_Impl(this);
                }
                return _shopGoodsSearchKeywordDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as the other getters, here for the selected-cart DAO.
     */
    @Override
    public ShopCartSelectedDao shopCartSelectedDao() {
        if (_shopCartSelectedDao != null) {
            return _shopCartSelectedDao;
        } else {
            synchronized(this) {
                if(_shopCartSelectedDao == null) {
                    _shopCartSelectedDao = new ShopCartSelectedDao_Impl(this);
                }
                return _shopCartSelectedDao;
            }
        }
    }
}
