/*
 * A query that supplies its SQL text and writes its arguments onto a SqlProgram.
 */
package app.sql;

import app.sql.framework.SqlProgram;

public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram sqlProgram);
}
