/*
 * Maps SystemSettingBean objects to rows of a nine-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. The two bindValues overloads write the
 * fields into statement parameters 1 to 9, and the readEntity overloads rebuild or refill an
 * entity from a cursor starting at a column offset. Properties ordinals, CREATE TABLE order, bind
 * indexes (ordinal plus one) and cursor offsets all follow one column order, so a change to one
 * must be made in all of them. The key type is Void and the key methods return null or false, so
 * rows carry no key that the framework tracks.
 */
package com.prirara.mechanical.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirara.mechanical.bean.SystemSettingBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYSTEM_SETTING_BEAN".
*/
public class SystemSettingBeanDao extends AbstractDao<SystemSettingBean, Void> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SYSTEM_SETTING_BEAN";

    /**
     * Properties of entity SystemSettingBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Every property has the primary-key flag false, and the table declares no primary key.
         */
        public final static Property ServiceLine = new Property(0, String.class, "serviceLine", false, "SERVICE_LINE");
        public final static Property HandlingFeeRate = new Property(1, int.class, "handlingFeeRate", false, "HANDLING_FEE_RATE");
        public final static Property CashBackAmount = new Property(2, int.class, "cashBackAmount", false, "CASH_BACK_AMOUNT");
        public final static Property CashBackAmountLimit = new Property(3, int.class, "cashBackAmountLimit", false, "CASH_BACK_AMOUNT_LIMIT");
        public final static Property PushType = new Property(4, int.class, "pushType", false, "PUSH_TYPE");
        /**
         * Declared as int rather than boolean, so it is stored and read back as a plain integer
         * with no 0/1 conversion.
         */
        public final static Property IsRefresh = new Property(5, int.class, "isRefresh", false, "IS_REFRESH");
        public final static Property GmtModified = new Property(6, long.class, "gmtModified", false, "GMT_MODIFIED");
        /**
         * The two deposits are boxed Double values so that null can be kept, and they map to
         * nullable REAL columns.
         */
        public final static Property PersonalDeposit = new Property(7, Double.class, "personalDeposit", false, "PERSONAL_DEPOSIT");
        public final static Property CorporateDeposit = new Property(8, Double.class, "corporateDeposit", false, "CORPORATE_DEPOSIT");
    }


    public SystemSettingBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SystemSettingBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", which does
        // nothing if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The int and long fields get NOT NULL INTEGER columns. SERVICE_LINE (TEXT) and the two
        // deposit columns (REAL) are the only nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_SETTING_BEAN\" (" + //
                "\"SERVICE_LINE\" TEXT," + // 0: serviceLine
                "\"HANDLING_FEE_RATE\" INTEGER NOT NULL ," + // 1: handlingFeeRate
                "\"CASH_BACK_AMOUNT\" INTEGER NOT NULL ," + // 2: cashBackAmount
                "\"CASH_BACK_AMOUNT_LIMIT\" INTEGER NOT NULL ," + // 3: cashBackAmountLimit
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 4: pushType
                "\"IS_REFRESH\" INTEGER NOT NULL ," + // 5: isRefresh
                "\"GMT_MODIFIED\" INTEGER NOT NULL ," + // 6: gmtModified
                "\"PERSONAL_DEPOSIT\" REAL," + // 7: personalDeposit
                "\"CORPORATE_DEPOSIT\" REAL);"); // 8: corporateDeposit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_SETTING_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemSettingBean entity) {
        // Clearing first keeps a reused statement from carrying over the previous entity's
        // serviceLine or deposits when the current entity's value is null; unbound parameters
        // insert NULL.
        stmt.clearBindings();
 
        String serviceLine = entity.getServiceLine();
        if (serviceLine != null) {
            stmt.bindString(1, serviceLine);
        }
        // The int fields are widened to long for bindLong, so the stored value equals the field
        // value, e.g. 5 stays 5.
        stmt.bindLong(2, entity.getHandlingFeeRate());
        stmt.bindLong(3, entity.getCashBackAmount());
        stmt.bindLong(4, entity.getCashBackAmountLimit());
        stmt.bindLong(5, entity.getPushType());
        stmt.bindLong(6, entity.getIsRefresh());
        stmt.bindLong(7, entity.getGmtModified());
 
        // A null deposit leaves parameter 8 unbound, so NULL is stored rather than 0.0.
        Double personalDeposit = entity.getPersonalDeposit();
        if (personalDeposit != null) {
            stmt.bindDouble(8, personalDeposit);
        }
 
        Double corporateDeposit = entity.getCorporateDeposit();
        if (corporateDeposit != null) {
            stmt.bindDouble(9, corporateDeposit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemSettingBean entity) {
        // Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; keep the two
        // in step.
        stmt.clearBindings();
 
        String serviceLine = entity.getServiceLine();
        if (serviceLine != null) {
            stmt.bindString(1, serviceLine);
        }
        stmt.bindLong(2, entity.getHandlingFeeRate());
        stmt.bindLong(3, entity.getCashBackAmount());
        stmt.bindLong(4, entity.getCashBackAmountLimit());
        stmt.bindLong(5, entity.getPushType());
        stmt.bindLong(6, entity.getIsRefresh());
        stmt.bindLong(7, entity.getGmtModified());
 
        Double personalDeposit = entity.getPersonalDeposit();
        if (personalDeposit != null) {
            stmt.bindDouble(8, personalDeposit);
        }
 
        Double corporateDeposit = entity.getCorporateDeposit();
        if (corporateDeposit != null) {
            stmt.bindDouble(9, corporateDeposit);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so the key read is always null.
        return null;
    }    

    @Override
    public SystemSettingBean readEntity(Cursor cursor, int offset) {
        // Column k is read at offset + k. The isNull checks on SERVICE_LINE and the deposits keep
        // NULL distinct from an empty string or 0.0, since getDouble on a NULL column would
        // otherwise yield a number.
        SystemSettingBean entity = new SystemSettingBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // serviceLine
            cursor.getInt(offset + 1), // handlingFeeRate
            cursor.getInt(offset + 2), // cashBackAmount
            cursor.getInt(offset + 3), // cashBackAmountLimit
            cursor.getInt(offset + 4), // pushType
            cursor.getInt(offset + 5), // isRefresh
            cursor.getLong(offset + 6), // gmtModified
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // personalDeposit
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8) // corporateDeposit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SystemSettingBean entity, int offset) {
        // Refills an existing instance using the same offsets and null handling as the
        // constructing overload.
        entity.setServiceLine(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHandlingFeeRate(cursor.getInt(offset + 1));
        entity.setCashBackAmount(cursor.getInt(offset + 2));
        entity.setCashBackAmountLimit(cursor.getInt(offset + 3));
        entity.setPushType(cursor.getInt(offset + 4));
        entity.setIsRefresh(cursor.getInt(offset + 5));
        entity.setGmtModified(cursor.getLong(offset + 6));
        entity.setPersonalDeposit(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setCorporateDeposit(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SystemSettingBean entity, long rowId) {
        // The insert's row id is ignored, and the entity is returned unchanged.
        return null;
    }
    
    @Override
    public Void getKey(SystemSettingBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(SystemSettingBean entity) {
        // Always false: no entity is treated as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets entities of this type be passed to update calls.
        return true;
    }

}
