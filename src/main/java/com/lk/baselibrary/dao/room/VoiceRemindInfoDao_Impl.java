/*
 * Maps VoiceRemindInfo objects to rows of tb_voice_remind and back, over the RoomDatabase given to
 * the constructor. The constructor builds four statement adapters once (plain insert,
 * insert-or-replace, delete and update), and each binds the object's fields to numbered parameters
 * in the column order of its SQL. Each write opens a transaction, runs one adapter and marks
 * success before ending it, so a thrown error rolls the write back. Each read acquires a pooled
 * query, copies every cursor row into a new VoiceRemindInfo, and closes the cursor and releases
 * the query in finally. Rows are identified by the text id column, which delete, update and
 * getById all match on.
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

import com.lk.baselibrary.dao.VoiceRemindInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for tb_voice_remind. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VoiceRemindInfoDao_Impl implements VoiceRemindInfoDao {
  // Database that every adapter and query runs on; it is shared by all methods and fixed at
  // construction.
  private final RoomDatabase __db;

  // Insert that aborts on a constraint conflict; used by insert and insertAll.
  private final EntityInsertionAdapter<VoiceRemindInfo> __insertionAdapterOfVoiceRemindInfo;

  // Insert that replaces a conflicting row; used only by insertOrReplace.
  private final EntityInsertionAdapter<VoiceRemindInfo> __insertOrReplaceAdapterOfVoiceRemindInfo;

  // Deletes by id alone, so the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<VoiceRemindInfo> __deletionAdapterOfVoiceRemindInfo;

  // Rewrites all nine columns of the row whose id matches the object's id.
  private final EntityDeletionOrUpdateAdapter<VoiceRemindInfo> __updateAdapterOfVoiceRemindInfo;

  public VoiceRemindInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceRemindInfo = new EntityInsertionAdapter<VoiceRemindInfo>(__db) {
      @Override
      public String createQuery() {
        // Binds nine parameters in the listed column order, each value exactly as held by the
        // object. Unlike the SOS table there is no nullif step, so nothing here fills in a key:
        // the caller supplies id.
        return "INSERT OR ABORT INTO `tb_voice_remind` (`imei`,`id`,`voiceURL`,`duration`,`text`,`week`,`time`,`status`,`localAudioPath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRemindInfo value) {
        // Each nullable text field binds NULL when its getter returns null; duration and status
        // are primitives and are always bound.
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getVoiceURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVoiceURL());
        }
        // duration is widened to double for binding and narrowed back with getFloat on read.
        // Widening and narrowing lose nothing, so a float such as 1.5 round-trips exactly.
        stmt.bindDouble(4, value.getDuration());
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeek());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        // status is an int, widened to long for binding and read back with getInt.
        stmt.bindLong(8, value.getStatus());
        if (value.getLocalAudioPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalAudioPath());
        }
      }
    };
    this.__insertOrReplaceAdapterOfVoiceRemindInfo = new EntityInsertionAdapter<VoiceRemindInfo>(__db) {
      @Override
      public String createQuery() {
        // Binds the same nine values as the plain insert; a row that collides on a unique
        // constraint is removed before the new one goes in, instead of the statement aborting.
        return "INSERT OR REPLACE INTO `tb_voice_remind` (`imei`,`id`,`voiceURL`,`duration`,`text`,`week`,`time`,`status`,`localAudioPath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRemindInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getVoiceURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVoiceURL());
        }
        stmt.bindDouble(4, value.getDuration());
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeek());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getLocalAudioPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalAudioPath());
        }
      }
    };
    this.__deletionAdapterOfVoiceRemindInfo = new EntityDeletionOrUpdateAdapter<VoiceRemindInfo>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. With a null id the bound NULL makes `id = NULL` false for every row,
        // so nothing is deleted.
        return "DELETE FROM `tb_voice_remind` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRemindInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVoiceRemindInfo = new EntityDeletionOrUpdateAdapter<VoiceRemindInfo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT undoes only this statement when a constraint fails; the exception still
        // propagates, so the surrounding transaction is not marked successful.
        return "UPDATE OR ABORT `tb_voice_remind` SET `imei` = ?,`id` = ?,`voiceURL` = ?,`duration` = ?,`text` = ?,`week` = ?,`time` = ?,`status` = ?,`localAudioPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceRemindInfo value) {
        if (value.getImei() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImei());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getVoiceURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVoiceURL());
        }
        stmt.bindDouble(4, value.getDuration());
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeek());
        }
        if (value.getTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTime());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getLocalAudioPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocalAudioPath());
        }
        // Parameter 10 is the WHERE key and gets the same id as parameter 2, so the matched row
        // keeps its id. A null id matches no row and the update does nothing.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(VoiceRemindInfo value) {
    // Room's guard against this blocking call being made from a suspending transaction context; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceRemindInfo.insert(value);
      // Reached only if the insert returned normally. On a conflict the exception skips this line,
      // and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(VoiceRemindInfo value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the row id SQLite assigned to the inserted row; after a replace this is the id of
      // the new row, not of the one that was removed.
      long _result = __insertOrReplaceAdapterOfVoiceRemindInfo.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      // The value is returned from inside try, but finally ends the transaction after success was
      // marked, so the row is committed before the caller uses the id.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(VoiceRemindInfo value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not in the table updates nothing, and no error is raised.
      __updateAdapterOfVoiceRemindInfo.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(VoiceRemindInfo value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A call for an id that is already gone finishes without error, so repeating a delete is
      // harmless.
      __deletionAdapterOfVoiceRemindInfo.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<VoiceRemindInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If the 4th of 6 reminders conflicts, the exception
      // skips setTransactionSuccessful and the first 3 are rolled back too, so the table sees all
      // rows or none.
      __insertionAdapterOfVoiceRemindInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VoiceRemindInfo> getByImei(String imei) {
    // Returns every reminder stored for one imei, in no guaranteed order, since the query has no
    // ORDER BY.
    final String _sql = "SELECT * FROM tb_voice_remind WHERE imei = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null imei binds NULL, and `imei = NULL` is never true in SQL, so the result is an empty
    // list rather than the rows whose imei is NULL.
    if (imei == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, imei);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal; false asks for the live cursor rather than a copied one.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVoiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceURL");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocalAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioPath");
      // Pre-sized from the row count; no matching rows gives an empty list, never null.
      final List<VoiceRemindInfo> _result = new ArrayList<VoiceRemindInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceRemindInfo _item;
        _item = new VoiceRemindInfo();
        final String _tmpImei;
        // Each text column is checked with isNull first, so a stored NULL comes back as null on
        // the object.
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpVoiceURL;
        if (_cursor.isNull(_cursorIndexOfVoiceURL)) {
          _tmpVoiceURL = null;
        } else {
          _tmpVoiceURL = _cursor.getString(_cursorIndexOfVoiceURL);
        }
        _item.setVoiceURL(_tmpVoiceURL);
        final float _tmpDuration;
        // duration and status are read with no isNull check, because their fields are primitives.
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        }
        _item.setWeek(_tmpWeek);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLocalAudioPath;
        if (_cursor.isNull(_cursorIndexOfLocalAudioPath)) {
          _tmpLocalAudioPath = null;
        } else {
          _tmpLocalAudioPath = _cursor.getString(_cursorIndexOfLocalAudioPath);
        }
        _item.setLocalAudioPath(_tmpLocalAudioPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws, so a
      // failed read does not hold the statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VoiceRemindInfo> getAll() {
    // Same mapping as getByImei but with no filter and zero bind arguments, so every reminder of
    // every imei is returned.
    final String _sql = "SELECT * FROM tb_voice_remind";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVoiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceURL");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocalAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioPath");
      // An empty table yields an empty list, never null.
      final List<VoiceRemindInfo> _result = new ArrayList<VoiceRemindInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoiceRemindInfo _item;
        _item = new VoiceRemindInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpVoiceURL;
        if (_cursor.isNull(_cursorIndexOfVoiceURL)) {
          _tmpVoiceURL = null;
        } else {
          _tmpVoiceURL = _cursor.getString(_cursorIndexOfVoiceURL);
        }
        _item.setVoiceURL(_tmpVoiceURL);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        }
        _item.setWeek(_tmpWeek);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpLocalAudioPath;
        if (_cursor.isNull(_cursorIndexOfLocalAudioPath)) {
          _tmpLocalAudioPath = null;
        } else {
          _tmpLocalAudioPath = _cursor.getString(_cursorIndexOfLocalAudioPath);
        }
        _item.setLocalAudioPath(_tmpLocalAudioPath);
        _result.add(_item);
      }
      // Rows are in whatever order SQLite scans them; callers that need a fixed order must sort.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VoiceRemindInfo getById(String id) {
    // Looks up a single reminder by its text id.
    final String _sql = "SELECT * FROM tb_voice_remind WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and `id = NULL` matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVoiceURL = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceURL");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLocalAudioPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localAudioPath");
      final VoiceRemindInfo _result;
      // Only the first matching row is mapped; if several rows shared an id, the rest would be
      // ignored. With no match the result is null.
      if (_cursor.moveToFirst()) {
        _result = new VoiceRemindInfo();
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpVoiceURL;
        if (_cursor.isNull(_cursorIndexOfVoiceURL)) {
          _tmpVoiceURL = null;
        } else {
          _tmpVoiceURL = _cursor.getString(_cursorIndexOfVoiceURL);
        }
        _result.setVoiceURL(_tmpVoiceURL);
        final float _tmpDuration;
        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _result.setText(_tmpText);
        final String _tmpWeek;
        if (_cursor.isNull(_cursorIndexOfWeek)) {
          _tmpWeek = null;
        } else {
          _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
        }
        _result.setWeek(_tmpWeek);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpLocalAudioPath;
        if (_cursor.isNull(_cursorIndexOfLocalAudioPath)) {
          _tmpLocalAudioPath = null;
        } else {
          _tmpLocalAudioPath = _cursor.getString(_cursorIndexOfLocalAudioPath);
        }
        _result.setLocalAudioPath(_tmpLocalAudioPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every path, including when
      // no row matched.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed: every column maps to a String, a float or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
