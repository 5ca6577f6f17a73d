package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;
  // One converter instance serves every query of this DAO.
  private final RoomConverters __roomConverters = new RoomConverters();

  @Override
  public LiveData<Order> getOrderById(int orderId) {
    final String _sql = "SELECT * FROM orders WHERE id = ?";
    // The pooled statement is sized for exactly one argument; adding a placeholder to the SQL
    // needs a matching count here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding is 1-based, and the int id is widened to the long form SQLite binds.
    _statement.bindLong(_argIndex, orderId);
    // The query reruns whenever the orders table is invalidated, and observers get the new result,
    // including null once the row is gone. A query reading other tables would have to list them
    // here too, or it would not refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"orders"}, false, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each lookup throws if the column is absent, so a schema that drifted from the entity
          // fails at once instead of reading wrong columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
          final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
          final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
          final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
          final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
          final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
          final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
          final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
          // Embedded objects are flattened with prefixes: pickup_window_, site_ and customer_.
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
          // The _1 suffix keeps site_id apart from the order's own id; likewise for the other
          // repeated names.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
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
          final int _cursorIndexOfPartnerIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
          final Order _result;
          // Only the first row is read; with no matching id the result is null, not an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final org.threeten.bp.Instant _tmpCreatedAt;
            final String _tmp;
            // Timestamps are stored as text and parsed by the shared converter; a NULL column
            // hands it null.
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            _tmpCreatedAt = __roomConverters.toInstant(_tmp);
            final org.threeten.bp.Instant _tmpArrivedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
            _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
            final org.threeten.bp.Instant _tmpUpdatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
            final org.threeten.bp.Instant _tmpRedeemedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
            final com.radiusnetworks.flybuy.sdk.data.customer.CustomerState _tmpCustomerState;
            final Integer _tmp_4;
            // The null check is needed because getInt yields 0 for NULL, so a missing state would
            // turn into whatever state 0 maps to. The converter receives null instead.
            if (_cursor.isNull(_cursorIndexOfCustomerState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
            }
            _tmpCustomerState = __roomConverters.intToCustomerState(_tmp_4);
            final com.radiusnetworks.flybuy.sdk.data.order.OrderState _tmpOrderState;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
            }
            _tmpOrderState = __roomConverters.intToOrderState(_tmp_5);
            final org.threeten.bp.Instant _tmpEtaAt;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
            _tmpEtaAt = __roomConverters.toInstant(_tmp_6);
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
            final String _tmpPickupType;
            _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            final Integer _tmpCustomerRatingValue;
            // A NULL rating stays null rather than becoming a rating of 0.
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow _tmpPickupWindow;
            // The window is null only when both ends are NULL; if just one end is set, a window is
            // built with the other end as whatever the converter returns for null.
            if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
              _tmpPickupWindow = null;
            } else {
              final org.threeten.bp.Instant _tmpStart;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfStart);
              _tmpStart = __roomConverters.toInstant(_tmp_7);
              final org.threeten.bp.Instant _tmpEnd;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfEnd);
              _tmpEnd = __roomConverters.toInstant(_tmp_8);
              _tmpPickupWindow = new com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow(_tmpStart,_tmpEnd);
            }
            final com.radiusnetworks.flybuy.sdk.data.room.domain.Site _tmpSite;
            // The site is null only when all sixteen site columns are NULL. If any one is set, a
            // Site is built, and a NULL site_id then reads as 0 through getInt.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
              _tmpSite = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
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
              // Latitude and longitude are kept and passed on as text, not as numbers.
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
              final String _tmpPartnerIdentifier_1;
              _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
              _tmpSite = new com.radiusnetworks.flybuy.sdk.data.room.domain.Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
            }
            final com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo _tmpCustomer;
            // The customer is null only when all five customer columns are NULL; otherwise the
            // unset fields come through as null strings.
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
              _tmpCustomer = new com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
            }
            // Arguments follow the Order constructor, not the column order: the pickup window sits
            // before pickupType, and the site and customer come before the rating fields.
            // Reordering columns must not reorder this call.
            _result = new com.radiusnetworks.flybuy.sdk.data.room.domain.Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is freed on an empty result and when a column lookup
          // or conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here, not after the query, keeps the pooled statement alive: the LiveData
        // reruns call() with this same bound statement on every change to orders, so it may go
        // back to the pool only once the callable itself is collected.
        _statement.release();
      }
    });
  }
}
