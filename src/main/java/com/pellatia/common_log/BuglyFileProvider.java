/*
 * Subclasses FileProvider without adding anything, so all content-URI handling is inherited.
 */
package com.pellatia.common_log;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
