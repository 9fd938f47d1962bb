/*
 * Stores CourseGroup objects in tb_course_group and reads them back, alone or together with their
 * CourseV2 rows from tb_course_v2. Each write method runs one statement adapter, built in the
 * constructor, inside a transaction, and getAll and getById copy the columns of one query into new
 * CourseGroup objects. getCourseGroupWithCourseV2 reads the groups inside a transaction and
 * collects their non-null cgId values into a map of empty lists. The private fetch method then
 * fills those lists from tb_course_v2 in batches that fit SQLite's bind limit, and finally each
 * group is paired with its list.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lk.baselibrary.dao.CourseGroup;
import com.lk.baselibrary.dao.CourseV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CourseGroupDao_Impl implements CourseGroupDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<CourseGroup> __insertionAdapterOfCourseGroup;

  private final EntityDeletionOrUpdateAdapter<CourseGroup> __deletionAdapterOfCourseGroup;

  private final EntityDeletionOrUpdateAdapter<CourseGroup> __updateAdapterOfCourseGroup;

  public CourseGroupDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCourseGroup = new EntityInsertionAdapter<CourseGroup>(__db) {
      @Override
      public String createQuery() {
        // cgId is a String supplied by the caller, so it is bound as given with no nullif; a row
        // that breaks a key or unique constraint makes OR ABORT throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `tb_course_group` (`cgId`,`cgName`,`cgSchool`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseGroup value) {
        if (value.getCgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCgId());
        }
        if (value.getCgName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCgName());
        }
        if (value.getCgSchool() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCgSchool());
        }
      }
    };
    this.__deletionAdapterOfCourseGroup = new EntityDeletionOrUpdateAdapter<CourseGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tb_course_group` WHERE `cgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseGroup value) {
        // A null cgId binds NULL, and `cgId = NULL` matches no row, so deleting a group that has
        // no cgId does nothing.
        if (value.getCgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCgId());
        }
      }
    };
    this.__updateAdapterOfCourseGroup = new EntityDeletionOrUpdateAdapter<CourseGroup>(__db) {
      @Override
      public String createQuery() {
        // cgId appears in both SET and WHERE with the same value, so Update never renames a group;
        // as with delete, a null cgId matches nothing.
        return "UPDATE OR ABORT `tb_course_group` SET `cgId` = ?,`cgName` = ?,`cgSchool` = ? WHERE `cgId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseGroup value) {
        if (value.getCgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCgId());
        }
        if (value.getCgName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCgName());
        }
        if (value.getCgSchool() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCgSchool());
        }
        if (value.getCgId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCgId());
        }
      }
    };
  }

  /**
   * Empty because all three columns are Strings, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * A failing insert skips setTransactionSuccessful, so endTransaction rolls it back.
   */
  @Override
  public void insert(final CourseGroup courseGroup) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfCourseGroup.insert(courseGroup);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The whole list shares one transaction, so one failing row rolls back every row of the list.
   */
  @Override
  public void insertAll(final List<CourseGroup> courseGroup) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfCourseGroup.insert(courseGroup);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final CourseGroup courseGroup) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfCourseGroup.handle(courseGroup);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void Update(final CourseGroup courseGroup) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfCourseGroup.handle(courseGroup);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<CourseGroup> getAll() {
    final String _sql = "SELECT * FROM tb_course_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCgId = CursorUtil.getColumnIndexOrThrow(_cursor, "cgId");
      final int _cursorIndexOfCgName = CursorUtil.getColumnIndexOrThrow(_cursor, "cgName");
      final int _cursorIndexOfCgSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "cgSchool");
      // An empty table yields an empty list, never null; null columns become null fields.
      final List<CourseGroup> _result = new ArrayList<CourseGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseGroup _item;
        final String _tmpCgId;
        if (_cursor.isNull(_cursorIndexOfCgId)) {
          _tmpCgId = null;
        } else {
          _tmpCgId = _cursor.getString(_cursorIndexOfCgId);
        }
        final String _tmpCgName;
        if (_cursor.isNull(_cursorIndexOfCgName)) {
          _tmpCgName = null;
        } else {
          _tmpCgName = _cursor.getString(_cursorIndexOfCgName);
        }
        final String _tmpCgSchool;
        if (_cursor.isNull(_cursorIndexOfCgSchool)) {
          _tmpCgSchool = null;
        } else {
          _tmpCgSchool = _cursor.getString(_cursorIndexOfCgSchool);
        }
        _item = new CourseGroup();
        _item.setCgId(_tmpCgId);
        _item.setCgName(_tmpCgName);
        _item.setCgSchool(_tmpCgSchool);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CourseGroup getById(final String cgId) {
    final String _sql = "SELECT * FROM tb_course_group WHERE cgId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cgId binds NULL, which `cgId = ?` never matches, so getById(null) returns null.
    if (cgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cgId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfCgId = CursorUtil.getColumnIndexOrThrow(_cursor, "cgId");
      final int _cursorIndexOfCgName = CursorUtil.getColumnIndexOrThrow(_cursor, "cgName");
      final int _cursorIndexOfCgSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "cgSchool");
      final CourseGroup _result;
      // Only the first matching row is read; with no match the result is null.
      if (_cursor.moveToFirst()) {
        _result = new CourseGroup();
        final String _tmpCgId;
        if (_cursor.isNull(_cursorIndexOfCgId)) {
          _tmpCgId = null;
        } else {
          _tmpCgId = _cursor.getString(_cursorIndexOfCgId);
        }
        _result.setCgId(_tmpCgId);
        final String _tmpCgName;
        if (_cursor.isNull(_cursorIndexOfCgName)) {
          _tmpCgName = null;
        } else {
          _tmpCgName = _cursor.getString(_cursorIndexOfCgName);
        }
        _result.setCgName(_tmpCgName);
        final String _tmpCgSchool;
        if (_cursor.isNull(_cursorIndexOfCgSchool)) {
          _tmpCgSchool = null;
        } else {
          _tmpCgSchool = _cursor.getString(_cursorIndexOfCgSchool);
        }
        _result.setCgSchool(_tmpCgSchool);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both reads run in one transaction, so the groups and their courses come from the same state of
   * the database. The transaction is marked successful just before returning, and the outer
   * finally ends it either way.
   */
  @Override
  public List<CourseGroupWithCourseV2> getCourseGroupWithCourseV2() {
    final String _sql = "SELECT * FROM tb_course_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // true lets DBUtil copy the cursor into memory when it sees fit, since this cursor is walked
      // twice and another query runs between the passes.
      final Cursor _cursor = DBUtil.query(db, _statement, true, null);
      try {
        final int _cursorIndexOfCgId = CursorUtil.getColumnIndexOrThrow(_cursor, "cgId");
        final int _cursorIndexOfCgName = CursorUtil.getColumnIndexOrThrow(_cursor, "cgName");
        final int _cursorIndexOfCgSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "cgSchool");
        // Keyed by cgId: each distinct non-null cgId gets one empty list, so two rows with the
        // same cgId share a single list.
        final ArrayMap<String, ArrayList<CourseV2>> _collectionCgItems = new ArrayMap<String, ArrayList<CourseV2>>();
        while (_cursor.moveToNext()) {
          // Rows with a NULL cgId add no key, because they cannot match any course.
          if (!_cursor.isNull(_cursorIndexOfCgId)) {
            final String _key = _cursor.getString(_cursorIndexOfCgId);
            ArrayList<CourseV2> _tmpCgItemsCollection = _collectionCgItems.get(_key);
            if (_tmpCgItemsCollection == null) {
              _tmpCgItemsCollection = new ArrayList<CourseV2>();
              _collectionCgItems.put(_key, _tmpCgItemsCollection);
            }
          }
        }
        // Rewinds to before the first row so that the second loop's moveToNext starts again at row
        // 0; without it the second pass would see no rows.
        _cursor.moveToPosition(-1);
        // Fills the lists in place, so the map must already hold every key; courses for a key
        // added afterwards would never be fetched.
        __fetchRelationshiptbCourseV2AscomLkBaselibraryDaoCourseV2(_collectionCgItems);
        final List<CourseGroupWithCourseV2> _result = new ArrayList<CourseGroupWithCourseV2>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CourseGroupWithCourseV2 _item;
          final CourseGroup _tmpCourseGroup;
          // A group object is built unless all three columns are NULL, so a row with only cgId
          // NULL still yields a CourseGroup.
          if (_cursor.isNull(_cursorIndexOfCgId) && _cursor.isNull(_cursorIndexOfCgName) && _cursor.isNull(_cursorIndexOfCgSchool)) {
            _tmpCourseGroup = null;
          } else {
            _tmpCourseGroup = new CourseGroup();
            final String _tmpCgId;
            if (_cursor.isNull(_cursorIndexOfCgId)) {
              _tmpCgId = null;
            } else {
              _tmpCgId = _cursor.getString(_cursorIndexOfCgId);
            }
            _tmpCourseGroup.setCgId(_tmpCgId);
            final String _tmpCgName;
            if (_cursor.isNull(_cursorIndexOfCgName)) {
              _tmpCgName = null;
            } else {
              _tmpCgName = _cursor.getString(_cursorIndexOfCgName);
            }
            _tmpCourseGroup.setCgName(_tmpCgName);
            final String _tmpCgSchool;
            if (_cursor.isNull(_cursorIndexOfCgSchool)) {
              _tmpCgSchool = null;
            } else {
              _tmpCgSchool = _cursor.getString(_cursorIndexOfCgSchool);
            }
            _tmpCourseGroup.setCgSchool(_tmpCgSchool);
          }
          final ArrayList<CourseV2> _tmpCgItemsCollection_1;
          // A row with a NULL cgId gets a fresh empty list below, so cgItems is never null; a
          // group with a cgId but no courses keeps its first-pass list, which stays empty.
          if (!_cursor.isNull(_cursorIndexOfCgId)) {
            final String _key_1 = _cursor.getString(_cursorIndexOfCgId);
            _tmpCgItemsCollection_1 = _collectionCgItems.get(_key_1);
          } else {
            _tmpCgItemsCollection_1 = null;
          }
          List<CourseV2> _tmpCgItemsCollection_2 = null;
          _tmpCgItemsCollection_2 = _tmpCgItemsCollection_1;
          if (_tmpCgItemsCollection_2 == null) {
            _tmpCgItemsCollection_2 = new ArrayList<CourseV2>();
          }
          _item = new CourseGroupWithCourseV2();
          _item.courseGroup = _tmpCourseGroup;
          // Rows sharing a cgId receive the same list instance, so changing one item's cgItems
          // also changes the other's.
          _item.cgItems = _tmpCgItemsCollection_2;
          _result.add(_item);
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Adds to each list in _map every tb_course_v2 row whose couCgId equals that list's key; it
   * fills the map's own lists, returns nothing, and runs no query when the map has no keys.
   */
  private void __fetchRelationshiptbCourseV2AscomLkBaselibraryDaoCourseV2(
      ArrayMap<String, ArrayList<CourseV2>> _map) {
    final Set<String> __mapKeys = _map.keySet();
    if (__mapKeys.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk maps hold the same ArrayList objects as _map, so each recursive call adds courses to
      // the caller's lists. If the limit is 999 and there are 2100 keys, the loop sends two chunks
      // of 999 as each fills, and the last 102 keys go after the loop.
      ArrayMap<String, ArrayList<CourseV2>> _tmpInnerMap = new ArrayMap<String, ArrayList<CourseV2>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // _tmpIndex counts the keys in the current chunk while _mapIndex walks the whole map; a
        // full chunk is queried and replaced with a new empty map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptbCourseV2AscomLkBaselibraryDaoCourseV2(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CourseV2>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; this is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshiptbCourseV2AscomLkBaselibraryDaoCourseV2(_tmpInnerMap);
      }
      // The batches have already done all the work, so the single-query path below must not also
      // run for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `couId`,`couName`,`couLocation`,`couTeacher`,`couWeek`,`couStartNode`,`couNodeCount`,`couAllWeek`,`couColor`,`couCgId`,`couOnlyId`,`couDeleted` FROM `tb_course_v2` WHERE `couCgId` IN (");
    final int _inputSize = __mapKeys.size();
    // Adds one ? per key, for example IN (?,?,?) for three keys; keys are bound below in the key
    // set's iteration order, starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing; without the key column no course can be
      // matched, so the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "couCgId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Columns are read by their position in the SELECT list above
      final int _cursorIndexOfCouId = 0;
      final int _cursorIndexOfCouName = 1;
      final int _cursorIndexOfCouLocation = 2;
      final int _cursorIndexOfCouTeacher = 3;
      final int _cursorIndexOfCouWeek = 4;
      final int _cursorIndexOfCouStartNode = 5;
      final int _cursorIndexOfCouNodeCount = 6;
      final int _cursorIndexOfCouAllWeek = 7;
      final int _cursorIndexOfCouColor = 8;
      final int _cursorIndexOfCouCgId = 9;
      final int _cursorIndexOfCouOnlyId = 10;
      final int _cursorIndexOfCouDeleted = 11;
      while (_cursor.moveToNext()) {
        // Rows whose couCgId is NULL or is not a key of this map are skipped, so a course is read
        // only when its group is in the current batch.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<CourseV2> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final CourseV2 _item_1;
            final long _tmpCouId;
            // couId is read as a primitive long, while the other numeric columns use boxed
            // Integers so that NULL stays null.
            _tmpCouId = _cursor.getLong(_cursorIndexOfCouId);
            final String _tmpCouName;
            if (_cursor.isNull(_cursorIndexOfCouName)) {
              _tmpCouName = null;
            } else {
              _tmpCouName = _cursor.getString(_cursorIndexOfCouName);
            }
            final String _tmpCouLocation;
            if (_cursor.isNull(_cursorIndexOfCouLocation)) {
              _tmpCouLocation = null;
            } else {
              _tmpCouLocation = _cursor.getString(_cursorIndexOfCouLocation);
            }
            final String _tmpCouTeacher;
            if (_cursor.isNull(_cursorIndexOfCouTeacher)) {
              _tmpCouTeacher = null;
            } else {
              _tmpCouTeacher = _cursor.getString(_cursorIndexOfCouTeacher);
            }
            final Integer _tmpCouWeek;
            if (_cursor.isNull(_cursorIndexOfCouWeek)) {
              _tmpCouWeek = null;
            } else {
              _tmpCouWeek = _cursor.getInt(_cursorIndexOfCouWeek);
            }
            final Integer _tmpCouStartNode;
            if (_cursor.isNull(_cursorIndexOfCouStartNode)) {
              _tmpCouStartNode = null;
            } else {
              _tmpCouStartNode = _cursor.getInt(_cursorIndexOfCouStartNode);
            }
            final Integer _tmpCouNodeCount;
            if (_cursor.isNull(_cursorIndexOfCouNodeCount)) {
              _tmpCouNodeCount = null;
            } else {
              _tmpCouNodeCount = _cursor.getInt(_cursorIndexOfCouNodeCount);
            }
            final String _tmpCouAllWeek;
            if (_cursor.isNull(_cursorIndexOfCouAllWeek)) {
              _tmpCouAllWeek = null;
            } else {
              _tmpCouAllWeek = _cursor.getString(_cursorIndexOfCouAllWeek);
            }
            final Integer _tmpCouColor;
            if (_cursor.isNull(_cursorIndexOfCouColor)) {
              _tmpCouColor = null;
            } else {
              _tmpCouColor = _cursor.getInt(_cursorIndexOfCouColor);
            }
            final String _tmpCouCgId;
            if (_cursor.isNull(_cursorIndexOfCouCgId)) {
              _tmpCouCgId = null;
            } else {
              _tmpCouCgId = _cursor.getString(_cursorIndexOfCouCgId);
            }
            final String _tmpCouOnlyId;
            if (_cursor.isNull(_cursorIndexOfCouOnlyId)) {
              _tmpCouOnlyId = null;
            } else {
              _tmpCouOnlyId = _cursor.getString(_cursorIndexOfCouOnlyId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCouDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCouDeleted);
            }
            // couDeleted is stored as an integer: NULL gives null, 0 gives false, and any other
            // value, such as 1 or 2, gives true.
            final Boolean _tmpCouDeleted;
            if(_tmp == null) {
              _tmpCouDeleted = null;
            } else {
              _tmpCouDeleted = _tmp != 0;
            }
            _item_1 = new CourseV2();
            _item_1.setCouId(_tmpCouId);
            _item_1.setCouName(_tmpCouName);
            _item_1.setCouLocation(_tmpCouLocation);
            _item_1.setCouTeacher(_tmpCouTeacher);
            _item_1.setCouWeek(_tmpCouWeek);
            _item_1.setCouStartNode(_tmpCouStartNode);
            _item_1.setCouNodeCount(_tmpCouNodeCount);
            _item_1.setCouAllWeek(_tmpCouAllWeek);
            _item_1.setCouColor(_tmpCouColor);
            _item_1.setCouCgId(_tmpCouCgId);
            _item_1.setCouOnlyId(_tmpCouOnlyId);
            _item_1.setCouDeleted(_tmpCouDeleted);
            // Appends to the list that getCourseGroupWithCourseV2 later assigns to cgItems, so the
            // course appears under every group row with this key.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
