package app.db;

import java.io.File;

import app.sql.SqlDatabase;
import app.sql.SqlHelper;

public final class SqlOpenHelper implements SqlHelper {

    public SqlConfig database;
    public boolean opened = false;



    public void openDatabase(){
        getDatabaseName();
        throw null;
    }

    @Override
    public synchronized void close(){
        throw null;
    }

    @Override
    public String getDatabaseName() {
        throw null;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled){
        throw null;
    }

    /**
     * Synchronized so two threads cannot both see opened as false and open twice.
     */
    @Override
    public synchronized SqlDatabase getWritableDatabase(){
        if (!opened){
            openDatabase();
            // Set only after openDatabase returns, so a failed open leaves opened false and the
            // next call tries again.
            opened = true;
        }

        throw null;
    }

    public void copyFromFile(final File asset){
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }

}
