/*
 * A FileProvider subclass that adds no behaviour of its own beyond androidx FileProvider.
 */
package com.pellatia.wsjc;

import androidx.core.content.FileProvider;

public class WSFileProvider extends FileProvider {


}
