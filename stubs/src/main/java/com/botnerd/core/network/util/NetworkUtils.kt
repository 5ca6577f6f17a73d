// Stand-in for the network utility library the SDK was built with, which no registry serves:
// only the call the SDK makes, answered from Android's ConnectivityManager.
package com.botnerd.core.network.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkedConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
