/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birthday, occupation, marital
 * status) and lets each of these be edited; the intro row only opens PersonalDesActivity. Text and
 * choice edits go through updateInfo, which sends one field name and value to the server and, on
 * success, writes the value into the view, into userInfoData and into the user info held by
 * LoginHelper, then posts userInfoData on EventBus. The avatar runs through activity results in
 * order: a gallery pick (21001) or camera capture (21002) leads to a square crop (21003), whose
 * output is scaled, saved and passed to uploadImage. imgUri and head_filec carry state between
 * these steps.
 */
package com.jalvitra.welreno.me.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.activity.SetInfoActivity;
import com.jalvitra.welreno.common.event.UserChangeEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.Constants;
import com.jalvitra.welreno.common.tool.FileUtils;
import com.jalvitra.welreno.common.tool.PopUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.fragment.DatePickerDialogFragment;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.manager.moudle.UserSettingBean;
import com.jalvitra.welreno.me.personal.PersonalDesActivity;
import com.jalvitra.welreno.trends.tool.GlideCircleTransform;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.ListDialog;
import com.jalvitra.welreno.view.ListNoCancelDialog;
import com.jalvitra.welreno.view.TitleBar;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the profile rows bound by ButterKnife plus the state shared across the avatar pick,
 * capture and crop round trips, which arrive later through onActivityResult.
 */
public class PersonalInfoActivity extends BaseActivity implements Constants {


