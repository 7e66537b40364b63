/*
 * Reads Serializable and Parcelable values by key from a Bundle or Intent, using the class-typed
 * getter on API 33 and later and the deprecated untyped getter on older versions.
 */
package com.pellatia.wsjc.common.ktx

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Serializable?> Bundle.serializable(key: String) =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        // The untyped result is cast to T? afterwards, so a stored value of some other class
        // throws at the cast instead of giving null.
        @Suppress("DEPRECATION")
        getSerializable(key)
    } as T?


inline fun <reified T : Serializable?> Intent.serializable(key: String) =
    if (Build.VERSION.SDK_INT >= 33) {
        getSerializableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(key)
    } as T?


inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        // No cast is needed here because the deprecated getter is generic and takes T from the
        // declared return type.
        @Suppress("DEPRECATION") getParcelableExtra(key)
    }

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
