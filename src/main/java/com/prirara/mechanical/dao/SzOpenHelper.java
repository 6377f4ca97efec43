package com.prirara.mechanical.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database. The tables only hold caches of server data, so an upgrade
 * drops every table and creates the current schema again.
 */
public class SzOpenHelper extends DaoMaster.OpenHelper {

    public SzOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
