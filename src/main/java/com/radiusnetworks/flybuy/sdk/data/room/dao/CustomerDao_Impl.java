/*
 * Implements the customer DAO over a RoomDatabase. The constructor prepares an insert-or-replace
 * adapter and a shared delete statement once, and each write wraps its statement in a transaction
 * that commits only if setTransactionSuccessful ran before endTransaction. Reads run the SELECT,
 * find columns by name and build one Customer per row, turning SQL NULL into null for each text
 * field. allLiveData hands that read to a Callable that the invalidation tracker reruns when the
 * customers table changes, while all reads once on the calling thread.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written in the form Room's compiler gives for the DAO of the customers table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Shared by all adapters and queries below, so their transactions and invalidation notices go to
  // the same database.
  private final RoomDatabase __db;

  // Holds the insert SQL and its bind logic, and its compiled statement is reused across insert
  // calls.
  private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

  // Built once, so deleteAll can acquire and release the same compiled DELETE instead of compiling
  // it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 7 in bind, so adding a column means
        // changing both together.
        return "INSERT OR REPLACE INTO `customers` (`id`,`name`,`phone`,`carType`,`carColor`,`licensePlate`,`apiToken`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customer value) {
        // The id binds without a null check. Each text field after it checks first and binds SQL
        // NULL in its place, so a missing name or token is stored as NULL, not as text.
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
        if (value.getCarType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCarType());
        }
        if (value.getCarColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCarColor());
        }
        if (value.getLicensePlate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicensePlate());
        }
        if (value.getApiToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApiToken());
        }
      }
    };
    // DELETE without WHERE empties the table, and the statement has no parameters, so nothing is
    // bound between acquire and execute.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customers";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Customer customer) {
    // Fails fast if called inside a suspending transaction, because this call blocks until the
    // write ends.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomer.insert(customer);
      // Marking success before endTransaction is what commits. If insert throws, this line is
      // skipped and the finally rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire hands out the shared compiled statement, and the finally releases it after the
    // transaction ends so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Customer>> allLiveData() {
    final String _sql = "SELECT * FROM customers";
    // Takes zero bind arguments. The query is kept alive with the Callable and freed only in its
    // finalize, because the LiveData may rerun it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read outside a transaction. The tracker calls call again on a
    // background executor whenever the customers table is invalidated while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customers"}, false, new Callable<List<Customer>>() {
      @Override
      public List<Customer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of the SELECT * columns does not matter, and a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "carColor");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
          // Sized to the row count up front, so an empty table yields an empty list, never null.
          final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customer _item;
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
            final String _tmpCarType;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCarType = null;
            } else {
              _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
            }
            final String _tmpCarColor;
            if (_cursor.isNull(_cursorIndexOfCarColor)) {
              _tmpCarColor = null;
            } else {
              _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
            }
            final String _tmpLicensePlate;
            if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpLicensePlate = null;
            } else {
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
            }
            final String _tmpApiToken;
            if (_cursor.isNull(_cursorIndexOfApiToken)) {
              _tmpApiToken = null;
            } else {
              _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            }
            // The arguments follow the Customer constructor's order, which matches the column list
            // the insert adapter writes.
            _item = new Customer(_tmpId,_tmpName,_tmpPhone,_tmpCarType,_tmpCarColor,_tmpLicensePlate,_tmpApiToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool only when the Callable is garbage collected, since the
        // LiveData may call it again until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Customer> all() {
    final String _sql = "SELECT * FROM customers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Unlike allLiveData, this read runs at once on the calling thread and is not refreshed by
    // later table changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "carType");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "carColor");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlate");
      final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
      final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Customer _item;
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
        final String _tmpCarType;
        if (_cursor.isNull(_cursorIndexOfCarType)) {
          _tmpCarType = null;
        } else {
          _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
        }
        final String _tmpCarColor;
        if (_cursor.isNull(_cursorIndexOfCarColor)) {
          _tmpCarColor = null;
        } else {
          _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        }
        final String _tmpLicensePlate;
        if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpLicensePlate = null;
        } else {
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
        }
        final String _tmpApiToken;
        if (_cursor.isNull(_cursorIndexOfApiToken)) {
          _tmpApiToken = null;
        } else {
          _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
        }
        _item = new Customer(_tmpId,_tmpName,_tmpPhone,_tmpCarType,_tmpCarColor,_tmpLicensePlate,_tmpApiToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use because this query runs only once, unlike the one held by
      // allLiveData.
      _statement.release();
    }
  }
}
