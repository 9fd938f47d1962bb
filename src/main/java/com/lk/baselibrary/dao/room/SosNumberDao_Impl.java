/*
 * Maps SosNumber objects to rows of tb_sos_number and back, over the RoomDatabase passed to the
 * constructor. The constructor builds four statement adapters once, and the write methods reuse
 * them; each adapter pairs a SQL string with a bind method that copies the object's fields into
 * numbered parameters. The two reads build a fresh pooled query on each call, walk the cursor and
 * copy each column into a new SosNumber. Rows are keyed by long_id: delete, update and getById all
 * match on it, while id is just another nullable text column here.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lk.baselibrary.dao.SosNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for tb_sos_number. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SosNumberDao_Impl implements SosNumberDao {
  // Database that every adapter and query runs on; it is shared by all methods and fixed at
  // construction.
  private final RoomDatabase __db;

  // Plain insert that fails on a constraint conflict; used by insert and insertAll.
  private final EntityInsertionAdapter<SosNumber> __insertionAdapterOfSosNumber;

  // Insert that overwrites a conflicting row instead of failing; used only by insertOrReplace.
  private final EntityInsertionAdapter<SosNumber> __insertOrReplaceAdapterOfSosNumber;

  // Deletes by long_id alone, so only that field of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<SosNumber> __deletionAdapterOfSosNumber;

  // Rewrites every column of the row whose long_id matches the object's long_id.
  private final EntityDeletionOrUpdateAdapter<SosNumber> __updateAdapterOfSosNumber;

  public SosNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSosNumber = new EntityInsertionAdapter<SosNumber>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a long_id of 0 into NULL, so an object still holding the default 0 never
        // writes 0 as an explicit key, while a long_id of 7 is written as 7.
        return "INSERT OR ABORT INTO `tb_sos_number` (`long_id`,`imei`,`phone`,`id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosNumber value) {
        // long_id is a primitive long and is bound without a null check; the three text fields
        // below bind NULL whenever their getter returns null.
        stmt.bindLong(1, value.getLong_id());
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__insertOrReplaceAdapterOfSosNumber = new EntityInsertionAdapter<SosNumber>(__db) {
      @Override
      public String createQuery() {
        // Uses the same bindings and the same nullif rule as the plain insert, but a row that
        // collides on a unique constraint is removed and replaced by the new one instead of
        // aborting.
        return "INSERT OR REPLACE INTO `tb_sos_number` (`long_id`,`imei`,`phone`,`id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosNumber value) {
        stmt.bindLong(1, value.getLong_id());
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__deletionAdapterOfSosNumber = new EntityDeletionOrUpdateAdapter<SosNumber>(__db) {
      @Override
      public String createQuery() {
        // A long_id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `tb_sos_number` WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosNumber value) {
        stmt.bindLong(1, value.getLong_id());
      }
    };
    this.__updateAdapterOfSosNumber = new EntityDeletionOrUpdateAdapter<SosNumber>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rolls back just this statement if the new values break a constraint, and
        // the exception reaches the caller.
        return "UPDATE OR ABORT `tb_sos_number` SET `long_id` = ?,`imei` = ?,`phone` = ?,`id` = ? WHERE `long_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SosNumber value) {
        stmt.bindLong(1, value.getLong_id());
        if (value.getImei() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImei());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
        // Parameter 5 feeds the WHERE clause with the same long_id as parameter 1, so the matched
        // row keeps its key; changing a key takes a delete followed by an insert.
        stmt.bindLong(5, value.getLong_id());
      }
    };
  }

  @Override
  public void insert(SosNumber value) {
    // Room's guard against this blocking call being made from a suspending transaction context; it
    // runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSosNumber.insert(value);
      // Success is marked only after the adapter returns, so a thrown conflict skips this line and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<SosNumber> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction. If the 3rd of 5 rows conflicts, the exception skips
      // setTransactionSuccessful and the first 2 are rolled back as well.
      __insertionAdapterOfSosNumber.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(List<SosNumber> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row id per list element, in list order; an empty list yields an empty array.
      long[] _result = __insertOrReplaceAdapterOfSosNumber.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but finally still runs endTransaction after success
      // was marked, so the rows are committed before the caller sees the ids.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SosNumber value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSosNumber.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(SosNumber value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose long_id is absent from the table updates nothing, and no error is raised.
      __updateAdapterOfSosNumber.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SosNumber> getAll() {
    final String _sql = "SELECT * FROM tb_sos_number";
    // Takes a pooled statement sized for zero bind arguments; the finally block has to release it
    // so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal; false asks for the live cursor rather than a copied one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop; a missing column throws here
      // rather than once per row.
      final int _cursorIndexOfLong_id = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sized from the row count; an empty table gives an empty list, never null.
      final List<SosNumber> _result = new ArrayList<SosNumber>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SosNumber _item;
        _item = new SosNumber();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLong_id);
        _item.setLong_id(_tmpLong_id);
        final String _tmpImei;
        // Each text column is checked with isNull first, so a stored NULL stays null on the
        // object.
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SosNumber getById(long id) {
    // The argument is matched against long_id, not the text id column.
    final String _sql = "SELECT * FROM tb_sos_number WHERE long_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLong_id = CursorUtil.getColumnIndexOrThrow(_cursor, "long_id");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SosNumber _result;
      // Only the first row is mapped; with no matching row the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new SosNumber();
        final long _tmpLong_id;
        _tmpLong_id = _cursor.getLong(_cursorIndexOfLong_id);
        _result.setLong_id(_tmpLong_id);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
