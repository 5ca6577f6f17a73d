/*
 * Keeps a foreground service running that subscribes to Android location updates and turns each
 * fix into a background work request. onCreate puts the service in the foreground with a
 * low-importance notification before it registers for updates. Each onLocationChanged callback
 * then enqueues one worker job through WorkManager. onDestroy unregisters the same listener. The
 * service cannot be bound, and START_STICKY asks the system to recreate it after it is killed.
 */
package com.radiusnetworks.flybuy.sdk.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import androidx.work.WorkManager
import com.radiusnetworks.flybuy.sdk.data.location.LocationWithBeaconUpdate
import com.radiusnetworks.flybuy.sdk.jobs.location.ProcessLocationWorker

/**
 * File-private, so only code in LocationService.kt can read this id.
 */
private const val NOTIFICATION_CHANNEL_LOCATION = "channel_01"

/**
 * Fixed id for the single foreground notification; startForeground rejects an id of zero.
 */
private const val NOTIFICATION_ID = 1

private const val MIN_UPDATE_MILLIS = 10_000L

private const val MIN_UPDATE_METERS = 10f

/**
 * A foreground service that takes location fixes from Android and hands each to
 * [ProcessLocationWorker], which reports it for the open orders.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class LocationService : Service(), LocationListener {

    /**
     * A getter with no backing field, so each use looks up the system LocationManager again.
     */
    private val locationManager get() = getSystemService(LOCATION_SERVICE) as LocationManager

    override fun onCreate() {
        super.onCreate()
        // Runs before anything else, because a service started for the foreground must call
        // startForeground promptly.
        startForeground(NOTIFICATION_ID, notification())
        // Fine permission allows GPS; with coarse alone the network provider is asked.
        val provider = if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        ) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        // Android sends a fix only after 10 seconds have passed and the device has moved at least
        // 10 meters.
        locationManager.requestLocationUpdates(provider, MIN_UPDATE_MILLIS, MIN_UPDATE_METERS, this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onLocationChanged(location: Location) {
        WorkManager.getInstance(applicationContext)
            .enqueue(ProcessLocationWorker.buildRequest(LocationWithBeaconUpdate(location)))
    }

    override fun onDestroy() {
        // Must pass the same listener that was registered, or updates keep arriving after the
        // service is gone.
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun notification(): Notification {
        // Notification channels exist only from API 26 on; creating one again with the same id
        // only updates its name.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_LOCATION,
                applicationInfo.loadLabel(packageManager),
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            Notification.Builder(this, NOTIFICATION_CHANNEL_LOCATION)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        return builder
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .build()
    }
}
