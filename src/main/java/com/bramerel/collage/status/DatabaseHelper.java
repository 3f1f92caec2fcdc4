/*
 * Copies a prebuilt SQLite file from the app's assets into the app's databases folder when it is
 * not already there, then keeps one read-write handle to it. The constructor stores the folder and
 * file name in static fields and calls openDataBase. That method calls prepareDatabase, which
 * tests for the file by trying a read-only open and, if the open fails, copies the asset with the
 * same name. Later calls to openDataBase return the same handle.
 */
package com.bramerel.collage.status;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * These fields are static, so each new helper replaces the folder and name that every instance
     * uses to build its path.
     */
    public static String databasePath;
    public static String databaseName;
    public SQLiteDatabase database;
    public final Context context;

    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 1);
        this.context = context;
        // The app's databases folder, as the context gives it.
        databasePath = context.getDatabasePath(name).getParent() + "/";
        databaseName = name;
        openDataBase();
    }

    public void prepareDatabase() {
        if (!checkDatabaseExists()) {
            // This lets the helper create the file and its folder first, so the FileOutputStream
            // in the copy has a directory to write into. The copy then overwrites that file.
            getReadableDatabase();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // An IOException is rethrown as an Error rather than an Exception, so catch blocks
                // that handle Exception do not stop it.
                throw new Error("Error copying database!");
            }
        }
    }

    private boolean checkDatabaseExists() {
        SQLiteDatabase checkDB = null;
        try {
            // Flag 1 opens the file read-only. A missing or unreadable file throws here, and that
            // counts as absent.
            checkDB = SQLiteDatabase.openDatabase(databasePath + databaseName, null, 1);
        } catch (SQLException sQLException) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    private void copyDatabaseFromAssets() throws IOException {
        InputStream databaseInputStream = this.context.getAssets().open(databaseName);
        OutputStream databaseOutputStream = new FileOutputStream(new StringBuilder(String.valueOf(databasePath)).append(databaseName).toString());
        byte[] buffer = new byte[1024];
        while (true) {
            int i = databaseInputStream.read(buffer);
            // read returns -1 at end of stream, and the i > 0 test ends the loop then. For
            // example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            if (i > 0) {
                databaseOutputStream.write(buffer, 0, i);
            } else {
                databaseOutputStream.close();
                databaseInputStream.close();
                return;
            }
        }
    }

    public SQLiteDatabase openDataBase() {
        String path = new StringBuilder(String.valueOf(databasePath)).append(databaseName).toString();
        if (this.database == null) {
            prepareDatabase();
            // Flag 0 opens the file read-write. Because the handle is kept in the field, the null
            // test above skips all of this on later calls.
            this.database = SQLiteDatabase.openDatabase(path, null, 0);
        }
        return this.database;
    }

    public synchronized void close() {
        if (this.database != null) {
            // This closes the handle opened by openDataBase. super.close then closes the one that
            // getReadableDatabase opened.
            this.database.close();
        }
        super.close();
    }

    /**
     * This is empty because the tables come from the asset copy rather than being created here.
     */
    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
