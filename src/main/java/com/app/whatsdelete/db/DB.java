/*
 * Stores chat messages in SQLite across two tables: NAMES holds one row per chat name, and SMS
 * holds one row per message tagged with that name. getNameList walks NAMES and, for each name,
 * calls lastTime and lastMessage and rescans SMS for a date. getMessage loads one chat's messages,
 * and removeChat deletes a chat from both tables.
 */
package com.app.whatsdelete.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.whatsdelete.models.MessageModel;
import com.app.whatsdelete.models.Model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DB extends SQLiteOpenHelper {
    public DB(Context context) {
        // Opens the whatsDelete.db file at schema version 3; a device holding an older version
        // runs onUpgrade on first open.
        super(context, "whatsDelete.db", null, 3);
        Intrinsics.checkNotNullParameter(context, "context");
        new ArrayList<>();
    }

    public final ArrayList getMessage(String name) {
        // Matches NAME exactly. Columns 2, 3 and 4 are SMS, TIME and DATE, per the schema in
        // onCreate. A NULL in any of them makes the null check throw, which aborts the call.
        Cursor query = getReadableDatabase().query("SMS", null, "NAME=?", new String[]{name}, null, null, null);
        ArrayList arrayList = new ArrayList();
        while (query.moveToNext()) {
            String string = query.getString(2);
            String string2 = query.getString(3);
            String string3 = query.getString(4);
            Intrinsics.checkNotNullExpressionValue(string, "message");
            Intrinsics.checkNotNullExpressionValue(string2, "time");
            Intrinsics.checkNotNullExpressionValue(string3, "date");
            arrayList.add(new MessageModel(string, string2, string3));
        }
        query.close();
        return arrayList;
    }

    public final ArrayList getNameList() {
        Cursor query = getReadableDatabase().query("NAMES", null, null, null, null, null, null);
        ArrayList arrayList = new ArrayList();
        while (query.moveToNext()) {
            // Column 1 of NAMES is NAME. Each name costs four further SMS queries: count,
            // lastTime, lastMessage and the date scan below.
            String string = query.getString(1);
            Intrinsics.checkNotNullExpressionValue(string, "name");
            count(string);
            String[] strArr = {string};
            String lastTime = lastTime(string);
            String lastMessage = lastMessage(string);
            String date = "";
            try {
                // Overwrites date on every row, so it ends as the DATE of the last row the cursor
                // returns; a name with no messages keeps "".
                Cursor query2 = getReadableDatabase().query("SMS", null, "NAME=?", strArr, null, null, null);
                while (query2.moveToNext()) {
                    String string2 = query2.getString(4);
                    Intrinsics.checkNotNullExpressionValue(string2, "query.getString(4)");
                    date = string2;
                }
                query2.close();
            } catch (Exception e) {
            }
            arrayList.add(new Model(string, lastTime, lastMessage, date));
        }
        query.close();
        return arrayList;
    }

    public final int count(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The % on both sides counts substring matches: for name "Al", rows named "Al", "Alice"
        // and "Sal" all count, unlike the exact NAME=? match used elsewhere.
        Cursor query = getReadableDatabase().query("SMS", null, "NAME LIKE ?", new String[]{"%" + name + "%"}, null, null, null);
        int count = query.getCount();
        query.close();
        return count;
    }

    public final String lastMessage(String name) {
        String message = "";
        try {
            // Returns the SMS text of the last row returned for the name. Any exception, including
            // a NULL column, is swallowed, and the value found so far ("" if none) is returned.
            Cursor query = getReadableDatabase().query("SMS", null, "NAME=?", new String[]{name}, null, null, null);
            while (query.moveToNext()) {
                String string = query.getString(2);
                Intrinsics.checkNotNullExpressionValue(string, "query.getString(2)");
                message = string;
            }
            query.close();
        } catch (Exception e) {
        }
        return message;
    }

    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // NAME is unique in NAMES, so each chat name has at most one row there, while SMS links
        // messages to it only by the same text.
        db.execSQL("CREATE TABLE NAMES (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT unique,DATE TEXT);");
        db.execSQL("CREATE TABLE SMS (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, SMS TEXT,TIME TEXT,DATE TEXT);");
    }

    public final void onUpgrade(SQLiteDatabase db, int i, int i2) {
        Intrinsics.checkNotNullParameter(db, "db");
        // Any version change drops both tables, so all stored chats and messages are lost before
        // onCreate rebuilds them.
        db.execSQL("DROP TABLE IF EXISTS " + "NAMES");
        db.execSQL("DROP TABLE IF EXISTS " + "SMS");
        onCreate(db);
    }

    /**
     * Same pattern as lastMessage but returns TIME (column 3); "" when nothing matches.
     */
    public final String lastTime(String name) {
        String time = "";
        try {
            Cursor query = getReadableDatabase().query("SMS", null, "NAME=?", new String[]{name}, null, null, null);
            while (query.moveToNext()) {
                String string = query.getString(3);
                Intrinsics.checkNotNullExpressionValue(string, "query.getString(3)");
                time = string;
            }
            query.close();
        } catch (Exception e) {
        }
        return time;
    }

    public final void removeChat(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Deletes the name row and all of its messages by exact name match, then closes the
        // writable database.
        writableDatabase.execSQL("DELETE FROM NAMES WHERE NAME= ?", new Object[]{str});
        writableDatabase.execSQL("DELETE FROM SMS WHERE NAME= ?", new Object[]{str});
        writableDatabase.close();
    }
}
