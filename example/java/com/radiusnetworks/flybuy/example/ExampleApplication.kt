/*
 * Starts the app under Robolectric. After the base class's onCreate, a test WorkManager is
 * installed and FlyBuy is configured from two shared values: the baseUrl that ExampleRunner sets
 * and the app token it also hands to its backend.
 */
package com.radiusnetworks.flybuy.example

import androidx.work.testing.WorkManagerTestInitHelper
import com.radiusnetworks.flybuy.sdk.FlyBuy
import com.radiusnetworks.flybuy.sdk.FlyBuyApplication

/**
 * A host app's part: extend FlyBuyApplication and configure FlyBuy when the app starts.
 */
class ExampleApplication : FlyBuyApplication() {

    override fun onCreate() {
        super.onCreate()
        // Starts WorkManager under Robolectric as an app's start-up provider would: workers run on
        // WorkManager's own background threads, not on the thread that enqueues them
        WorkManagerTestInitHelper.initializeTestWorkManager(
            this, WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS
        )
        // baseUrl is read here, so ExampleRunner must set it before Robolectric creates the
        // application. The test WorkManager is already in place when configure runs.
        FlyBuy.configure(this, baseUrl, APP_TOKEN)
    }

    companion object {
        /**
         * The same value is sent as X-App-Token and given to the BackendStub, so the two must stay
         * equal.
         */
        const val APP_TOKEN = "example-app-token"

        /** The backend's address; ExampleRunner points it at the backend stand-in. */
        var baseUrl = ""
    }
}
