/*
 * Checks statement reuse, query pooling and binding, an insert, and the thread guard under
 * Robolectric; the database work runs on a second thread that get() waits for, and the last
 * acquire runs on the test thread.
 */
package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

import app.sql.framework.FrameworkSqlDatabase;
import app.sql.framework.SqlStatement;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void sharedStatementsAndPooledQueries() throws Exception {
        final SqlOpenHelper helper = new SqlOpenHelper();
        helper.database = new SqlConfig(RuntimeEnvironment.getApplication(), "scores.db");
        final DatabaseHolder holder = new DatabaseHolder();
        holder.openHelper = helper;
        final SharedStatement insert = new SharedStatement(holder) {
            @Override
            public String createSql() {
                return "INSERT INTO score VALUES (?, ?)";
            }
        };

        // The lambda returns null, so it is a Callable; a failed assertion inside surfaces from
        // get() as an ExecutionException and fails the test.
        Executors.newSingleThreadExecutor().submit(() -> {
            ((FrameworkSqlDatabase) helper.getWritableDatabase()).delegate.execSQL("CREATE TABLE score (points INTEGER, name TEXT)");
            final SqlStatement first = insert.acquire();
            final SqlStatement second = insert.acquire();
            assertNotSame(first, second);
            insert.release(second);
            insert.release(first);
            // Releasing second then first and acquiring again yields first: the last released
            // statement is handed out next.
            assertSame(first, insert.acquire());

            final BindableQuery query = BindableQuery.obtain(2, insert.createSql());
            query.bindLong(1, 42);
            query.bindString(2, "Ann");
            query.bindTo(first);
            first.delegate.executeInsert();
            insert.release(first);
            query.release();
            // The released query comes back for a smaller argument count and different SQL.
            assertSame(query, BindableQuery.obtain(1, "SELECT ?"));

            for (int capacity = 1; capacity <= 16; capacity++) new BindableQuery(capacity).release();
            assertEquals(10, BindableQuery.pool.size());
            // Sixteen releases of capacities 1 to 16 leave ten entries with largest key 10, so the
            // pool stops at ten and keeps no capacity above 10.
            assertEquals(10, (int) BindableQuery.pool.lastKey());

            try (Cursor cursor = ((FrameworkSqlDatabase) helper.getWritableDatabase()).delegate.rawQuery("SELECT points, name FROM score", null)) {
                cursor.moveToFirst();
                assertEquals(42, cursor.getInt(0));
                assertEquals("Ann", cursor.getString(1));
            }
            helper.close();
            return null;
        }).get();

        // Robolectric's test thread counts as the main thread.
        assertThrows(IllegalStateException.class, insert::acquire);
    }
}
