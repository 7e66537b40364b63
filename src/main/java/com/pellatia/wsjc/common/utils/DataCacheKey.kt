/*
 * Pairs a source key with a signature as one Glide Key, so equality, hashing and the disk cache
 * digest all depend on both parts.
 */
package com.pellatia.wsjc.common.utils

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class DataCacheKey(val sourceKey: Key, private val signature: Key) : Key {

    override fun equals(other: Any?) = ((other is DataCacheKey) && sourceKey == other.sourceKey
            && signature == other.signature)

    override fun hashCode(): Int {
        var result = sourceKey.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }

    override fun toString() = "DataCacheKey{sourceKey=$sourceKey, signature=$signature}"

    /**
     * Order matters: source bytes enter the digest before signature bytes.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        sourceKey.updateDiskCacheKey(messageDigest)
        signature.updateDiskCacheKey(messageDigest)
    }
}
