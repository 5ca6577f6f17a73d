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
        // What an app's start-up provider does for WorkManager, here under Robolectric
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        FlyBuy.configure(this, baseUrl, APP_TOKEN)
    }

    companion object {
        const val APP_TOKEN = "example-app-token"

        /** The backend's address; ExampleRunner points it at the backend stand-in. */
        var baseUrl = ""
    }
}
