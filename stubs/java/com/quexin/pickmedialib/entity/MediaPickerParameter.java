/*
 * Stand-in for the media picker library, which cannot be had here: it opens the system's pick
 * intent and hands back the picked files.
 */
package com.quexin.pickmedialib.entity;

/** What to pick: the media type, how many items at most, and a request code handed back. */
public class MediaPickerParameter {
    public static final String IMAGE = "image/*";
    public static final String VIDEO = "video/*";
    public static final String AUDIO = "audio/*";

    private String type = IMAGE;
    private int max = 1;
    private int requestCode;

    public MediaPickerParameter image() {
        type = IMAGE;
        return this;
    }

    public MediaPickerParameter video() {
        type = VIDEO;
        return this;
    }

    public MediaPickerParameter audio() {
        type = AUDIO;
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
