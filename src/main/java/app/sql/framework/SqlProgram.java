/*
 * The bind calls that SqlQuery.bindTo writes through, one per SQLite value type.
 */
package app.sql.framework;

/**
 * Binds arguments by 1-based index.
 */
public interface SqlProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
