/*
 * Each bind call goes to the platform statement with index and value unchanged, so a SqlQuery's
 * bindTo fills the compiled statement directly.
 */
package app.sql.framework;

import android.database.sqlite.SQLiteStatement;

/**
 * Binds onto a compiled statement, which callers execute through delegate.
 */
public final class SqlStatement implements SqlProgram {
    public final SQLiteStatement delegate;

    public SqlStatement(final SQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(final int index) { delegate.bindNull(index); }

    @Override
    public void bindLong(final int index, final long value) { delegate.bindLong(index, value); }

    @Override
    public void bindDouble(final int index, final double value) { delegate.bindDouble(index, value); }

    /**
     * The platform rejects a null string or blob with IllegalArgumentException; bindNull is the
     * way to store null.
     */
    @Override
    public void bindString(final int index, final String value) { delegate.bindString(index, value); }

    @Override
    public void bindBlob(final int index, final byte[] value) { delegate.bindBlob(index, value); }
}
