/*
 * Implements the site DAO over a RoomDatabase with sixteen columns and two write paths beyond
 * insert. The constructor builds four reusable statements once: insert-or-replace, delete by id,
 * full-row update by id, and delete of every row. Each write wraps its adapter or statement in a
 * transaction that commits only when setTransactionSuccessful runs before endTransaction, so a
 * throw midway leaves the whole batch unapplied. Reads run SELECT * and build a Site per row by
 * column name; allLiveData reruns that read whenever the sites table is invalidated, while all
 * reads once.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written in the form Room's compiler gives for the DAO of the sites table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SiteDao_Impl implements SiteDao {
  // The database that every adapter and query is tied to; transactions and invalidation tracking
  // all go through it.
  private final RoomDatabase __db;

  // Compiled once and reused by every insertAll, and the array overload inserts each site in turn
  // on the same statement.
  private final EntityInsertionAdapter<Site> __insertionAdapterOfSite;

  // Matches rows only by id, so deleting a Site removes whatever row has its id, whatever its
  // other fields hold.
  private final EntityDeletionOrUpdateAdapter<Site> __deletionAdapterOfSite;

  // Rewrites every column of the row that has the Site's id, and a Site whose id has no row
  // changes nothing.
  private final EntityDeletionOrUpdateAdapter<Site> __updateAdapterOfSite;

  // A parameterless DELETE of the whole table, kept for reuse by the no-argument deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the four statement wrappers once per DAO instance, all tied to the same database.
  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSite = new EntityInsertionAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // The sixteen columns listed here set bind indexes 1 to 16. The update adapter repeats the
        // same order, and the read path looks the columns up by name.
        return "INSERT OR REPLACE INTO `sites` (`id`,`name`,`phone`,`streetAddress`,`fullAddress`,`locality`,`region`,`country`,`postalCode`,`latitude`,`longitude`,`coverPhotoUrl`,`iconUrl`,`instructions`,`description`,`partnerIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        // The id binds without a null check as the key, and each column after it binds SQL NULL
        // when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getStreetAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetAddress());
        }
        if (value.getFullAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullAddress());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocality());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        // Latitude and longitude are bound with bindString like the other text fields and read
        // back with getString, so a Site holds them as strings.
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        if (value.getCoverPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverPhotoUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconUrl());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInstructions());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPartnerIdentifier());
        }
      }
    };
    this.__deletionAdapterOfSite = new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, one site at a time as handleMultiple walks the array.
        return "DELETE FROM `sites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSite = new EntityDeletionOrUpdateAdapter<Site>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement, undoes its change and throws on a constraint clash,
        // unlike the insert's REPLACE. The id is set to the value the WHERE matches, so the key
        // never changes.
        return "UPDATE OR ABORT `sites` SET `id` = ?,`name` = ?,`phone` = ?,`streetAddress` = ?,`fullAddress` = ?,`locality` = ?,`region` = ?,`country` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ?,`coverPhotoUrl` = ?,`iconUrl` = ?,`instructions` = ?,`description` = ?,`partnerIdentifier` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Site value) {
        // Indexes 1 to 16 repeat the insert binding exactly, so a change to one must be made to
        // both.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getStreetAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreetAddress());
        }
        if (value.getFullAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullAddress());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocality());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPostalCode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLongitude());
        }
        if (value.getCoverPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoverPhotoUrl());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIconUrl());
        }
        if (value.getInstructions() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getInstructions());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPartnerIdentifier());
        }
        // Index 17 fills the WHERE placeholder with the same id, which picks the row to rewrite.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every site row goes, unlike the deleteAll with arguments, which
        // removes only the given ids.
        final String _query = "DELETE FROM sites";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Site... sites) {
    // Fails fast when called inside a suspending transaction, because this call blocks until the
    // write ends.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All sites go in under one transaction, so either every row is written or, on a throw, none
      // is; an empty array commits with no change.
      __insertionAdapterOfSite.insert(sites);
      // Skipped when insert throws, which makes the endTransaction in the finally roll the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has the same name as the no-argument deleteAll, but this overload deletes only the rows whose
  // ids match the given sites.
  @Override
  public void deleteAll(final Site... sites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count that handleMultiple returns is dropped, and sites with no row are
      // passed over.
      __deletionAdapterOfSite.handleMultiple(sites);
      // Reached only when every delete succeeded; otherwise endTransaction undoes the deletes
      // already done.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so a constraint clash on any site throws and leaves all of
  // them unchanged.
  @Override
  public void updateAll(final Site... sites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row update for each site; the rows changed are not reported, and a site
      // whose id has no row is passed over.
      __updateAdapterOfSite.handleMultiple(sites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every site row, and the number removed is not returned.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so the
    // next caller can take it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally, so a delete that throws still hands the statement back for reuse.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns at once; the list arrives later on the LiveData, and each change to sites yields a
  // newly built list.
  @Override
  public LiveData<List<Site>> allLiveData() {
    final String _sql = "SELECT * FROM sites";
    // Acquired with zero arguments and kept alive by the Callable below until its finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the sites table, and the tracker reruns call off the main thread each time that
    // table changes while the LiveData is observed. The false flag keeps the read outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sites"}, false, new Callable<List<Site>>() {
      @Override
      public List<Site> call() throws Exception {
        // Each rerun opens a new cursor on the same held query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes come from column names, so the order of the SELECT * columns does not matter,
          // and a column the table lacks throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAddress");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhotoUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
          // Presized to the row count, so no rows give an empty list, not null.
          final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Site _item;
            final int _tmpId;
            // Only the id is read without an isNull check, and every other column maps SQL NULL to
            // null.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpStreetAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
              _tmpStreetAddress = null;
            } else {
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
            }
            final String _tmpFullAddress;
            if (_cursor.isNull(_cursorIndexOfFullAddress)) {
              _tmpFullAddress = null;
            } else {
              _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            }
            final String _tmpLocality;
            if (_cursor.isNull(_cursorIndexOfLocality)) {
              _tmpLocality = null;
            } else {
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpCoverPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
              _tmpCoverPhotoUrl = null;
            } else {
              _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpInstructions;
            if (_cursor.isNull(_cursorIndexOfInstructions)) {
              _tmpInstructions = null;
            } else {
              _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpPartnerIdentifier;
            if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
              _tmpPartnerIdentifier = null;
            } else {
              _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
            }
            // The sixteen values go in the order the Site constructor takes, which also matches
            // the insert column list.
            _item = new Site(_tmpId,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but the query stays acquired for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This is the only release of this query. It runs when the Callable is collected, so the
        // query is not returned to the pool while the LiveData may still use it.
        _statement.release();
      }
    });
  }

  // A synchronous read of every site row, with the same row mapping as allLiveData.
  @Override
  public List<Site> all() {
    final String _sql = "SELECT * FROM sites";
    // A fresh query for this one-shot read, released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before any blocking read. This method runs on the caller's thread and returns a
    // snapshot that later writes do not refresh.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same name-based lookup as allLiveData, repeated because this path reads its own
      // cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullAddress");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPhotoUrl");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      // Holds one Site per row, in the order SQLite returns them, which is unspecified without an
      // ORDER BY.
      final List<Site> _result = new ArrayList<Site>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Site _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpStreetAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
          _tmpStreetAddress = null;
        } else {
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
        }
        final String _tmpFullAddress;
        if (_cursor.isNull(_cursorIndexOfFullAddress)) {
          _tmpFullAddress = null;
        } else {
          _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
        }
        final String _tmpLocality;
        if (_cursor.isNull(_cursorIndexOfLocality)) {
          _tmpLocality = null;
        } else {
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpPostalCode;
        if (_cursor.isNull(_cursorIndexOfPostalCode)) {
          _tmpPostalCode = null;
        } else {
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        }
        // Read back as text, the same type the value was bound with.
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        final String _tmpCoverPhotoUrl;
        if (_cursor.isNull(_cursorIndexOfCoverPhotoUrl)) {
          _tmpCoverPhotoUrl = null;
        } else {
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpInstructions;
        if (_cursor.isNull(_cursorIndexOfInstructions)) {
          _tmpInstructions = null;
        } else {
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpPartnerIdentifier;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
          _tmpPartnerIdentifier = null;
        } else {
          _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        }
        // The argument order must stay in step with the Site constructor. Most arguments are
        // String, so a mismatch would put values in the wrong fields without a type error.
        _item = new Site(_tmpId,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the query are freed here, since nothing reuses them after this read.
      _cursor.close();
      _statement.release();
    }
  }
}
