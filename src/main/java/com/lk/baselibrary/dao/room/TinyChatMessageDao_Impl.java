/*
 * Stores, updates, deletes and reads TinyChatMessage objects in the SQLite table
 * tb_tiny_chat_message through Room, mapping each object to its 13 columns. The constructor builds
 * three statement adapters once, for insert, update and delete; each one binds the object's fields
 * to numbered placeholders. Each write method runs one adapter call inside a transaction, which
 * commits only when setTransactionSuccessful is reached. Each read method acquires a
 * RoomSQLiteQuery, binds its arguments, runs it, finds the column indices by name, copies each row
 * into a new TinyChatMessage, and then closes the cursor and releases the statement in a finally
 * block. The only shared state is the database handle and the three adapters built on it.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements TinyChatMessageDao. The SQL text of every statement and its placeholder order are
 * kept by hand inside this class, so a schema change must be matched in each string and each bind
 * sequence.
 */
@SuppressWarnings("unchecked")
public final class TinyChatMessageDao_Impl implements TinyChatMessageDao {
  /**
   * Database handle used by every adapter, query and transaction in this class.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT statement from createQuery and reuses it for each entity it binds. It is
   * used for single and bulk inserts.
   */
  private final EntityInsertionAdapter<TinyChatMessage> __insertionAdapterOfTinyChatMessage;

  /**
   * Binds only the id, because the DELETE statement matches rows on that column alone.
   */
  private final EntityDeletionOrUpdateAdapter<TinyChatMessage> __deletionAdapterOfTinyChatMessage;

