/*
 * Stand-in for the media picker library, which cannot be had here: it opens the system's pick
 * intent and hands back the picked files.
 */
package com.quexin.pickmedialib.entity;

/** A picked file. */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
