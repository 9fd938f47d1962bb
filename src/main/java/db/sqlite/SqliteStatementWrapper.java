/*
 * Adds statement execution to the program wrapper. executeUpdateDelete and executeInsert return
 * the SQLiteStatement's results unchanged.
 */
package db.sqlite;

import android.database.sqlite.SQLiteStatement;

import database.Statement;

/**
 * Wrapper class so {@link android.database.sqlite.SQLiteStatement} can implement {@link Statement}.
 */
class SqliteStatementWrapper extends SqliteProgramWrapper implements Statement {

  private final SQLiteStatement statement;

  SqliteStatementWrapper(SQLiteStatement statement) {
    // Giving the parent the same statement makes the inherited bind and close calls act on the
    // object that executes.
    super(statement);
    this.statement = statement;
  }

  @Override public int executeUpdateDelete() {
    return statement.executeUpdateDelete();
  }

  @Override public long executeInsert() {
    return statement.executeInsert();
  }
}
