/*
 * Declares the customers-table access that Room implements: a live read and a one-shot read of
 * every row, a single insert, and a delete of all rows.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer;

import java.util.List;

@Dao
public interface CustomerDao {

    @Query("SELECT * FROM customers")
    LiveData<List<Customer>> allLiveData();

    @Query("SELECT * FROM customers")
    List<Customer> all();

    /**
     * A row that clashes on a key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Customer customer);

    @Query("DELETE FROM customers")
    void deleteAll();
}
