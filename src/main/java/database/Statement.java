/*
 * A compiled SQL statement that binds values, then runs them.
 */
package database;

public interface Statement extends QueryBinder {
    long executeInsert();

    int executeUpdateDelete();
}
