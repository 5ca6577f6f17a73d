package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Instant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  // One converter instance is reused for every row and every column this DAO maps.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Reads the open orders and maps each returned row to an Order with its nested values.
  @Override
  public List<Order> open() {
    // SQL "x IN (...)" is not true when x is NULL, so rows with a NULL orderState or customerState
    // never match. Rows with a NULL customerId are excluded explicitly, which means every Order
    // returned here has a non-null customerId.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)";
    // The query has no bound arguments, hence the 0. The statement comes from a shared pool and
    // must be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This throws when the current thread is inside a suspending transaction, where a blocking
    // read like this one must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indices are looked up once, before the loop, rather than per row. A missing column
      // throws here, before any row is read.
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
      // The prefixed names (pickup_window_, site_, customer_) hold the nested objects' fields. The
      // prefix plus the field name must match the table's column names exactly.
      final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      // The list is pre-sized to the row count. When no rows match, an empty list is returned,
      // never null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
        // Timestamps are stored as text and turned into an Instant by the shared converter.
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        _tmpCreatedAt = __roomConverters.toInstant(_tmp);
        final Instant _tmpArrivedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
        final Instant _tmpUpdatedAt;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
        final Instant _tmpRedeemedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
        final CustomerState _tmpCustomerState;
        final Integer _tmp_4;
        // getInt gives no way to tell NULL apart from a stored 0, so NULL is checked first and
        // passed to the converter as a null Integer. Under this query's WHERE clause this branch
        // is not reached, but it keeps the mapping the same as for any other query on this table.
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        _tmpCustomerState = __roomConverters.intToCustomerState(_tmp_4);
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _tmpOrderState = __roomConverters.intToOrderState(_tmp_5);
        final Instant _tmpEtaAt;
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
        // The rating stays a nullable Integer so that "no rating" is not confused with a rating of
        // 0.
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final PickupWindow _tmpWindow;
        // A PickupWindow is built when at least one of its two columns is non-null, so a window
        // whose start or end comes from a NULL column can still reach Order. It is null only when
        // both columns are NULL.
        if (!(_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd))) {
          final Instant _tmpStartAt;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          _tmpStartAt = __roomConverters.toInstant(_tmp_8);
          final Instant _tmpEndAt;
          final String _tmp_9;
          _tmp_9 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          _tmpEndAt = __roomConverters.toInstant(_tmp_9);
          _tmpWindow = new PickupWindow(_tmpStartAt,_tmpEndAt);
        }  else  {
          _tmpWindow = null;
        }
        final Site _tmpSite;
        // Site is null only when all sixteen site_ columns are NULL. If any one is set, a Site is
        // built and the remaining fields are read as they are.
        if (!(_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier))) {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
          final String _tmpFullAddress;
          _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
          final String _tmpLocality;
          _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
          final String _tmpLatitude;
          // Latitude and longitude are stored and read as strings, not as numbers.
          _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
          final String _tmpCoverPhotoUrl;
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          final String _tmpPartnerIdentifier_1;
          _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }  else  {
          _tmpSite = null;
        }
        final CustomerInfo _tmpCustomerInfo;
        // Same rule for the five customer_ columns. One non-null column is enough to produce a
        // CustomerInfo.
        if (!(_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate))) {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          final String _tmpPhone_1;
          _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
          _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }  else  {
          _tmpCustomerInfo = null;
        }
        // Order's constructor is positional and many neighbouring arguments are Strings, so a
        // swapped pair would still compile. The window goes after customerId and before
        // pickupType, and the site and customer info come before the rating fields, which differs
        // from the order the columns are read in.
        _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even when a converter or constructor throws during mapping. The cursor is closed
      // and the pooled statement is handed back, so neither stays held.
      _cursor.close();
      _statement.release();
    }
  }
}
