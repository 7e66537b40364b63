/*
 * Holds a file's name, download URL and local save location.
 */
package com.pellatia.wsjc.freight.bean

import java.io.Serializable

class FileBean : Serializable {
    var fileName : String? = null
    var downUrl : String? = null
    var saveLocation : String? = null
}
