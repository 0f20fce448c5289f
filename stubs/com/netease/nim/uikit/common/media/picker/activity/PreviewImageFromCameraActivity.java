/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): picking images goes
 * through the platform (the camera app, or the document picker for the album).
 */
package com.netease.nim.uikit.common.media.picker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;

/** Shows a camera shot ("ImageFilePath") with 发送 (send it) and 重拍 (take another). */
public class PreviewImageFromCameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String path = getIntent().getStringExtra("ImageFilePath");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(path));
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button retake = new Button(this);
        retake.setText("重拍");
        retake.setOnClickListener(v -> {
            new File(path).delete();
            setResult(RESULT_OK, new Intent().putExtra("RESULT_RETAKE", true));
            finish();
        });
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            ArrayList<String> scaled = new ArrayList<>();
            scaled.add(path);
            ArrayList<String> orig = new ArrayList<>();
            orig.add(getIntent().getStringExtra("OrigImageFilePath"));
            setResult(RESULT_OK, new Intent().putExtra("RESULT_SEND", true)
                    .putStringArrayListExtra("scaled_image_list", scaled)
                    .putStringArrayListExtra("orig_image_list", orig));
            finish();
        });
        buttons.addView(retake, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(send, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }
}
