/*
 * Immutable; the test builds one and assigns it to a helper's database field before opening.
 */
package app.db;

import android.content.Context;

/**
 * What SqlOpenHelper opens: the database of this name in the context's database folder.
 */
public final class SqlConfig {
    public final Context context;
    public final String name;

    public SqlConfig(final Context context, final String name) {
        this.context = context;
        this.name = name;
    }
}
