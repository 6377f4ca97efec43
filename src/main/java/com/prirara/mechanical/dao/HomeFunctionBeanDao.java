/*
 * Maps HomeFunctionBean objects to a five-column greenDAO table with no primary key: an INTEGER
 * NOT NULL column first, three nullable TEXT columns, then another INTEGER NOT NULL column.
 * createTable fixes the column order. Both bindValues overloads and both readEntity overloads
 * follow that same order, so a column change must be made in all of them and in Properties
 * together. The key hooks report no key and discard the insert row id, so rows are found by their
 * column values, not by identity.
 */
package com.prirara.mechanical.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirara.mechanical.bean.HomeFunctionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOME_FUNCTION_BEAN".
 * Caches the home function entries. No key column, like the other cache tables.
*/
public class HomeFunctionBeanDao extends AbstractDao<HomeFunctionBean, Void> {

    public static final String TABLENAME = "HOME_FUNCTION_BEAN";

    /**
     * Properties of entity HomeFunctionBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * businessTypeGroupId (int) and jumpId (long) are primitives, so they map to NOT NULL
         * columns and are always written, while the three strings can be left out as NULL.
         */
        public final static Property BusinessTypeGroupId = new Property(0, int.class, "businessTypeGroupId", false, "BUSINESS_TYPE_GROUP_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property JumpUrl = new Property(3, String.class, "jumpUrl", false, "JUMP_URL");
        /**
         * Stored as long, so ids beyond the int range keep their full value through bindLong and
         * getLong.
         */
        public final static Property JumpId = new Property(4, long.class, "jumpId", false, "JUMP_ID");
    }


    public HomeFunctionBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeFunctionBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because the two integer columns are NOT NULL, readEntity reads them with getInt and
        // getLong without first checking isNull.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_FUNCTION_BEAN\" (" + //
                "\"BUSINESS_TYPE_GROUP_ID\" INTEGER NOT NULL," + // 0: businessTypeGroupId
                "\"NAME\" TEXT," + // 1: name
                "\"URL\" TEXT," + // 2: url
                "\"JUMP_URL\" TEXT," + // 3: jumpUrl
                "\"JUMP_ID\" INTEGER NOT NULL);"); // 4: jumpId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_FUNCTION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeFunctionBean entity) {
        // Clearing first makes each skipped null string bind as SQL NULL, instead of keeping the
        // previous entity's value on a reused statement.
        stmt.clearBindings();
        // bindLong widens the int to long. Bind index 1 matches ordinal 0, and each later index is
        // one above its ordinal, ending with jumpId at 5.
        stmt.bindLong(1, entity.getBusinessTypeGroupId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(4, jumpUrl);
        }
        // Bound without a null check; as a primitive long it always has a value, 0 if never set.
        stmt.bindLong(5, entity.getJumpId());
    }

    /**
     * Same mapping for Android's SQLiteStatement; keep it identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeFunctionBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getBusinessTypeGroupId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String jumpUrl = entity.getJumpUrl();
        if (jumpUrl != null) {
            stmt.bindString(4, jumpUrl);
        }
        stmt.bindLong(5, entity.getJumpId());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public HomeFunctionBean readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward. With offset 0, businessTypeGroupId is column 0 and
        // jumpId is column 4. Each text column becomes null when it holds SQL NULL.
        HomeFunctionBean entity = new HomeFunctionBean( //
            cursor.getInt(offset + 0), // businessTypeGroupId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // jumpUrl
            cursor.getLong(offset + 4) // jumpId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeFunctionBean entity, int offset) {
        // Overwrites all five fields of an existing entity in place, in the same column order as
        // the constructor call above.
        entity.setBusinessTypeGroupId(cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setJumpUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJumpId(cursor.getLong(offset + 4));
     }
    
    /**
     * The insert row id is discarded; the entity has no field for it.
     */
    @Override
    protected final Void updateKeyAfterInsert(HomeFunctionBean entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(HomeFunctionBean entity) {
        return null;
    }

    /**
     * False for every entity, so greenDAO treats them all as keyless.
     */
    @Override
    public boolean hasKey(HomeFunctionBean entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
