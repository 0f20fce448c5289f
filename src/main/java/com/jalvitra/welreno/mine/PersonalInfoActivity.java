/*
 * Shows the signed-in user's profile rows and sends each edit to the server through UserHttp.
 * initDataAndEvent binds the views and reads the cached user info, then init fills the rows
 * through setData. Picking a nickname, gender, birthday, marriage or profession value calls
 * updateInfo, and onInfoUpdated applies a successful change to the row and the AppIn cache and
 * then posts the user info on EventBus. The head image goes permission, album or camera, crop,
 * shrink and uploadImage, with onHeadUploaded applying the new url. head_path and imgUri carry
 * state between these activity results, and head_path survives instance-state recreation.
 */
package com.jalvitra.welreno.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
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

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.Constants;
import com.jalvitra.welreno.router.AppIn;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welreno.common.tools.ToastUtil;
import com.welreno.im.router.ImIn;
import com.welreno.router.user.UserResponse;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.HeadParam;
import com.welreno.user.http.request.UserInfoParam;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.ListDialog;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.tool.GlideCircleTransform;
import com.welreno.ydlcommon.tool.PopUtils;
import com.welreno.ydlcommon.utils.FileUtils;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.ListNoCancelDialog;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Screen for viewing and editing the signed-in user's profile. Each edit is sent to the server
 * first, and the row and the cached user info change only when the request succeeds. Request codes
 * are REQUEST_NAME for the nickname, REQUEST_CODE_GALLERY_HEAD for album pick,
 * REQUEST_CODE_CAMER_HEAD for camera capture and REQUEST_CODE_CUT for crop.
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Request code for SetInfoActivity; onActivityResult matches it to send the returned text as
     * the "nickName" change.
     */
    public static final int REQUEST_NAME = 1;
    private static final int REQUEST_IMAGE = 2;
    JumpTextView jtv_nick;
    JumpTextView jtv_sex;
    JumpTextView jtv_birthday;
    JumpTextView jtv_marriage_state;
    JumpTextView jtv_career;
    JumpTextView jtv_jianjie;
    ImageView person_head_hint_iv;
    RelativeLayout persion_head_rel;
    ImageView persion_head_iv;
    /**
     * Set in init to the storage directory plus "/img/head_img/"; camera captures and album crops
     * are written here.
     */
    private String head_dir;
    FileUtils fileUtils;
    /**
     * One fragment instance is reused for every birthday pick; its date listener is attached once
     * in init.
     */
    DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
    TitleBar tb_title;
    /**
     * Target file of the camera capture; onActivityResult reads it for REQUEST_CODE_CAMER_HEAD,
     * and it is rebuilt from head_path after recreation.
     */
    File head_filec;
    private ArrayList<String> mSelectPath=new ArrayList<>();

    private RxPermissions rxPermissions;

    List<String> name = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Path of the pending camera capture, saved in onSaveInstanceState so the camera and crop
     * results can still find the file after the activity is recreated.
     */
    private String head_path;

    /**
     * Builds the plain launch intent; the screen needs no extras because it reads the user from
     * AppIn.
     */
    public static Intent newIntent(Activity activity) {
        return new Intent(activity, PersonalInfoActivity.class);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_personal_info;
    }

    /**
     * Views must be bound and userInfoData read before init runs, because init calls setData,
     * which reads both.
     */
    @Override
    public void initDataAndEvent() {
        // The title bar id comes from the IM module's R class, not this app's.
        tb_title = (TitleBar)findViewById(com.welreno.im.R.id.tb_title);
        persion_head_iv = (ImageView) findViewById(R.id.persion_head_iv);
        person_head_hint_iv = (ImageView) findViewById(R.id.person_head_hint_iv);
        persion_head_rel = (RelativeLayout) findViewById(R.id.persion_head_rel);
        jtv_nick = (JumpTextView) findViewById(R.id.jtv_nick);
        jtv_sex = (JumpTextView) findViewById(R.id.jtv_sex);
        jtv_birthday = (JumpTextView) findViewById(R.id.jtv_birthday);
        jtv_marriage_state = (JumpTextView) findViewById(R.id.jtv_marriage_state);
        jtv_career = (JumpTextView) findViewById(R.id.jtv_career);
        jtv_jianjie = (JumpTextView) findViewById(R.id.jtv_jianjie);
        userInfoData = AppIn.INSTANCE.getUserInfo();
        jtv_nick.setOnClickListener(this);
        jtv_sex.setOnClickListener(this);
        jtv_birthday.setOnClickListener(this);
        jtv_career.setOnClickListener(this);
        jtv_marriage_state.setOnClickListener(this);
        jtv_jianjie.setOnClickListener(this);
        persion_head_rel.setOnClickListener(this);
        init();
    }

    /**
     * Creates rxPermissions, which the head row click uses, so this must run before any click is
     * handled.
     */
    void init() {
        rxPermissions=new RxPermissions(this);
        tb_title.setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is kept in popupWindow; PopUtils builds it anchored on the root view
                // at offset 0,0.
                popupWindow =  PopUtils.showMoreItem(PersonalInfoActivity.this,tb_title.getRootView(),0,0);
            }
        });
        tb_title.setRightImageIfShouldSee();

        setData();
        datePickerDialogFragment.setDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added; for example year 2000, month
                // 0, day 5 is sent as "2000-1-5", without zero padding.
                monthOfYear += 1;
                updateInfo("birthday",year+"-"+monthOfYear+"-"+dayOfMonth);
            }
        });
        fileUtils = new FileUtils(this);
        head_dir = FileUtils.getStorageDirectory()+"/img/head_img/";
    }

    /**
     * Fills every row from the cached user info; returns early and leaves the layout defaults when
     * there is none.
     */
    private void setData() {
        if(userInfoData==null) return;
        if(userInfoData==null) return;
        String head_url = AppIn.INSTANCE.getUserInfo().getHead();
        // The head is loaded at 100x100 and cut to a circle, with the placeholder drawable shown
        // when loading fails.
        GlideApp.with(this).load(head_url).override(100,100).transform(new GlideCircleTransform(this)).error(R.drawable.head_place_hold_pic).into(persion_head_iv);
        String nick_name = AppIn.INSTANCE.getUserInfo().getNick_name();
        if(!TextUtils.isEmpty(nick_name)) {
            jtv_nick.setRightText(nick_name);
        }else {
            jtv_nick.setRightText(("")) ;
        }
        // Gender code 1 shows the first label and any other code, including an unset one, shows
        // the second, matching the "1" and "2" values the gender dialog sends.
        if(userInfoData.getGender()==1) {
            jtv_sex.setRightText("男");
        } else {
            jtv_sex.setRightText("女");
        }
        // setCareer and setMarriage leave the row text unchanged for codes outside their ranges.
        setCareer(userInfoData.getProfession());
        setMarriage(userInfoData.getMarriage());
        if(userInfoData.getProfession()==0){
            jtv_career.setRightText("请选择");
        }
        // The birthday is shown as stored, in the same "year-month-day" form that the date
        // listener sends.
        jtv_birthday.setRightText(userInfoData.getBirthday());
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.persion_head_rel:
                // Camera and storage are requested together; RxPermissions emits a single Boolean
                // that is true only when both are granted, and the consumer hands it to
                // onHeadPermissionResult.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new PersonalInfoActivityHeadPermissionConsumer(this));
                break;
            case R.id.jtv_nick:
                Intent intent = new Intent(this, SetInfoActivity.class);
                // The current nickname goes to SetInfoActivity as the starting text; the edited
                // value comes back through SetInfoActivity.getInput.
                intent.putExtra("mOldString",jtv_nick.getRightText());
                intent.putExtra("mTitle","修改昵称");
                startActivityForResult(intent,REQUEST_NAME);
                break;
            case R.id.jtv_sex:
                List<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                ListNoCancelDialog.Builder sexBuilder = new ListNoCancelDialog.Builder(this,sexs,0);
                sexBuilder.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog dialog, View v, int item) {
                        switch (item){
                            case 0:
                                // A request is sent only when the choice differs from the cached
                                // gender; with no cached user it is always sent. Item 0 sends "1"
                                // and item 1 sends "2".
                                if(userInfoData ==null || userInfoData.getGender() != 1) {
                                    updateInfo("gender","1");
                                }
                                dialog.dismiss();
                                break;
                            case 1:
                                if(userInfoData ==null || userInfoData.getGender() != 2) {
                                    updateInfo("gender","2");
                                }
                                dialog.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(Dialog dialog, View v, int item) {

                    }
                });
                sexBuilder.create().show();
                break;
            case R.id.jtv_birthday:
                // The fragment's class name is used as its tag in the fragment manager.
                datePickerDialogFragment.show(getSupportFragmentManager(),datePickerDialogFragment.getClass().getName());
                break;
            case R.id.jtv_marriage_state:
                List<String> marriages = new ArrayList<>();
                marriages.add("单身");
                marriages.add("恋爱中");
                marriages.add("已婚");
                ListDialog.Builder builderm = new ListDialog.Builder(this,marriages,0);
                builderm.SetLastStr("取消");
                builderm.SetLastButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderm.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog dialog, View v, int item) {
                        switch (item){
                            case 0:
                            case 1:
                            case 2:
                                // The list index plus one is the marriage code, so the third item
                                // (index 2) sends "3", which setMarriage shows as the same label;
                                // code 0 is left for "not set".
                                updateInfo("marriage", String.valueOf(item+1));
                                dialog.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(Dialog dialog, View v, int item) {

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
                ListDialog.Builder builderj = new ListDialog.Builder(this,jobs,0);
                builderj.SetLastStr("取消");
                builderj.SetLastButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builderj.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemClick(Dialog dialog, View v, int item) {

                        switch (item){
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // The list index plus one is the profession code, so index 3 sends
                                // "4", matching setCareer; 0 means not set.
                                updateInfo("profession", String.valueOf(item+1));
                                dialog.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(Dialog dialog, View v, int item) {

                    }
                });
                builderj.create().show();
                break;
            case R.id.jtv_jianjie:
                // The description is edited in PersonalDesActivity, which is started without
                // expecting a result here.
                Intent desIntent = new Intent(this, PersonalDesActivity.class);
                startActivity(desIntent);
                break;
        }
    }

    /**
     * On grant, offers album or camera as the head source; on denial only a toast is shown and
     * nothing is picked.
     */
    final void onHeadPermissionResult(Boolean granted) {
        if(granted){
            List<String> name = new ArrayList<>();
            name.add("相册");
            name.add("拍照");
            ListNoCancelDialog.Builder builders = new ListNoCancelDialog.Builder(this,name,0);
            builders.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                @Override
                public void onItemClick(Dialog dialog, View v, int item) {
                    // Before either source is used, deleteAllFiles is called on an existing
                    // head_dir so files from earlier picks are removed.
                    File file_dir = new File(head_dir);
                    if(file_dir.exists()) {
                        fileUtils.deleteAllFiles(file_dir);
                        file_dir.mkdirs();
                    }
                    switch (item) {
                        case 0:
                            Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
                            albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            // The album result returns under REQUEST_CODE_GALLERY_HEAD with the
                            // picked image's Uri in the result data.
                            startActivityForResult(albumIntent, Constants.REQUEST_CODE_GALLERY_HEAD);
                            dialog.dismiss();
                            break;
                        case 1:
                            // The path gets a millisecond timestamp prefix, for example head_dir +
                            // "12345hand_carmer.jpg"; it is stored in head_path before the camera
                            // starts so it can be saved with the instance state.
                            head_path = head_dir+System.currentTimeMillis()+"hand_carmer.jpg";
                            showCameraAction(Constants.REQUEST_CODE_CAMER_HEAD,head_path);
                            dialog.dismiss();
                            break;
                    }
                }

                @Override
                public void onItemLongClick(Dialog dialog, View v, int item) {

                }
            });
            builders.create().show();
        }else {
            ToastUtil.toastLong(this,"缺少使用相机和读取存储权限，无法获取图片");
        }
    }

    /**
     * Prepares head_dir and the output file, then starts an image-capture intent that writes to
     * path and returns under requestCode.
     */
    private void showCameraAction(int requestCode,String path) {

        File file_dir = new File(head_dir);
        if(file_dir.exists()) {
            fileUtils.deleteAllFiles(file_dir);
        }
        file_dir.mkdirs();
        head_filec = new File(path);
        Intent intent = new Intent();
        // When a package named com.android.camera has a launch intent, the capture intent is
        // pinned to it; otherwise any app handling ACTION_IMAGE_CAPTURE may answer.
        Intent intent_camera = getPackageManager().getLaunchIntentForPackage("com.android.camera");
        if(intent_camera!=null) {
            intent.setPackage("com.android.camera");
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
            // The facing and autofocus extras are non-standard hints that a camera app is free to
            // ignore.
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
            intent.putExtra("autofocus",true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(head_filec));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, requestCode);
        }else {
            try {
                head_filec.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Uri uri = fileUtils.getImageContentUri(this,new File(path));
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("autofocus",true);
            startActivityForResult(intent,requestCode);
        }
    }

    /**
     * Source or crop-output image Uri shared across activity results: non-null after an album
     * pick, null for a camera capture, and replaced by the crop output in startPhotoZoom.
     */
    private Uri imgUri;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only head_path is saved; imgUri and head_filec are not written to the bundle.
        outState.putString("head_path", head_path);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // head_filec is rebuilt from the saved path so the camera result branch has a file to
        // check; when no path was saved it is left as it is.
        head_path = savedInstanceState.getString("head_path");
        if(head_path != null) {
            head_filec = new File(head_path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled pick or crop, is ignored and leaves
        // imgUri unchanged.
        if(resultCode==RESULT_OK) {
            switch (requestCode) {
                case REQUEST_NAME:
                    updateInfo("nickName", SetInfoActivity.getInput(data));
                    break;

                case Constants.REQUEST_CODE_GALLERY_HEAD:
                    if(data != null){
                        // Setting imgUri to a non-null value makes startPhotoZoom take its album
                        // branch.
                        imgUri = data.getData();
                        startPhotoZoom(data.getData());
                    }
                    break;
                case Constants.REQUEST_CODE_CAMER_HEAD:
                    // Clearing imgUri makes startPhotoZoom take its camera branch, which crops
                    // back over head_path.
                    imgUri = null;
                    // Below N the capture is accepted only when the file exists; from N on it is
                    // accepted only when fileUtils finds a content Uri for it.
                    if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N) {
                        if(head_filec.exists()) {
                            startPhotoZoom(Uri.fromFile(head_filec));
                        }
                    } else {
                        Uri uri = fileUtils.getImageContentUri(this,head_filec);
                        if(uri!=null) {
                            startPhotoZoom(uri);
                        }
                    }
                    break;
                case Constants.REQUEST_CODE_CUT:
                    // cropped image: shrink it and upload as the new head image
                    if(imgUri != null){
                        // imgUri now points at the crop output; it is decoded, scaled by
                        // getZoomImage with 200, saved back to the same path and then uploaded.
                        String path = FileUtils.getPathByUri4kitkat(this,imgUri);
                        Bitmap bt = BitmapFactory.decodeFile(path);
                        bt = FileUtils.getZoomImage(bt,200);
                        try {
                            File out_file = fileUtils.SaveBitmap(bt, path);
                            uploadImage(out_file.getAbsolutePath(),1001);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Cleared so a later crop result without a new pick does nothing.
                        imgUri = null;
                    }
                    break;
            }
        }
    }

    /**
     * Starts the crop activity for a 1:1 region scaled to 200x200; CROP is not a public Android
     * action, so which app handles it depends on the device.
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

        // A non-null imgUri means the image came from the album, because request
        // REQUEST_CODE_GALLERY_HEAD sets it.
        // The crop then writes to a new file under head_dir. A null imgUri means it came from the
        // camera, and the crop writes back over head_path. In both branches imgUri is replaced
        // with the crop output, which request REQUEST_CODE_CUT reads.
        if(imgUri!=null){
            FileUtils.isFilleExit(head_dir);
            // The album crop gets a new timestamped file under head_dir, so the picked gallery
            // image itself is not overwritten.
            imgUri = Uri.fromFile(new File(head_dir + System.currentTimeMillis()+ "my_head1.jpg"));
            intent.putExtra("output", imgUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            // With return-data false the crop is written to the output Uri rather than returned as
            // a bitmap in the result intent, which is why REQUEST_CODE_CUT reads imgUri and not
            // data.
            intent.putExtra("return-data", false);
            startActivityForResult(intent, Constants.REQUEST_CODE_CUT);
        }else {
            File bigfile = new File(head_path);
            imgUri = Uri.fromFile(bigfile);
            intent.putExtra("output", imgUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            intent.putExtra("return-data", false);
            intent.putExtra("noFaceDetection", false);
            startActivityForResult(intent, Constants.REQUEST_CODE_CUT);
        }
    }

    /**
     * changType is both the server field name and the key onInfoUpdated switches on. The progress
     * dialog shown first is dismissed by the error handler, or by finishSaving 500 ms after
     * success.
     */
    void updateInfo(final String changType, final String value) {
        showProgressDialog("保存中...");
        UserHttp userHttp = UserHttpImpl.Companion.getInstance();
        // RxUtils.resultData unwraps the server response, and observeOn moves the callbacks to the
        // main thread so they can touch views.
        Observable<Object> observable = userHttp.setUserInfo(new UserInfoParam(changType,value))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread());

        observable.subscribe(new PersonalInfoActivityInfoUpdatedConsumer(this, changType, value), new ThrowableConsumer() {
            @Override
            public void accept(@NotNull String message) {
                ToastHelper.Companion.show(message);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Uploads the file at filePath as the new head; requestCode is not read here. runOnUiThread
     * lets the dialog be shown from whichever thread calls this.
     */
    void uploadImage(String filePath, int requestCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("保存中...");
            }
        });
        UserHttp userHttp = UserHttpImpl.Companion.getInstance();
        Observable<Object> observable = userHttp.uploadHead(new HeadParam(new File(filePath)))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread());

        // The success consumer is given this activity, and onHeadUploaded applies the result; the
        // error handler shows the message and closes the dialog.
        observable.subscribe(new PersonalInfoActivityHeadUploadedConsumer(this), new ThrowableConsumer() {
            @Override
            public void accept(@NotNull String message) {
                ToastHelper.Companion.show(message);
                dismissProgressDialog();
            }
        });
    }
    /**
     * Ends a successful save by closing the dialog and showing a short success toast.
     */
    final void finishSaving() {
        dismissProgressDialog();
        ToastUtil.toastShort(this,"保存成功");

    }

    /**
     * The result object is not read; the row, the AppIn cache and the EventBus post all use the
     * value that was sent. Number codes are parsed with Integer.valueOf, and updateInfo's callers
     * here send only digit strings for them.
     */
    final void onInfoUpdated(String changType, String value, Object result) {
        // jtv_sex serves only as a handler for the delay, so the progress dialog stays up another
        // 500 ms before finishSaving closes it.
        jtv_sex.postDelayed(new PersonalInfoActivityFinishSavingRunnable(this), 500);
        UserResponse.UserInfo userInfo = AppIn.INSTANCE.getUserInfo();
        switch (changType) {
            case "nickName":
                jtv_nick.setRightText(value);
                if(userInfo!=null) userInfo.setNick_name(value);
                break;
            case "profession":
                setCareer(Integer.valueOf(value));
                if(userInfo!=null) userInfo.setProfession(Integer.valueOf(value));
                break;
            case "marriage":
                setMarriage(Integer.valueOf(value));
                if(userInfo!=null) userInfo.setMarriage(Integer.valueOf(value));
                break;
            case "birthday":
                jtv_birthday.setRightText(value);
                if(userInfo!=null) userInfo.setBirthday(value);
                break;
            // homeBg and home_desc are not sent from this screen; for them only the cache is
            // updated and no row changes.
            case "homeBg":
                if(userInfo!=null) userInfo.setHome_bg(value);
                break;
            case "home_desc":
                if(userInfo!=null) userInfo.setDescription(value);
                break;
            case "gender":
                // Both known gender values post the user info and return at once, so they skip the
                // post at the end; any other value falls through to it, posting once as well.
                switch (value) {
                    case "1":
                        jtv_sex.setRightText("男");
                        if(userInfo!=null) userInfo.setGender(1);
                        if(userInfoData!=null) EventBus.getDefault().post(userInfoData);
                        return;
                    case "2":
                        jtv_sex.setRightText("女");
                        if(userInfo!=null) userInfo.setGender(2);
                        if(userInfoData!=null) EventBus.getDefault().post(userInfoData);
                        return;
                }
                break;
            default:
                break;

        }
        // Posting the user info lets EventBus subscribers refresh their copy after each saved
        // change.
        if(userInfoData!=null) EventBus.getDefault().post(userInfoData);
    }

    /**
     * The upload result is expected to be a Map whose "url" entry is the new head address. The url
     * is written to userInfoData, the IM module and the AppIn cache, then a UserChangeEvent and
     * the user info are posted.
     */
    final void onHeadUploaded(Object result) {
        dismissProgressDialog();
        Map<String,Object> map = (Map<String, Object>) result;

        String head_url = (String) map.get("url");
        if(userInfoData!=null) {
            userInfoData.setHead(head_url);
        }
        ImIn.INSTANCE.updateUserHead(head_url);
        UserResponse.UserInfo userInfo = AppIn.INSTANCE.getUserInfo();
        if(userInfo!=null) {
            userInfo.setHead(head_url);
        }
        UserChangeEvent event = new UserChangeEvent(true);
        EventBus.getDefault().post(event);
        if(userInfoData!=null) EventBus.getDefault().post(userInfoData);
        // A null or empty url shows the placeholder drawable instead of loading from the network.
        if (head_url == null || "".equals(head_url)) {
            GlideApp.with(this).load(R.drawable.head_place_hold_pic).transform(new GlideCircleTransform(this)).into(persion_head_iv);
        } else {
            GlideApp.with(this).load(head_url).override(100,100).transform(new GlideCircleTransform(this)).error(R.drawable.head_place_hold_pic).into(persion_head_iv);
        }
    }

    /**
     * Cached user read in initDataAndEvent; it may be null, and each use in this class checks for
     * null first.
     */
    UserResponse.UserInfo userInfoData;

    /**
     * Maps profession codes 0 to 4 to row labels, with 0 as the prompt; codes are list index plus
     * one, so 2 shows the second job label.
     */
    private void setCareer(int profession) {
        switch (profession){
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
     * Maps marriage codes 0 to 3 to row labels, 0 being the prompt; other codes leave the row text
     * unchanged.
     */
    private void setMarriage(int marriage) {
        switch (marriage){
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
