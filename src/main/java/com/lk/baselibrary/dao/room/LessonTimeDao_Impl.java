/*
 * Maps LessonTime objects to rows of the t_lesson table, keyed by the long ltId. An insert, an
 * update and a delete adapter are built once in the constructor and reused on every call. Each
 * write runs in its own transaction, which commits only if the adapter call returns normally. The
 * reads fetch all rows, or one row by ltId, through a pooled query, copy each cursor column into a
 * new LessonTime, and always close the cursor and release the query.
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

import com.lk.baselibrary.dao.LessonTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set once, so calls share only the database handle and the three
 * adapters.
 */
public final class LessonTimeDao_Impl implements LessonTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LessonTime> __insertionAdapterOfLessonTime;

  private final EntityDeletionOrUpdateAdapter<LessonTime> __deletionAdapterOfLessonTime;

  private final EntityDeletionOrUpdateAdapter<LessonTime> __updateAdapterOfLessonTime;

  public LessonTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonTime = new EntityInsertionAdapter<LessonTime>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an ltId of 0 as NULL. If ltId is the table's integer primary key,
        // SQLite then assigns the next row id, so an object whose ltId is still 0 gets a new one.
        // Any other value is stored as given.
        return "INSERT OR ABORT INTO `t_lesson` (`ltId`,`course_id`,`lesson_order`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonTime value) {
        // ltId is a primitive long and is always bound; the nullif in the SQL handles the 0 case.
        stmt.bindLong(1, value.getLtId());
        // The four text fields are bound as NULL when absent, because bindString does not accept
        // null.
        if (value.getCouId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouId());
        }
        if (value.getLessonOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLessonOrder());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
      }
    };
    this.__deletionAdapterOfLessonTime = new EntityDeletionOrUpdateAdapter<LessonTime>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_lesson` WHERE `ltId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonTime value) {
        // Only ltId is bound, so the object's other fields do not affect which row is removed; no
        // match deletes nothing.
        stmt.bindLong(1, value.getLtId());
      }
    };
    this.__updateAdapterOfLessonTime = new EntityDeletionOrUpdateAdapter<LessonTime>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 5 carry the new values and slot 6 is the WHERE key. Both use getLtId, so the
        // id stays the same and only the four text columns change.
        return "UPDATE OR ABORT `t_lesson` SET `ltId` = ?,`course_id` = ?,`lesson_order` = ?,`start_time` = ?,`end_time` = ? WHERE `ltId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonTime value) {
        stmt.bindLong(1, value.getLtId());
        if (value.getCouId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouId());
        }
        if (value.getLessonOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLessonOrder());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        // Slot 6 repeats ltId for the WHERE clause. No nullif applies here, so an ltId of 0 is
        // matched literally.
        stmt.bindLong(6, value.getLtId());
      }
    };
  }

  /**
   * No type converters are needed, since the columns are one long and four strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Rewrites the row with the object's ltId inside a transaction; an unknown id updates nothing
   * and raises no error.
   */
  @Override
  public void Update(final LessonTime lessonTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLessonTime.handle(lessonTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the object's ltId inside a transaction; the finally block always ends the
   * transaction, rolling it back if the delete threw.
   */
  @Override
  public void delete(final LessonTime lessonTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLessonTime.handle(lessonTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every lesson row in cursor order as a new list, which is empty when the table is
   * empty.
   */
  @Override
  public List<LessonTime> getAll() {
    final String _sql = "SELECT * FROM t_lesson";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ltId");
      final int _cursorIndexOfCouId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfLessonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_order");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final List<LessonTime> _result = new ArrayList<LessonTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonTime _item;
        _item = new LessonTime();
        final long _tmpLtId;
        // ltId is read with getLong and no null check, matching its primitive field.
        _tmpLtId = _cursor.getLong(_cursorIndexOfLtId);
        _item.setLtId(_tmpLtId);
        final String _tmpCouId;
        if (_cursor.isNull(_cursorIndexOfCouId)) {
          _tmpCouId = null;
        } else {
          _tmpCouId = _cursor.getString(_cursorIndexOfCouId);
        }
        _item.setCouId(_tmpCouId);
        final String _tmpLessonOrder;
        if (_cursor.isNull(_cursorIndexOfLessonOrder)) {
          _tmpLessonOrder = null;
        } else {
          _tmpLessonOrder = _cursor.getString(_cursorIndexOfLessonOrder);
        }
        _item.setLessonOrder(_tmpLessonOrder);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one lesson by ltId and returns null when no row has that id.
   */
  @Override
  public LessonTime getById(final long id) {
    final String _sql = "SELECT * FROM t_lesson WHERE ltId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is always bound as a long, so 0 looks for a stored 0 rather than a NULL key.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLtId = CursorUtil.getColumnIndexOrThrow(_cursor, "ltId");
      final int _cursorIndexOfCouId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfLessonOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_order");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final LessonTime _result;
      // Only the first matching row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new LessonTime();
        final long _tmpLtId;
        _tmpLtId = _cursor.getLong(_cursorIndexOfLtId);
        _result.setLtId(_tmpLtId);
        final String _tmpCouId;
        if (_cursor.isNull(_cursorIndexOfCouId)) {
          _tmpCouId = null;
        } else {
          _tmpCouId = _cursor.getString(_cursorIndexOfCouId);
        }
        _result.setCouId(_tmpCouId);
        final String _tmpLessonOrder;
        if (_cursor.isNull(_cursorIndexOfLessonOrder)) {
          _tmpLessonOrder = null;
        } else {
          _tmpLessonOrder = _cursor.getString(_cursorIndexOfLessonOrder);
        }
        _result.setLessonOrder(_tmpLessonOrder);
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
      } else {
        // No match leaves the result null for the caller to check.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one lesson in a transaction; a constraint clash raises an error through OR ABORT and
   * the transaction rolls back.
   */
  @Override
  public void insert(final LessonTime lessonTime) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonTime.insert(lessonTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all lessons in one transaction, so a clash on any element rolls back the whole batch.
   * Each element whose ltId is 0 is sent as NULL through nullif.
   */
  @Override
  public void insertAll(final List<LessonTime> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonTime.insert(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
