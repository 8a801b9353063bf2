/*
 * Helper operations used to open, configure and close a writable database.
 */
package app.sql;

public interface SqlHelper {
    void close();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SqlDatabase getWritableDatabase();
}