    @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.person_head_hint_iv)
    ImageView person_head_hint_iv;

    /**
     * Set each time the title bar's right image is tapped, to whatever PopUtils.showMoreItem
     * returns.
     */
    private PopupWindow popupWindow;

    /**
     * Copy of the user info taken in onCreate; setData reads it, and updateInfo and uploadImage
     * write edited values back into it.
     */
    ResponseStruct.UserInfo userInfoData;

    @BindView(R.id.persion_head_rel)
    RelativeLayout persion_head_rel;
    @BindView(R.id.persion_head_iv)
    ImageView persion_head_iv;
    @BindView(R.id.jtv_nick)
    JumpTextView jtv_nick;
    @BindView(R.id.jtv_sex)
    JumpTextView jtv_sex;
    @BindView(R.id.jtv_birthday)
    JumpTextView jtv_birthday;

    @BindView(R.id.jtv_career)
    JumpTextView jtv_career;

    @BindView(R.id.jtv_marriage_state)
    JumpTextView jtv_marriage_state;

    @BindView(R.id.jtv_jianjie)
    JumpTextView jtv_jianjie;

    /**
     * Target file of the camera capture; showCameraAction sets it and the 21002 result reads it
     * back, so it must be set before that result arrives.
     */
    File head_filec;
    FileUtils fileUtils;
    /**
     * Timestamped camera output path; startPhotoZoom reuses it as the crop output when the crop
     * was started from a capture.
     */
    private String head_path;
    public static final int REQUEST_NAME = 1;
    private static final int REQUEST_IMAGE = 2;
    private ArrayList<String> mSelectPath = new ArrayList<>();
    List<String> name = new ArrayList<>();
    private String head_dir;//头像图片缓存目录
    /**
     * Doubles as a flag and a result: non-null when the crop starts from a gallery pick, null when
     * it starts from a capture, and after startPhotoZoom it holds the crop output that the 21003
     * result decodes.
     */
    private Uri imgUri;
    private RxPermissions rxPermissions;

    /**
     * Created with the field so the listener attached in init and the show call on the birthday
     * row use the same fragment.
     */
    DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        // Must run before init, because init calls setData, which reads this field.
        userInfoData = LoginHelper.getInstance().getUserInfo();
        init();
    }

    void init() {
        rxPermissions = new RxPermissions(this);

        tb_title.setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the root view at offset 0,0 and kept in popupWindow.
                popupWindow = PopUtils.showMoreItem(mContext, tb_title.getRootView(), 0, 0);
            }
        });
        tb_title.setRightImageIfShouldSee();
        setData();


        datePickerDialogFragment.setDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so January arrives as 0; year 1995,
                // monthOfYear 0, day 7 becomes "1995-1-7", with no zero padding.
                monthOfYear = monthOfYear + 1;
                String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                updateInfo("birthday", date);
            }
        });

        fileUtils = new FileUtils(this);
        // File names are appended straight onto this path, so the trailing slash is needed; a
        // capture becomes head_dir + "<millis>hand_carmer.jpg".
        head_dir = FileUtils.getStorageDirectory() + "/img/head_img/";
    }

    /**
     * Fills every row from userInfoData; with no user info it returns and the rows keep their
     * layout defaults.
     */
    private void setData() {
        if (userInfoData == null) {
            return;
        }

        if (userInfoData != null) {
            // The avatar URL is read from LoginHelper rather than userInfoData; it is drawn at
            // 100x100 with a circular transform, and a load failure shows the placeholder
            // drawable.
            String head_url = LoginHelper.getInstance().getUserInfo().head;
            GlideApp.with(this).load(head_url)
                    .override(100, 100)
                    .transform(new GlideCircleTransform(this))
                    .error(R.drawable.head_place_hold_pic)
                    .into(persion_head_iv);
            String nick_name = LoginHelper.getInstance().getUserInfo().nick_name;
            if (!TextUtils.isEmpty(nick_name)) {
                jtv_nick.setRightText(nick_name);
            } else {
                jtv_nick.setRightText("");
            }
            // Only gender 1 shows the first label; any other value, including 0, shows the second.
            if (userInfoData.gender ==1) {
                jtv_sex.setRightText("男");
            } else {
                jtv_sex.setRightText("女");
            }

            // Occupation and marital codes are turned into labels by setCareer and setMarriage;
            // code 0 shows the "please choose" text.
            setCareer(userInfoData.profession);
            setMarriage(userInfoData.marriage);

            if (userInfoData.profession == 0) {
                jtv_career.setRightText("请选择");
            }
            String date = userInfoData.birthday;
            // The birthday string is shown exactly as stored, in the same form updateInfo writes.
            jtv_birthday.setRightText(date);
        }
    }


    /**
     * Single click handler for all editable rows; each case either opens a picker dialog whose
     * choice goes to updateInfo, or starts another activity whose result comes back through
     * onActivityResult.
     */
    @OnClick({R.id.persion_head_rel, R.id.jtv_nick, R.id.jtv_sex,
            R.id.jtv_birthday, R.id.jtv_marriage_state, R.id.jtv_career, R.id.jtv_jianjie})
    void click(View view) {
        switch (view.getId()) {
            case R.id.persion_head_rel:
                // Both camera and storage permission must be granted before the source dialog is
                // shown; a refusal only shows a long toast.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        List<String> name = new ArrayList<>();
                        name.add("相册");
                        name.add("拍照");
                        ListNoCancelDialog.Builder builders = new ListNoCancelDialog.Builder(this, name, 0);
                        builders.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                            @Override
                            public void onItemClick(Dialog dialog, View view, int position) {
                                File file_dir = new File(head_dir);
                                // An existing avatar cache directory is emptied before each new
                                // pick so old captures and crops do not pile up; if it does not
                                // exist yet, it is left to showCameraAction or the crop step.
                                if (file_dir.exists()) {
                                    // 如果目录中所有文件删除
                                    fileUtils.deleteAllFiles(file_dir);
                                    file_dir.mkdirs();// 新建目录
                                }
                                switch (position) {
                                    case 0:
                                        // Result arrives as request 21001 in onActivityResult with
                                        // the picked image Uri in the result data.
                                        Intent intent = new Intent(Intent.ACTION_PICK, null);
                                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                        startActivityForResult(intent, 21001);
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        // A fresh timestamp per capture keeps the file name unique
                                        // inside head_dir.
                                        head_path = head_dir + System.currentTimeMillis() + "hand_carmer.jpg";
                                        showCameraAction(21002, head_path);
                                        dialog.dismiss();
                                        break;
                                }

                            }

                            @Override
                            public void onItemLongClick(Dialog dialog, View view, int position) {

                            }
                        });
                        builders.create().show();
                    } else {
                        ToastUtil.toastLong(this, "缺少使用相机和读取存储权限，无法获取图片");
                    }
                });
                break;
            case R.id.jtv_nick:
                Intent intent = new Intent(this, SetInfoActivity.class);
                intent.putExtra("mOldString", jtv_nick.getRightText());
                intent.putExtra("mTitle", "修改昵称");
                startActivityForResult(intent, REQUEST_NAME);
                break;
            case R.id.jtv_sex:
                List<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                ListNoCancelDialog.Builder builder1 = new ListNoCancelDialog.Builder(this, sexs, 0);
                builder1.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog dialog, View view, int position) {

                        switch (position) {
                            case 0:
                                // The request is skipped when the chosen gender equals the stored
                                // one; with no user info loaded it is always sent.
                                if (userInfoData == null || userInfoData.gender != 1) {
                                    updateInfo("gender", "1");
                                }
                                dialog.dismiss();
                                break;
                            case 1:
                                if (userInfoData == null || userInfoData.gender != 2) {
                                    updateInfo("gender", "2");
                                }
                                dialog.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(Dialog dialog, View view, int position) {

                    }
                });
                builder1.create().show();

                break;
            case R.id.jtv_birthday:
                // The chosen date reaches the server through the listener set in init, not through
                // this call.
                datePickerDialogFragment.show(getFragmentManager(), datePickerDialogFragment.getClass().getName());
                break;
            case R.id.jtv_marriage_state:
                List<String> marriages = new ArrayList<>();
                marriages.add("单身");
                marriages.add("恋爱中");
                marriages.add("已婚");
                ListDialog.Builder builderm = new ListDialog.Builder(this, marriages, 0);
                builderm.SetLastStr("取消");
                // The last-button handler only closes the dialog, so cancelling changes nothing.
                builderm.SetLastButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builderm.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog dialog, View view, int position) {
                        switch (position) {
                            case 0:
                            case 1:
                            case 2:
                                // Server codes are one-based list positions: the third item,
                                // position 2, is sent as "3", which setMarriage later shows as
                                // that same third label.
                                updateInfo("marriage", String.valueOf(position + 1));
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(Dialog dialog, View view, int position) {

                    }
                });
                builderm.create().show();
                break;
            case R.id.jtv_career:
                List<String> jobs = new ArrayList<>();
                jobs.add("学生党");
                jobs.add("上班族");
                jobs.add("全职父母");
                jobs.add("商人");
                ListDialog.Builder builderj = new ListDialog.Builder(this, jobs, 0);
                builderj.SetLastStr("取消");
                builderj.SetLastButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builderj.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog dialog, View view, int position) {
                        switch (position) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Occupation codes follow the same position + 1 rule, giving 1 to
                                // 4, which matches the cases in setCareer.
                                updateInfo("profession", String.valueOf(position + 1));
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(Dialog dialog, View view, int position) {

                    }
                });
                builderj.create().show();
                break;

            case R.id.jtv_jianjie:
                Intent intent1 = new Intent(this,PersonalDesActivity.class);
                startActivity(intent1);
        }

    }


    /**
     * Launches the camera so it writes a full-size photo into path; the 21002 result then crops
     * that file.
     */
    private void showCameraAction(int intent_req, String path) {
        File file_dir = new File(head_dir);//头像目录
        // The directory is emptied and recreated here as well, so it exists even when the source
        // dialog found it missing.
        if (file_dir.exists()) {
            fileUtils.deleteAllFiles(file_dir);
        }
        file_dir.mkdirs();// 新建目录
        head_filec = new File(path);
        Intent intent = new Intent();
        PackageManager packageManager = getPackageManager();
        // If a launchable "com.android.camera" package exists, the capture intent is pinned to it;
        // otherwise the system chooses any app that handles ACTION_IMAGE_CAPTURE.
        Intent intent_camera = packageManager.getLaunchIntentForPackage("com.android.camera");
        if (intent_camera != null) {
            intent.setPackage("com.android.camera");
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("autofocus", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(head_filec));
            intent.putExtra("outputFormat",Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, intent_req);
        } else {
            try {
                // Creates the empty target file before its content Uri is looked up; an
                // IOException is only printed and the capture still starts.
                head_filec.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 兼容7.0的Camera处理
            Uri uri = fileUtils.getImageContentUri(this, new File(path));
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("outputFormat",Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("autofocus", true);
            startActivityForResult(intent, intent_req);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancelled or failed result is dropped here, leaving imgUri and head_filec as they
        // were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_NAME:
                // SetInfoActivity.getInput pulls the entered nickname out of the result intent,
                // and it is sent as the "nickName" field.
                updateInfo("nickName", SetInfoActivity.getInput(data));
                break;
            case 21001:
                if (data != null) {
                    // Setting imgUri non-null tells startPhotoZoom that this crop comes from the
                    // gallery, so it writes the crop to a new file in head_dir.
                    imgUri = data.getData();
                    startPhotoZoom(data.getData());
                }
                break;
            case 21002:
                    // Clearing imgUri tells startPhotoZoom this crop comes from the camera, so it
                    // writes the crop back to head_path.
                    imgUri = null;
                        if (Build.VERSION.SDK_INT < 24) {
                                if (head_filec.exists()) {
                                        startPhotoZoom(Uri.fromFile(head_filec));
                                    }
                            } else {
                                // On API 24 and up the capture file is cropped through its content
                                // Uri; if none is found, no crop starts.
                                Uri uri = fileUtils.getImageContentUri(this, head_filec);
                                if (uri != null) {
                                        startPhotoZoom(uri);
                                    }

									}
                break;
            case 21003:

                // imgUri now points at the crop output set in startPhotoZoom; its path is decoded,
                // scaled with a target of 200 by getZoomImage, saved and uploaded.
                if (imgUri != null) {
                    String path = fileUtils.getPathByUri4kitkat(this, imgUri);
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    bitmap = fileUtils.getZoomImage(bitmap, 200);
                    File out_file = null;
                    try {
                            out_file = fileUtils.SaveBitmap(bitmap, path);
                            // The upload is tagged 1001; an IOException from saving is only
                            // printed, so nothing is uploaded.
                            uploadImage(out_file.getAbsolutePath(), 1001);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    // Cleared after each crop so a later result starts with no stale source.
                    imgUri = null;
                }
                break;
        }
    }


    /**
     * Asks a crop activity for a 1:1 crop at 200x200 output and gets the result back as request
     * 21003; the output file depends on whether imgUri was set by the caller.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        if (imgUri != null) {
            fileUtils.isFilleExit(head_dir);
            // Output goes to a new timestamped file rather than over the picked gallery image.
            imgUri = Uri.fromFile(new File(head_dir + System.currentTimeMillis() + "my_head1.jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            intent.putExtra("outputFormat",Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("return-data", false);
            startActivityForResult(intent, 21003);
        } else {
            // For a capture the crop output overwrites the original photo at head_path.
            File bigfile = new File(head_path);
            imgUri = Uri.fromFile(bigfile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            intent.putExtra("outputFormat",Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", false);
            startActivityForResult(intent, 21003);
        }
    }

    /**
     * Sends one profile field as a changType and value pair; the progress dialog stays up until
     * the request succeeds or fails.
     */
    void updateInfo(final String changType, final String parama) {
        showProgressDialog("保存中...");
        Command.SetUserInfo cmd = new Command.SetUserInfo(changType, parama);
        RetrofitUtils.setUserInfo(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resp -> {
                    // The success toast and dialog dismissal run 500 ms later, posted on the
                    // gender view, while the fields below are updated at once.
                    jtv_sex.postDelayed(() -> {
                        dismissProgressDialog();
                        ToastUtil.toastShort(this, "保存成功");
                    }, 500);

                    // Each case writes the new value to the view and to this LoginHelper copy, and
                    // usually also to userInfoData, so all of them match after a save.
                    final ResponseStruct.UserInfo userInfo = LoginHelper.getInstance().getUserInfo();

                    switch (changType) {
                        case "nickName":
                            userInfoData.nick_name = parama;
                            jtv_nick.setRightText(parama);
                            userInfo.nick_name = parama;

                            break;
                        case "gender":
                            switch (parama) {
                                case "1":
                                    jtv_sex.setRightText("男");
                                    // With either copy missing, the label is still updated but
                                    // nothing is stored or posted.
                                    if (userInfoData == null || userInfo == null) return;
                                    userInfoData.gender = 1;
                                    userInfo.gender = 1;

                                    LoginHelper.getInstance().setUserInfo(userInfo);
                                    EventBus.getDefault().post(userInfoData);
                                    // Gender cases save and post themselves and return, so the
                                    // shared save and post at the end run only for other field
                                    // types.
                                    return;
                                case "2":
                                    jtv_sex.setRightText("女");
                                    if (userInfoData == null || userInfo == null) return;
                                    userInfoData.gender = 2;

                                    userInfo.gender = 2;

                                    LoginHelper.getInstance().setUserInfo(userInfo);
                                    EventBus.getDefault().post(userInfoData);
                                    return;
                            }
                            break;
                        case "birthday":
                            jtv_birthday.setRightText(parama);
                            userInfoData.birthday = parama;
                            userInfo.birthday = parama;
                            break;
                        case "marriage":
                            // parama is always a position + 1 string here, so Integer.valueOf does
                            // not fail for values sent from this screen.
                            setMarriage(Integer.valueOf(parama));
                            userInfo.marriage = Integer.valueOf(parama);
                            break;
                        case "profession":
                            setCareer(Integer.valueOf(parama));
                            userInfo.profession = Integer.valueOf(parama);
                            break;
                        case "home_bg":
                            userInfoData.home_bg = parama;
                            userInfo.home_bg = parama;
                            break;
                        case "home_desc":
                            userInfoData.description = parama;
                            userInfo.description = parama;
                            break;
                    }
                    // Stores the updated user info and tells EventBus listeners about
                    // userInfoData, for every field type except gender.
                    LoginHelper.getInstance().setUserInfo(userInfo);
                    EventBus.getDefault().post(userInfoData);
                }), (throwable) -> {
                    RetrofitUtils.handleError(mContext, throwable);
                    dismissProgressDialog();
                });
    }

    /**
     * Uploads the saved crop file as the new avatar; the type argument is not passed to the
     * request.
     */
    void uploadImage(final String path, int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress dialog is shown through runOnUiThread so this works whatever thread
                // calls in.
                showProgressDialog("保存中...");
            }
        });
        Command.UploadHeadImg cmd = new Command.UploadHeadImg();
        RetrofitUtils.uploadHeadImg(cmd, new File(path))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resp) -> {
                    dismissProgressDialog();

                    // On a "success" message the response data is read as a map holding the new
                    // avatar "url".
                    Map<String, String> map = (Map<String, String>) resp.data;
                    if ("success".equals(resp.msg)) {
                        String head_url = map.get("url");
                        userInfoData.head = head_url;
                        LoginHelper.getInstance().setUserInfo(userInfoData);
                        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
                        fields.put(UserInfoFieldEnum.AVATAR, userInfoData.head);
                        // The new avatar URL is also pushed to the NIM user profile so chat
                        // screens show it.
                        NIMClient.getService(UserService.class).updateUserInfo(fields);
                        //更新数据库头像信息
                        UserInfoCache.getInstance().saveYDLUser("\"" + userInfoData.uid + "\"", userInfoData.nick_name, userInfoData.head);
                        UserSettingBean userSettingBean = LoginHelper.getInstance().getUserSettings();
                        userSettingBean.setUserHeadUrl(head_url);
                        LoginHelper.getInstance().setUserSetting(userSettingBean);

                        // Listeners get a UserChangeEvent(true) first and then the updated
                        // userInfoData.
                        UserChangeEvent changeEvent = new UserChangeEvent(true);
                        EventBus.getDefault().post(changeEvent);
                        EventBus.getDefault().post(userInfoData);
                        // A null or empty URL falls back to the circular placeholder drawable
                        // instead of a failing load.
                        if (head_url != null && !"".equals(head_url)) {
                            GlideApp.with(this).load(userInfoData.head)
                                    .override(100, 100)
                                    .transform(new GlideCircleTransform(this))
                                    .error(R.drawable.head_place_hold_pic)
                                    .into(persion_head_iv);
                        } else {
                            GlideApp.with(this).load(R.drawable.head_place_hold_pic)
                                    .transform(new GlideCircleTransform(this)).into(persion_head_iv);
                        }

                    } else {
                        // Any message other than "success" shows a short failure toast and changes
                        // nothing stored.
                        ToastUtil.toastShort(this, "上传失败");
                    }
                }, (throwable) -> {
                    RetrofitUtils.handleError(mContext, throwable);
                    dismissProgressDialog();
                });
    }

    /**
     * Maps occupation codes 0 to 4 to their labels, 0 being the "please choose" text; any other
     * code leaves the current text unchanged.
     */
    private void setCareer(int career) {
        switch (career) {
            case 0:
                jtv_career.setRightText("请选择");
                break;
            case 1:
                jtv_career.setRightText("学生党");
                break;
            case 2:
                jtv_career.setRightText("上班族");
                break;
            case 3:
                jtv_career.setRightText("全职父母");
                break;
            case 4:
                jtv_career.setRightText("商人");
                break;
        }

    }

    /**
     * Maps marital codes 0 to 3 to their labels in the same way; codes outside that range leave
     * the row unchanged.
     */
    private void setMarriage(int marriage) {
        switch (marriage) {
            case 0:
                jtv_marriage_state.setRightText("请选择");
                break;
            case 1:
                jtv_marriage_state.setRightText("单身");
                break;
            case 2:
                jtv_marriage_state.setRightText("恋爱中");
                break;
            case 3:
                jtv_marriage_state.setRightText("已婚");
                break;
        }
    }
}
