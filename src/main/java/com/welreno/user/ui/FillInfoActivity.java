/*
 * Lets a user complete a profile with an avatar, a gender and a nickname, prefilled from the
 * launching intent's "icon", "name" and "sex" extras. Tapping the avatar asks for camera and
 * storage permissions, then offers the camera or the album. A camera photo goes through the system
 * crop screen and then to uploadImage; an album image is cropped inside ImagePicker and uploaded
 * as is, and either upload stores the returned URL in head. Submit runs judge, then sends gender
 * and nickname as two chained requests, and on success patches the cached profile and leaves by
 * one of three routes. Leaving through the back key or the title bar asks for confirmation and
 * then takes the same routes.
 */
package com.welreno.user.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welreno.common.tools.RxFileTool;
import com.welreno.common.tools.RxImageTool;
import com.welreno.router.user.UserResponse;
import com.welreno.ydlcommon.imagepicker.YdlImageLoader;
import com.welreno.user.LoginHelper;
import com.welreno.user.R;
import com.welreno.user.UserHelper;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.HeadParam;
import com.welreno.user.http.request.UserInfoParam;
import com.welreno.user.route.UserIn;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.ThreeLinesDialog;
import com.welreno.ydlcommon.event.RefreshEvent;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.log.LogHelper;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.CircleImageView;
import com.welreno.ydlcommon.view.ListNoCancelDialog;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FillInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell the album picker, the crop screen and the
     * camera apart.
     */
    private static final int IMAGE_PICKER = 32001;//从相册选择
    private static final int REQUEST_CODE_CUT = 21003;//剪切后的
    private static final int REQUEST_CODE_FILL_CAMER_HEAD = 21012;

    @Override
    public int layoutResId() {
        return R.layout.activity_fill_info;
    }

    /**
     * Views bound by id in initDataAndEvent, which must run before init or onClick touch them.
     */
    CircleImageView sdv_head;
    TitleBar tb_title;
    TextView tv_sex;
    EditText et_nick;
    RoundCornerButton rcb_submit;
    /**
     * Raw intent extras; icon also lets judge accept the form without a fresh upload, and sex "1"
     * means male.
     */
    String name, sex, icon;
    private RxPermissions rxPermissions;
    /**
     * Target file for the camera shot, set in showCameraAction and read again when the camera
     * returns.
     */
    File head_filec;
    private String head_path;// 本地头像路径
    private String head_dir;// 本地头像目录
    private Uri imgUri;
    /**
     * Set to true only by onUploadImageResult, so a failed upload leaves it false.
     */
    boolean isSelected;//用于判断是否已经选择了头像,true表示网络头像
    private boolean isFromSplash;//是否从启动页面跳到完善资料页面
    private boolean isRegisterFromRedPacket; //是否从领取红包页注册


    @Override
    public void initDataAndEvent() {
        tb_title = (TitleBar) findViewById(R.id.tb_title);
        sdv_head = (CircleImageView) findViewById(R.id.sdv_head);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        et_nick = (EditText) findViewById(R.id.et_nick);
        rcb_submit = (RoundCornerButton) findViewById(R.id.rcb_submit);
        sdv_head.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        rcb_submit.setOnClickListener(this);
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        sex = getIntent().getStringExtra("sex");
        type = getIntent().getIntExtra("type", 0);
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        isRegisterFromRedPacket = getIntent().getBooleanExtra("isRegisterFromRedPacket", false);
        init();
    }


    /**
     * Read from the intent's "type" extra (default 0) and not used again in this class.
     */
    int type = 0;

    /**
     * Configures the shared ImagePicker singleton for one rectangular crop of 800x800 on screen,
     * saved at 300x300, so album picks arrive already cropped.
     */
    void init() {
        rxPermissions = new RxPermissions(this);
        // Head images are stored under external storage in welreno/img/head_img/, and this
        // directory is cleared on each camera capture.
        head_dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/welreno/img/head_img/";
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new YdlImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(300);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(300);//保存文件的高度。单位像素
        if (!TextUtils.isEmpty(icon)) {
            GlideApp.with(this).load(icon).fitCenter().error(R.drawable.regist_photo).into(sdv_head);
        }
        if (!TextUtils.isEmpty(name)) {
            et_nick.setText(name);
        }
        if (!TextUtils.isEmpty(sex)) {
            // Any non-empty value other than "1" counts as female; for example "0" or "2" both end
            // up as gender 2.
            if (sex.equals(1 + "")) {
                tv_sex.setText("男");
                gender = 1;
            } else {
                tv_sex.setText("女");
                gender = 2;
            }
        }
        tb_title.setOnLeftTextClick(new FillInfoActivityTitleExitClick(this));

    }

    /**
     * Same confirmation as the back key, so every way out of the screen is confirmed first.
     */
    final void onTitleClick(View view, boolean value) {
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * 退出dialog
     */
    private void showExitDialog() {
        CommonDialog.create(this)
                .setTitle("提示")
                .setMessage("确定退出完善资料？")
                .setLeftOnclick("退出", new FillInfoActivityExitConfirmClick(this))
                .setRightClick("继续", FillInfoActivityExitCancelClick.INSTANCE).show();

    }

    /**
     * Runs on "退出" and routes like a successful save, including the success toast, only with a
     * different log line. From the splash screen it opens the main screen and closes the login
     * screens; after a red packet signup it posts RefreshEvent(1) and opens the main screen but
     * keeps the login screens; otherwise it posts the event and closes the login screens without
     * starting anything.
     */
    final void onExitDialogConfirm(View view) {
        if (isFromSplash) {
            startActivity(UserIn.INSTANCE.mainIntent(this));
            ActivityManager.Companion.finishActivity(ChooseLoginWayActivity.class);
            ActivityManager.Companion.finishActivity(InputPhoneActivity.class);
            ActivityManager.Companion.finishActivity(LoginActivity.class);
            finish();
        } else if (isRegisterFromRedPacket) {
            EventBus.getDefault().post(new RefreshEvent(1));
            startActivity(UserIn.INSTANCE.mainIntent(this));
            finish();
        } else {
            EventBus.getDefault().post(new RefreshEvent(1));
            ActivityManager.Companion.finishActivity(ChooseLoginWayActivity.class);
            ActivityManager.Companion.finishActivity(InputPhoneActivity.class);
            ActivityManager.Companion.finishActivity(LoginActivity.class);
            finish();
        }
        ToastHelper.Companion.show(R.string.register_success);
        LogHelper.Companion.getInstance().writeLogSync("完善资料页退出");
    }

    /**
     * The cancel button needs no action, so this is empty and static.
     */
    static final void onExitDialogCancel(View view) {
    }


    private int finishNum = 0;
    /**
     * -1 means not chosen yet, which judge rejects; 1 is male and 2 is female, matching the list
     * order in the sex dialog.
     */
    private int gender = -1;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.sdv_head) {//设置头像
            // Both permissions are asked for together, and the chooser dialog opens only if both
            // are granted.
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new FillInfoActivityPermissionConsumer(this));
        } else if (id == R.id.tv_sex) {//设置性别
            List<String> sexs = new ArrayList<>();
            sexs.add("男");
            sexs.add("女");
            // The last argument 0 is passed to the dialog builder as given; positions 0 and 1 of
            // the list map to gender 1 and 2.
            ListNoCancelDialog.Builder builders = new ListNoCancelDialog.Builder(this, sexs, 0);
            builders.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                @Override
                public void onItemClick(Dialog dialog, View view, int position) {
                    switch (position) {
                        case 0:
                            tv_sex.setText("男");
                            gender = 1;
                            dialog.dismiss();
                            break;
                        case 1:
                            tv_sex.setText("女");
                            gender = 2;
                            dialog.dismiss();
                            break;
                    }
                }
                @Override
                public void onItemLongClick(Dialog dialog, View view, int position) {
                }
            });
            builders.create().show();
        } else if (id == R.id.rcb_submit) {//确定修改信息
            if (judge()) {//资料要填全
                setInfo();
            }
        }
    }

    /**
     * Receives the combined result of the permission request; when it is denied, a toast explains
     * that no image can be taken.
     */
    final void onPermissionResult(Boolean granted) {
        if (granted) { // Always true pre-M
            ThreeLinesDialog.Builder builder = new ThreeLinesDialog.Builder(this);
            builder.setTitle("相机");
            builder.setMessage("相册中选择");
            builder.setbottom("取消");
            builder.setFirstButton("相机", new FillInfoActivityCameraClick(this));
            builder.setSecondButton("相册中选择", new FillInfoActivityAlbumClick(this));
            builder.setThridButton("取消", FillInfoActivityChooserCancelClick.INSTANCE);
            builder.create().show();
        } else {
            ToastHelper.Companion.show("缺少使用相机和读取存储权限，无法获取图片");
        }
    }

    /**
     * Builds a unique file name from the clock, for example head_dir + "12345hand_carmer.jpg", and
     * keeps it in head_path so the crop step can write back into it.
     */
    final void onDialogFirstClick(DialogInterface dialog, int which) {
        head_path = head_dir + System.currentTimeMillis() + "hand_carmer.jpg";
        showCameraAction(REQUEST_CODE_FILL_CAMER_HEAD, head_path);
        dialog.dismiss();
    }

    /**
     * Opens ImagePicker's grid; its result arrives with ImagePicker.RESULT_CODE_ITEMS, not
     * RESULT_OK.
     */
    final void onDialogSecondClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, IMAGE_PICKER);
        dialog.dismiss();
    }

    static final void onDialogCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 打开相机，拍照
     * @param requestCode
     * @param filePath
     */
    private void showCameraAction(int requestCode, String filePath) {
        // Clearing the directory first means only the newest shot and its crop stay on disk;
        // mkdirs makes sure the camera has a folder to write into.
        File file_dir = new File(head_dir);
        if (file_dir.exists()) RxFileTool.deleteFilesInDir(file_dir);
        file_dir.mkdirs();
        head_filec = new File(filePath);
        Intent intent = new Intent();
        // Targets the stock camera package only when it is installed, and otherwise leaves the
        // intent open to any capture app.
        Intent intent_camera = getPackageManager().getLaunchIntentForPackage("com.android.camera");
        if (intent_camera != null) {
            intent.setPackage("com.android.camera");
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
            intent.putExtra("autofocus", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(head_filec));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, requestCode);
        } else {
            try {
                head_filec.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Uri uri = RxFileTool.getImageContentUri(this, new File(filePath));
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("autofocus", true);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Shows the progress dialog; the save chain in updateInfo closes it once it ends, whether it
     * succeeds or fails.
     */
    private void setInfo() {
        showProgressDialog("");
        updateInfo("gender", gender + ""); //先修改性别，再修改昵称
    }

    /**
     * Sends the given key and value on the io scheduler, unwraps the result through
     * RxUtils.resultData, then flat-maps into a second request built from the same client. Results
     * are delivered on the main thread; a failure at either step goes to the ThrowableConsumer,
     * and then doAfterTerminate clears the progress dialog.
     */
    private void updateInfo(String key, String value) {
        UserHttp userHttp = UserHttpImpl.Companion.getInstance();
        userHttp.setUserInfo(new UserInfoParam(key, value))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .flatMap(new FillInfoActivityNicknameUpdateFunction(this, userHttp))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new FillInfoActivityDismissProgressAction(this))
                .subscribe(new FillInfoActivityUpdateInfoConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String message) {
                        ToastHelper.Companion.show(message);
                        LogHelper.Companion.getInstance().writeLogSync(String.format("完善资料失败%s", message));
                    }
                });
    }

    /**
     * Builds the nickname request from the field's current text and ignores the response it is
     * given, so it only depends on the previous step having succeeded.
     */
    final Observable<Object> mapUpdateInfo(UserHttp userHttp, Object setInfoResponse) {
        return userHttp.setUserInfo(new UserInfoParam("nickName", et_nick.getText().toString())).compose(RxUtils.resultData());
    }

    /**
     * Runs on the main thread when both updates have succeeded; after patching the profile it
     * takes the same three exit routes as onExitDialogConfirm.
     */
    final void onUpdateInfoResult(Object info) {
        // Updates the cached profile in place so other screens see the new values
        // without a reload. head is the URL from the last successful upload, or "" if
        // only the intent icon was used; "" keeps the cached head.
        UserResponse userInfo = UserHelper.INSTANCE.getUserInfo();
        // With no cached profile the patch is skipped, but navigation still goes ahead.
        if(userInfo != null ) {
            if (!TextUtils.isEmpty(head)) userInfo.getUserInfo().setHead(head);
            userInfo.getUserInfo().setGender(gender);
            userInfo.getUserInfo().setNick_name(et_nick.getText().toString());
        }
        if (isFromSplash) {//登录并完善资料成功之后的跳转
            startActivity(UserIn.INSTANCE.mainIntent(this));
            ActivityManager.Companion.finishActivity(ChooseLoginWayActivity.class);
            ActivityManager.Companion.finishActivity(InputPhoneActivity.class);
            ActivityManager.Companion.finishActivity(LoginActivity.class);
            finish();
        } else if (isRegisterFromRedPacket) {
            EventBus.getDefault().post(new RefreshEvent(1));
            startActivity(UserIn.INSTANCE.mainIntent(this));
            finish();
        } else {
            EventBus.getDefault().post(new RefreshEvent(1));
            ActivityManager.Companion.finishActivity(ChooseLoginWayActivity.class);
            ActivityManager.Companion.finishActivity(InputPhoneActivity.class);
            ActivityManager.Companion.finishActivity(LoginActivity.class);
            finish();
        }
        ToastHelper.Companion.show(R.string.register_success);
        LogHelper.Companion.getInstance().writeLogSync("完善资料成功");
    }

    /**
     * Checks the fields in order and stops at the first gap with its own toast. An avatar passes
     * if it was uploaded here or came from the intent; the nickname must be 1 to 5 chars by
     * String.length, so "abcdef" (6) fails.
     */
    private boolean judge() {
        if (!isSelected && TextUtils.isEmpty(icon)) {
            ToastHelper.Companion.show("选个头像吧");
            return false;
        } else if (gender == -1) {
            ToastHelper.Companion.show("设置下性别哦");
            return false;
        } else if (TextUtils.isEmpty(et_nick.getText().toString())) {
            ToastHelper.Companion.show("大侠，请留个名");
            return false;
        } else if (et_nick.getText().toString().length() > 5) {
            ToastHelper.Companion.show("昵称最多5个字哦");
            return false;
        }
        return true;
    }

    /**
     * 拍照完成，然后上传头像
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and crop results come back as RESULT_OK, and ImagePicker uses its own result
        // code, so the outer branch picks the source.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FILL_CAMER_HEAD:
                    // Clearing imgUri makes startPhotoZoom take its else branch, which writes the
                    // crop back over head_path.
                    imgUri = null;//从头开始剪切
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        if (head_filec.exists()) {
                            startPhotoZoom(Uri.fromFile(head_filec));// 必须流程这一步
                        }
                    } else {
                        Uri uri = RxFileTool.getImageContentUri(this, head_filec);
                        if (uri != null)
                            startPhotoZoom(uri);
                    }
                    break;
                case REQUEST_CODE_CUT://保存剪切后之后获取到的文件，进行上传
                    // imgUri is the crop output that startPhotoZoom set up; it is cleared after
                    // upload so a repeated result does not upload the file again.
                    if (imgUri != null) {
                        String path = RxFileTool.getPathFromUri(this, imgUri);
                        // Decodes the cropped file, re-encodes it through compressByQuality and
                        // overwrites the same path as PNG, so the upload reads the reprocessed
                        // file.
                        Bitmap bm = RxImageTool.compressByQuality(BitmapFactory.decodeFile(path), 200);
                        RxImageTool.save(bm, path, Bitmap.CompressFormat.PNG);
                        final File out_file = new File(path);
                        uploadImage(out_file.getAbsolutePath(), 1002);
                        imgUri = null;
                    }
                    break;
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                case IMAGE_PICKER:
                    if (data != null) {
                        // The select limit is 1, so only the first item is read.
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        uploadImage(images.get(0).path, 1002);
                    } else {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * 打开剪切程序，剪切
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Starts the system crop screen at a 1:1 ratio with 200x200 output, writing to imgUri
        // instead of returning a bitmap, and reports back under REQUEST_CODE_CUT.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX,aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
        //扩展画布边界以满足所需的宽高比（例如，用于创建定宽和高寸图像）。
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // A non-null imgUri sends the crop to a new time-stamped file in head_dir; null means the
        // crop overwrites the camera shot at head_path.
        if (imgUri != null) {
            RxFileTool.isFileExists(head_dir);
            imgUri = Uri.fromFile(new File(head_dir + System.currentTimeMillis() + "my_head1.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("return-data", false);
            startActivityForResult(intent, REQUEST_CODE_CUT);
        } else {
            File bigfile = new File(head_path);
            imgUri = Uri.fromFile(bigfile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri); // 输出路径
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());//图片格式
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", false);
            startActivityForResult(intent, REQUEST_CODE_CUT);
        }

    }

    /**
     * Field name that the local in onUploadImageResult shadows; the class never reads it.
     */
    String path;

    /**
     * 上传头像
     * @param filePath
     * @param requestCode
     */
    void uploadImage(String filePath, int requestCode) {
        UserHttp userHttp = UserHttpImpl.Companion.getInstance();
        // Sends the file as a HeadParam. The start hook swaps in a loading image, and success
        // hands both the local path and the server result to onUploadImageResult.
        userHttp.uploadHead(new HeadParam(new File(filePath)))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FillInfoActivityUploadStartConsumer(this))
                .subscribe(new FillInfoActivityUploadResultConsumer(this, filePath), new ThrowableConsumer() {
                            @Override
                            public void accept(@NotNull String message) {
                                ToastHelper.Companion.show(message);
                            }
                        }
                );
    }

    /**
     * Runs on subscription: closes any progress dialog and shows the loading animation in the
     * avatar view until the result replaces it.
     */
    final void onUploadImageSubscribe(Disposable disposable) {
        dismissProgressDialog();
        Glide.with(FillInfoActivity.this).load(R.mipmap.loading2).into(sdv_head);
    }

    /**
     * Expects a Map with a "url" entry. It shows the local file, which is quicker than loading the
     * remote URL, and keeps the server URL in head for onUpdateInfoResult.
     */
    final void onUploadImageResult(String filePath, Object result) {
        final String path = (String) ((Map) result).get("url");
        isSelected = true;
        GlideApp.with(FillInfoActivity.this).load(filePath).fitCenter().error(R.drawable.regist_photo).into(sdv_head);
        head = path;
    }

    /**
     * Empty until an upload succeeds; onUpdateInfoResult keeps the cached head when it is empty.
     */
    String head = "";

    @Override
    public void onResume() {
        super.onResume();
        // When the global LoginHelper.isRegister flag is set, setChattingAccountAll is called
        // while this screen is visible, and onPause calls setChattingAccountNone to pair with it.
        if (LoginHelper.isRegister) {
            UserIn.INSTANCE.setChattingAccountAll();
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        if (LoginHelper.isRegister) {
            UserIn.INSTANCE.setChattingAccountNone();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }
}
