/*
 * Stores order records in one SQLite table, orders, through Room. Each Order's pickup window, site
 * and customer details are flattened into prefixed columns when written and rebuilt when read.
 * Writes use precompiled statements: a full-row insert that replaces a conflicting row, a full-row
 * update keyed by id, four single-purpose column updates and two deletes, each run in its own
 * transaction. Reads come in two forms. Blocking methods run one query and close it, while
 * LiveData methods keep their bound query and re-run it through the invalidation tracker each time
 * the orders table changes. One converter object handles every Instant and state value in both
 * directions.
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

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerState;
import com.radiusnetworks.flybuy.sdk.data.order.OrderState;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Implements OrderDao against the RoomDatabase passed to the constructor. Every adapter and
 * statement object is created once there and reused for the life of the instance. The unchecked
 * suppression covers the raw adapter field types, which hold Order-typed anonymous subclasses.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  /**
   * Every method goes through this database. Blocking calls check it for a suspending transaction,
   * writes open and end transactions on it, and the LiveData readers register with its
   * invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * One converter is used in both directions. Bind code calls fromInstant, customerStateToInt and
   * orderStateToInt, and row readers call toInstant, intToCustomerState and intToOrderState. A
   * stored value reads back unchanged only if each pair inverts the other.
   */
  private final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Holds the full-row INSERT OR REPLACE used by insertAll. Its bind method fills all 40 columns
   * for one Order at a time, reusing one compiled statement across a batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  /**
   * Holds the full-row UPDATE used by updateAll. It binds the same 40 columns as the insert plus
   * the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrder;

  /**
   * Each SharedSQLiteStatement below backs one narrow update or delete. A caller acquires it,
   * binds arguments, executes it inside a transaction and releases it in a finally block, so the
   * next call reuses the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEtaAt;

  /**
   * Unconditional delete used by deleteAll. It has no placeholders, so nothing is bound before it
   * runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Targets only rows whose customerId is NULL. These are exactly the rows that all, allLiveData
   * and open filter out and that getUnclaimed reads.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnclaimed;

  /**
   * Only builds the adapter and statement objects; nothing touches the database yet. Room compiles
   * each createQuery string when that statement is first acquired, so a malformed query surfaces
   * on first use rather than during construction.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, an Order whose row conflicts with an existing row on a unique
    // constraint, such as the key, replaces that row instead of making the insert fail. The batch
    // therefore never stops on a duplicate id.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // The 40 names fix the bind positions. id is 1, type through etaAt run 2–9, the text and
        // rating fields run 10–17, the pickup window is 18–19, the site is 20–35 and the customer
        // is 36–40. Adding or reordering a column means changing this list, the update SET list,
        // both bind methods and every row reader together.
        return "INSERT OR REPLACE INTO `orders`(`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`orderState`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Order into the shared insert statement. Each nullable value takes an explicit
      // bindNull branch, because passing null to bindString throws and unboxing a null Integer for
      // bindLong would throw as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // The id is bound with no null branch, so every inserted row gets an id value.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          // The type string is stored as given, with no conversion.
          stmt.bindString(2, value.getType());
        }
        // Times are stored as text. fromInstant turns each Instant into a string, and a null
        // result is written as SQL NULL rather than as an empty string.
        String _tmp;
        _tmp = __roomConverters.fromInstant(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        String _tmp_1;
        _tmp_1 = __roomConverters.fromInstant(value.getArrivedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = __roomConverters.fromInstant(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = __roomConverters.fromInstant(value.getRedeemedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        Integer _tmp_4;
        // Customer state is stored as the converter's integer code. The Integer is unboxed into
        // bindLong only after the null check, so a null code becomes NULL instead of throwing.
        _tmp_4 = __roomConverters.customerStateToInt(value.getCustomerState());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        Integer _tmp_5;
        // Order state follows the same rule as customer state: an integer code from the converter,
        // or NULL when the converter returns null.
        _tmp_5 = __roomConverters.orderStateToInt(value.getOrderState());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        String _tmp_6;
        // The ETA uses the same Instant-to-text conversion as the other timestamps, so the ETA
        // updater and this full-row write produce the same stored form.
        _tmp_6 = __roomConverters.fromInstant(value.getEtaAt());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        // Plain text fields from displayName through pickupType are copied as-is; each is NULL
        // when its getter returns null.
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        if (value.getDisplayDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayDetail());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerIdentifier());
        }
        if (value.getRedemptionCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRedemptionCode());
        }
        // A null customerId here writes an unclaimed row. Such a row is hidden from all,
        // allLiveData and open, is the only kind getUnclaimed returns, and is removed by
        // deleteUnclaimed.
        if (value.getCustomerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerId());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPickupType());
        }
        // A missing rating is written as NULL, not 0. The readers check isNull, so they can tell
        // an unrated order from a zero rating.
        if (value.getCustomerRatingValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCustomerRatingValue());
        }
        if (value.getCustomerRatingComments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerRatingComments());
        }
        // The pickup window is flattened into two columns. A window whose start and end both
        // convert to null is written exactly like a missing window, so it reads back as a null
        // PickupWindow.
        final PickupWindow _tmpPickupWindow = value.getPickupWindow();
        if (_tmpPickupWindow != null) {
          String _tmp_7;
          _tmp_7 = __roomConverters.fromInstant(_tmpPickupWindow.getStart());
          if (_tmp_7 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_7);
          }
          String _tmp_8;
          _tmp_8 = __roomConverters.fromInstant(_tmpPickupWindow.getEnd());
          if (_tmp_8 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_8);
          }
        } else {
          // With no window, both columns are NULL. That is the only pattern the readers map back
          // to a null PickupWindow.
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The site occupies 16 columns. Its id is bound with bindLong and no null branch, so any
        // non-null Site leaves site_id non-NULL. It therefore always reads back as a Site, even
        // when every other site field is null.
        final Site _tmpSite = value.getSite();
        if (_tmpSite != null) {
          stmt.bindLong(20, _tmpSite.getId());
          if (_tmpSite.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSite.getName());
          }
          if (_tmpSite.getPhone() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSite.getPhone());
          }
          if (_tmpSite.getStreetAddress() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpSite.getStreetAddress());
          }
          if (_tmpSite.getFullAddress() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSite.getFullAddress());
          }
          if (_tmpSite.getLocality() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpSite.getLocality());
          }
          if (_tmpSite.getRegion() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSite.getRegion());
          }
          if (_tmpSite.getCountry() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSite.getCountry());
          }
          if (_tmpSite.getPostalCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpSite.getPostalCode());
          }
          if (_tmpSite.getLatitude() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpSite.getLatitude());
          }
          if (_tmpSite.getLongitude() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpSite.getLongitude());
          }
          if (_tmpSite.getCoverPhotoUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpSite.getCoverPhotoUrl());
          }
          if (_tmpSite.getIconUrl() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpSite.getIconUrl());
          }
          if (_tmpSite.getInstructions() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpSite.getInstructions());
          }
          if (_tmpSite.getDescription() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpSite.getDescription());
          }
          if (_tmpSite.getPartnerIdentifier() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSite.getPartnerIdentifier());
          }
        } else {
          // A null Site must set all 16 site columns to NULL. The readers return a null site only
          // when every one of them is NULL.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // Customer details take the last five columns. As with the site, the readers rebuild a
        // CustomerInfo whenever any one of the five is non-NULL.
        final CustomerInfo _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getPhone() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCustomer.getPhone());
          }
          if (_tmpCustomer.getCarType() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCustomer.getCarType());
          }
          if (_tmpCustomer.getCarColor() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCustomer.getCarColor());
          }
          if (_tmpCustomer.getLicensePlate() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCustomer.getLicensePlate());
          }
        } else {
          // A null customer sets all five columns to NULL. A CustomerInfo whose five fields are
          // all null is stored the same way and so reads back as null.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation fail the statement and undo its change. The
    // exception then propagates out of updateAll before setTransactionSuccessful, so the whole
    // batch rolls back.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // SET lists the same 40 columns in the same order as the insert, so positions 1–40 bind
        // identically and position 41 is the WHERE id. Because id is also set to its own value,
        // the key never changes through this statement.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`orderState` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
      }

      // Mirrors the insert adapter's bind for positions 1–40, column for column. Any change to one
      // bind method must be copied to the other, or updates will write values into the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        String _tmp;
        // The same fromInstant conversion as in the insert bind, so a full update stores
        // timestamps in the same text form as an insert.
        _tmp = __roomConverters.fromInstant(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        String _tmp_1;
        _tmp_1 = __roomConverters.fromInstant(value.getArrivedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = __roomConverters.fromInstant(value.getUpdatedAt());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = __roomConverters.fromInstant(value.getRedeemedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        Integer _tmp_4;
        // State codes come from the same converter calls as the insert. A null code clears the
        // column instead of keeping the old value, because every column in SET is rewritten.
        _tmp_4 = __roomConverters.customerStateToInt(value.getCustomerState());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        Integer _tmp_5;
        _tmp_5 = __roomConverters.orderStateToInt(value.getOrderState());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_5);
        }
        String _tmp_6;
        _tmp_6 = __roomConverters.fromInstant(value.getEtaAt());
        if (_tmp_6 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_6);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDisplayName());
        }
        if (value.getDisplayDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDisplayDetail());
        }
        if (value.getPartnerIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPartnerIdentifier());
        }
        if (value.getRedemptionCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRedemptionCode());
        }
        if (value.getCustomerId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCustomerId());
        }
        if (value.getPickupType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPickupType());
        }
        if (value.getCustomerRatingValue() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCustomerRatingValue());
        }
        if (value.getCustomerRatingComments() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomerRatingComments());
        }
        // A full update rewrites both window columns. Passing an Order with a null window clears
        // any window stored earlier for that id.
        final PickupWindow _tmpPickupWindow = value.getPickupWindow();
        if (_tmpPickupWindow != null) {
          String _tmp_7;
          _tmp_7 = __roomConverters.fromInstant(_tmpPickupWindow.getStart());
          if (_tmp_7 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_7);
          }
          String _tmp_8;
          _tmp_8 = __roomConverters.fromInstant(_tmpPickupWindow.getEnd());
          if (_tmp_8 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_8);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The site columns are rewritten in full as well. An Order with a null Site clears all 16
        // stored site fields.
        final Site _tmpSite = value.getSite();
        if (_tmpSite != null) {
          stmt.bindLong(20, _tmpSite.getId());
          if (_tmpSite.getName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSite.getName());
          }
          if (_tmpSite.getPhone() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSite.getPhone());
          }
          if (_tmpSite.getStreetAddress() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpSite.getStreetAddress());
          }
          if (_tmpSite.getFullAddress() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSite.getFullAddress());
          }
          if (_tmpSite.getLocality() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpSite.getLocality());
          }
          if (_tmpSite.getRegion() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpSite.getRegion());
          }
          if (_tmpSite.getCountry() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpSite.getCountry());
          }
          if (_tmpSite.getPostalCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpSite.getPostalCode());
          }
          if (_tmpSite.getLatitude() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpSite.getLatitude());
          }
          if (_tmpSite.getLongitude() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpSite.getLongitude());
          }
          if (_tmpSite.getCoverPhotoUrl() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpSite.getCoverPhotoUrl());
          }
          if (_tmpSite.getIconUrl() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpSite.getIconUrl());
          }
          if (_tmpSite.getInstructions() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpSite.getInstructions());
          }
          if (_tmpSite.getDescription() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpSite.getDescription());
          }
          if (_tmpSite.getPartnerIdentifier() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpSite.getPartnerIdentifier());
          }
        } else {
          // Sets every site column to NULL so that the readers return a null site for this row
          // afterwards.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // The customer columns are replaced like the rest. An update can remove stored customer
        // details by passing a null CustomerInfo.
        final CustomerInfo _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCustomer.getName());
          }
          if (_tmpCustomer.getPhone() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCustomer.getPhone());
          }
          if (_tmpCustomer.getCarType() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCustomer.getCarType());
          }
          if (_tmpCustomer.getCarColor() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCustomer.getCarColor());
          }
          if (_tmpCustomer.getLicensePlate() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCustomer.getLicensePlate());
          }
        } else {
          // All five customer columns are set to NULL, matching the insert path, so both writes
          // leave the same row for a missing customer.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The row to change is found by the Order's own id. If no row has that id, the statement
        // matches nothing and the Order is not inserted.
        stmt.bindLong(41, value.getId());
      }
    };
    // Sets customerState for one order. The converter's integer goes into the first placeholder
    // and the order id into the second.
    this.__preparedStmtOfUpdateCustomerState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET customerState = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets orderState for one order, using the same two-placeholder layout as the customer-state
    // statement.
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET orderState = ? WHERE id = ?";
        return _query;
      }
    };
    // Writes the rating value and comments together, so a call always replaces both. The
    // placeholders are value, comments and id, in that order.
    this.__preparedStmtOfUpdateCustomerRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
        return _query;
      }
    };
    // Replaces only the ETA text column of one order and leaves every other column untouched.
    this.__preparedStmtOfUpdateEtaAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET etaAt = ? WHERE id = ?";
        return _query;
      }
    };
    // Clears the whole table, including unclaimed rows.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    // Removes unclaimed rows only; orders with any customerId survive.
    this.__preparedStmtOfDeleteUnclaimed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orders WHERE customerId IS NULL";
        return _query;
      }
    };
  }

  /**
   * Writes all given orders inside one transaction. Either every row is inserted or replaced, or,
   * if any insert throws, none is. An empty array still opens and commits a transaction that
   * writes nothing.
   */
  @Override
  public void insertAll(final Order... orders) {
    // Room's guard throws if this blocking call runs inside a suspending transaction's coroutine
    // context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each Order in turn to the one shared INSERT statement and executes it, in array
      // order.
      __insertionAdapterOfOrder.insert(orders);
      // Marking success before endTransaction is what makes it commit. An exception skips this
      // line, and the finally block then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path. It commits only when the success mark was reached.
      __db.endTransaction();
    }
  }

  /**
   * Updates every given order by id within one transaction. handleMultiple returns how many rows
   * changed, but that count is dropped here, so orders missing from the table are skipped without
   * any signal to the caller.
   */
  @Override
  public void updateAll(final Order... orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrder.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets customerState for one order and returns how many rows changed: 1 when a row has that id,
   * 0 when none does. For example, orderId 42 with no row 42 returns 0 and writes nothing.
   */
  @Override
  public int updateCustomerState(final int orderId, final CustomerState customerState) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be released on every path, which the finally
    // block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerState.acquire();
    int _argIndex = 1;
    // The enum is stored as the converter's integer code. A null result is bound as SQL NULL
    // rather than being unboxed.
    final Integer _tmp = __roomConverters.customerStateToInt(customerState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    // Position 2 is the WHERE id, matching the placeholder order in the query string.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    // Binding comes before the transaction because it only fills the statement; the transaction
    // wraps just the execution.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE touched, and that number becomes
      // the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when execution throws. The next call then gets
      // this statement back instead of compiling a new one.
      __preparedStmtOfUpdateCustomerState.release(_stmt);
    }
  }

  /**
   * Follows the same flow as updateCustomerState but for orderState. It binds the converted
   * integer and the id, executes inside a transaction, and returns 0 or 1 rows changed.
   */
  @Override
  public int updateOrderState(final int orderId, final OrderState orderState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderState.acquire();
    int _argIndex = 1;
    // A null from orderStateToInt leads to the NULL branch; a non-null code is unboxed into
    // bindLong.
    final Integer _tmp = __roomConverters.orderStateToInt(orderState);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      // A count of 0 means no order has this id; the caller receives it unchanged.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderState.release(_stmt);
    }
  }

  /**
   * Sets both rating columns of one order and returns the row count. rating is a primitive int, so
   * it is always written. comments may be null, which clears the comments column. For example, (7,
   * 5, null) stores value 5 and NULL comments on order 7.
   */
  @Override
  public int updateCustomerRating(final int orderId, final int rating, final String comments) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerRating.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rating);
    _argIndex = 2;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    // The id is the third placeholder, after the two SET values.
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomerRating.release(_stmt);
    }
  }

  /**
   * Replaces the ETA of one order with the converter's text form. When fromInstant returns null,
   * the column becomes NULL. Returns 1 when the order exists, otherwise 0.
   */
  @Override
  public int updateEtaAt(final int orderId, final Instant etaAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEtaAt.acquire();
    int _argIndex = 1;
    // Converted with the same fromInstant used by the full-row writes, so the readers' toInstant
    // can parse the stored value.
    final String _tmp = __roomConverters.fromInstant(etaAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEtaAt.release(_stmt);
    }
  }

  /**
   * Removes every order row inside one transaction and ignores how many were deleted.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so callers cannot tell how many orders were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes only rows with no customerId and leaves claimed orders in place. The deleted count is
   * not returned.
   */
  @Override
  public void deleteUnclaimed() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnclaimed.acquire();
    __db.beginTransaction();
    try {
      // Runs inside the transaction so that observers of the orders table see a single
      // invalidation for the delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnclaimed.release(_stmt);
    }
  }

  /**
   * An observable version of all(). The list is recomputed each time the orders table is
   * invalidated while the LiveData is active, and rows without a customerId are never included.
   */
  @Override
  public LiveData<List<Order>> allLiveData() {
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
    // The query object is acquired once and kept for the life of the LiveData, because call() runs
    // it again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the orders table. The false flag means each run is not wrapped in a
    // transaction. Room runs call() on a background executor and posts the result to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        // A fresh cursor is opened on every run over the same query; the finally block closes it
        // before the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if the table lacks any of the 40 columns.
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
          // Sized from the row count so the list is not regrown while rows are read.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          // Produces one Order per row. An empty result yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final Order _item;
            final int _tmpId;
            // The id is read as an int, matching the int field the Order constructor receives
            // first.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Instant _tmpCreatedAt;
            final String _tmp;
            // Time columns are read as text and handed to toInstant. A NULL column reaches the
            // converter as null.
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
            // isNull is checked first because getInt cannot report NULL. A NULL state therefore
            // reaches intToCustomerState as null rather than as 0.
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
            // The order state takes the same NULL-aware path before conversion.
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
            // The same NULL check keeps a missing rating as null instead of reading it as 0.
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final PickupWindow _tmpPickupWindow;
            // A window is dropped only when both columns are NULL. If only one is set, a
            // PickupWindow is still built with the other end converted from null; for example,
            // start text with a NULL end gives PickupWindow(start, toInstant(null)).
            if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
              _tmpPickupWindow = null;
            } else {
              final Instant _tmpStart;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
              _tmpStart = __roomConverters.toInstant(_tmp_7);
              final Instant _tmpEnd;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
              _tmpEnd = __roomConverters.toInstant(_tmp_8);
              _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
            }
            final Site _tmpSite;
            // The site is null only when all 16 site columns are NULL. A single non-NULL column,
            // such as site_id, is enough to build a Site with nulls for the rest.
            if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
              _tmpSite = null;
            } else {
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
            }
            final CustomerInfo _tmpCustomer;
            // The customer is null only when all five customer columns are NULL, matching how the
            // bind methods write a null CustomerInfo.
            if (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
              _tmpCustomer = null;
            } else {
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
              _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
            }
            // The constructor order differs from the column order. The pickup window comes right
            // after customerId, followed by pickupType, site and customer, with the two rating
            // fields last. Keep this order in step with Order's constructor.
            _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query stays acquired for later runs.
          _cursor.close();
        }
      }

      // The bound query returns to Room's pool only when this Callable is garbage collected.
      // Releasing it after a run could hand it to other queries while the LiveData may still
      // re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads all orders with a customer attached, mapping each row, with its
   * optional pickup window, site and customer, into an Order.
   */
  @Override
  public List<Order> all() {
    // This is a blocking read on the calling thread. The whole result is mapped before the method
    // returns, so it should not be called on the main thread.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    // A plain query with no transaction. The cursor is read fully and closed before the list is
    // handed back.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      // The site and customer index locals carry shorter names here than in allLiveData, but they
      // resolve the same site_ and customer_ columns.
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
      // The list is never null; it is empty when no row has a customer.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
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
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          // A non-NULL code is read with getInt and boxed, then passed to the converter unchanged.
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
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final PickupWindow _tmpPickupWindow;
        // The same both-NULL rule as the other readers decides whether a PickupWindow is built.
        if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          _tmpStart = __roomConverters.toInstant(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          _tmpEnd = __roomConverters.toInstant(_tmp_8);
          _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
        }
        final Site _tmpSite;
        // All 16 site columns must be NULL for the site to come back null; otherwise a Site is
        // built from whatever is present.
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
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
        // The five customer columns follow the same all-NULL rule; any one non-NULL value yields a
        // CustomerInfo.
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
        // Arguments follow Order's constructor order, not the table's column order.
        _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a converter or
      // constructor throws mid-row. Unlike in the LiveData readers, the query is not needed again
      // afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the open orders and maps each returned row to an Order with its nested values.
  @Override
  public List<Order> open() {
    // Three conditions are joined with AND: a customerId, an orderState among the integer codes 0,
    // 1 and 2, and a customerState among codes 0 to 4. The codes are what the converters write, so
    // changing the enum-to-int mapping changes which orders count here. A row with a NULL state
    // matches neither IN list and is left out.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the other blocking reads, this must not run inside a suspending transaction's context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      // The list is empty, not null, when no order meets all three conditions.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Order _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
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
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final PickupWindow _tmpWindow;
        // Written as a negated all-NULL test, this has the same effect as the other readers: a
        // window is built unless both columns are NULL.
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
        // The same negated form for the site: one non-NULL site column is enough to build a Site.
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
        // The customer follows the same rule; it is null only when all five customer columns are
        // NULL.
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
        // _tmpWindow and _tmpCustomerInfo are only local names; they fill the same constructor
        // slots as the pickup window and customer elsewhere.
        _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are freed on every exit, including an exception while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A blocking read that maps every row matching the closed conditions the same way all() does.
   */
  @Override
  public List<Order> closed() {
    // SQL evaluates AND before OR, so this reads as (customerId IS NOT NULL AND orderState IN (3,
    // 4, 5)) OR customerState IN (5). A row matches either with a customer id and order code 3, 4
    // or 5, or with customer code 5 whatever its customerId. For example, customerId NULL,
    // orderState 0, customerState 5 is returned.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (3, 4, 5) OR customerState IN (5)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      // The pickup window indexes are named by start and end here, but they refer to the
      // pickup_window_start and pickup_window_end columns.
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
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
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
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
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final PickupWindow _tmpPickupWindow;
        // A window is null only when both stored ends are NULL.
        if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfStart);
          _tmpStart = __roomConverters.toInstant(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfEnd);
          _tmpEnd = __roomConverters.toInstant(_tmp_8);
          _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
        }
        final Site _tmpSite;
        // The site comes back null only when none of its 16 columns holds a value.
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
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
        // A CustomerInfo is built whenever any of its five columns is non-NULL.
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
        // Same constructor argument order as the other readers; the rating fields go last.
        _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both resources are freed here, since a blocking read never re-runs its query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable single order by id. It emits null while no row has that id, and it
   * re-runs on every change to the orders table, including changes to other orders.
   */
  @Override
  public LiveData<Order> getOrderById(int orderId) {
    final String _sql = "SELECT * FROM orders WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, outside call(), so every re-run looks up the same order.
    _statement.bindLong(_argIndex, orderId);
    // Invalidation is tracked per table, not per row, so an insert of any order triggers a new
    // query here.
    return __db.getInvalidationTracker().createLiveData(new String[] {"orders"}, false, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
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
          // The query has no LIMIT, but only the first row is read. A missing order yields null
          // rather than an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // These types are written fully qualified, but they are the same Instant, state,
            // PickupWindow, Site, CustomerInfo and Order classes imported at the top.
            final org.threeten.bp.Instant _tmpCreatedAt;
            final String _tmp;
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
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow _tmpPickupWindow;
            // The same both-NULL test as elsewhere decides whether the order carries a pickup
            // window.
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
            _result = new com.radiusnetworks.flybuy.sdk.data.room.domain.Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
          } else {
            // An empty cursor gives null, which the LiveData passes on to observers.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the bound id query is kept for the next one.
          _cursor.close();
        }
      }

      // The id-bound query is released only when this Callable is collected, since each
      // invalidation re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * An observable lookup by redemption code. The first matching row becomes the value, and null is
   * emitted while none matches.
   */
  @Override
  public LiveData<Order> getOrderByRedemptionCode(final String redemptionCode) {
    // LIMIT 1 means duplicate codes resolve to whichever row SQLite returns first, because no
    // ORDER BY fixes which one.
    final String _sql = "SELECT * FROM orders WHERE redemptionCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL. Because redemptionCode = NULL is never true in SQL, the
    // LiveData then always emits null.
    if (redemptionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redemptionCode);
    }
    // Re-runs on any write to orders, so an order that gains this code later is emitted without a
    // new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<Order>() {
      @Override
      public Order call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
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
          // At most one row comes back because of the LIMIT, and only that row is mapped.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Instant _tmpCreatedAt;
            final String _tmp;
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
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final PickupWindow _tmpPickupWindow;
            if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
              _tmpPickupWindow = null;
            } else {
              final Instant _tmpStart;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfStart);
              _tmpStart = __roomConverters.toInstant(_tmp_7);
              final Instant _tmpEnd;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfEnd);
              _tmpEnd = __roomConverters.toInstant(_tmp_8);
              _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
            }
            final Site _tmpSite;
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
              _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
            }
            final CustomerInfo _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpCustomer = null;
            } else {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final String _tmpPhone_1;
              _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone_1);
              // These vehicle-named locals read the same customer_carType and customer_carColor
              // columns as carType and carColor elsewhere.
              final String _tmpVehicleType;
              _tmpVehicleType = _cursor.getString(_cursorIndexOfCarType);
              final String _tmpVehicleColor;
              _tmpVehicleColor = _cursor.getString(_cursorIndexOfCarColor);
              final String _tmpLicensePlate;
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
              _tmpCustomer = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpVehicleType,_tmpVehicleColor,_tmpLicensePlate);
            }
            _result = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
          } else {
            // No matching code leaves the value null until a later write adds one.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifetime rule as the other LiveData readers: the code-bound query is freed on
      // collection, not after a run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a single order by its redemption code and maps the matching row, with its
   * nested pickup window, site and customer data, into an Order; returns null if none matches.
   */
  @Override
  public Order findOrderByRedemptionCode(String redemptionCode) {
    // Uses the same query as getOrderByRedemptionCode but runs it once, blocking, and returns the
    // mapped Order directly.
    final String _sql = "SELECT * FROM orders WHERE redemptionCode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which no row can equal, so the method then returns null.
    if (redemptionCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redemptionCode);
    }
    // This guard comes after binding and before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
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
      // moveToFirst is false for an empty result, which leads to the null return below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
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
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final PickupWindow _tmpPickupWindow;
        if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfStart);
          _tmpStart = __roomConverters.toInstant(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfEnd);
          _tmpEnd = __roomConverters.toInstant(_tmp_8);
          _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
        }
        final Site _tmpSite;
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
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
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
        _result = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
      } else {
        // No row for this code: the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and query are both released, because this lookup is not re-run.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the order with the given id, rebuilding its embedded pickup window, site and
   * customer; returns null when no row matches.
   */
  @Override
  public Order findOrderByOrderId(int orderId) {
    // LIMIT 1 stops after the first match, so at most one row is ever mapped.
    final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so the full int range passes through unchanged.
    _statement.bindLong(_argIndex, orderId);
    // Like the other blocking reads, this one must not run inside a suspending transaction's
    // context.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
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
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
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
      // Reads only the first row; an empty cursor skips straight to the null result.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final Instant _tmpCreatedAt;
        final String _tmp;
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
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final PickupWindow _tmpPickupWindow;
        // A window exists unless both of its stored ends are NULL.
        if (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfStart);
          _tmpStart = __roomConverters.toInstant(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfEnd);
          _tmpEnd = __roomConverters.toInstant(_tmp_8);
          _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
        }
        final Site _tmpSite;
        // The site is rebuilt when any of its 16 columns holds a value.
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
          _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomer;
        // The customer is null only when all five customer columns are NULL.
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
        _result = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
      } else {
        // No row with this id yields null.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the query are freed on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an observable list of orders with no customerId, recomputed on every change to orders.
   * Because of LIMIT 1, the list holds at most one order: it is empty when every row has a
   * customer and has one element otherwise.
   */
  @Override
  public LiveData<List<Order>> getUnclaimed() {
    // No ORDER BY is given, so when several rows lack a customer, which one is returned is left to
    // SQLite.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NULL LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to orders, including deleteUnclaimed, triggers a new run and a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<Order>>() {
      @Override
      public List<Order> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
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
          // Sized from getCount, which here is 0 or 1.
          final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            // Each string is read before its Instant local is declared, so the locals appear in a
            // different order than in the other readers, but the conversions are the same.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            final Instant _tmpCreatedAt;
            _tmpCreatedAt = __roomConverters.toInstant(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
            final Instant _tmpArrivedAt;
            _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            final Instant _tmpUpdatedAt;
            _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            final Instant _tmpRedeemedAt;
            _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
            final Integer _tmp_4;
            // NULL states become null before conversion, written on one line each here.
            if (_cursor.isNull(_cursorIndexOfCustomerState)) { _tmp_4 = null; } else { _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState); }
            final CustomerState _tmpCustomerState;
            _tmpCustomerState = __roomConverters.intToCustomerState(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderState)) { _tmp_5 = null; } else { _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState); }
            final OrderState _tmpOrderState;
            _tmpOrderState = __roomConverters.intToOrderState(_tmp_5);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
            final Instant _tmpEtaAt;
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
            // customerId is read even though the WHERE clause makes it NULL for every returned
            // row, so each Order here carries a null customerId.
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpPickupType;
            _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            final Integer _tmpCustomerRatingValue;
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) { _tmpCustomerRatingValue = null; } else { _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue); }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final PickupWindow _tmpPickupWindow;
            // A negated both-NULL test: a window is built when either end has a value.
            if (! (_cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd))) {
              final Instant _tmpStart;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfStart);
              _tmpStart = __roomConverters.toInstant(_tmp_7);
              final Instant _tmpEnd;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfEnd);
              _tmpEnd = __roomConverters.toInstant(_tmp_8);
              _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
            }  else  {
              _tmpPickupWindow = null;
            }
            final Site _tmpSite;
            // The site is rebuilt unless all 16 of its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1))) {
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
              _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
            }  else  {
              _tmpSite = null;
            }
            final CustomerInfo _tmpCustomer;
            // The customer follows the same all-NULL rule as in every other reader.
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate))) {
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
            }  else  {
              _tmpCustomer = null;
            }
            // The constructor order matches the other readers, with the window after customerId
            // and the ratings last.
            _item = new Order(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query is kept for the next invalidation.
          _cursor.close();
        }
      }

      // The unclaimed-orders query is released when this Callable is collected, after which the
      // LiveData can no longer re-run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
