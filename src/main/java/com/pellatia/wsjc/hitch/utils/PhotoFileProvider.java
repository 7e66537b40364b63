package com.pellatia.wsjc.hitch.utils;

import androidx.core.content.FileProvider;

/*
 * ContentProvider 用于拍照的适配
 */
public class PhotoFileProvider extends FileProvider {
}
