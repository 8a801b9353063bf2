/*
 * Lets a platform SQLiteDatabase pass as a SqlDatabase; callers cast back and use delegate
 * directly.
 */
package app.sql.framework;

import android.database.sqlite.SQLiteDatabase;

import app.sql.SqlDatabase;

public final class FrameworkSqlDatabase implements SqlDatabase {
    public final SQLiteDatabase delegate;

    public FrameworkSqlDatabase(final SQLiteDatabase delegate) {
        this.delegate = delegate;
    }
}
