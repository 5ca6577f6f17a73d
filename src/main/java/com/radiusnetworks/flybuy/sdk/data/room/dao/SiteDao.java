/*
 * Declares Room queries over the sites table: observed and one-shot reads of every row, removal of
 * all or selected rows, and bulk insert or update of sites.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.List;

@Dao
public interface SiteDao {

    /**
     * Room re-runs this query and emits a fresh list whenever the sites table changes.
     */
    @Query("SELECT * FROM sites")
    LiveData<List<Site>> allLiveData();

    @Query("SELECT * FROM sites")
    List<Site> all();

    @Query("DELETE FROM sites")
    void deleteAll();

    /**
     * Removes only the passed rows, matched by primary key.
     */
    @Delete
    void deleteAll(Site... sites);

    /**
     * A conflicting key makes the old row be replaced rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Site... sites);

    @Update
    void updateAll(Site... sites);

}
