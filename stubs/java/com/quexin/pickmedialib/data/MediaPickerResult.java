/*
 * Stand-in for the media picker library, which cannot be had here: it opens the system's pick
 * intent and hands back the picked files.
 */
package com.quexin.pickmedialib.data;

import com.quexin.pickmedialib.entity.MediaModel;

import java.util.List;

/** The picked files and the request code of the parameter that asked for them. */
public class MediaPickerResult {
    private final int requestCode;
    private final List<MediaModel> resultData;

    public MediaPickerResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
