/*
 * Supplies the concrete Room database for a single mix-content table. It builds the SQLite open
 * helper, whose callback creates, drops, opens and validates that table, registers the table with
 * the invalidation tracker, and hands out one lazily created DAO. Room calls createOpenHelper and
 * createInvalidationTracker while it sets the database up. On every open, the callback stores the
 * live connection in mDatabase and starts invalidation tracking. The identity hash written into
 * room_master_table and passed to RoomOpenHelper lets Room tell whether the file on disk matches
 * this version-1 schema.
 */
package za.co.immedia.alchemy.mixcontent.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MixContentDatabase_Impl extends MixContentDatabase {
  /**
   * Cached DAO, volatile so that the unlocked null check in mixContentDao sees an instance fully
   * published by another thread.
   */
  private volatile MixContentDao _mixContentDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The two strings after the delegate are the current identity hash and a
    // legacy one. RoomOpenHelper compares them with the value stored in room_master_table to
    // decide whether to validate, migrate or reject an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only NOT NULL column and the primary key, so inserting a repeated id conflicts
        // instead of adding a row; every other column accepts null. The order column is
        // back-quoted because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_mix_content` (`id` TEXT NOT NULL, `contentType` TEXT, `premium` INTEGER, `sponsored` INTEGER, `eligible` INTEGER, `liked` INTEGER, `disliked` INTEGER, `likecount` INTEGER, `dislikedcount` INTEGER, `meta` TEXT, `order` INTEGER, `featured` INTEGER, `editedAt` TEXT, `createdAt` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the single row holding the schema identity hash, and INSERT OR REPLACE keeps
        // it to one row if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89af5355369450cb6b7de9aa754e74b0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_mix_content`");
        // Registered callbacks are told that the data was wiped by a destructive migration;
        // mCallbacks is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before tracking starts and before user callbacks run, so a
        // callback that queries the database finds it open.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration runs; this schema declares no
        // full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout used for validation: 14 columns, each tagged as coming from the entity.
        // Only id is non-null and holds primary-key position 1; the others use 0, meaning they are
        // not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTableMixContent = new HashMap<String, TableInfo.Column>(14);
        _columnsTableMixContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("premium", new TableInfo.Column("premium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("sponsored", new TableInfo.Column("sponsored", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("eligible", new TableInfo.Column("eligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("liked", new TableInfo.Column("liked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("disliked", new TableInfo.Column("disliked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("likecount", new TableInfo.Column("likecount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("dislikedcount", new TableInfo.Column("dislikedcount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("featured", new TableInfo.Column("featured", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("editedAt", new TableInfo.Column("editedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMixContent.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMixContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMixContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMixContent = new TableInfo("table_mix_content", _columnsTableMixContent, _foreignKeysTableMixContent, _indicesTableMixContent);
        // Reads the table's actual layout from the open file. Any difference in a column's name,
        // type, nullability or key position, or in foreign keys or indices, makes equals fail.
        final TableInfo _existingTableMixContent = TableInfo.read(_db, "table_mix_content");
        if (! _infoTableMixContent.equals(_existingTableMixContent)) {
          // A failed result carries both the expected and the found layout, and RoomOpenHelper
          // refuses the open with this message.
          return new RoomOpenHelper.ValidationResult(false, "table_mix_content(za.co.immedia.alchemy.mixcontent.model.MixContentModel).\n"
                  + " Expected:\n" + _infoTableMixContent + "\n"
                  + " Found:\n" + _existingTableMixContent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "89af5355369450cb6b7de9aa754e74b0", "2e96014c9df5591e5ce6ee248b823320");
    // The file name comes from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches only table_mix_content and
    // notifies that table's observers when it changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_mix_content");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete, checkpoint and VACUUM block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in its own transaction. The finally block always ends it, which rolls the
      // delete back if setTransactionSuccessful was never reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_mix_content`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file, and VACUUM then shrinks it,
      // but only when no outer transaction is still open, because SQLite cannot VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO reports the type converters it needs, keyed by the DAO class, so Room can check that
    // they were supplied.
    _typeConvertersMap.put(MixContentDao.class, MixContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public MixContentDao mixContentDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // recheck inside synchronized ensures only one DAO is built when two threads both pass the
    // first check.
    if (_mixContentDao != null) {
      return _mixContentDao;
    } else {
      synchronized(this) {
        if(_mixContentDao == null) {
          _mixContentDao = new MixContentDao_Impl(this);
        }
        return _mixContentDao;
      }
    }
  }
}
