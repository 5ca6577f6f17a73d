/*
 * Stores and reads beacon_regions rows through Room. Write methods run statements that the
 * constructor builds once, each inside its own transaction. Read methods return LiveData whose
 * query the invalidation tracker re-runs whenever a watched table changes. Mapping converts the
 * uuid text to a UUID through RoomConverters and maps NULL major or minor to null Integers. The
 * order-with-regions read scans orders once to collect their ids, calls the private relationship
 * helper to load the matching regions with batched IN queries, then scans again to pair each order
 * with its filled list.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Implements BeaconRegionDao over a single RoomDatabase; the unchecked warning suppression covers
 * the raw-typed adapter fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconRegionDao_Impl implements BeaconRegionDao {
  // Database that every statement and LiveData query runs against; it also provides the
  // transaction calls that each write wraps around its statement.
  private final RoomDatabase __db;

  // Built in the constructor; its insert call binds each BeaconRegion to the INSERT OR REPLACE
  // statement and executes it.
  private final EntityInsertionAdapter __insertionAdapterOfBeaconRegion;

  // Converts between stored text or ints and UUID, Instant and the state enums; this one instance
  // serves both the insert binding and every cursor mapping in this class.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Deletes by primary key only: the bind step reads nothing but the id, so the other fields of
  // the passed region don't affect which row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBeaconRegion;

  // Pooled DELETE statement for deleteAll; each acquire must be matched by a release so the
  // compiled statement can be reused on the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three write statements once, all tied to the given database; none of them touches
  // the database until a write method runs.
  public BeaconRegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconRegion = new EntityInsertionAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces any row with a conflicting key, so inserting a region whose
        // id already exists overwrites that row. nullif(?, 0) turns an id of 0 into NULL; when id
        // is an integer primary key, SQLite then assigns the next rowid, so new regions can be
        // inserted with id 0.
        return "INSERT OR REPLACE INTO `beacon_regions`(`id`,`uuid`,`major`,`minor`,`order_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconRegion value) {
        // Parameter indexes 1 to 5 follow the column order in the INSERT text; changing one order
        // without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // The UUID is stored as text; a null result from the converter is bound as SQL NULL
        // instead of being passed to bindString.
        final String _tmp = __roomConverters.uuidToString(value.getUuid());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // major and minor are nullable Integers, so each is checked before unboxing; passing a
        // null Integer to bindLong would throw NullPointerException.
        if (value.getMajor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMajor());
        }
        if (value.getMinor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMinor());
        }
        // order_id is bound without a null check, unlike major and minor, so every region must
        // carry an order id when it is inserted.
        stmt.bindLong(5, value.getOrderId());
      }
    };
    this.__deletionAdapterOfBeaconRegion = new EntityDeletionOrUpdateAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `beacon_regions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconRegion value) {
        // Only the id is bound into the WHERE clause; a region whose id matches no row deletes
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM beacon_regions";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final BeaconRegion... region) {
    // Room's check, which throws if this blocking call is made from within a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeaconRegion.insert(region);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BeaconRegion beaconRegion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBeaconRegion.handle(beaconRegion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally only after
    // endTransaction, so it returns to the pool on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row regardless of order. Observers of getAll, getBeaconRegionsForOrder and
      // getOrderAndBeaconRegions see the change through the invalidation tracker, because each of
      // them watches this table.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BeaconRegion>> getAll() {
    final String _sql = "SELECT * FROM beacon_regions";
    // The query object is acquired once and reused by every re-run of call(), so it is released in
    // finalize rather than after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      @Override
      public List<BeaconRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved by name once per run and throw if a column is missing, so
          // the mapping doesn't depend on the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          // Sized to the row count, so adding the rows does not need to grow the list.
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUuid);
            final UUID _tmpUuid;
            // The uuid text goes back through the same converter object used for binding, which
            // keeps the stored and read forms in step.
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
            // A NULL major or minor maps to a null Integer rather than 0, mirroring the NULL
            // binding on insert.
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            // The constructor takes no id, so the database id is set afterwards; without setId a
            // region read here would not carry its row id, and passing it to delete would not
            // match its row.
            final BeaconRegion _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage-collected; the timing of that
        // release depends on the collector.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BeaconRegion>> getBeaconRegionsForOrder(int orderId) {
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // orderId is bound once here and kept in the reused query, so every re-run returns regions for
    // the same order; an order with no rows yields an empty list, not null.
    _statement.bindLong(_argIndex, orderId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      @Override
      public List<BeaconRegion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUuid);
            final UUID _tmpUuid;
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final BeaconRegion _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OrderAndBeaconRegions>> getOrderAndBeaconRegions() {
    final String _sql = "SELECT * FROM orders";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions","orders"}, true, new Callable<List<OrderAndBeaconRegions>>() {
      @Override
      public List<OrderAndBeaconRegions> call() throws Exception {
        // The orders scan and the region lookups run inside this one transaction, so the lists are
        // read from the same state as the orders; setTransactionSuccessful runs only after the
        // whole result is built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Embedded objects come back as prefixed columns: pickup_window_ for PickupWindow,
            // site_ for Site and customer_ for CustomerInfo; the _1 suffix keeps the customer name
            // and phone indexes apart from the site ones.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
            final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
            final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
            final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_siteId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
            final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
            final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
            final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
            final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
            final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
            final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
            final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
            // Keyed by order id. Each value is the list that the relationship helper fills, so the
            // map must hold an entry for every order before the helper runs.
            final LongSparseArray<ArrayList<BeaconRegion>> _collectionBeaconRegions = new LongSparseArray<ArrayList<BeaconRegion>>();
            // The first pass reads only ids. A repeated id keeps its existing list instead of
            // replacing it.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<BeaconRegion> _tmpBeaconRegionsCollection = _collectionBeaconRegions.get(_tmpKey);
              if (_tmpBeaconRegionsCollection == null) {
                _tmpBeaconRegionsCollection = new ArrayList<BeaconRegion>();
                _collectionBeaconRegions.put(_tmpKey, _tmpBeaconRegionsCollection);
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts again at
            // row 0; without it the second pass would see no rows.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place with the matching beacon_regions rows, using as
            // many IN queries as the bind limit requires.
            __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_collectionBeaconRegions);
            final List<OrderAndBeaconRegions> _result = new ArrayList<OrderAndBeaconRegions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              Order _tmpOrder;
              // The Order is null only when every one of its columns, the embedded ones included,
              // is NULL; a single non-null column is enough to build a full Order.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfArrivedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfCustomerState) && _cursor.isNull(_cursorIndexOfOrderState) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayDetail) && _cursor.isNull(_cursorIndexOfPartnerIdentifier) && _cursor.isNull(_cursorIndexOfRedemptionCode) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
                _tmpOrder = null;
              } else {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final Instant _tmpCreatedAt;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                // Timestamps are stored as text and turned into Instant by the shared converter.
                _tmpCreatedAt = __roomConverters.toInstant(_tmp);
                final Instant _tmpArrivedAt;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
                _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
                final Instant _tmpUpdatedAt;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
                final CustomerState _tmpCustomerState;
                final Integer _tmp_3;
                // State columns are nullable ints; a NULL reaches the converter as a null Integer
                // instead of being unboxed.
                if (_cursor.isNull(_cursorIndexOfCustomerState)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getInt(_cursorIndexOfCustomerState);
                }
                _tmpCustomerState = __roomConverters.intToCustomerState(_tmp_3);
                final OrderState _tmpOrderState;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfOrderState)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfOrderState);
                }
                _tmpOrderState = __roomConverters.intToOrderState(_tmp_4);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                final String _tmpDisplayDetail;
                _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
                final String _tmpPartnerIdentifier;
                _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
                final String _tmpRedemptionCode;
                _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
                final String _tmpCustomerId;
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                final PickupWindow _tmpPickupWindow;
                // PickupWindow is null only when start and end are both NULL; if only one of them
                // is set, the window is still built, and the NULL side is passed through the
                // converter as well.
                if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
                  _tmpPickupWindow = null;
                } else {
                  final Instant _tmpStart;
                  final String _tmp_5;
                  _tmp_5 = _cursor.getString(_cursorIndexOfStart);
                  _tmpStart = __roomConverters.toInstant(_tmp_5);
                  final Instant _tmpEnd;
                  final String _tmp_6;
                  _tmp_6 = _cursor.getString(_cursorIndexOfEnd);
                  _tmpEnd = __roomConverters.toInstant(_tmp_6);
                  _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
                }
                final Site _tmpSite;
                // Site uses the same all-null rule, applied to its fifteen site_ columns. Latitude
                // and longitude are read as strings, not as numbers.
                if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpSite = null;
                } else {
                  final int _tmpSiteId;
                  _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                  final String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  final String _tmpPhone;
                  _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                  final String _tmpStreetAddress;
                  _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
                  final String _tmpFullAddress;
                  _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
                  final String _tmpLocality;
                  _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
                  final String _tmpRegion;
                  _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                  final String _tmpCountry;
                  _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                  final String _tmpPostalCode;
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
                  final String _tmpLatitude;
                  _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                  final String _tmpLongitude;
                  _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                  final String _tmpCoverPhotoUrl;
                  _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
                  final String _tmpIconUrl;
                  _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                  final String _tmpInstructions;
                  _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
                  final String _tmpDescription;
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  _tmpSite = new Site(_tmpSiteId,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription);
                }
                final CustomerInfo _tmpCustomer;
                // CustomerInfo uses the same all-null rule, applied to its five customer_ columns.
                if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
                  _tmpCustomer = null;
                } else {
                  final String _tmpName_1;
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                  final String _tmpPhone_1;
                  _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone_1);
                  final String _tmpCarType;
                  _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
                  final String _tmpCarColor;
                  _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
                  final String _tmpLicensePlate;
                  _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
                  _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
                }
                _tmpOrder = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpCustomerState,_tmpOrderState,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpSite,_tmpCustomer);
              }
              ArrayList<BeaconRegion> _tmpBeaconRegionsCollection_1 = null;
              final long _tmpKey_1;
              // Reads the list key from the same id column as the first pass, so each row finds
              // the list that the helper filled. The empty fallback list covers a key missing from
              // the map and is not stored back into it.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpBeaconRegionsCollection_1 = _collectionBeaconRegions.get(_tmpKey_1);
              if (_tmpBeaconRegionsCollection_1 == null) {
                _tmpBeaconRegionsCollection_1 = new ArrayList<BeaconRegion>();
              }
              // order is assigned as a field, while the list goes through its setter.
              final OrderAndBeaconRegions _item = new OrderAndBeaconRegions();
              _item.order = _tmpOrder;
              _item.setBeaconRegions(_tmpBeaconRegionsCollection_1);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads the beacon regions for every key in _map and appends each one to the list stored under
  // its order_id. The lists are changed in place, so callers read the results from the map they
  // passed in. An empty map returns at once, which also avoids building an empty IN ().
  private void __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(
      final LongSparseArray<ArrayList<BeaconRegion>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies keys and their list references into sub-maps of at most the bind limit and recurses
      // on each one. The lists are shared, so rows added in the recursive calls land in the
      // caller's lists. With a limit of 999, 2100 keys are sent as chunks of 999, 999 and 102.
      LongSparseArray<ArrayList<BeaconRegion>> _tmpInnerMap = new LongSparseArray<ArrayList<BeaconRegion>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BeaconRegion>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left to send.
      if (_tmpIndex > 0) {
        __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`major`,`minor`,`order_id` FROM `beacon_regions` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma-separated, so the statement has exactly _inputSize
    // parameters; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order starting at parameter 1, so they match the
    // placeholders one for one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // Uses the non-throwing lookup: if the result has no order_id column, the method returns and
      // every list stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "order_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Matches each row back to its order by order_id; a key with no list in this map leaves
        // the row unused.
        final ArrayList<BeaconRegion> _tmpCollection = _map.get(_tmpKey);
        if (_tmpCollection != null) {
          final UUID _tmpUuid;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfUuid);
          _tmpUuid = __roomConverters.fromString(_tmp);
          final Integer _tmpMajor;
          if (_cursor.isNull(_cursorIndexOfMajor)) {
            _tmpMajor = null;
          } else {
            _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
          }
          final Integer _tmpMinor;
          if (_cursor.isNull(_cursorIndexOfMinor)) {
            _tmpMinor = null;
          } else {
            _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
          }
          final int _tmpOrderId;
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
          final BeaconRegion _item_1 = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          // Appends rather than replaces, so a list that already holds regions keeps them
          // alongside the new rows.
          _tmpCollection.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
