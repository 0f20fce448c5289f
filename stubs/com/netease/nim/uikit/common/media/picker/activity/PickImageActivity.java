/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): picking images goes
 * through the platform (the camera app, or the document picker for the album).
 */
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** Takes a picture with the camera app or picks album images, and returns them as files. */
public class PickImageActivity extends Activity {
    public static final int FROM_LOCAL = 1;
    public static final int FROM_CAMERA = 2;
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_PATH = "file_path";
    private static final String EXTRA_MULTI = "multi_select";

    public static void start(Context context, int requestCode, int from, String outPath) {
        start(context, requestCode, from, outPath, false);
    }

    public static void start(Context context, int requestCode, int from, String outPath, boolean multiSelect) {
        Intent intent = new Intent(context, PickImageActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_PATH, outPath);
        intent.putExtra(EXTRA_MULTI, multiSelect);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (getIntent().getIntExtra(EXTRA_FROM, FROM_LOCAL) == FROM_CAMERA) {
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            pick.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getIntent().getStringExtra(EXTRA_PATH))));
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTI, false));
        }
        startActivityForResult(pick, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else if (getIntent().getIntExtra(EXTRA_FROM, FROM_LOCAL) == FROM_CAMERA) {
            Intent result = new Intent();
            result.putExtra(PickerContract.FROM_LOCAL, false);
            result.putExtra(PickerContract.FILE_PATH, getIntent().getStringExtra(EXTRA_PATH));
            setResult(RESULT_OK, result);
        } else {
            ArrayList<PhotoInfo> photos = new ArrayList<>();
            if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    copy(data.getClipData().getItemAt(i).getUri(), photos);
                }
            } else if (data != null && data.getData() != null) {
                copy(data.getData(), photos);
            }
            setResult(RESULT_OK, PickerContract.makeDataIntent(photos));
        }
        finish();
    }

    /** Copies a picked image into the temp folder, so it has a file path. */
    private void copy(Uri uri, ArrayList<PhotoInfo> photos) {
        File file = new File(StorageUtil.getWritePath(StringUtil.get32UUID() + ".jpg", StorageType.TYPE_TEMP));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            photos.add(new PhotoInfo(file.getAbsolutePath()));
        } catch (IOException e) {
            file.delete();
        }
    }
}
