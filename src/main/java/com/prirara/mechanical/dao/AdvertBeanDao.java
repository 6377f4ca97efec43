/*
 * Maps AdvertBean entities to the ADVERT_BEAN SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity's six
 * fields into statement parameters 1 to 6, and readEntity reads them back from six cursor columns
 * that start at a given offset. The table has no primary key, so the key type is Void and the key
 * methods report no key. Column positions in Properties, createTable, bindValues and readEntity
 * must stay in step; changing one alone shifts the values into the wrong fields.
 */
package com.prirara.mechanical.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirara.mechanical.bean.AdvertBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADVERT_BEAN".
 * Caches the home banner adverts. No key column: the cache is cleared with deleteAll before
 * each refill, so rows are only inserted.
*/
public class AdvertBeanDao extends AbstractDao<AdvertBean, Void> {

    public static final String TABLENAME = "ADVERT_BEAN";

    /**
     * Properties of entity AdvertBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position and the false flag marks a non-key column. Id
         * here is an ordinary NOT NULL column, not a row key.
         */
        public final static Property Id = new Property(0, long.class, "id", false, "ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property PictureUrl = new Property(3, String.class, "pictureUrl", false, "PICTURE_URL");
        public final static Property Url = new Property(4, String.class, "url", false, "URL");
        public final static Property BackgroundUrl = new Property(5, String.class, "backgroundUrl", false, "BACKGROUND_URL");
    }


    public AdvertBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AdvertBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of causing an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID and TYPE are NOT NULL because the entity holds them as primitive long and int; the
        // text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADVERT_BEAN\" (" + //
                "\"ID\" INTEGER NOT NULL," + // 0: id
                "\"TYPE\" INTEGER NOT NULL," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"PICTURE_URL\" TEXT," + // 3: pictureUrl
                "\"URL\" TEXT," + // 4: url
                "\"BACKGROUND_URL\" TEXT);"); // 5: backgroundUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADVERT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdvertBean entity) {
        // Statements are reused between entities. Clearing leaves a skipped null string bound as
        // NULL instead of the previous entity's value.
        stmt.clearBindings();
        // Parameter indexes are 1-based: column position 0 binds at index 1.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            stmt.bindString(4, pictureUrl);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String backgroundUrl = entity.getBackgroundUrl();
        if (backgroundUrl != null) {
            stmt.bindString(6, backgroundUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdvertBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String pictureUrl = entity.getPictureUrl();
        if (pictureUrl != null) {
            stmt.bindString(4, pictureUrl);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(5, url);
        }

        String backgroundUrl = entity.getBackgroundUrl();
        if (backgroundUrl != null) {
            stmt.bindString(6, backgroundUrl);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is never a key to read.
        return null;
    }    

    @Override
    public AdvertBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. With offset 0 it reads columns 0
        // to 5; with offset 6 it reads columns 6 to 11.
        AdvertBean entity = new AdvertBean( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pictureUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // backgroundUrl
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AdvertBean entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPictureUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBackgroundUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(AdvertBean entity, long rowId) {
        // The row id SQLite returns is dropped, since no key field would receive it.
        return null;
    }
    
    @Override
    public Void getKey(AdvertBean entity) {
        return null;
    }

    @Override
    public boolean hasKey(AdvertBean entity) {
        // Always false, because no field identifies a stored row.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
