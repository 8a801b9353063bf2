/*
 * Guards database access: both checks throw IllegalStateException instead of returning a result,
 * so a caller runs them before touching the database and lets the exception abort the work.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.sql.SqlHelper;
import app.sql.framework.FrameworkSqlDatabase;

public class DatabaseHolder {
    public SqlHelper openHelper;

    public void checkNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread())
            throw new IllegalStateException("Cannot access the database on the main thread");
    }

    /**
     * Refuses while another thread holds a transaction on the writable database, as far as the
     * platform reports it.
     */
    public void checkTransaction() {
        // The cast requires openHelper to hand out a FrameworkSqlDatabase, and openHelper must be
        // set before this call.
        final SQLiteDatabase db = ((FrameworkSqlDatabase) openHelper.getWritableDatabase()).delegate;
        if (!db.inTransaction() && db.isDbLockedByOtherThreads())
            throw new IllegalStateException("Another thread holds a transaction on the database");
    }
}
