/*
 * Maps ApiSwitchBean entities to the API_SWITCH_BEAN SQLite table through greenDAO. Its primary
 * key is the "_id" column, held in the entity as a boxed Long. An entity saved with a null id gets
 * a new id from SQLite, which updateKeyAfterInsert writes back onto it. getKey and hasKey then let
 * greenDAO find, update or delete that row by id. Column positions 0 to 2 must match in
 * Properties, createTable, bindValues and readEntity.
 */
package com.prirara.mechanical.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirara.mechanical.bean.ApiSwitchBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "API_SWITCH_BEAN".
 * The API addresses of the developer switcher. The "_id" key is given by SQLite on insert, so
 * single rows can be deleted.
*/
public class ApiSwitchBeanDao extends AbstractDao<ApiSwitchBean, Long> {

    public static final String TABLENAME = "API_SWITCH_BEAN";

    /**
     * Properties of entity ApiSwitchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks the primary key; "_id" is the column name the platform's cursor
         * adapters look for.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Api = new Property(2, String.class, "api", false, "API");
    }


    public ApiSwitchBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ApiSwitchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"API_SWITCH_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"API\" TEXT);"); // 2: api
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"API_SWITCH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ApiSwitchBean entity) {
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite assigns the next one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String api = entity.getApi();
        if (api != null) {
            stmt.bindString(3, api);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ApiSwitchBean entity) {
        // Same binding as the DatabaseStatement overload; the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String api = entity.getApi();
        if (api != null) {
            stmt.bindString(3, api);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column instead of 0, so a missing key is not mistaken for id
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ApiSwitchBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and delegates, so the column mapping lives only in the
        // three-argument overload.
        ApiSwitchBean entity = new ApiSwitchBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ApiSwitchBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setApi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ApiSwitchBean entity, long rowId) {
        // Stores the generated id on the entity. For example, the first insert into an empty table
        // sets id 1, and hasKey then returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ApiSwitchBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ApiSwitchBean entity) {
        // No null check here, unlike getKey: the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
