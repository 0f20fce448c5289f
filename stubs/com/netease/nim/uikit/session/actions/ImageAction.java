/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.util.List;

/** Picks images (album or camera) and sends each as an image message. */
public class ImageAction extends BaseAction {
    private static final int PICK_IMAGE = 1;

    public ImageAction() {
        super(android.R.drawable.ic_menu_gallery, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = R.string.input_panel_photo;
        option.multiSelect = true;
        option.multiSelectMaxCount = 9;
        option.outputPath = StorageUtil.getWritePath(StringUtil.get32UUID() + ".jpg", StorageType.TYPE_TEMP);
        PickImageHelper.pickImage(getActivity(), makeRequestCode(PICK_IMAGE), option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (data.getBooleanExtra(PickerContract.FROM_LOCAL, false)) {
            List<PhotoInfo> photos = PickerContract.getPhotos(data);
            for (PhotoInfo photo : photos) {
                send(photo.getAbsolutePath());
            }
        } else {
            send(data.getStringExtra(PickerContract.FILE_PATH));
        }
    }

    private void send(String path) {
        if (path != null) {
            sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), new File(path)));
        }
    }
}
