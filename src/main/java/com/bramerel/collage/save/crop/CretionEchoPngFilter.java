/*
 * Filename filter for the picker grid that accepts any name ending in .png regardless of case, for
 * example IMG.Png.
 */
package com.bramerel.collage.save.crop;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class CretionEchoPngFilter implements FilenameFilter {
final Activities_CretionEcho owner;
CretionEchoPngFilter(Activities_CretionEcho owner) {
	this.owner = owner;
}
@SuppressLint("DefaultLocale")
public boolean accept(File dir, String name) {
return name.toLowerCase().endsWith(".png");
}
}
