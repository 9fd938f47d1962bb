/*
 * Adapts an Android SQLiteProgram to the QueryBinder interface. Each bind call and close is
 * forwarded unchanged, with the same index and value, to the wrapped program. Subclasses reuse
 * this forwarding and add their own execution methods.
 */
package db.sqlite;

import android.database.sqlite.SQLiteProgram;

import database.QueryBinder;

/**
 * Wrapper class so {@link android.database.sqlite.SQLiteProgram} can implement {@link QueryBinder}.
 */
class SqliteProgramWrapper implements QueryBinder {

  private final SQLiteProgram program;

  /**
   * The program is stored as given; a null program is not checked here and only fails on the first
   * forwarded call.
   */
  SqliteProgramWrapper(SQLiteProgram program) {
    this.program = program;
  }

  @Override
  public void bindString(int index, String value) {
    program.bindString(index, value);
  }

  @Override
  public void bindNull(int index) {
    program.bindNull(index);
  }

  @Override
  public void bindDouble(int index, double value) {
    program.bindDouble(index, value);
  }

  @Override
  public void close() {
    program.close();
  }

  @Override
  public void bindLong(int index, long value) {
    program.bindLong(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    program.bindBlob(index, value);
  }
}
