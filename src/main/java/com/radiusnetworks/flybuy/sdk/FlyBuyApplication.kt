/*
 * Forwards every activity start and stop in the app to FlyBuy, which hands them to its location
 * manager; the other lifecycle events are ignored, and registration happens once, when the
 * application is created.
 */
package com.radiusnetworks.flybuy.sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class FlyBuyApplication: Application() {

    /**
     * Subclasses that override onCreate must call super.onCreate(), or no activity callbacks are
     * registered.
     */
    override fun onCreate() {
        super.onCreate()
        registerLifecycleCallbacks()
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {
                // Forwarded calls use the location manager, so FlyBuy.configure must run
                // before the first activity starts.
                FlyBuy.onActivityStarted()
            }
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            // Each activity stop is forwarded.
            override fun onActivityStopped(activity: Activity) {
                FlyBuy.onActivityStopped()
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

}
