/*
 * Stores ChatItemResponse objects as rows of the chat_messages table and reads them back, using
 * Room's adapters, shared statements and pooled queries over one RoomDatabase. Writes either bind
 * a whole entity (insert, update or delete by the index key) or run one of nine fixed SQL
 * statements that change or remove a few columns by id or groupId; every write runs inside its own
 * transaction on Room's coroutine executor. Reads bind their arguments on the calling thread, then
 * on the query executor look up each column position once and build a new ChatItemResponse per
 * cursor row. Nested values such as the parent message, sender, attachments, URL preview data and
 * reactions pass through one shared DataConverter, which turns them into strings for storage and
 * parses them back.
 */
package za.co.immedia.alchemy.dlc.database.repos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import za.co.immedia.alchemy.dlc.database.DataConverter;
import za.co.immedia.alchemy.models.chat.Attachment;
import za.co.immedia.alchemy.models.chat.ChatItemResponse;
import za.co.immedia.alchemy.models.chat.Reaction;

/**
 * Room-backed implementation of MessageDto in which every public operation is a suspend-style call
 * that takes a Continuation and returns whatever CoroutinesRoom.execute returns. The class keeps
 * no per-call state of its own; the adapters and statements built in the constructor are reused
 * across calls, and each read builds and releases its own query object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDto_Impl implements MessageDto {
  // Database that owns every adapter, statement and query in this class; it also supplies the
  // transactions used by the write methods and the executors that CoroutinesRoom.execute picks for
  // reads and writes.
  private final RoomDatabase __db;

  // Insert adapter behind save and saveAll; its SQL uses INSERT OR REPLACE, so an incoming row
  // that clashes with an existing row on a unique or primary key removes that row instead of
  // failing.
  private final EntityInsertionAdapter<ChatItemResponse> __insertionAdapterOfChatItemResponse;

  // Single converter instance shared by all bind and read code here; any change to how it
  // serialises a nested type changes both what is written and what the reads expect to parse, so
  // the to and from methods must stay in step.
  private final DataConverter __dataConverter = new DataConverter();

  // Delete adapter used by delete; it matches rows on the index column alone, so only the entity's
  // index decides which row goes.
  private final EntityDeletionOrUpdateAdapter<ChatItemResponse> __deletionAdapterOfChatItemResponse;

  // Update adapter used by updateAll; it rewrites every column of the row whose index equals the
  // entity's index.
  private final EntityDeletionOrUpdateAdapter<ChatItemResponse> __updateAdapterOfChatItemResponse;

  // Reusable statement behind setLastViewedMessageForThread; like the other shared statements
  // below, it is taken with acquire before binding and must be handed back with release once the
  // call ends.
  private final SharedSQLiteStatement __preparedStmtOfSetLastViewedMessageForThread;

  // Reusable statement that deletes every row of one group; backs deleteAllMessageFromGroup.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessageFromGroup;

  // Reusable statement that deletes rows by their id column; backs deleteMessageById.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

  // Reusable statement behind update, which rewrites 23 columns of the row matched by id and
  // leaves the rest untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  // Reusable statement that changes only the status column of the row matched by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDBMessage;

  // Reusable statement that changes only the isPinned column of the row matched by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePinMessage;

  // Reusable statement that changes only the isLocked column of the row matched by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLockMessage;

  // Reusable statement that replaces only the serialised reaction list of the row matched by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReactionList;

  // Reusable statement that empties the whole chat_messages table; backs deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement up front against the given database; each one only
  // supplies its SQL through createQuery and, for the entity adapters, a bind method, and Room
  // compiles the SQL when the statement is first acquired.
  public MessageDto_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds all 34 columns of a ChatItemResponse; save hands it one entity and
    // saveAll a list, and both call it inside an open transaction.
    this.__insertionAdapterOfChatItemResponse = new EntityInsertionAdapter<ChatItemResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into index when the bound index is 0, so an entity whose index
        // is still 0 leaves the stored index to the column's own rule for NULL rather than storing
        // 0. Any other index value, such as 7, is stored as given and, through OR REPLACE,
        // overwrites a row that already has index 7.
        return "INSERT OR REPLACE INTO `chat_messages` (`parentMessage`,`index`,`id`,`message`,`status`,`type`,`direction`,`createdAt`,`updatedAt`,`sender`,`groupId`,`attachments`,`urlData`,`isFromBlockMember`,`useShortDateTimeFormat`,`isPlaying`,`userReaction`,`reactionList`,`isContentRemoved`,`headerText`,`isHeader`,`replyCount`,`latestReplyStamp`,`isPinned`,`isLocked`,`scheduledLockDate`,`groupType`,`groupName`,`trackingId`,`localFilePath`,`parentMessageId`,`lastMessageViewDate`,`createdAtTimeStamp`,`updatedAtTimeStamp`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatItemResponse value) {
        // The parent message is a whole nested ChatItemResponse; it is turned into a string by the
        // converter, and a null result, from a null parent or otherwise, is stored as SQL NULL.
        final String _tmp = __dataConverter.fromChatItemResponse(value.parentMessage);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // index is bound with no null check because it is a primitive; the nullif in the SQL turns
        // 0 into NULL at this position.
        stmt.bindLong(2, value.index);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.direction == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.direction);
        }
        if (value.createdAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updatedAt);
        }
        // The sender object is serialised the same way as the parent message; whatever string the
        // converter produces is what the read methods later hand back to toChatSenderResponse.
        final String _tmp_1 = __dataConverter.fromChatSenderResponse(value.sender);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        // groupId is stored as plain text and is the column most queries here filter on; a null
        // groupId is stored as NULL, and such a row can never match a later groupId = ? filter
        // because NULL never compares equal.
        if (value.groupId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.groupId);
        }
        // The attachment list is written with fromList; on read the same column is parsed with
        // fromString, so the two converter methods form one pair.
        final String _tmp_2 = __dataConverter.fromList(value.attachments);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        // URL preview data is serialised to a string; its reading counterpart is toUrlPreviewData.
        final String _tmp_3 = __dataConverter.fromUrlPreviewData(value.urlData);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final Integer _tmp_4;
        // isFromBlockMember is a nullable Boolean, so three states are kept: null becomes SQL
        // NULL, true becomes 1 and false becomes 0, and the read methods map them back the same
        // way.
        _tmp_4 = value.isFromBlockMember == null ? null : (value.isFromBlockMember ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final int _tmp_5;
        // useShortDateTimeFormat is a primitive boolean, so the column always receives 0 or 1 and
        // never NULL.
        _tmp_5 = value.useShortDateTimeFormat ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPlaying ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        // userReaction is read through a getter rather than a field; a null reaction is stored as
        // NULL.
        if (value.getUserReaction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserReaction());
        }
        // The reaction list is serialised with fromReactionList; the read methods decode it with
        // fromReaction, and updateReactionList and update use the same writer, so all paths share
        // one stored format.
        final String _tmp_7 = __dataConverter.fromReactionList(value.getReactionList());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final Integer _tmp_8;
        // isContentRemoved follows the same three-state mapping as isFromBlockMember: null stays
        // NULL, true is 1, false is 0.
        _tmp_8 = value.getContentRemoved() == null ? null : (value.getContentRemoved() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHeaderText());
        }
        final int _tmp_9;
        // isHeader comes from a primitive getter, so it is always written as 0 or 1.
        _tmp_9 = value.getIsHeader() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        // replyCount is a primitive int bound as a long; the read side takes it back with getInt.
        stmt.bindLong(22, value.replyCount);
        if (value.latestReplyStamp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.latestReplyStamp);
        }
        final int _tmp_10;
        // isPinned and isLocked are plain booleans stored as 1 or 0; getThreadTopic sorts on
        // isPinned, so 1 must mean pinned for pinned rows to come first.
        _tmp_10 = value.isPinned ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isLocked ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        if (value.scheduledLockDate == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.scheduledLockDate);
        }
        if (value.groupType == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.groupType);
        }
        if (value.groupName == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.groupName);
        }
        // trackingId is kept as text with the usual null to NULL rule.
        if (value.trackingId == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.trackingId);
        }
        if (value.localFilePath == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.localFilePath);
        }
        // parentMessageId is the column the thread queries filter on together with groupId; a row
        // with a NULL parentMessageId is never returned by those thread queries.
        if (value.parentMessageId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.parentMessageId);
        }
        // lastMessageViewDate is stored as a string; setLastViewedMessageForThread and
        // getLastViewedMessageForThread write and read this same column directly.
        if (value.lastMessageViewDate == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.lastMessageViewDate);
        }
        // createdAtTimeStamp is a nullable Long; NULL is kept as NULL, and such rows drop out of
        // every query that compares createdAtTimeStamp with a number, because a comparison with
        // NULL is never true.
        if (value.createdAtTimeStamp == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.createdAtTimeStamp);
        }
        // updatedAtTimeStamp follows the same nullable Long rule and is the last of the 34 bound
        // columns.
        if (value.updatedAtTimeStamp == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.updatedAtTimeStamp);
        }
      }
    };
    // Delete adapter that removes rows by index only; none of the entity's other fields take part
    // in matching.
    this.__deletionAdapterOfChatItemResponse = new EntityDeletionOrUpdateAdapter<ChatItemResponse>(__db) {
      @Override
      public String createQuery() {
        // Matching is on index alone, so an entity whose index was never filled in from the
        // database, for example one still holding 0, deletes whichever row has that index, if any.
        return "DELETE FROM `chat_messages` WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatItemResponse value) {
        // Only placeholder 1 exists in this statement, and it takes the entity's index.
        stmt.bindLong(1, value.index);
      }
    };
    // Update adapter whose bind fills the 34 SET values and then the index used in the WHERE
    // clause, 35 placeholders in all.
    this.__updateAdapterOfChatItemResponse = new EntityDeletionOrUpdateAdapter<ChatItemResponse>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row with the matching index; if a new
        // value clashes with a unique key held by another row, SQLite deletes that other row
        // instead of failing. An entity with index 3 and a changed message rewrites the whole row
        // with index 3 from the entity's fields.
        return "UPDATE OR REPLACE `chat_messages` SET `parentMessage` = ?,`index` = ?,`id` = ?,`message` = ?,`status` = ?,`type` = ?,`direction` = ?,`createdAt` = ?,`updatedAt` = ?,`sender` = ?,`groupId` = ?,`attachments` = ?,`urlData` = ?,`isFromBlockMember` = ?,`useShortDateTimeFormat` = ?,`isPlaying` = ?,`userReaction` = ?,`reactionList` = ?,`isContentRemoved` = ?,`headerText` = ?,`isHeader` = ?,`replyCount` = ?,`latestReplyStamp` = ?,`isPinned` = ?,`isLocked` = ?,`scheduledLockDate` = ?,`groupType` = ?,`groupName` = ?,`trackingId` = ?,`localFilePath` = ?,`parentMessageId` = ?,`lastMessageViewDate` = ?,`createdAtTimeStamp` = ?,`updatedAtTimeStamp` = ? WHERE `index` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatItemResponse value) {
        // As in the insert bind, the parent message is serialised first and bound at position 1.
        final String _tmp = __dataConverter.fromChatItemResponse(value.parentMessage);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.index);
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        if (value.status == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.status);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.direction == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.direction);
        }
        if (value.createdAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdAt);
        }
        if (value.updatedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.updatedAt);
        }
        final String _tmp_1 = __dataConverter.fromChatSenderResponse(value.sender);
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.groupId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.groupId);
        }
        final String _tmp_2 = __dataConverter.fromList(value.attachments);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __dataConverter.fromUrlPreviewData(value.urlData);
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // Nullable booleans keep their three-state mapping on update too, so a null field clears
        // the stored value to NULL.
        final Integer _tmp_4;
        _tmp_4 = value.isFromBlockMember == null ? null : (value.isFromBlockMember ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.useShortDateTimeFormat ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPlaying ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        if (value.getUserReaction() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserReaction());
        }
        final String _tmp_7 = __dataConverter.fromReactionList(value.getReactionList());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = value.getContentRemoved() == null ? null : (value.getContentRemoved() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        if (value.getHeaderText() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHeaderText());
        }
        final int _tmp_9;
        _tmp_9 = value.getIsHeader() ? 1 : 0;
        stmt.bindLong(21, _tmp_9);
        stmt.bindLong(22, value.replyCount);
        if (value.latestReplyStamp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.latestReplyStamp);
        }
        final int _tmp_10;
        _tmp_10 = value.isPinned ? 1 : 0;
        stmt.bindLong(24, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isLocked ? 1 : 0;
        stmt.bindLong(25, _tmp_11);
        if (value.scheduledLockDate == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.scheduledLockDate);
        }
        if (value.groupType == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.groupType);
        }
        if (value.groupName == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.groupName);
        }
        if (value.trackingId == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.trackingId);
        }
        if (value.localFilePath == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.localFilePath);
        }
        if (value.parentMessageId == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.parentMessageId);
        }
        if (value.lastMessageViewDate == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.lastMessageViewDate);
        }
        if (value.createdAtTimeStamp == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.createdAtTimeStamp);
        }
        if (value.updatedAtTimeStamp == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.updatedAtTimeStamp);
        }
        // Placeholder 35 is the WHERE index value; it repeats the index already bound at position
        // 2, so the row keeps its index and nothing else is looked up.
        stmt.bindLong(35, value.index);
      }
    };
    // Statement that stores a view date on one row of one group; both conditions must match, so
    // the same id in another group is not touched.
    this.__preparedStmtOfSetLastViewedMessageForThread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The third placeholder is compared with the id column of the row, not with its
        // parentMessageId column, so callers pass the id of the thread's parent row itself.
        final String _query = "UPDATE chat_messages SET lastMessageViewDate = ? WHERE groupId = ? AND id = ?";
        return _query;
      }
    };
    // Deletes by groupId only, so every row of that group goes, whatever its parent or thread.
    this.__preparedStmtOfDeleteAllMessageFromGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // groupId = ? never matches a NULL argument, so binding NULL deletes nothing.
        final String _query = "DELETE FROM chat_messages WHERE groupId = ?";
        return _query;
      }
    };
    // Statement that deletes by the id column; every row carrying the given id is removed, not
    // only the first.
    this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_messages WHERE id = ?";
        return _query;
      }
    };
    // Statement that rewrites a fixed set of 23 columns of the rows matched by id, leaving
    // parentMessage, index, sender, urlData, useShortDateTimeFormat, isPlaying, headerText,
    // isHeader, scheduledLockDate, localFilePath and lastMessageViewDate unchanged.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run in SET order, ending with the WHERE id; id itself is among the SET
        // columns, so a call can change a row's id, for example from a temporary id to one
        // assigned later, while the final placeholder still holds the old id used for matching.
        // SQLite treats == the same as =.
        final String _query = "UPDATE chat_messages SET id = ?, message = ?, status = ?, type = ?, direction = ?, createdAt = ?, updatedAt = ?, groupId = ?, isFromBlockMember = ?, userReaction = ?, isContentRemoved = ?, replyCount = ?, latestReplyStamp = ?, isPinned = ?, isLocked = ?, groupType = ?, groupName = ?, trackingId = ?, parentMessageId = ?, reactionList = ?, attachments = ?, createdAtTimeStamp = ?, updatedAtTimeStamp = ? WHERE id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDBMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only status, matched by id, for cases where one field changes and the rest of
        // the row must stay as stored.
        final String _query = "UPDATE chat_messages SET status = ? WHERE id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePinMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isPinned is set from a boolean bound as 1 or 0.
        final String _query = "UPDATE chat_messages SET isPinned = ? WHERE id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLockMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // isLocked is set from a boolean bound as 1 or 0.
        final String _query = "UPDATE chat_messages SET isLocked = ? WHERE id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReactionList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces only the serialised reaction list of the matched row.
        final String _query = "UPDATE chat_messages SET reactionList = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no placeholders; every row of the table is removed.
        final String _query = "DELETE FROM chat_messages";
        return _query;
      }
    };
  }

  // Inserts or replaces one message; CoroutinesRoom.execute with true runs the callable on Room's
  // transaction executor and resumes the continuation with Unit once it finishes, or with the
  // thrown exception if the insert fails.
  @Override
  public Object save(final ChatItemResponse content, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the write all or nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatItemResponse.insert(content);
          // Marking success must happen before endTransaction; without it endTransaction rolls the
          // insert back even though no error was raised.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on both the success and the failure path, so the transaction never
          // stays open after this call.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces a whole list in one transaction, so either all rows are written or, if one
  // fails, none are; an empty list commits an empty transaction and changes nothing.
  @Override
  public Object saveAll(final List<? extends ChatItemResponse> content,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs its one reused statement once per element; with OR REPLACE,
          // two elements carrying the same unique key leave only the later one stored.
          __insertionAdapterOfChatItemResponse.insert(content);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose index equals the entity's index inside one transaction; no error arises
  // when no row matches.
  @Override
  public Object delete(final ChatItemResponse chatGroup, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, but the count is dropped and the method
          // always returns Unit.
          __deletionAdapterOfChatItemResponse.handle(chatGroup);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each listed entity by its index inside one shared transaction, so a failure on any
  // element rolls back the ones already applied.
  @Override
  public Object updateAll(final List<? extends ChatItemResponse> content,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the update once per element; elements whose index
          // matches no row change nothing and raise no error.
          __updateAdapterOfChatItemResponse.handleMultiple(content);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes lastMessageViewDate on the row whose groupId and id match; the parentMessageId argument
  // is compared with the id column, so it names the thread's parent row. Arguments bind in SQL
  // order, so lastMessageViewDate goes first although it is the third parameter.
  @Override
  public Object setLastViewedMessageForThread(final String groupId, final String parentMessageId,
      final String lastMessageViewDate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired first; if another call still holds it, acquire gives a
        // separate statement, so concurrent calls do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastViewedMessageForThread.acquire();
        int _argIndex = 1;
        if (lastMessageViewDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessageViewDate);
        }
        _argIndex = 2;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupId);
        }
        _argIndex = 3;
        if (parentMessageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentMessageId);
        }
        // Binding does not touch the database, so the transaction only starts once all three
        // values are in place.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed, which is dropped; zero matching
          // rows is not treated as an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release comes after endTransaction and inside finally, so the statement goes back for
          // reuse even when the update throws.
          __preparedStmtOfSetLastViewedMessageForThread.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every message of one group in a single statement and transaction; a null groupId
  // matches nothing, because groupId = NULL is never true.
  @Override
  public Object deleteAllMessageFromGroup(final String groupId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens inside the callable, on the executor thread, not on the calling thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessageFromGroup.acquire();
        int _argIndex = 1;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllMessageFromGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes all rows whose id equals the argument; a null id deletes nothing for the same NULL
  // comparison reason.
  @Override
  public Object deleteMessageById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageById.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Running the single DELETE inside an explicit transaction follows the same commit or roll
        // back rule as the other writes.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Rewrites 23 columns of the rows whose id equals messageId, using the separate id argument as
  // the new id. Values are bound in the statement's SET order, not the parameter order; the
  // booleans are primitives, so fields such as isFromBlockMember are always stored as 0 or 1 here,
  // never NULL as the entity insert can store.
  @Override
  public Object update(final String id, final String message, final String status,
      final String type, final String direction, final String createdAt, final String updatedAt,
      final String groupId, final boolean fromBlockMember, final String userReaction,
      final boolean contentRemoved, final int replyCount, final String latestReplyStamp,
      final boolean pinned, final boolean locked, final String groupType,
      final String groupName, final String trackingId, final String parentMessageId,
      final List<? extends Attachment> attachments, final List<? extends Reaction> reactionList,
      final String messageId, final long createdAtTimeStamp, final long updatedAtTimeStamp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One acquired statement serves all 24 placeholders bound below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        if (message == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, message);
        }
        _argIndex = 3;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 4;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        _argIndex = 5;
        if (direction == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, direction);
        }
        _argIndex = 6;
        if (createdAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, createdAt);
        }
        _argIndex = 7;
        if (updatedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedAt);
        }
        _argIndex = 8;
        if (groupId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupId);
        }
        _argIndex = 9;
        final int _tmp;
        // fromBlockMember is a primitive boolean, so true becomes 1 and false becomes 0, unlike
        // the entity bind where a null value gives NULL.
        _tmp = fromBlockMember ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 10;
        if (userReaction == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userReaction);
        }
        _argIndex = 11;
        final int _tmp_1;
        // contentRemoved lands in the isContentRemoved column and follows the same 1 or 0 rule.
        _tmp_1 = contentRemoved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 12;
        // replyCount is written as given, with no check on its sign.
        _stmt.bindLong(_argIndex, replyCount);
        _argIndex = 13;
        if (latestReplyStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, latestReplyStamp);
        }
        _argIndex = 14;
        final int _tmp_2;
        _tmp_2 = pinned ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 15;
        final int _tmp_3;
        _tmp_3 = locked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_3);
        _argIndex = 16;
        if (groupType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupType);
        }
        _argIndex = 17;
        if (groupName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groupName);
        }
        _argIndex = 18;
        if (trackingId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, trackingId);
        }
        _argIndex = 19;
        if (parentMessageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parentMessageId);
        }
        _argIndex = 20;
        // The SQL lists reactionList before attachments, so the reactions are serialised into
        // placeholder 20 and the attachments into 21, the reverse of their order among the
        // parameters.
        final String _tmp_4 = __dataConverter.fromReactionList(reactionList);
        if (_tmp_4 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_4);
        }
        _argIndex = 21;
        // Attachments use the same fromList writer as the entity adapters, so the reads parse them
        // with fromString.
        final String _tmp_5 = __dataConverter.fromList(attachments);
        if (_tmp_5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_5);
        }
        _argIndex = 22;
        // Both timestamps are primitive longs, so this method always stores a number in them,
        // never NULL; a row therefore keeps taking part in the timestamp-filtered thread queries
        // after an update.
        _stmt.bindLong(_argIndex, createdAtTimeStamp);
        _argIndex = 23;
        _stmt.bindLong(_argIndex, updatedAtTimeStamp);
        _argIndex = 24;
        // Placeholder 24 is the WHERE value; it is the existing id of the row, while placeholder 1
        // is the id it ends up with.
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          // If no row has messageId, the update changes nothing and still commits without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the status of the rows whose id equals messageId; the arguments bind in SQL order, status
  // first, then id.
  @Override
  public Object updateDBMessage(final String status, final String messageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDBMessage.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          // The affected row count is dropped, so callers cannot tell from the result whether a
          // row matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDBMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets isPinned from the boolean argument, stored as 1 for true and 0 for false; the argument is
  // named status but only the pin flag changes.
  @Override
  public Object updatePinMessage(final boolean status, final String messageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePinMessage.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The flag is turned into 1 or 0 before binding because the column holds integers, as the
        // read methods expect.
        _tmp = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePinMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets isLocked from the boolean argument, stored as 1 or 0; scheduledLockDate stays unchanged.
  @Override
  public Object updateLockMessage(final boolean status, final String messageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLockMessage.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true becomes 1 and false becomes 0, the values the reads turn back into booleans with a
        // non-zero test.
        _tmp = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLockMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Replaces the stored reaction list of the rows whose id matches; the list is serialised first,
  // and a null serialised result writes NULL into the column.
  @Override
  public Object updateReactionList(final String id, final List<? extends Reaction> reactionList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReactionList.acquire();
        int _argIndex = 1;
        // Uses the same fromReactionList writer as the entity adapters, so reads decode the new
        // value with fromReaction like any other row.
        final String _tmp = __dataConverter.fromReactionList(reactionList);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReactionList.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties the table in one transaction; the shared statement takes no arguments, so it is simply
  // acquired, run and released.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete here removes every row; the count is dropped.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every stored message as a new list of new objects; the SQL has no ORDER BY, so callers
  // must not rely on the row order.
  @Override
  public Object findAll(final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    final String _sql = "SELECT * FROM chat_messages";
    // Pooled query object created with 0 arguments, matching the SQL's lack of placeholders; it is
    // handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancellation signal handed to CoroutinesRoom.execute, which cancels it if the waiting
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction, so it runs on Room's query executor
    // rather than the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        // DBUtil.query opens the cursor for the pooled query; passing false means the cursor is
        // not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column's position is looked up once before the loop instead of once per row;
          // getColumnIndexOrThrow throws if the table lacks a column, so a schema without one of
          // these 34 columns fails here before any row is read.
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          // Presizing the list with the cursor's row count avoids regrowth; with no rows the list
          // is empty rather than null.
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          // moveToNext advances one row at a time and returns false past the last row, which ends
          // the loop; each pass builds a new entity.
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            // The NULL check comes before getString so a NULL column reaches the converter as a
            // Java null, and toChatItemResponse then decides what the parent field becomes.
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            // index is read with getInt and no NULL check, as the field is a primitive int.
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            // The sender string is parsed back with toChatSenderResponse, the counterpart of
            // fromChatSenderResponse used on write.
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            // Attachments are parsed with fromString, the reading partner of fromList; despite the
            // name, it yields the attachment list.
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            // A NULL column stays null; otherwise any non-zero value, such as 1, gives true and 0
            // gives false, which undoes the three-state write.
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            // useShortDateTimeFormat is a primitive boolean, so the stored integer is read
            // straight and compared with 0.
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            // The reaction column is decoded with fromReaction and stored through the entity's
            // setter; NULL reaches the converter as null.
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            // Same three-state rule as isFromBlockMember, applied through the setContentRemoved
            // setter.
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            // isPinned is rebuilt from 1 or 0; any non-zero value counts as pinned.
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            // A NULL timestamp stays null in the nullable Long field instead of becoming 0,
            // keeping rows without a timestamp distinguishable.
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          // The filled list is returned from inside try, so the finally block still runs before
          // the continuation receives it.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both the normal and the
          // exception path; the query object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every message of one group, with no ORDER BY, so row order is not defined by the
  // query; a null groupId yields an empty list because groupId = NULL matches no row.
  @Override
  public Object getGroupMessage(final String groupId,
      final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    final String _sql = "SELECT * FROM chat_messages WHERE groupId = ?";
    // The argument count of 1 must equal the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are bound on the calling thread before the work is handed to the executor; the
    // callable only runs the bound query.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        // The same 34 columns are resolved by name, so this works with SELECT * whatever order the
        // table stores its columns in.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          // One entity per matching row; a group with no stored messages gives an empty list.
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            // Each row gets its own parent object from the converter, so two rows sharing a parent
            // hold separate copies.
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            // Nullable Boolean fields read back as null, true or false according to the
            // three-state write rule.
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              // updatedAtTimeStamp is read as a long and left null when the column is NULL.
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query are both needed: the first frees the
          // cursor's resources, the second returns the query object to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns up to limit thread replies of one group and parent whose createdAtTimeStamp is
  // strictly after offsetDate, newest first. With stored stamps 100, 200, 300 and 400, offsetDate
  // 150 and limit 2, the result is 400 then 300, the two newest after the cut-off, not the two
  // closest to it.
  @Override
  public Object getThreadMessage(final String groupId, final String parentMessageId,
      final long offsetDate, final int limit,
      final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    // The filter uses > so a row whose stamp equals offsetDate is left out; DESC ordering with
    // LIMIT keeps the newest rows, and rows with a NULL stamp never pass the comparison.
    final String _sql = "SELECT * FROM chat_messages WHERE groupId = ? AND parentMessageId = ? AND createdAtTimeStamp > ? ORDER BY createdAtTimeStamp DESC LIMIT ?";
    // Four placeholders: groupId, parentMessageId, the lower timestamp bound and the row limit,
    // bound in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // A null parentMessageId binds NULL, and parentMessageId = NULL is never true, so the result
    // is then empty.
    if (parentMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMessageId);
    }
    _argIndex = 3;
    // offsetDate is bound as a long and compared numerically with createdAtTimeStamp.
    _statement.bindLong(_argIndex, offsetDate);
    _argIndex = 4;
    // The int limit is bound as a long; SQLite treats a negative LIMIT as no limit, so passing -1
    // returns every matching row.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          // The result keeps the cursor's order, newest first, since rows are added in the order
          // they are read.
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            // Parent message, sender, attachments and URL data go through the same converter calls
            // as in the other reads, so every query returns entities built the same way.
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          // The returned list reflects the table at the moment of the query; later writes do not
          // change it.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every reply of one group and parent created strictly after offsetDate, oldest first
  // and without a limit. With stamps 100, 200, 300 and 400 and offsetDate 150, the result is 200,
  // 300, 400.
  @Override
  public Object getThreadChatMessage(final String groupId, final String parentMessageId,
      final long offsetDate,
      final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    // ORDER BY without DESC sorts ascending; with no LIMIT the whole tail after the cut-off is
    // read into memory at once.
    final String _sql = "SELECT * FROM chat_messages WHERE groupId = ? AND parentMessageId = ? AND createdAtTimeStamp > ? ORDER BY createdAtTimeStamp";
    // Three placeholders here, since there is no limit to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (parentMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMessageId);
    }
    _argIndex = 3;
    // offsetDate is the exclusive lower bound, so passing the stamp of the last reply already
    // shown returns only later replies.
    _statement.bindLong(_argIndex, offsetDate);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          // Presized from the cursor's count, which for this unbounded query can be every later
          // reply in the thread.
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          // The list comes back in ascending time order, the reverse of getThreadMessage.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns up to limit replies created strictly before fromDate, newest first, which suits
  // loading older history page by page. With stamps 100, 200, 300 and 400, fromDate 350 and limit
  // 2, the result is 300 then 200; passing 200 next gives 100.
  @Override
  public Object getThreadMessageFromDate(final String groupId, final String parentMessageId,
      final int limit, final long fromDate,
      final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    // The < comparison excludes the row whose stamp equals fromDate, so using the oldest shown
    // stamp as the next fromDate does not repeat that row.
    final String _sql = "SELECT * FROM chat_messages WHERE groupId = ? AND parentMessageId = ? AND createdAtTimeStamp < ? ORDER BY createdAtTimeStamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (parentMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMessageId);
    }
    _argIndex = 3;
    // fromDate is the fourth parameter but fills placeholder 3, because the SQL compares the date
    // before applying LIMIT; the limit goes into placeholder 4.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 4;
    // As with the other limited queries, a negative limit lifts the cap in SQLite.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          // The cursor is read in its DESC order, so the first element is the newest row older
          // than fromDate.
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          // The list holds at most limit entries and is empty when no older reply exists.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns up to limit replies created strictly after fromDate, oldest first, so it walks forward
  // in time from a known point. With stamps 100, 200, 300 and 400, fromDate 150 and limit 2, the
  // result is 200 then 300.
  @Override
  public Object getThreadChatMessageFromDate(final String groupId, final String parentMessageId,
      final int limit, final long fromDate,
      final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    // Unlike getThreadMessage, the ascending order combined with LIMIT keeps the rows closest
    // after fromDate rather than the newest ones.
    final String _sql = "SELECT * FROM chat_messages WHERE groupId = ? AND parentMessageId = ? AND createdAtTimeStamp > ? ORDER BY createdAtTimeStamp LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (parentMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMessageId);
    }
    _argIndex = 3;
    // fromDate fills placeholder 3 as the exclusive lower bound, and limit follows in placeholder
    // 4, even though limit comes first in the parameter list.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          // At most limit entries are collected, in ascending time order.
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          // Passing the stamp of the last returned entry as the next fromDate continues from just
          // after it with no overlap, unless several rows share that exact stamp.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one page of thread topics of a group and parent: pinned rows first, then the rest by
  // activity time, newest first, skipping offSet rows and returning at most limit. For a page size
  // of 20, passing limit 20 and offSet 40 returns the third page.
  @Override
  public Object getThreadTopic(final String groupId, final String parentMessageId, final int limit,
      final int offSet,
      final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    // Rows are sorted by isPinned DESC, so 1 comes before 0, then by a per-row time: for rows
    // whose groupType is THREAD_CHAT_GROUP and whose latestReplyStamp is non-empty, the time of
    // the latest reply, otherwise createdAt. So an older topic with a recent reply can rank above
    // a newer topic with none. datetime() gives NULL for text it cannot parse, and NULL sorts last
    // under DESC.
    final String _sql = "SELECT * FROM chat_messages WHERE groupId = ? AND parentMessageId = ? ORDER BY isPinned DESC,\n         CASE\n             WHEN groupType = 'THREAD_CHAT_GROUP' AND latestReplyStamp IS NOT NULL AND latestReplyStamp <> ''\n             THEN datetime(latestReplyStamp)\n             ELSE datetime(createdAt)\n         END DESC LIMIT ? OFFSET ?";
    // Four placeholders: groupId, parentMessageId, limit and offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (parentMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMessageId);
    }
    _argIndex = 3;
    // limit caps the page size; a negative value means no cap in SQLite.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    // offSet counts rows skipped in the sorted order; pages stay consistent only while no row
    // moves in the ordering between calls, for example through a new reply or a pin change.
    _statement.bindLong(_argIndex, offSet);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          // The list keeps the query's order, so pinned topics stay at the front of the page they
          // fall on.
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            // replyCount is read as stored; it is not recomputed from the rows of the thread.
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          // The page can hold fewer than limit rows, or none, once offSet passes the end of the
          // sorted rows.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row of one group and parent with no ordering and no limit; a null in either
  // argument yields an empty list because the equality tests fail on NULL.
  @Override
  public Object getThreadTopicMessage(final String groupId, final String parentMessageId,
      final Continuation<? super List<? extends ChatItemResponse>> continuation) {
    final String _sql = "SELECT * FROM chat_messages WHERE groupId = ? AND parentMessageId = ?";
    // Two placeholders, groupId then parentMessageId, both bound before the callable is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (parentMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMessageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ChatItemResponse>>() {
      @Override
      public List<? extends ChatItemResponse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfParentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessage");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "attachments");
          final int _cursorIndexOfUrlData = CursorUtil.getColumnIndexOrThrow(_cursor, "urlData");
          final int _cursorIndexOfIsFromBlockMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromBlockMember");
          final int _cursorIndexOfUseShortDateTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "useShortDateTimeFormat");
          final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionList = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionList");
          final int _cursorIndexOfIsContentRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentRemoved");
          final int _cursorIndexOfHeaderText = CursorUtil.getColumnIndexOrThrow(_cursor, "headerText");
          final int _cursorIndexOfIsHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeader");
          final int _cursorIndexOfReplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replyCount");
          final int _cursorIndexOfLatestReplyStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "latestReplyStamp");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfScheduledLockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduledLockDate");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfTrackingId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingId");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfParentMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMessageId");
          final int _cursorIndexOfLastMessageViewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageViewDate");
          final int _cursorIndexOfCreatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtTimeStamp");
          final int _cursorIndexOfUpdatedAtTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAtTimeStamp");
          final List<ChatItemResponse> _result = new ArrayList<ChatItemResponse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatItemResponse _item;
            _item = new ChatItemResponse();
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfParentMessage)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfParentMessage);
            }
            _item.parentMessage = __dataConverter.toChatItemResponse(_tmp);
            _item.index = _cursor.getInt(_cursorIndexOfIndex);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _item.message = null;
            } else {
              _item.message = _cursor.getString(_cursorIndexOfMessage);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _item.status = null;
            } else {
              _item.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _item.direction = null;
            } else {
              _item.direction = _cursor.getString(_cursorIndexOfDirection);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _item.createdAt = null;
            } else {
              _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _item.updatedAt = null;
            } else {
              _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSender);
            }
            _item.sender = __dataConverter.toChatSenderResponse(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _item.groupId = null;
            } else {
              _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAttachments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAttachments);
            }
            _item.attachments = __dataConverter.fromString(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrlData)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrlData);
            }
            _item.urlData = __dataConverter.toUrlPreviewData(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFromBlockMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsFromBlockMember);
            }
            _item.isFromBlockMember = _tmp_4 == null ? null : _tmp_4 != 0;
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfUseShortDateTimeFormat) != 0;
            _item.useShortDateTimeFormat = _tmp_5;
            final boolean _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlaying) != 0;
            _item.isPlaying = _tmp_6;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfUserReaction);
            }
            _item.setUserReaction(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfReactionList)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfReactionList);
            }
            _item.setReactionList(__dataConverter.fromReaction(_tmp_8));
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsContentRemoved)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsContentRemoved);
            }
            _item.setContentRemoved(_tmp_9 == null ? null : _tmp_9 != 0);
            if (_cursor.isNull(_cursorIndexOfHeaderText)) {
              _item.setHeaderText(null);
            } else {
              _item.setHeaderText(_cursor.getString(_cursorIndexOfHeaderText));
            }
            final boolean _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeader) != 0;
            _item.setIsHeader(_tmp_10);
            _item.replyCount = _cursor.getInt(_cursorIndexOfReplyCount);
            if (_cursor.isNull(_cursorIndexOfLatestReplyStamp)) {
              _item.latestReplyStamp = null;
            } else {
              _item.latestReplyStamp = _cursor.getString(_cursorIndexOfLatestReplyStamp);
            }
            final boolean _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsPinned) != 0;
            _item.isPinned = _tmp_11;
            final boolean _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsLocked) != 0;
            _item.isLocked = _tmp_12;
            if (_cursor.isNull(_cursorIndexOfScheduledLockDate)) {
              _item.scheduledLockDate = null;
            } else {
              _item.scheduledLockDate = _cursor.getString(_cursorIndexOfScheduledLockDate);
            }
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getString(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _item.groupName = null;
            } else {
              _item.groupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            if (_cursor.isNull(_cursorIndexOfTrackingId)) {
              _item.trackingId = null;
            } else {
              _item.trackingId = _cursor.getString(_cursorIndexOfTrackingId);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _item.localFilePath = null;
            } else {
              _item.localFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            if (_cursor.isNull(_cursorIndexOfParentMessageId)) {
              _item.parentMessageId = null;
            } else {
              _item.parentMessageId = _cursor.getString(_cursorIndexOfParentMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfLastMessageViewDate)) {
              _item.lastMessageViewDate = null;
            } else {
              _item.lastMessageViewDate = _cursor.getString(_cursorIndexOfLastMessageViewDate);
            }
            if (_cursor.isNull(_cursorIndexOfCreatedAtTimeStamp)) {
              _item.createdAtTimeStamp = null;
            } else {
              _item.createdAtTimeStamp = _cursor.getLong(_cursorIndexOfCreatedAtTimeStamp);
            }
            if (_cursor.isNull(_cursorIndexOfUpdatedAtTimeStamp)) {
              _item.updatedAtTimeStamp = null;
            } else {
              _item.updatedAtTimeStamp = _cursor.getLong(_cursorIndexOfUpdatedAtTimeStamp);
            }
            _result.add(_item);
          }
          // Row order follows whatever order SQLite returns, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads lastMessageViewDate from the row whose groupId matches and whose id equals the
  // parentMessageId argument, the same row setLastViewedMessageForThread writes. The result is
  // null both when no row matches and when the column is NULL, so callers cannot tell these apart.
  @Override
  public Object getLastViewedMessageForThread(final String groupId, final String parentMessageId,
      final Continuation<? super String> continuation) {
    // Only one column is selected, so it is read by position 0 instead of by name.
    final String _sql = "SELECT lastMessageViewDate FROM chat_messages WHERE groupId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (parentMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentMessageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable yields a single String rather than a list, and CoroutinesRoom resumes the
    // continuation with it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // moveToFirst reads only the first matching row; if several rows share the group and id,
          // the others are ignored and which one comes first is not fixed by the query.
          if (_cursor.moveToFirst()) {
            // The NULL check keeps an unset view date as null instead of reading it as a string.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            // No matching row gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list: this DAO asks Room to supply no type converters, since it creates its
  // own DataConverter instance in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
