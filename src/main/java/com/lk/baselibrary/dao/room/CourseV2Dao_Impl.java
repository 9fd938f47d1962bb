/*
 * Implements CourseV2Dao on a RoomDatabase for the tb_course_v2 table, mapping its twelve columns
 * to and from CourseV2 getters and setters. The constructor builds the write adapters and a shared
 * delete statement once. Each write method opens a transaction, runs its statement, marks success
 * and ends the transaction in finally, so a thrown error rolls the write back. Reads acquire a
 * pooled RoomSQLiteQuery, bind arguments, walk the cursor by column index, then close the cursor
 * and release the query in finally. couId is the value that deletes, updates and single lookups
 * match on, and couDeleted is stored as a 1/0 integer.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lk.baselibrary.dao.CourseV2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseV2Dao_Impl implements CourseV2Dao {
  // Database that every adapter and statement below is bound to; it also owns the transactions
  // that wrap each write.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one or many CourseV2 objects; both insert and insertAll use
  // it.
  private final EntityInsertionAdapter<CourseV2> __insertionAdapterOfCourseV2;

  // Deletes the row whose couId matches the given object; only couId is bound, so the other fields
  // of the object play no part.
  private final EntityDeletionOrUpdateAdapter<CourseV2> __deletionAdapterOfCourseV2;

  // Rewrites all twelve columns of the row matched by the object's couId.
  private final EntityDeletionOrUpdateAdapter<CourseV2> __updateAdapterOfCourseV2;

  // Compiled DELETE by couId that deleteByID reuses across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  public CourseV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Columns are bound by position 1 to 12 in the order listed in createQuery, so adding or
    // reordering a column means changing the SQL and bind together.
    this.__insertionAdapterOfCourseV2 = new EntityInsertionAdapter<CourseV2>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a couId of 0 into NULL, so an object whose id is still 0 is inserted
        // without an explicit key value, while any other id is stored as given; OR ABORT makes a
        // constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `tb_course_v2` (`couId`,`couName`,`couLocation`,`couTeacher`,`couWeek`,`couStartNode`,`couNodeCount`,`couAllWeek`,`couColor`,`couCgId`,`couOnlyId`,`couDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseV2 value) {
        // couId is bound without a null check; every other column checks for null and binds SQL
        // NULL in that case.
        stmt.bindLong(1, value.getCouId());
        if (value.getCouName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouName());
        }
        if (value.getCouLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCouLocation());
        }
        if (value.getCouTeacher() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCouTeacher());
        }
        // couWeek, couStartNode, couNodeCount and couColor go in as integers; couName,
        // couLocation, couTeacher, couAllWeek, couCgId and couOnlyId go in as text.
        if (value.getCouWeek() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCouWeek());
        }
        if (value.getCouStartNode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCouStartNode());
        }
        if (value.getCouNodeCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCouNodeCount());
        }
        if (value.getCouAllWeek() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCouAllWeek());
        }
        if (value.getCouColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCouColor());
        }
        if (value.getCouCgId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCouCgId());
        }
        if (value.getCouOnlyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCouOnlyId());
        }
        final Integer _tmp;
        // The Boolean keeps all three states: null becomes NULL, true becomes 1, false becomes 0.
        _tmp = value.getCouDeleted() == null ? null : (value.getCouDeleted() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
      }
    };
    // Backs delete(); Room matches @Delete rows by primary key, so couId is that key here.
    this.__deletionAdapterOfCourseV2 = new EntityDeletionOrUpdateAdapter<CourseV2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_course_v2` WHERE `couId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseV2 value) {
        // An object whose couId matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getCouId());
      }
    };
    this.__updateAdapterOfCourseV2 = new EntityDeletionOrUpdateAdapter<CourseV2>(__db) {
      @Override
      public String createQuery() {
        // The SET list also writes couId, from the same value as the WHERE argument, so this
        // update never changes a row's key; a couId that matches no row updates nothing.
        return "UPDATE OR ABORT `tb_course_v2` SET `couId` = ?,`couName` = ?,`couLocation` = ?,`couTeacher` = ?,`couWeek` = ?,`couStartNode` = ?,`couNodeCount` = ?,`couAllWeek` = ?,`couColor` = ?,`couCgId` = ?,`couOnlyId` = ?,`couDeleted` = ? WHERE `couId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseV2 value) {
        stmt.bindLong(1, value.getCouId());
        if (value.getCouName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCouName());
        }
        if (value.getCouLocation() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCouLocation());
        }
        if (value.getCouTeacher() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCouTeacher());
        }
        if (value.getCouWeek() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCouWeek());
        }
        if (value.getCouStartNode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCouStartNode());
        }
        if (value.getCouNodeCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCouNodeCount());
        }
        if (value.getCouAllWeek() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCouAllWeek());
        }
        if (value.getCouColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCouColor());
        }
        if (value.getCouCgId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCouCgId());
        }
        if (value.getCouOnlyId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCouOnlyId());
        }
        final Integer _tmp;
        _tmp = value.getCouDeleted() == null ? null : (value.getCouDeleted() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp);
        }
        // Position 13 is the WHERE argument and repeats couId, so the row changed is the one the
        // object already names.
        stmt.bindLong(13, value.getCouId());
      }
    };
    // Query text for deleteByID; unlike the adapters, its single argument is bound by hand in that
    // method.
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_course_v2 WHERE couId = ?";
        return _query;
      }
    };
  }

  // Inserts one course in its own transaction; if the INSERT throws, endTransaction runs without
  // setTransactionSuccessful and the write is rolled back.
  @Override
  public void insert(CourseV2 course) {
    // Room's check that this blocking call is not made from a coroutine context inherited from a
    // suspending transaction; it runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseV2.insert(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All courses are inserted in one transaction, so a single conflicting row aborts the batch and
  // none of the list is kept; an empty list writes nothing.
  @Override
  public void insertAll(List<CourseV2> courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseV2.insert(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with course's couId inside a transaction; the affected-row count from handle
  // is not passed on.
  @Override
  public void delete(CourseV2 course) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCourseV2.handle(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of course over the row with the same couId; as with delete, the count of
  // changed rows is not returned.
  @Override
  public void Update(CourseV2 course) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCourseV2.handle(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds couId before opening the transaction, runs the DELETE, and in finally ends the
  // transaction and hands the statement back with release so later calls can reuse it. An id with
  // no matching row deletes nothing.
  @Override
  public void deleteByID(long couId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, couId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Reads every row of tb_course_v2 into a new list; an empty table gives an empty list, never
  // null.
  @Override
  public List<CourseV2> getAll() {
    final String _sql = "SELECT * FROM tb_course_v2";
    // Pooled query with zero arguments; it is released in finally so the pool gets it back even
    // when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfCouId = CursorUtil.getColumnIndexOrThrow(_cursor, "couId");
      final int _cursorIndexOfCouName = CursorUtil.getColumnIndexOrThrow(_cursor, "couName");
      final int _cursorIndexOfCouLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "couLocation");
      final int _cursorIndexOfCouTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "couTeacher");
      final int _cursorIndexOfCouWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "couWeek");
      final int _cursorIndexOfCouStartNode = CursorUtil.getColumnIndexOrThrow(_cursor, "couStartNode");
      final int _cursorIndexOfCouNodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "couNodeCount");
      final int _cursorIndexOfCouAllWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "couAllWeek");
      final int _cursorIndexOfCouColor = CursorUtil.getColumnIndexOrThrow(_cursor, "couColor");
      final int _cursorIndexOfCouCgId = CursorUtil.getColumnIndexOrThrow(_cursor, "couCgId");
      final int _cursorIndexOfCouOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "couOnlyId");
      final int _cursorIndexOfCouDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "couDeleted");
      // Capacity is set to the row count so the list does not grow while it is filled.
      final List<CourseV2> _result = new ArrayList<CourseV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseV2 _item;
        _item = new CourseV2();
        final long _tmpCouId;
        // couId is read without an isNull test; each other column tests isNull first so a NULL
        // column leaves the field null.
        _tmpCouId = _cursor.getLong(_cursorIndexOfCouId);
        _item.setCouId(_tmpCouId);
        final String _tmpCouName;
        if (_cursor.isNull(_cursorIndexOfCouName)) {
          _tmpCouName = null;
        } else {
          _tmpCouName = _cursor.getString(_cursorIndexOfCouName);
        }
        _item.setCouName(_tmpCouName);
        final String _tmpCouLocation;
        if (_cursor.isNull(_cursorIndexOfCouLocation)) {
          _tmpCouLocation = null;
        } else {
          _tmpCouLocation = _cursor.getString(_cursorIndexOfCouLocation);
        }
        _item.setCouLocation(_tmpCouLocation);
        final String _tmpCouTeacher;
        if (_cursor.isNull(_cursorIndexOfCouTeacher)) {
          _tmpCouTeacher = null;
        } else {
          _tmpCouTeacher = _cursor.getString(_cursorIndexOfCouTeacher);
        }
        _item.setCouTeacher(_tmpCouTeacher);
        final Integer _tmpCouWeek;
        if (_cursor.isNull(_cursorIndexOfCouWeek)) {
          _tmpCouWeek = null;
        } else {
          _tmpCouWeek = _cursor.getInt(_cursorIndexOfCouWeek);
        }
        _item.setCouWeek(_tmpCouWeek);
        final Integer _tmpCouStartNode;
        if (_cursor.isNull(_cursorIndexOfCouStartNode)) {
          _tmpCouStartNode = null;
        } else {
          _tmpCouStartNode = _cursor.getInt(_cursorIndexOfCouStartNode);
        }
        _item.setCouStartNode(_tmpCouStartNode);
        final Integer _tmpCouNodeCount;
        if (_cursor.isNull(_cursorIndexOfCouNodeCount)) {
          _tmpCouNodeCount = null;
        } else {
          _tmpCouNodeCount = _cursor.getInt(_cursorIndexOfCouNodeCount);
        }
        _item.setCouNodeCount(_tmpCouNodeCount);
        final String _tmpCouAllWeek;
        if (_cursor.isNull(_cursorIndexOfCouAllWeek)) {
          _tmpCouAllWeek = null;
        } else {
          _tmpCouAllWeek = _cursor.getString(_cursorIndexOfCouAllWeek);
        }
        _item.setCouAllWeek(_tmpCouAllWeek);
        final Integer _tmpCouColor;
        if (_cursor.isNull(_cursorIndexOfCouColor)) {
          _tmpCouColor = null;
        } else {
          _tmpCouColor = _cursor.getInt(_cursorIndexOfCouColor);
        }
        _item.setCouColor(_tmpCouColor);
        final String _tmpCouCgId;
        if (_cursor.isNull(_cursorIndexOfCouCgId)) {
          _tmpCouCgId = null;
        } else {
          _tmpCouCgId = _cursor.getString(_cursorIndexOfCouCgId);
        }
        _item.setCouCgId(_tmpCouCgId);
        final String _tmpCouOnlyId;
        if (_cursor.isNull(_cursorIndexOfCouOnlyId)) {
          _tmpCouOnlyId = null;
        } else {
          _tmpCouOnlyId = _cursor.getString(_cursorIndexOfCouOnlyId);
        }
        _item.setCouOnlyId(_tmpCouOnlyId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCouDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCouDeleted);
        }
        final Boolean _tmpCouDeleted;
        // Any nonzero integer reads as true: 1 or 2 give true, 0 gives false, and NULL stays null.
        _tmpCouDeleted = _tmp == null ? null : _tmp != 0;
        _item.setCouDeleted(_tmpCouDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Filters by couCgId and couDeleted together. A null couCgId binds NULL, and since couCgId =
  // NULL is never true in SQL, that call returns an empty list; rows whose couDeleted is NULL
  // likewise match neither true nor false.
  @Override
  public List<CourseV2> getByCouCgId(String couCgId, boolean couDeleted) {
    final String _sql = "SELECT * FROM tb_course_v2 WHERE couCgId = ? AND couDeleted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (couCgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, couCgId);
    }
    _argIndex = 2;
    // The flag is compared as 1 or 0, the same encoding the adapters write.
    final int _tmp = couDeleted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCouId = CursorUtil.getColumnIndexOrThrow(_cursor, "couId");
      final int _cursorIndexOfCouName = CursorUtil.getColumnIndexOrThrow(_cursor, "couName");
      final int _cursorIndexOfCouLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "couLocation");
      final int _cursorIndexOfCouTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "couTeacher");
      final int _cursorIndexOfCouWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "couWeek");
      final int _cursorIndexOfCouStartNode = CursorUtil.getColumnIndexOrThrow(_cursor, "couStartNode");
      final int _cursorIndexOfCouNodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "couNodeCount");
      final int _cursorIndexOfCouAllWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "couAllWeek");
      final int _cursorIndexOfCouColor = CursorUtil.getColumnIndexOrThrow(_cursor, "couColor");
      final int _cursorIndexOfCouCgId = CursorUtil.getColumnIndexOrThrow(_cursor, "couCgId");
      final int _cursorIndexOfCouOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "couOnlyId");
      final int _cursorIndexOfCouDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "couDeleted");
      final List<CourseV2> _result = new ArrayList<CourseV2>(_cursor.getCount());
      // Each row is mapped exactly as in getAll; a change to one column's mapping has to be
      // repeated in getAll, here and in getById.
      while(_cursor.moveToNext()) {
        final CourseV2 _item;
        _item = new CourseV2();
        final long _tmpCouId;
        _tmpCouId = _cursor.getLong(_cursorIndexOfCouId);
        _item.setCouId(_tmpCouId);
        final String _tmpCouName;
        if (_cursor.isNull(_cursorIndexOfCouName)) {
          _tmpCouName = null;
        } else {
          _tmpCouName = _cursor.getString(_cursorIndexOfCouName);
        }
        _item.setCouName(_tmpCouName);
        final String _tmpCouLocation;
        if (_cursor.isNull(_cursorIndexOfCouLocation)) {
          _tmpCouLocation = null;
        } else {
          _tmpCouLocation = _cursor.getString(_cursorIndexOfCouLocation);
        }
        _item.setCouLocation(_tmpCouLocation);
        final String _tmpCouTeacher;
        if (_cursor.isNull(_cursorIndexOfCouTeacher)) {
          _tmpCouTeacher = null;
        } else {
          _tmpCouTeacher = _cursor.getString(_cursorIndexOfCouTeacher);
        }
        _item.setCouTeacher(_tmpCouTeacher);
        final Integer _tmpCouWeek;
        if (_cursor.isNull(_cursorIndexOfCouWeek)) {
          _tmpCouWeek = null;
        } else {
          _tmpCouWeek = _cursor.getInt(_cursorIndexOfCouWeek);
        }
        _item.setCouWeek(_tmpCouWeek);
        final Integer _tmpCouStartNode;
        if (_cursor.isNull(_cursorIndexOfCouStartNode)) {
          _tmpCouStartNode = null;
        } else {
          _tmpCouStartNode = _cursor.getInt(_cursorIndexOfCouStartNode);
        }
        _item.setCouStartNode(_tmpCouStartNode);
        final Integer _tmpCouNodeCount;
        if (_cursor.isNull(_cursorIndexOfCouNodeCount)) {
          _tmpCouNodeCount = null;
        } else {
          _tmpCouNodeCount = _cursor.getInt(_cursorIndexOfCouNodeCount);
        }
        _item.setCouNodeCount(_tmpCouNodeCount);
        final String _tmpCouAllWeek;
        if (_cursor.isNull(_cursorIndexOfCouAllWeek)) {
          _tmpCouAllWeek = null;
        } else {
          _tmpCouAllWeek = _cursor.getString(_cursorIndexOfCouAllWeek);
        }
        _item.setCouAllWeek(_tmpCouAllWeek);
        final Integer _tmpCouColor;
        if (_cursor.isNull(_cursorIndexOfCouColor)) {
          _tmpCouColor = null;
        } else {
          _tmpCouColor = _cursor.getInt(_cursorIndexOfCouColor);
        }
        _item.setCouColor(_tmpCouColor);
        final String _tmpCouCgId;
        if (_cursor.isNull(_cursorIndexOfCouCgId)) {
          _tmpCouCgId = null;
        } else {
          _tmpCouCgId = _cursor.getString(_cursorIndexOfCouCgId);
        }
        _item.setCouCgId(_tmpCouCgId);
        final String _tmpCouOnlyId;
        if (_cursor.isNull(_cursorIndexOfCouOnlyId)) {
          _tmpCouOnlyId = null;
        } else {
          _tmpCouOnlyId = _cursor.getString(_cursorIndexOfCouOnlyId);
        }
        _item.setCouOnlyId(_tmpCouOnlyId);
        // Named _tmp_1 because _tmp already holds the bound couDeleted argument in this method.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCouDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfCouDeleted);
        }
        final Boolean _tmpCouDeleted;
        _tmpCouDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setCouDeleted(_tmpCouDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one course by couId and returns null when no row matches.
  @Override
  public CourseV2 getById(long couId) {
    final String _sql = "SELECT * FROM tb_course_v2 WHERE couId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, couId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCouId = CursorUtil.getColumnIndexOrThrow(_cursor, "couId");
      final int _cursorIndexOfCouName = CursorUtil.getColumnIndexOrThrow(_cursor, "couName");
      final int _cursorIndexOfCouLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "couLocation");
      final int _cursorIndexOfCouTeacher = CursorUtil.getColumnIndexOrThrow(_cursor, "couTeacher");
      final int _cursorIndexOfCouWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "couWeek");
      final int _cursorIndexOfCouStartNode = CursorUtil.getColumnIndexOrThrow(_cursor, "couStartNode");
      final int _cursorIndexOfCouNodeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "couNodeCount");
      final int _cursorIndexOfCouAllWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "couAllWeek");
      final int _cursorIndexOfCouColor = CursorUtil.getColumnIndexOrThrow(_cursor, "couColor");
      final int _cursorIndexOfCouCgId = CursorUtil.getColumnIndexOrThrow(_cursor, "couCgId");
      final int _cursorIndexOfCouOnlyId = CursorUtil.getColumnIndexOrThrow(_cursor, "couOnlyId");
      final int _cursorIndexOfCouDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "couDeleted");
      final CourseV2 _result;
      // Only the first row is read; matching on couId, the key, yields at most one.
      if(_cursor.moveToFirst()) {
        _result = new CourseV2();
        final long _tmpCouId;
        _tmpCouId = _cursor.getLong(_cursorIndexOfCouId);
        _result.setCouId(_tmpCouId);
        final String _tmpCouName;
        if (_cursor.isNull(_cursorIndexOfCouName)) {
          _tmpCouName = null;
        } else {
          _tmpCouName = _cursor.getString(_cursorIndexOfCouName);
        }
        _result.setCouName(_tmpCouName);
        final String _tmpCouLocation;
        if (_cursor.isNull(_cursorIndexOfCouLocation)) {
          _tmpCouLocation = null;
        } else {
          _tmpCouLocation = _cursor.getString(_cursorIndexOfCouLocation);
        }
        _result.setCouLocation(_tmpCouLocation);
        final String _tmpCouTeacher;
        if (_cursor.isNull(_cursorIndexOfCouTeacher)) {
          _tmpCouTeacher = null;
        } else {
          _tmpCouTeacher = _cursor.getString(_cursorIndexOfCouTeacher);
        }
        _result.setCouTeacher(_tmpCouTeacher);
        final Integer _tmpCouWeek;
        if (_cursor.isNull(_cursorIndexOfCouWeek)) {
          _tmpCouWeek = null;
        } else {
          _tmpCouWeek = _cursor.getInt(_cursorIndexOfCouWeek);
        }
        _result.setCouWeek(_tmpCouWeek);
        final Integer _tmpCouStartNode;
        if (_cursor.isNull(_cursorIndexOfCouStartNode)) {
          _tmpCouStartNode = null;
        } else {
          _tmpCouStartNode = _cursor.getInt(_cursorIndexOfCouStartNode);
        }
        _result.setCouStartNode(_tmpCouStartNode);
        final Integer _tmpCouNodeCount;
        if (_cursor.isNull(_cursorIndexOfCouNodeCount)) {
          _tmpCouNodeCount = null;
        } else {
          _tmpCouNodeCount = _cursor.getInt(_cursorIndexOfCouNodeCount);
        }
        _result.setCouNodeCount(_tmpCouNodeCount);
        final String _tmpCouAllWeek;
        if (_cursor.isNull(_cursorIndexOfCouAllWeek)) {
          _tmpCouAllWeek = null;
        } else {
          _tmpCouAllWeek = _cursor.getString(_cursorIndexOfCouAllWeek);
        }
        _result.setCouAllWeek(_tmpCouAllWeek);
        final Integer _tmpCouColor;
        if (_cursor.isNull(_cursorIndexOfCouColor)) {
          _tmpCouColor = null;
        } else {
          _tmpCouColor = _cursor.getInt(_cursorIndexOfCouColor);
        }
        _result.setCouColor(_tmpCouColor);
        final String _tmpCouCgId;
        if (_cursor.isNull(_cursorIndexOfCouCgId)) {
          _tmpCouCgId = null;
        } else {
          _tmpCouCgId = _cursor.getString(_cursorIndexOfCouCgId);
        }
        _result.setCouCgId(_tmpCouCgId);
        final String _tmpCouOnlyId;
        if (_cursor.isNull(_cursorIndexOfCouOnlyId)) {
          _tmpCouOnlyId = null;
        } else {
          _tmpCouOnlyId = _cursor.getString(_cursorIndexOfCouOnlyId);
        }
        _result.setCouOnlyId(_tmpCouOnlyId);
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCouDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCouDeleted);
        }
        final Boolean _tmpCouDeleted;
        _tmpCouDeleted = _tmp == null ? null : _tmp != 0;
        _result.setCouDeleted(_tmpCouDeleted);
      } else {
        // No match gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO uses no type converters; the Boolean couDeleted is mapped inline as 1/0.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
