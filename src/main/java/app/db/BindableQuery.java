/*
 * Pools reusable holders of bind arguments for SQL queries. obtain reuses the smallest pooled
 * holder that fits the requested count, or builds a new one, and sets its SQL and bind count.
 * bindNull, bindLong and bindString record typed values in 1-based slots, and bindTo copies slots
 * 1 through bindCount into a SqlProgram by type. release returns the holder to the shared pool and
 * trims the pool.
 */
package app.db;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.sql.SqlQuery;
import app.sql.framework.SqlProgram;

public final class BindableQuery implements SqlQuery, Closeable {
    /**
     * Every access in this class is inside synchronized (pool). Keys are capacities, so putting a
     * second holder of the same capacity replaces the first.
     */
    public static final TreeMap<Integer, BindableQuery> pool = new TreeMap<>();


    public final int capacity;
    // Bind type per index: 1 = null, 2 = long, 3 = double, 4 = string, 5 = blob
    public final int[] bindTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    public volatile String sql;
    public int bindCount;

    /**
     * @param capacity - количество параметров
     */
    public BindableQuery(int capacity){
        this.capacity = capacity;
        // Bind indexes start at 1, so slot 0 stays unused and the extra element makes index
        // capacity valid.
        final int size = capacity + 1;

        bindTypes = new int[size];
        longArgs = new long[size];
        doubleArgs = new double[size];
        stringArgs = new String[size];
        blobArgs = new byte[size][];
    }

    /**
     * @param bindArgs - количество параметров
     */
    public static BindableQuery obtain(final int bindArgs, final String sql){
        synchronized (pool){
            // With holders of 3 and 8 pooled, a request for 5 takes the 8 and sets bindCount to 5.
            // A request for 9 finds none and builds a new holder.
            final Map.Entry<Integer, BindableQuery> entry = pool.ceilingEntry(bindArgs);

            if (entry != null) {
                pool.remove(entry.getKey());

                final BindableQuery q = entry.getValue();

                q.sql = sql;
                q.bindCount = bindArgs;
                return q;
            }
            //entry == null
        }

        final BindableQuery q = new BindableQuery(bindArgs);
        q.sql = sql;
        q.bindCount = bindArgs;
        return q;
    }

    @Override
    public void bindTo(final SqlProgram sqlProgram){
        for (int i = 1; i <= bindCount; i++)
            switch (bindTypes[i]){
                case 1:
                    sqlProgram.bindNull(i);
                    break;
                case 2:
                    sqlProgram.bindLong(i, longArgs[i]);
                    break;
                case 3:
                    sqlProgram.bindDouble(i, doubleArgs[i]);
                    break;
                case 4:
                    sqlProgram.bindString(i, stringArgs[i]);
                    break;
                case 5:
                    sqlProgram.bindBlob(i, blobArgs[i]);
                    break;
            }
    }

    public void bindNull(final int index){
        bindTypes[index] = 1;
    }

    public void bindLong(final int index, final long val){
        bindTypes[index] = 2;
        longArgs[index] = val;
    }

    public void bindString(final int index, final String val){
        bindTypes[index] = 4;
        stringArgs[index] = val;
    }

    public void release(){
        synchronized (pool){
            pool.put(capacity, this);

            // Trimming starts only above 15 entries and cuts back to 10, dropping the largest
            // capacities first: at 16 entries count is 6, so the six highest keys go.
            if (pool.size() > 10 + 5){
                int count = pool.size() - 10;
                final Iterator<Integer> it = pool.descendingKeySet().iterator();

                for (; count > 0; --count){
                    it.next();
                    it.remove();
                }
            }
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void close(){}
}
