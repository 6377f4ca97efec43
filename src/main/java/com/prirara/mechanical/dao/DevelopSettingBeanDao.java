/*
 * Maps DevelopSettingBean objects to a two-column TEXT table through greenDAO, with no primary
 * key, which is why the key type is Void. createTable and dropTable build and remove the table.
 * The two bindValues overloads copy an entity's fields into a statement in column order, and the
 * two readEntity overloads copy a cursor row back out in the same order. The key hooks all return
 * null or false, so greenDAO never gets an identity for a row, and rows are found by column
 * values, for example a condition on Properties.Key.
 */
package com.prirara.mechanical.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirara.mechanical.bean.DevelopSettingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DEVELOP_SETTING_BEAN".
 * Stores the server's develop settings as key/value rows, looked up by KEY.
*/
public class DevelopSettingBeanDao extends AbstractDao<DevelopSettingBean, Void> {

    public static final String TABLENAME = "DEVELOP_SETTING_BEAN";

    /**
     * Properties of entity DevelopSettingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 must match the first column in createTable, bind index 1 and cursor offset +
         * 0. The false flag marks it as not the primary key, and the schema has no UNIQUE
         * constraint, so two rows with the same KEY can both be stored.
         */
        public final static Property Key = new Property(0, String.class, "key", false, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }


    public DevelopSettingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DevelopSettingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false, creating it a second time makes SQLite fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEVELOP_SETTING_BEAN\" (" + //
                "\"KEY\" TEXT," + // 0: key
                "\"VALUE\" TEXT);"); // 1: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVELOP_SETTING_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DevelopSettingBean entity) {
        // Clearing comes first because a null field is skipped below. Without the clear, a reused
        // statement would keep the previous entity's value in that slot instead of writing SQL
        // NULL.
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            // Bind indexes are 1-based, so KEY is 1 and VALUE is 2, one above their Properties
            // ordinals.
            stmt.bindString(1, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for Android's own statement type; a column
     * change has to be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DevelopSettingBean entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    /**
     * There is no key column to read, so greenDAO gets null for every row.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * offset is the cursor index of KEY, so with offset 3 the key comes from column 3 and the
     * value from column 4; an SQL NULL becomes a null field.
     */
    @Override
    public DevelopSettingBean readEntity(Cursor cursor, int offset) {
        DevelopSettingBean entity = new DevelopSettingBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }
     
    /**
     * Overwrites both fields of an existing entity in place, using the same column positions and
     * null handling.
     */
    @Override
    public void readEntity(Cursor cursor, DevelopSettingBean entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * The row id SQLite assigns on insert is discarded, because the entity has no field to hold
     * it.
     */
    @Override
    protected final Void updateKeyAfterInsert(DevelopSettingBean entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(DevelopSettingBean entity) {
        return null;
    }

    /**
     * False for every entity, whatever its field values, because this table defines no key.
     */
    @Override
    public boolean hasKey(DevelopSettingBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
