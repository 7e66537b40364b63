package com.pellatia.wsjc.common.utils

import java.io.File
import java.security.MessageDigest

object Md5Utils {

    /** The file's MD5 as lower-case hex, or null when it cannot be read. */
    @JvmStatic
    fun getFileMD5(file: File): String? {
        if (!file.isFile) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n <= 0) break
                    digest.update(buffer, 0, n)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