  /**
   * Binds all 13 columns for the SET clause, plus the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<TinyChatMessage> __updateAdapterOfTinyChatMessage;

  /**
   * The adapters are built here and keep a reference to __db, so the instance must be constructed
   * with the same database it will query.
   */
  public TinyChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTinyChatMessage = new EntityInsertionAdapter<TinyChatMessage>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `tb_tiny_chat_message` (`id`,`sendID`,`groupID`,`recvID`,`senderNickname`,`senderAvator`,`contentType`,`content`,`seq`,`sendTime`,`duration`,`sendState`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TinyChatMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSendID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSendID());
        }
        if (value.getGroupID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupID());
        }
        if (value.getRecvID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecvID());
        }
        if (value.getSenderNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderNickname());
        }
        if (value.getSenderAvator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderAvator());
        }
        // contentType, seq, sendTime, sendState and timestamp are bound with no null branch, so
        // their getters must return values that can be converted to long.
        stmt.bindLong(7, value.getContentType());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        stmt.bindLong(9, value.getSeq());
        stmt.bindLong(10, value.getSendTime());
        // duration is the one numeric field that can be null, so it gets the same null branch as
        // the strings. A non-null value is widened to long for binding.
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDuration());
        }
        stmt.bindLong(12, value.getSendState());
        stmt.bindLong(13, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfTinyChatMessage = new EntityDeletionOrUpdateAdapter<TinyChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in the match, so the other fields of the passed object do not
        // matter. A null id binds NULL, and `id = NULL` is never true in SQL, so in that case no
        // row is deleted.
        return "DELETE FROM `tb_tiny_chat_message` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TinyChatMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTinyChatMessage = new EntityDeletionOrUpdateAdapter<TinyChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column of the row whose id matches placeholder 14. OR ABORT fails the
        // statement on a constraint conflict. If no row has that id, zero rows change and no error
        // is raised.
        return "UPDATE OR ABORT `tb_tiny_chat_message` SET `id` = ?,`sendID` = ?,`groupID` = ?,`recvID` = ?,`senderNickname` = ?,`senderAvator` = ?,`contentType` = ?,`content` = ?,`seq` = ?,`sendTime` = ?,`duration` = ?,`sendState` = ?,`timestamp` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TinyChatMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getSendID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSendID());
        }
        if (value.getGroupID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupID());
        }
        if (value.getRecvID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecvID());
        }
        if (value.getSenderNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderNickname());
        }
        if (value.getSenderAvator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderAvator());
        }
        stmt.bindLong(7, value.getContentType());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        stmt.bindLong(9, value.getSeq());
        stmt.bindLong(10, value.getSendTime());
        if (value.getDuration() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getDuration());
        }
        stmt.bindLong(12, value.getSendState());
        stmt.bindLong(13, value.getTimestamp());
        // The WHERE clause receives the same id that SET writes, so an update can never move a row
        // to a different id. Changing the key requires a delete followed by an insert.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a String, int, long or Integer, so
   * no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes the whole object over the stored row that has the same id, in a single transaction.
   */
  @Override
  public void Update(final TinyChatMessage tinyChatMessage) {
    // Room rejects this blocking call if a suspending transaction is active, before any work
    // begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTinyChatMessage.handle(tinyChatMessage);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when handle throws. In that case setTransactionSuccessful was
      // never called, so the update is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row with the object's id, using the same transaction pattern as Update.
   */
  @Override
  public void delete(final TinyChatMessage tinyChatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTinyChatMessage.handle(tinyChatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row in the table. The query has no ORDER BY, so row order is whatever SQLite
   * produces. An empty table gives an empty list, not null.
   */
  @Override
  public List<TinyChatMessage> getAll() {
    // The second argument is the number of bind arguments, which is zero because the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_tiny_chat_message", 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal. The cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once per query, not once per row.
      // getColumnIndexOrThrow throws if a column is missing, so renaming a column breaks this
      // lookup until the string is changed to match.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSendID = CursorUtil.getColumnIndexOrThrow(_cursor, "sendID");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfRecvID = CursorUtil.getColumnIndexOrThrow(_cursor, "recvID");
      final int _cursorIndexOfSenderNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNickname");
      final int _cursorIndexOfSenderAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvator");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is pre-sized to the cursor's row count, so it does not need to grow while rows
      // are added.
      final List<TinyChatMessage> _result = new ArrayList<TinyChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TinyChatMessage _item;
        _item = new TinyChatMessage();
        final String _tmpId;
        // Each nullable column is checked with isNull before getString, so SQL NULL becomes Java
        // null rather than whatever getString would return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSendID;
        if (_cursor.isNull(_cursorIndexOfSendID)) {
          _tmpSendID = null;
        } else {
          _tmpSendID = _cursor.getString(_cursorIndexOfSendID);
        }
        _item.setSendID(_tmpSendID);
        final String _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
        }
        _item.setGroupID(_tmpGroupID);
        final String _tmpRecvID;
        if (_cursor.isNull(_cursorIndexOfRecvID)) {
          _tmpRecvID = null;
        } else {
          _tmpRecvID = _cursor.getString(_cursorIndexOfRecvID);
        }
        _item.setRecvID(_tmpRecvID);
        final String _tmpSenderNickname;
        if (_cursor.isNull(_cursorIndexOfSenderNickname)) {
          _tmpSenderNickname = null;
        } else {
          _tmpSenderNickname = _cursor.getString(_cursorIndexOfSenderNickname);
        }
        _item.setSenderNickname(_tmpSenderNickname);
        final String _tmpSenderAvator;
        if (_cursor.isNull(_cursorIndexOfSenderAvator)) {
          _tmpSenderAvator = null;
        } else {
          _tmpSenderAvator = _cursor.getString(_cursorIndexOfSenderAvator);
        }
        _item.setSenderAvator(_tmpSenderAvator);
        // The int and long columns are read with getInt or getLong and no null check, matching how
        // they were bound on insert.
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final Integer _tmpDuration;
        // The isNull check keeps a stored NULL duration separate from 0. For example, a message
        // inserted with duration null reads back as null, while one inserted with 0 reads back as
        // 0.
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the messages of one group in unspecified order, mapped the same way as in getAll.
   */
  @Override
  public List<TinyChatMessage> getByGroupId(final String groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_tiny_chat_message WHERE groupID = ?", 1);
    int _argIndex = 1;
    // A null groupId binds NULL, and `groupID = NULL` matches nothing. The result is then an empty
    // list, not the rows whose groupID is null.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSendID = CursorUtil.getColumnIndexOrThrow(_cursor, "sendID");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfRecvID = CursorUtil.getColumnIndexOrThrow(_cursor, "recvID");
      final int _cursorIndexOfSenderNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNickname");
      final int _cursorIndexOfSenderAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvator");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TinyChatMessage> _result = new ArrayList<TinyChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TinyChatMessage _item;
        _item = new TinyChatMessage();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSendID;
        if (_cursor.isNull(_cursorIndexOfSendID)) {
          _tmpSendID = null;
        } else {
          _tmpSendID = _cursor.getString(_cursorIndexOfSendID);
        }
        _item.setSendID(_tmpSendID);
        final String _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
        }
        _item.setGroupID(_tmpGroupID);
        final String _tmpRecvID;
        if (_cursor.isNull(_cursorIndexOfRecvID)) {
          _tmpRecvID = null;
        } else {
          _tmpRecvID = _cursor.getString(_cursorIndexOfRecvID);
        }
        _item.setRecvID(_tmpRecvID);
        final String _tmpSenderNickname;
        if (_cursor.isNull(_cursorIndexOfSenderNickname)) {
          _tmpSenderNickname = null;
        } else {
          _tmpSenderNickname = _cursor.getString(_cursorIndexOfSenderNickname);
        }
        _item.setSenderNickname(_tmpSenderNickname);
        final String _tmpSenderAvator;
        if (_cursor.isNull(_cursorIndexOfSenderAvator)) {
          _tmpSenderAvator = null;
        } else {
          _tmpSenderAvator = _cursor.getString(_cursorIndexOfSenderAvator);
        }
        _item.setSenderAvator(_tmpSenderAvator);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single message by id. It returns null when no row matches, which includes the case
   * of a null messageId.
   */
  @Override
  public TinyChatMessage getByMessageId(final String messageId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_tiny_chat_message WHERE id = ?", 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSendID = CursorUtil.getColumnIndexOrThrow(_cursor, "sendID");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfRecvID = CursorUtil.getColumnIndexOrThrow(_cursor, "recvID");
      final int _cursorIndexOfSenderNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNickname");
      final int _cursorIndexOfSenderAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvator");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final TinyChatMessage _result;
      // moveToFirst reads only the first row. If several rows ever shared an id, the rest would be
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new TinyChatMessage();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpSendID;
        if (_cursor.isNull(_cursorIndexOfSendID)) {
          _tmpSendID = null;
        } else {
          _tmpSendID = _cursor.getString(_cursorIndexOfSendID);
        }
        _result.setSendID(_tmpSendID);
        final String _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
        }
        _result.setGroupID(_tmpGroupID);
        final String _tmpRecvID;
        if (_cursor.isNull(_cursorIndexOfRecvID)) {
          _tmpRecvID = null;
        } else {
          _tmpRecvID = _cursor.getString(_cursorIndexOfRecvID);
        }
        _result.setRecvID(_tmpRecvID);
        final String _tmpSenderNickname;
        if (_cursor.isNull(_cursorIndexOfSenderNickname)) {
          _tmpSenderNickname = null;
        } else {
          _tmpSenderNickname = _cursor.getString(_cursorIndexOfSenderNickname);
        }
        _result.setSenderNickname(_tmpSenderNickname);
        final String _tmpSenderAvator;
        if (_cursor.isNull(_cursorIndexOfSenderAvator)) {
          _tmpSenderAvator = null;
        } else {
          _tmpSenderAvator = _cursor.getString(_cursorIndexOfSenderAvator);
        }
        _result.setSenderAvator(_tmpSenderAvator);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.setContentType(_tmpContentType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _result.setSeq(_tmpSeq);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _result.setSendTime(_tmpSendTime);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _result.setSendState(_tmpSendState);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
      } else {
        // Callers must check for null, because a missing row is reported this way rather than by
        // an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of a group's history in ascending sendTime. The page holds the pageSize
   * newest messages that are strictly older than sendTime.
   */
  @Override
  public List<TinyChatMessage> getMessageByPage(final String groupId, final int pageSize,
      final long sendTime) {
    // The inner query takes the newest rows first, so LIMIT keeps those closest to the cursor; the
    // outer query reverses them into ascending order. Example: with sendTimes 10, 20, 30 and 40,
    // sendTime 40 and pageSize 2, the inner query yields 30 and 20 and the method returns 20 then
    // 30. Passing 20, the first item's sendTime, fetches the next older page, which here is just
    // 10.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from (SELECT * FROM tb_tiny_chat_message WHERE (groupID = ? AND sendTime < ?) ORDER BY sendTime DESC LIMIT ?) order by sendTime ASC", 3);
    // Because the comparison is strict (<), a message whose sendTime equals the passed cursor
    // value is never included in that page.
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Placeholder numbers follow the order of the `?` marks in the SQL (group, time, limit), not
    // the order of the method's parameters; that is why pageSize is bound last.
    _argIndex = 2;
    _statement.bindLong(_argIndex, sendTime);
    _argIndex = 3;
    // pageSize becomes the LIMIT. In SQLite a LIMIT of 0 returns no rows and a negative LIMIT
    // means no limit.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSendID = CursorUtil.getColumnIndexOrThrow(_cursor, "sendID");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfRecvID = CursorUtil.getColumnIndexOrThrow(_cursor, "recvID");
      final int _cursorIndexOfSenderNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "senderNickname");
      final int _cursorIndexOfSenderAvator = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvator");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<TinyChatMessage> _result = new ArrayList<TinyChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TinyChatMessage _item;
        _item = new TinyChatMessage();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpSendID;
        if (_cursor.isNull(_cursorIndexOfSendID)) {
          _tmpSendID = null;
        } else {
          _tmpSendID = _cursor.getString(_cursorIndexOfSendID);
        }
        _item.setSendID(_tmpSendID);
        final String _tmpGroupID;
        if (_cursor.isNull(_cursorIndexOfGroupID)) {
          _tmpGroupID = null;
        } else {
          _tmpGroupID = _cursor.getString(_cursorIndexOfGroupID);
        }
        _item.setGroupID(_tmpGroupID);
        final String _tmpRecvID;
        if (_cursor.isNull(_cursorIndexOfRecvID)) {
          _tmpRecvID = null;
        } else {
          _tmpRecvID = _cursor.getString(_cursorIndexOfRecvID);
        }
        _item.setRecvID(_tmpRecvID);
        final String _tmpSenderNickname;
        if (_cursor.isNull(_cursorIndexOfSenderNickname)) {
          _tmpSenderNickname = null;
        } else {
          _tmpSenderNickname = _cursor.getString(_cursorIndexOfSenderNickname);
        }
        _item.setSenderNickname(_tmpSenderNickname);
        final String _tmpSenderAvator;
        if (_cursor.isNull(_cursorIndexOfSenderAvator)) {
          _tmpSenderAvator = null;
        } else {
          _tmpSenderAvator = _cursor.getString(_cursorIndexOfSenderAvator);
        }
        _item.setSenderAvator(_tmpSenderAvator);
        final int _tmpContentType;
        _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.setContentType(_tmpContentType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _item.setSendTime(_tmpSendTime);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final int _tmpSendState;
        _tmpSendState = _cursor.getInt(_cursorIndexOfSendState);
        _item.setSendState(_tmpSendState);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one message in its own transaction. A conflict under OR ABORT throws, and nothing is
   * committed.
   */
  @Override
  public void insert(final TinyChatMessage tinyChatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(entity) binds the object to the adapter's compiled statement and executes it once.
      __insertionAdapterOfTinyChatMessage.insert(tinyChatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so the operation is all or nothing. If any row
   * fails, the rows already inserted from the same list are rolled back when endTransaction runs
   * without success. An empty list commits an empty transaction.
   */
  @Override
  public void insertAll(final List<TinyChatMessage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTinyChatMessage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
