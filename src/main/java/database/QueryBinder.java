/*
 * Receives SQL bind values by position; SimpleQuery binds them with 1-based positions.
 */
package database;

import java.io.Closeable;

//sqlite绑定器
public interface QueryBinder extends Closeable {
    void bindNull(int position);

    void bindLong(int position, long value);

    void bindDouble(int position, double value);

    void bindString(int position, String value);

    void bindBlob(int position, byte[] value);
}
