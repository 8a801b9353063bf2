/*
 * Hands one cached compiled statement to a single user at a time, and compiles a separate
 * statement for any caller who asks while the cached one is held. The cached statement is compiled
 * lazily from createSql on the first uncontended acquire. release frees the cached statement only
 * when given that same instance.
 */
package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sql.framework.FrameworkSqlDatabase;
import app.sql.framework.SqlStatement;

public abstract class SharedStatement {
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final DatabaseHolder database;
    public volatile SqlStatement statement;

    public SharedStatement(final DatabaseHolder database) {
        this.database = database;
    }

    public abstract String createSql();

    public SqlStatement acquire(){
        final SqlStatement stmt;
        database.checkNotMainThread();

        // Переключаем состояние
        // если состояние не меняется, то выведет false и будет выполнен элс
        if (inUse.compareAndSet(false, true)){
            // Statement not in use

            if (statement == null) {
                // Only the thread that won the compareAndSet reaches this branch, so two threads
                // cannot run the lazy compile at the same time.
                final String sql = createSql();
                database.checkNotMainThread();
                database.checkTransaction();
                final FrameworkSqlDatabase db = (FrameworkSqlDatabase) database.openHelper.getWritableDatabase();
                statement = new SqlStatement(db.delegate.compileStatement(sql));
            }

            stmt = statement;
        }
        else {
            // Statement in use

            final String sql = createSql();
            database.checkNotMainThread();
            database.checkTransaction();
            final FrameworkSqlDatabase db = (FrameworkSqlDatabase) database.openHelper.getWritableDatabase();
            stmt = new SqlStatement(db.delegate.compileStatement(sql));
        }

        return stmt;
    }

    public void release(final SqlStatement stmt) {
        // A statement compiled for a contended caller is never the cached instance, so releasing
        // it leaves the flag owned by the current holder untouched.
        if (stmt == statement)
            // Statement no longer in use
            inUse.set(false);
    }
}
