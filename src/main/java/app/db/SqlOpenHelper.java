/*
 * Opens a private app database lazily on the first getWritableDatabase call, using the name from
 * the assigned SqlConfig, and keeps it until close. Close clears the opened flag, so the next
 * request opens a fresh connection.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import app.sql.SqlDatabase;
import app.sql.SqlHelper;
import app.sql.framework.FrameworkSqlDatabase;

public final class SqlOpenHelper implements SqlHelper {

    /**
     * Must be assigned before the first open, because both the context and the database name are
     * read from it.
     */
    public SqlConfig database;
    public boolean opened = false;
    public FrameworkSqlDatabase db;



    public void openDatabase(){
        db = new FrameworkSqlDatabase(database.context.openOrCreateDatabase(getDatabaseName(), Context.MODE_PRIVATE, null));
    }

    @Override
    public synchronized void close(){
        if (opened) db.delegate.close();
        opened = false;
    }

    @Override
    public String getDatabaseName() {
        return database.name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled){
        // Goes through getWritableDatabase, so changing the logging mode also opens the database
        // if it is not open yet.
        final SQLiteDatabase delegate = ((FrameworkSqlDatabase) getWritableDatabase()).delegate;
        if (enabled) delegate.enableWriteAheadLogging();
        else delegate.disableWriteAheadLogging();
    }

    @Override
    public synchronized SqlDatabase getWritableDatabase(){
        if (!opened){
            openDatabase();
            opened = true;
        }

        return db;
    }

    public void copyFromFile(final File asset){
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }

}
