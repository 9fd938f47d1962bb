package database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

//核心数据库接口
public interface Database extends Closeable {

    void beginTransaction();

    void execSQL(String sql);

    void setTransactionSuccessful();

    void endTransaction();

    Cursor rawQuery(String sql);

    Statement compileStatement(String sql);

    /**
     * The SupportQuery supplies its own SQL and binds its own arguments.
     */
    Cursor query(SupportQuery query);

    /**
     * Same as query, but the signal can cancel it.
     */
    Cursor queryWithSignal(SupportQuery query, CancellationSignal cancellationSignal);

    /**
     * @return Whether the database is currently open or not.
     */
    boolean isOpen();

    boolean inTransaction();

    boolean isWriteAheadEnabled();

    /**
     * @return The list of attached databases
     */
    List getAttachedDatabases();

    String getPath();

    void releaseDatabase();
}
