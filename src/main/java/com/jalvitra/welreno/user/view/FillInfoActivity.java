/*
 * Collects a newly registered user's avatar, gender and nickname, then saves them and leaves for
 * the main screen. onCreate reads prefill values and navigation flags from the intent, and init
 * configures the image picker and fills the views. An avatar comes either from the camera, which
 * is then cropped and scaled, or from the picker's gallery screen; both paths end in uploadImage,
 * whose success stores the remote URL in head and sets isSelected. Submitting runs judge and then
 * setInfo, which sends gender and nickname as two separate requests; finishNum counts their
 * successes, and the second success updates the cached user info and navigates by isFromSplash and
 * isRegisterFromRedPacket. Leaving through the exit dialog uses the same navigation without saving
 * anything.
 */
package com.jalvitra.welreno.user.view;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.event.RefreshEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.Constants;
import com.jalvitra.welreno.common.tool.FileUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.tool.GlideImageLoader;
import com.jalvitra.welreno.view.CircleImageView;
import com.jalvitra.welreno.view.ListNoCancelDialog;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.ThreeLinesDialog;
import com.jalvitra.welreno.view.TitleBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements Constants so that interface's constants can be used here without qualification.
 */
public class FillInfoActivity extends BaseActivity implements Constants{
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    String name;
    String sex;
    String icon;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.sdv_head)
    CircleImageView sdv_head;

    @BindView(R.id.rcb_submit)
    RoundCornerButton rcb_submit;
    @BindView(R.id.et_nick)
    EditText et_nick;
    /**
     * Read from the "type" extra with a default of 0.
     */
    int type=0;
    FileUtils fileUtils;
    /**
     * Remote URL of the uploaded avatar; stays empty unless an upload succeeds, and when set is
     * written into the cached user info on completion.
     */
    String head = "";
    /**
     * Becomes true only after an avatar upload returns code 0; judge accepts this in place of a
     * passed-in icon.
     */
    boolean isSelected;
    /**
     * Target file for the camera capture; set by showCameraAction and checked again when the
     * camera returns.
     */
    File head_filec;
    /**
     * Timestamped file inside head_dir that the camera writes to and that the crop then writes
     * back over.
     */
    private String head_path;//大头像保存地址
    private String head_dir;
    /**
     * Crop output Uri. It is null before a crop starts from a camera result, is set by
     * startPhotoZoom, and is cleared once the crop result has been handled.
     */
    private Uri imgUri;//图片通用uri
    private RxPermissions mRxPermissions;

    /**
     * Kept so onDestroy can cancel an upload still in flight.
     */
    private Subscription uploadSubscription;

    //完成的资料更新请求数量，性别和昵称都更新完成后，说明填写完成
    private int finishNum = 0;
    /**
     * Controls where both the exit dialog and a completed submit navigate.
     */
    private boolean isFromSplash;
    //存储用户选择的性别，默认-1
    private int gender = -1;
    /**
     * Selects the branch that opens MainActivity with the red-packet extra.
     */
    private boolean isRegisterFromRedPacket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_info);
        ButterKnife.bind(this);
        icon = getIntent().getStringExtra("icon");
        name = getIntent().getStringExtra("name");
        sex = getIntent().getStringExtra("sex");
        type = getIntent().getIntExtra("type",0);
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        isRegisterFromRedPacket = getIntent().getBooleanExtra("isRegisterFromRedPacket", false);
        init();
    }

    void init(){

        mRxPermissions = new RxPermissions(this);
        fileUtils = new FileUtils(this);
        // Shared directory for camera captures and crop outputs; showCameraAction empties it
        // before each new photo.
        head_dir = FileUtils.getStorageDirectory()+"/img/head_img/";

        //初始化图片选择插件
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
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




        // A prefilled avatar counts as chosen in judge even without an upload; if loading fails,
        // the registration placeholder is shown.
        if (!TextUtils.isEmpty(icon)) {//用传入的头像填充
            GlideApp.with(this).load(icon).fitCenter().error(R.drawable.regist_photo).into(sdv_head);
        }


           if (!TextUtils.isEmpty(name))
               et_nick.setText(name);

        // Any non-empty value other than "1" maps to 女/2, so "0" or "2" both give gender 2.
        if(!TextUtils.isEmpty(sex)){
            if(sex.equals("1")){
                tv_sex.setText("男");
                gender = 1;
            }else{
                tv_sex.setText("女");
                gender = 2;
            }
        }

        // The title bar's left action goes to the same confirmation as the back key, so neither
        // closes the screen directly.
        tb_title.setOnLeftTextClick((v, active) -> {
            showExitDialog();
        });
    }

    @Override
    public void onBackPressed() {
        // Back is always routed to the confirmation dialog, so the activity never finishes without
        // the dialog.
        showExitDialog();
    }

    private void showExitDialog() {
        // "退出" leaves the screen without sending gender or nickname; "继续" only closes the dialog.
        CommonDialog.create(mContext)
                .setTitle("提示")
                .setMessage("确定退出完善资料？")
                .setLeftOnclick("退出",
                        view -> {
                            // Splash case: opens MainActivity and closes the login screens still
                            // on the stack, by simple class name, before finishing.
                            if (isFromSplash) {
                                MainActivity.start(mContext);
                                finishActivity(ChooseLoginWayActivity.class.getSimpleName());
                                finishActivity(InputPhoneActivity.class.getSimpleName());
                                finishActivity(LoginActivity.class.getSimpleName());
                                finish();
                            } else if (isRegisterFromRedPacket){
                                // RefreshEvent(1) is posted so EventBus subscribers can refresh;
                                // MainActivity is then started with the red-packet extra.
                                EventBus.getDefault().post(new RefreshEvent(1));
                                Intent i = new Intent(this, MainActivity.class);
                                i.putExtra("isRegisterFromRedPacket", true);
                                startActivity(i);
                                finish();
                            } else {
                                EventBus.getDefault().post(new RefreshEvent(1));
                                finishActivity(ChooseLoginWayActivity.class.getSimpleName());
                                finishActivity(InputPhoneActivity.class.getSimpleName());
                                finishActivity(LoginActivity.class.getSimpleName());
                                finish();
                            }
                            // The registration-success toast is shown on every exit branch.
                            ToastUtil.toastShort(this, getString(R.string.register_success));
                        })
                .setRightClick("继续", view -> {
                })
                .show();
    }

    @OnClick({R.id.sdv_head,
            R.id.tv_sex,
            R.id.rcb_submit
    })
    void click(View view) {
        switch (view.getId()) {
            case R.id.sdv_head://设置头像
                // Camera and write-storage access are requested together; the source dialog
                // appears only if both are granted, otherwise a long toast explains why no image
                // can be picked.
                mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                ThreeLinesDialog.Builder builder1=new ThreeLinesDialog.Builder(FillInfoActivity.this);
                                builder1.setTitle("相机");
                                builder1.setMessage("相册中选择");
                                builder1.setbottom("取消");
                                builder1.setFirstButton("相机", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //拍照作为头像
                                        head_path = head_dir + System.currentTimeMillis() + "hand_carmer.jpg";
                                        // 21012 is the request code that onActivityResult matches
                                        // for a camera return; head_path gets a millisecond
                                        // timestamp so each capture has a new file name.
                                        showCameraAction(21012, head_path);

                                        dialog.dismiss();



                                    }
                                });
                                builder1.setSecondButton("相册中选择", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(FillInfoActivity.this, ImageGridActivity.class);
                                        // 32001 is matched in onActivityResult only in the branch
                                        // where resultCode is 1004.
                                        startActivityForResult(intent, 32001);
                                        dialog.dismiss();

                                    }
                                });

                                builder1.setThridButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });


                                builder1.create().show();


                            } else {
                                ToastUtil.toastLong(FillInfoActivity.this, "缺少使用相机和读取存储权限，无法获取图片");
                            }
                        });
                break;
            case R.id.tv_sex://选择性别
                // Local list of labels that hides the name field inside this case; its index order
                // decides the gender mapping below.
                final List<String> name = new ArrayList<>();
                name.add("男");
                name.add("女");
                ListNoCancelDialog.Builder builders = new ListNoCancelDialog.Builder(FillInfoActivity.this, name, 0);
                builders.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog dialog, View view, int position) {
                        // Position 0 maps to gender 1 and position 1 to gender 2, matching the
                        // prefill mapping in init.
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
                break;

            case R.id.rcb_submit://提交信息
                // setInfo runs only when every check in judge passes.
                if (judge()) {
                    setInfo();
                }
                break;
        }
    }

    private void showCameraAction(int code, String fileName) {
        //清空图片缓存，包括裁剪、压缩后的图片
        File file_dir = new File(head_dir);
        if (file_dir.exists()) {
            fileUtils.deleteAllFiles(file_dir);
        }
        file_dir.mkdirs();
        head_filec = new File(fileName);
        Intent intent = new Intent();
        // If the "com.android.camera" package has a launch intent, the capture is sent to that
        // package; otherwise the implicit ACTION_IMAGE_CAPTURE lets the system pick a camera app.
        Intent intent_camera = getPackageManager().getLaunchIntentForPackage("com.android.camera");
        /** 查找相机 */
        if (intent_camera != null) {
            intent.setPackage("com.android.camera");
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        // Below API 24 the output is passed as a file Uri. From 24 on, the file is created first
        // and a content Uri from FileUtils is passed instead, because exposing file Uris to other
        // apps is refused there.
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("autofocus", true); // 自动对焦
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(head_filec));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, code);
        } else {
            try {
                head_filec.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The camera writes into this Uri, and onActivityResult resolves the same file again
            // from head_filec.
            Uri uri = fileUtils.getImageContentUri(this, new File(fileName));
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("autofocus", true); // 自动对焦

            startActivityForResult(intent, code);
        }
    }









    private void setInfo() {
        //上传资料
        showProgressDialog("");
        // Reset before each submit, so a retry after a failed request needs both requests to
        // succeed again.
        finishNum = 0;

        // Gender goes as its decimal string, for example 2 becomes "2"; the two requests run
        // separately and can finish in either order.
        updateInfo("gender", gender + "");
        updateInfo("nickName", et_nick.getText().toString());

    }

    @Override
    public void onResume() {
        super.onResume();
        // While this screen is in front during registration, the NIM chatting account is set to
        // "all", and onPause resets it to none; the two calls must stay paired.
        if (LoginHelper.getInstance().isRegister) {
            NIMClient.getService(MsgService.class).setChattingAccount("all",
                                                                      SessionTypeEnum.None);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (LoginHelper.getInstance().isRegister) {
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                                                                      SessionTypeEnum.None);
        }
    }

    private void updateInfo(String key, String value) {
        Command.SetUserInfo cmd = new Command.SetUserInfo(key, value);
        // The request runs on the IO scheduler, passes through the shared error handler, and
        // delivers its result on the main thread because the callback touches views and navigates.
        RetrofitUtils.setUserInfo(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // The progress dialog is dismissed on the first success, while the second
                    // request may still be pending.
                    dismissProgressDialog();
                    // Example: gender succeeds and finishNum becomes 1, with nothing else done;
                    // nickname then succeeds, it becomes 2, and the block below runs once.
                    finishNum++;
                    if (finishNum >= 2){//性别和昵称皆已更新完成
                        ResponseStruct.UserInfo userInfo = LoginHelper.getInstance().getUserInfo();
                        if(userInfo != null) {
                            // The cached avatar is replaced only when an upload succeeded;
                            // otherwise its existing value stays.
                            if (!TextUtils.isEmpty(head)) {
                                userInfo.head = head;
                            }
                            userInfo.gender = gender;
                            userInfo.nick_name = et_nick.getText().toString();
                            // The edited copy is written back through LoginHelper so later screens
                            // read the new profile.
                            LoginHelper.getInstance().setUserInfo(userInfo);
                        }

                        if (isFromSplash) {
                            MainActivity.start(mContext);
                            finishActivity(ChooseLoginWayActivity.class.getSimpleName());
                            finishActivity(InputPhoneActivity.class.getSimpleName());
                            finishActivity(LoginActivity.class.getSimpleName());
                            finish();
                        } else if (isRegisterFromRedPacket) {
                            EventBus.getDefault().post(new RefreshEvent(1));
                            Intent i = new Intent(this, MainActivity.class);
                            i.putExtra("isRegisterFromRedPacket", true);
                            // Static flag set before MainActivity starts so it can read it; the
                            // exit dialog's red-packet branch does not set it.
                            MainActivity.isShowNewPacket = true;
                            startActivity(i);
                            finish();
                        } else {
                            EventBus.getDefault().post(new RefreshEvent(1));
                            finishActivity(ChooseLoginWayActivity.class.getSimpleName());
                            finishActivity(InputPhoneActivity.class.getSimpleName());
                            finishActivity(LoginActivity.class.getSimpleName());
                            finish();
                        }
                        ToastUtil.toastShort(this, getString(R.string.register_success));
                    }

                }, throwable -> RetrofitUtils.handleError(mContext, throwable));
    }

    /**
     * Returns true only if all checks pass; otherwise it shows the message for the first failing
     * check, in the order avatar, gender, nickname.
     */
    private boolean judge() {
        // An avatar counts as chosen if an upload succeeded or an icon was passed in the intent.
        if (!isSelected&&TextUtils.isEmpty(icon)) {
            ToastUtil.toastShort(this, "选个头像吧");
        } else if(gender == -1){
            ToastUtil.toastShort(this, "设置下性别哦");
        }else if (TextUtils.isEmpty(et_nick.getText().toString())) {
            ToastUtil.toastShort(this, "大侠，请留个名");
        }  else if (TextUtils.isEmpty(et_nick.getText().toString())) {
            ToastUtil.toastShort(this, "昵称最多5个字哦");
        }
        else {
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and crop results arrive with RESULT_OK; the gallery picker's result is matched in
        // a separate branch by resultCode 1004.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Crop result: the output Uri is resolved to a path, decoded, reduced with
                // getZoomImage at 200.0, saved through FileUtils, and that file is uploaded.
                case 21003:
                    if (imgUri != null) {
                        String dir = FileUtils.getPathByUri4kitkat(this, imgUri);
                        Bitmap mBitmap = BitmapFactory.decodeFile(dir);
                        mBitmap = FileUtils.getZoomImage(mBitmap, 200.0);
                        try {
                            File out_file = fileUtils.SaveBitmap(mBitmap, dir);
                            uploadImage(out_file.getAbsolutePath(), 1002);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Cleared after handling so the next camera result starts startPhotoZoom
                        // with imgUri null.
                        imgUri = null;
                    }
                    break;
                case 21012://相机回传数据
                    // Clearing imgUri here makes startPhotoZoom take its head_path branch, so the
                    // crop overwrites the captured photo.
                    imgUri = null;
                    if (Build.VERSION.SDK_INT < 24) {
                        // Below API 24 the crop starts only if the camera actually wrote the file;
                        // from 24 on it starts only if a content Uri can be resolved for it.
                        if (head_filec.exists()) {//判断相机拍照后的照片是否存在
                            startPhotoZoom(Uri.fromFile(head_filec));
                        }
                    } else {
                        Uri uri = fileUtils.getImageContentUri(this, head_filec);
                        if (uri != null) {
                            startPhotoZoom(uri);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == 1004) {
            switch (requestCode) {
                // The selection limit is 1, so only the first returned item is used.
                case 32001:

                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        // Gallery images are uploaded as picked, without this screen's crop and
                        // scaling step; the picker's own crop settings from init apply.
                        uploadImage(images.get(0).path, 1002);

                    } else {
                        Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }


        }
    }

    public void startPhotoZoom(Uri uri) {
        // Asks the system crop activity for a 1:1 crop at 200x200 pixels, written as PNG to imgUri
        // rather than returned as a Bitmap, under request code 21003.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");//可裁剪
        intent.putExtra("scaleUpIfNeeded", true);
        //裁剪框比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出图片大小
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);

        // If imgUri is already set, a new timestamped file in head_dir becomes the output, after
        // checking the directory with FileUtils.isFilleExit.
        if (imgUri != null) {
            FileUtils.isFilleExit(head_dir);
            imgUri = Uri.fromFile(new File(head_dir + System.currentTimeMillis() + "my_head1.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());// 图片格式
            intent.putExtra("return-data", false);//是否将数据保留在Bitmap中返回
            startActivityForResult(intent, 21003);//这里就将裁剪后的图片的Uri返回了
        } else {
            // With imgUri null, which is the camera path, the crop output goes to head_path,
            // replacing the original capture.
            File bigfile = new File(head_path);
            imgUri = Uri.fromFile(bigfile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());// 图片格式
            intent.putExtra("return-data", false);//是否将数据保留在Bitmap中返回
            intent.putExtra("noFaceDetection", false);
            startActivityForResult(intent, 21003);//这里就将裁剪后的图片的Uri返回了
        }
    }

    void uploadImage(String path, int check) {
        // The progress dialog is dismissed on the UI thread before the upload begins.
        runOnUiThread(() -> dismissProgressDialog());
        Command.UploadHeadImg cmd = new Command.UploadHeadImg();
        // The subscription is stored so onDestroy can cancel it; the upload runs on the IO
        // scheduler and delivers on the main thread.
        uploadSubscription = RetrofitUtils.uploadHeadImg(cmd, new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    try {
                        Glide.with(mContext).load(R.mipmap.loading2).into(sdv_head);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .subscribe(resp -> {
                    dismissProgressDialog();
                    // Code 0 means success: data is read as a string map and its "url" entry
                    // becomes head, while the view shows the local file at path.
                    if (resp.code == 0) {
                        Map<String, String> map = (Map<String, String>) resp.data;
                        String head_url = map.get("url");
                        // Setting isSelected lets judge accept the avatar even when no icon was
                        // passed in.
                        isSelected = true;
                        GlideApp.with(this).load(path).fitCenter().error(R.drawable.regist_photo).into(sdv_head);
                        head = head_url;
                    } else {
                        ToastUtil.toastShort(this, "上传失败");
                    }
                }, throwable -> {
                    RetrofitUtils.handleError(mContext, throwable);
                    dismissProgressDialog();
                });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops a pending upload callback from running against views after the
        // activity is destroyed.
        if (uploadSubscription != null){
            uploadSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
