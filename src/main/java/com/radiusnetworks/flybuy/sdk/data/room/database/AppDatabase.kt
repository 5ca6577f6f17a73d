/*
 * Declares the SDK's Room database of orders, customers and sites and keeps one instance per
 * process. Callers reach each table through its DAO accessor, which AppDatabase_Impl in this
 * package implements.
 */
package com.radiusnetworks.flybuy.sdk.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters
import com.radiusnetworks.flybuy.sdk.data.room.dao.CustomerDao
import com.radiusnetworks.flybuy.sdk.data.room.dao.OrderDao
import com.radiusnetworks.flybuy.sdk.data.room.dao.SiteDao
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

/**
 * The SDK's one database; Room builds it from the hand-kept AppDatabase_Impl.
 */
@Database(entities = [Order::class, Customer::class, Site::class], version = 1, exportSchema = false)
@TypeConverters(RoomConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun orderDao(): OrderDao

    abstract fun customerDao(): CustomerDao

    abstract fun siteDao(): SiteDao

    companion object {
        /**
         * Volatile so that the unlocked read in getInstance sees an instance that another thread
         * built.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The second check inside the lock stops two racing first callers from each building a
         * database. Passing the application context keeps the singleton from holding an activity.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "flybuy-sdk.db"
            ).build().also { instance = it }
        }
    }
}
