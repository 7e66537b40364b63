/*
 * Adds nothing to AndroidX FileProvider, so it inherits that behaviour unchanged under its own
 * class name.
 */
package com.pellatia.passenger_adapter.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
