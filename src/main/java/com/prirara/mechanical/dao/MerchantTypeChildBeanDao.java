/*
 * Maps MerchantTypeChildBean objects to rows of a six-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write an
 * entity's fields into statement parameters 1 to 6, and the readEntity overloads read them back
 * from a cursor starting at a given column offset. One column order is shared by the Properties
 * ordinals, the CREATE TABLE list, the bind indexes (ordinal plus one) and the cursor offsets, so
 * a change to one must be made in all of them. The key type is Void and the key methods return
 * null or false, so the framework tracks no key for these rows.
 */
package com.prirara.mechanical.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirara.mechanical.bean.MerchantTypeChildBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MERCHANT_TYPE_CHILD_BEAN".
*/
public class MerchantTypeChildBeanDao extends AbstractDao<MerchantTypeChildBean, Void> {

    /**
     * Must match the table name written into the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "MERCHANT_TYPE_CHILD_BEAN";

    /**
     * Properties of entity MerchantTypeChildBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every property is declared with the primary-key flag false, including Id, so ID is an
         * ordinary NOT NULL column and the table declares no primary key.
         */
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property Pid = new Property(1, long.class, "pid", false, "PID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Stored as an INTEGER holding 1 or 0; see the conversions in bindValues and readEntity.
         */
        public final static Property IsSelect = new Property(3, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property Scope = new Property(5, int.class, "scope", false, "SCOPE");
    }


    public MerchantTypeChildBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MerchantTypeChildBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields (id, pid, isSelect, scope) get NOT NULL columns; NAME and URL come
        // from String fields and may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MERCHANT_TYPE_CHILD_BEAN\" (" + //
                "\"ID\" INTEGER NOT NULL ," + // 0: id
                "\"PID\" INTEGER NOT NULL ," + // 1: pid
                "\"NAME\" TEXT," + // 2: name
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 3: isSelect
                "\"URL\" TEXT," + // 4: url
                "\"SCOPE\" INTEGER NOT NULL );"); // 5: scope
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MERCHANT_TYPE_CHILD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MerchantTypeChildBean entity) {
        // Clearing first matters when a statement is reused: a null name or url is left unbound,
        // and without the clear it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPid());
 
        String name = entity.getName();
        // A null name is skipped, so parameter 3 stays cleared and the column gets NULL.
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Booleans become 1L for true and 0L for false.
        stmt.bindLong(4, entity.getIsSelect() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getScope());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MerchantTypeChildBean entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // be kept identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getPid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getIsSelect() ? 1L: 0L);
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }
        stmt.bindLong(6, entity.getScope());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so no key is ever produced.
        return null;
    }    

    @Override
    public MerchantTypeChildBean readEntity(Cursor cursor, int offset) {
        // The offset is the cursor index of this entity's first column, so column k is read at
        // offset + k. isSelect is true for any nonzero value, e.g. a stored 2 reads as true. NAME
        // and URL are checked with isNull so that NULL comes back as null rather than a string.
        MerchantTypeChildBean entity = new MerchantTypeChildBean( //
            cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // pid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getShort(offset + 3) != 0, // isSelect
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.getInt(offset + 5) // scope
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MerchantTypeChildBean entity, int offset) {
        // Refills an existing instance in place, using the same column order and conversions as
        // the constructing overload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setPid(cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsSelect(cursor.getShort(offset + 3) != 0);
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setScope(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(MerchantTypeChildBean entity, long rowId) {
        // The SQLite row id from the insert is discarded, and nothing is written back into the
        // entity.
        return null;
    }
    
    @Override
    public Void getKey(MerchantTypeChildBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(MerchantTypeChildBean entity) {
        // Always false, so no entity is ever reported as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows entities of this type to be passed to update calls.
        return true;
    }

}
