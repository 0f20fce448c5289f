/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): picking images goes
 * through the platform (the camera app, or the document picker for the album).
 */
package com.netease.nim.uikit.common.media.picker.model;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** The result a picker returns: album picks as a photo list, a camera shot as one file path. */
public class PickerContract {
    public static final String FROM_LOCAL = "from_local";
    public static final String FILE_PATH = "file_path";
    private static final String PHOTO_LIST = "photo_list";

    public static Intent makeDataIntent(ArrayList<PhotoInfo> photos) {
        Intent intent = new Intent();
        intent.putExtra(FROM_LOCAL, true);
        intent.putExtra(PHOTO_LIST, photos);
        return intent;
    }

    @SuppressWarnings("unchecked")
    public static List<PhotoInfo> getPhotos(Intent intent) {
        List<PhotoInfo> photos = (List<PhotoInfo>) intent.getSerializableExtra(PHOTO_LIST);
        return photos == null ? new ArrayList<PhotoInfo>() : photos;
    }
}
