/*
 * Stores MixContentModel rows in the table_mix_content SQLite table through Room and reads them
 * back as LiveData. The constructor builds three statement adapters (insert, delete by id, update
 * by id) that bind each model field to a numbered placeholder; insert, delete and update each run
 * one adapter inside its own transaction. Nullable Boolean fields are stored as 1, 0 or NULL,
 * counts and order as integers, timestamps as strings, and Meta as a string through MetaConvertor
 * in both directions. getAllData maps every row back to a model and re-runs its query whenever the
 * table changes.
 */
package za.co.immedia.alchemy.mixcontent.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import za.co.immedia.alchemy.mixcontent.database.convertors.MetaConvertor;
import za.co.immedia.alchemy.mixcontent.model.Meta;
import za.co.immedia.alchemy.mixcontent.model.MixContentModel;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MixContentDao_Impl implements MixContentDao {
  // Database that every adapter and query runs against; it also supplies the transactions and the
  // invalidation tracker used by getAllData.
  private final RoomDatabase __db;

  // Shared by every insert call; it prepares its statement from createQuery and binds it per
  // entity through bind.
  private final EntityInsertionAdapter<MixContentModel> __insertionAdapterOfMixContentModel;

  // Binds only the id, so a delete removes whichever row has the model's id regardless of the
  // other field values.
  private final EntityDeletionOrUpdateAdapter<MixContentModel> __deletionAdapterOfMixContentModel;

  // Rewrites all fourteen columns of the row whose id matches the model's id.
  private final EntityDeletionOrUpdateAdapter<MixContentModel> __updateAdapterOfMixContentModel;

  // Type converter between the Meta object and its stored string form
  private final MetaConvertor __metaConvertor = new MetaConvertor();

  // The adapters only hold their SQL and binding logic here; no statement runs until a DAO method
  // is called.
  public MixContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMixContentModel = new EntityInsertionAdapter<MixContentModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a table constraint, such as a repeated unique id,
        // is skipped without an error and the existing row keeps its values. The column order here
        // fixes placeholder positions 1 to 14 used in bind.
        return "INSERT OR IGNORE INTO `table_mix_content` (`id`,`contentType`,`premium`,`sponsored`,`eligible`,`liked`,`disliked`,`likecount`,`dislikedcount`,`meta`,`order`,`featured`,`editedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixContentModel value) {
        // bindString is never given null; absent strings go through bindNull instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentType());
        }
        // A nullable Boolean becomes 1 for true, 0 for false and NULL for null; the same three-way
        // mapping repeats for sponsored, eligible, liked, disliked and featured.
        final Integer _tmp;
        if (value.getPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSponsored() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSponsored() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEligible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEligible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getDisliked() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDisliked() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        // Counts and order are Integer values widened to long for bindLong; a null becomes NULL
        // rather than 0.
        if (value.getLikeCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLikeCount());
        }
        if (value.getDislikedCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDislikedCount());
        }

        // Meta stored through the type converter
        String _tmpMeta = __metaConvertor.metaToString(value.getMeta());
        // Whatever string the converter produces is stored unchanged; a null result stores NULL.
        if (_tmpMeta == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpMeta);
        }

        if (value.getOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrder());
        }
        final Integer _tmp_6;
        if (value.getFeatured() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getFeatured() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        // Timestamps are stored as the same strings the model holds, with no parsing or
        // reformatting.
        if (value.getEditedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEditedAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAt());
        }
      }
    };
    this.__deletionAdapterOfMixContentModel = new EntityDeletionOrUpdateAdapter<MixContentModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_mix_content` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixContentModel value) {
        // Only the id is bound; with a null id the clause becomes id = NULL, which in SQL matches
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfMixContentModel = new EntityDeletionOrUpdateAdapter<MixContentModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // skipping it as the insert does.
        return "UPDATE OR ABORT `table_mix_content` SET `id` = ?,`contentType` = ?,`premium` = ?,`sponsored` = ?,`eligible` = ?,`liked` = ?,`disliked` = ?,`likecount` = ?,`dislikedcount` = ?,`meta` = ?,`order` = ?,`featured` = ?,`editedAt` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MixContentModel value) {
        // Positions 1 to 14 mirror the insert binding exactly; a change to any field's mapping
        // must be made in both adapters.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentType());
        }
        final Integer _tmp;
        if (value.getPremium() == null) {
          _tmp = null;
        } else {
          _tmp = value.getPremium() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSponsored() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSponsored() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getEligible() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getEligible() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getLiked() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getLiked() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getDisliked() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDisliked() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLikeCount());
        }
        if (value.getDislikedCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDislikedCount());
        }
        // Meta stored through the type converter
        String _tmpMeta = __metaConvertor.metaToString(value.getMeta());
        if (_tmpMeta == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpMeta);
        }
        if (value.getOrder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getOrder());
        }
        final Integer _tmp_6;
        if (value.getFeatured() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getFeatured() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_6);
        }
        if (value.getEditedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEditedAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAt());
        }
        // Position 15 feeds the WHERE clause with the model's own id, so the id column is
        // rewritten with the value it already matched and cannot be changed through update.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final MixContentModel mixContent) {
    // Throws if called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMixContentModel.insert(mixContent);
      // Marking success before endTransaction commits the work; if the adapter throws, this is
      // skipped and endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MixContentModel mixContentModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded, so deleting a model with
      // no matching row is silent.
      __deletionAdapterOfMixContentModel.handle(mixContentModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MixContentModel mixContentModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an update that matches no id changes nothing and reports nothing to the
      // caller.
      __updateAdapterOfMixContentModel.handle(mixContentModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MixContentModel>> getAllData() {
    final String _sql = "SELECT * FROM table_mix_content";
    // Acquired once with zero bind arguments and reused by every re-run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call whenever table_mix_content is invalidated while it has active
    // observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"table_mix_content"}, false, new Callable<List<MixContentModel>>() {
      @Override
      public List<MixContentModel> call() throws Exception {
        // false leaves the cursor uncopied, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfPremuim = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsored");
          final int _cursorIndexOfEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "eligible");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "disliked");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likecount");
          final int _cursorIndexOfDislikedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikedcount");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfEditedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "editedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Sized to the row count up front; an empty table gives an empty list, never null.
          final List<MixContentModel> _result = new ArrayList<MixContentModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MixContentModel _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final Boolean _tmpPremuim;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPremuim)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPremuim);
            }
            if (_tmp == null) {
              _tmpPremuim = null;
            } else {
              // Any non-zero stored value reads as true; e.g. a stored 2 gives true, 0 gives false
              // and NULL gives null.
              _tmpPremuim = _tmp != 0;
            }
            final Boolean _tmpSponsored;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSponsored)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSponsored);
            }
            if (_tmp_1 == null) {
              _tmpSponsored = null;
            } else {
              _tmpSponsored = _tmp_1 != 0;
            }
            final Boolean _tmpEligible;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEligible)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEligible);
            }
            if (_tmp_2 == null) {
              _tmpEligible = null;
            } else {
              _tmpEligible = _tmp_2 != 0;
            }
            final Boolean _tmpLiked;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLiked)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfLiked);
            }
            if (_tmp_3 == null) {
              _tmpLiked = null;
            } else {
              _tmpLiked = _tmp_3 != 0;
            }
            final Boolean _tmpDisliked;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDisliked)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDisliked);
            }
            if (_tmp_4 == null) {
              _tmpDisliked = null;
            } else {
              _tmpDisliked = _tmp_4 != 0;
            }
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpDislikedCount;
            if (_cursor.isNull(_cursorIndexOfDislikedCount)) {
              _tmpDislikedCount = null;
            } else {
              _tmpDislikedCount = _cursor.getInt(_cursorIndexOfDislikedCount);
            }
            // Meta read back through the type converter
            String _tmpMetaString;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMetaString = null;
            } else {
              _tmpMetaString = _cursor.getString(_cursorIndexOfMeta);
            }

            // The converter receives null when the column is NULL and decides what Meta, if any,
            // that becomes.
            final Meta	_tmpMeta = __metaConvertor.stringToMeta(_tmpMetaString);
            final Integer _tmpOrder;
            if (_cursor.isNull(_cursorIndexOfOrder)) {
              _tmpOrder = null;
            } else {
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            }
            final Boolean _tmpFeatured;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfFeatured);
            }
            if (_tmp_6 == null) {
              _tmpFeatured = null;
            } else {
              _tmpFeatured = _tmp_6 != 0;
            }
            final String _tmpEditedAt;
            if (_cursor.isNull(_cursorIndexOfEditedAt)) {
              _tmpEditedAt = null;
            } else {
              _tmpEditedAt = _cursor.getString(_cursorIndexOfEditedAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The constructor arguments follow the column order of the insert statement, and both
            // must keep that order for a row to round-trip.
            _item = new MixContentModel(_tmpId,_tmpContentType,_tmpPremuim,_tmpSponsored,_tmpEligible,_tmpLiked,_tmpDisliked,_tmpLikeCount,_tmpDislikedCount,_tmpMeta,_tmpOrder,_tmpFeatured,_tmpEditedAt,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception from a lookup or the converter still frees the
          // cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when the callable itself is garbage collected,
        // since every re-run needs it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Declares no converters that must be supplied from outside; MetaConvertor is created directly
    // in the field above.
    return Collections.emptyList();
  }
}
