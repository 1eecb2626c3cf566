/*
 * Holds one tile's values, set once in the constructor. GridAdapter draws the image at path when
 * path is set, and otherwise the drawable named by name.
 */
package com.ixtadex.aicn.adapters;

import android.graphics.Bitmap;

/**
 * A home screen tile: its title, the name of its drawable, and the local path of its icon or null.
 */
public class GridItem {
    public final Bitmap image;
    public final String title;
    public final String name;
    public final String path;

    public GridItem(Bitmap image, String title, String name, String path) {
        this.image = image;
        this.title = title;
        this.name = name;
        this.path = path;
    }
}
