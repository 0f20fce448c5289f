/*
 * Keeps SDK log rows in a private SQLite database named live_player_sdk.db, in a table called
 * upload_log. The table is created by open, and the other methods need that call to have succeeded
 * first. close releases the handle and sets it to null, so later calls return -1 or null.
 * lastInsertId reads the row id of the latest insert on this connection. queryAll copies every row
 * into an UploadLogEntry, newest id first.
 */
package com.netease.neliveplayer.uploadlog;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class UploadLogDb {
    /**
     * The column order here (id, sdkInfo, sdkLog, status, createTime) is what queryAll's
     * positional reads at indexes 0 to 4 depend on. IF NOT EXISTS lets open run on every start
     * without failing on an existing table.
     */
    private final String createTableSql = "CREATE TABLE IF NOT EXISTS upload_log(id INTEGER PRIMARY KEY autoincrement," +
            "sdkInfo TEXT,sdkLog VARCHAR,status INTEGER DEFAULT 0,createTime TEXT)";
    /**
     * Null before open and after close; the methods below test this to decide whether to touch the
     * database.
     */
    public SQLiteDatabase database;

    public final void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /**
     * Returns false if opening the file or creating the table throws, and true only when both
     * steps succeed.
     */
    public final boolean open(Context context) {
        boolean result = true;
        try {
            database = context.openOrCreateDatabase("live_player_sdk.db", Context.MODE_PRIVATE, null);
            database.execSQL(createTableSql);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        return database != null ? result : false;
    }

    /**
     * Returns -1 when there is no open database or the query fails. last_insert_rowid is tracked
     * per connection, so it reflects only inserts made through this same handle.
     */
    public final int lastInsertId() {
        int id = -1;
        if (database != null) {
            Cursor cursor = null;
            try {
                cursor = database.rawQuery("SELECT last_insert_rowid()", null);
                cursor.moveToFirst();
                id = cursor.getInt(0);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return id;
    }

    /**
     * Returns null when the database is not open, or when the query itself throws before the list
     * is created.
     */
    public final List<UploadLogEntry> queryAll() {
        if (database != null) {
            Cursor cursor = null;
            List<UploadLogEntry> list = null;
            try {
                // Sorting by id in descending order puts the most recently inserted rows first.
                cursor = database.rawQuery("SELECT * FROM upload_log ORDER BY id DESC", null);
                list = new ArrayList<>();

                while (cursor.moveToNext()) {
                    final UploadLogEntry info = new UploadLogEntry();
                    info.id = cursor.getInt(0);
                    info.sdkInfo = cursor.getString(1);
                    info.sdkLog = cursor.getString(2);
                    info.status = cursor.getInt(3);
                    info.createTime = cursor.getString(4);
                    list.add(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return list;
        }
        return null;
    }

}
