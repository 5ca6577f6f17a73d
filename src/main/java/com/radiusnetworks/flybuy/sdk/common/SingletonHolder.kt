/*
 * Creates the instance on the first getInstance call. Every later call returns it and ignores its
 * argument.
 */
package com.radiusnetworks.flybuy.sdk.common

/**
 * Holds one instance per process, made from the first argument it is asked with.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            // Checked again under the lock, so two racing first callers still create only one
            // instance.
            instance ?: creator(arg).also { instance = it }
        }
    }
}
