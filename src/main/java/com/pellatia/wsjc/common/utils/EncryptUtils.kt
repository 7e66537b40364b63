package com.pellatia.wsjc.common.utils

import java.security.MessageDigest

object EncryptUtils {

    /** The MD5 of the text's UTF-8 bytes as lower-case hex. */
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
