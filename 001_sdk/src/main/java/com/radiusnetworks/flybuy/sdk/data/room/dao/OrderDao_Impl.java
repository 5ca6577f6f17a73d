package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

/**
 * Room DAO for the orders table. Each Order is flattened into one row of 40 columns, with
 * PickupWindow, Site and CustomerInfo stored as prefixed columns.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final RoomConverters __roomConverters = new RoomConverters();

  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOrder;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEtaAt;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnclaimed;

  /**
   * Every adapter and shared statement below belongs to this __db and is reused for every call on
   * this DAO instance.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are positional. Bind index N fills the Nth column in this list, so adding,
        // removing or reordering a column means shifting every index in bind() below. OR REPLACE
        // means a row with the same id is deleted and this one inserted in its place, so all 40
        // columns are rewritten and none keep their old values.
        return "INSERT OR REPLACE INTO `orders`(`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`orderState`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // id is bound with no null check and is the key the UPDATE statements below match on.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        String _tmp;
        // A null string from the converter is stored as NULL rather than as text.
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
        // The state converters return Integer. A null result becomes NULL, and any other value is
        // widened to long for bindLong.
        _tmp_4 = __roomConverters.customerStateToTnt(value.getCustomerState());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        Integer _tmp_5;
        _tmp_5 = __roomConverters.orderStateToTnt(value.getOrderState());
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
        // The null check must come before bindLong. Unboxing a null Integer into the long argument
        // would throw NullPointerException.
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
        // The embedded window fills columns 18 and 19. A null window and a window whose start and
        // end both convert to null produce the same two NULLs.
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
          // Both indices are bound on this path too. A reused statement would otherwise keep
          // values from an earlier order.
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final Site _tmpSite = value.getSite();
        if (_tmpSite != null) {
          // site_id is written without a null check. It is NULL only when the whole Site is null.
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
            // Latitude and longitude are stored as the strings the Site returns, not as numbers.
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
          // All 16 site columns, 20 through 35, must be cleared here. Any index skipped would keep
          // an earlier binding.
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
        // Customer columns 36 to 40 are separate from customerId at index 14. deleteUnclaimed
        // looks only at customerId, so a row with a customer name but a null customerId still
        // counts as unclaimed.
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
          // Every customer index is bound to NULL so the row carries no customer data from a
          // previous bind.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      }
    };
    // Update adapter for a whole Order. If no row has the order's id, zero rows change and nothing
    // is inserted. OR ABORT makes a constraint conflict fail this statement and undo its changes.
    this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        // There are 41 placeholders. The first 40 follow the same column order as the insert, and
        // the 41st is the WHERE id. For example, binding id 7 at both 1 and 41 rewrites row 7 with
        // its own id.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`orderState` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        // Indices 1 through 40 must stay identical to the insert adapter's bind(). A change made
        // in one and not the other would write fields to the wrong columns on update.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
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
        _tmp_4 = __roomConverters.customerStateToTnt(value.getCustomerState());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_4);
        }
        Integer _tmp_5;
        _tmp_5 = __roomConverters.orderStateToTnt(value.getOrderState());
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
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // The WHERE key is the same id bound at index 1. An order therefore only updates its own
        // row, and the id column is set to the value it already has.
        stmt.bindLong(41, value.getId());
      }
    };
    // Parameters are the customer state at 1 and the id at 2. An id with no row changes nothing.
    this.__preparedStmtOfUpdateCustomerState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE orders SET customerState = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are the order state at 1 and the id at 2. Only the orderState column of the
        // matching row is touched.
        final String _query = "UPDATE orders SET orderState = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomerRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are the rating value at 1, the comments at 2 and the id at 3. Both rating
        // columns are always written together, so passing NULL for one clears it.
        final String _query = "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEtaAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are the eta at 1 and the id at 2. The insert path fills this same column with
        // the string from fromInstant.
        final String _query = "UPDATE orders SET etaAt = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every order is removed whether or not it has a customerId.
        final String _query = "DELETE FROM orders";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnclaimed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS NULL is required here. A comparison written as customerId = NULL is never true in SQL
        // and would delete nothing.
        final String _query = "DELETE FROM orders WHERE customerId IS NULL";
        return _query;
      }
    };
  }
}
