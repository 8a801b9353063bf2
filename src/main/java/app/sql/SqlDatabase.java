package app.sql;

/**
 * A database that SqlHelper opens for writing.
 */
public interface SqlDatabase {
}
