/*
 * Lets the user compose and publish a post made of a title, a body text, a topic, an anonymity
 * choice, and either up to nine local images or a preset ad card handed in through the launching
 * intent. Picked, captured and browsed images all reach publishTrendImgs through onActivityResult.
 * That list keeps a trailing "default" placeholder entry while fewer than nine real images are
 * held. Tapping publish checks the bound phone, the body length and the topic, then DealFile
 * compresses the images on an io thread and PublishO uploads them, guarded by is_publis_ing and a
 * loading dialog. onStop saves the typed text in static caches that onResume writes back.
 */
package com.jalvitra.welreno.trends.publishTrend;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.Constants;
import com.jalvitra.welreno.common.tool.FileUtils;
import com.jalvitra.welreno.common.tool.SharedPreferencesEditor;
import com.jalvitra.welreno.common.tool.StringUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.adapter.PublishTrendImgAdapter;
import com.jalvitra.welreno.trends.browsePictures.BrowsePicturesActivity;
import com.jalvitra.welreno.trends.model.RecommendTrendImage;
import com.jalvitra.welreno.trends.tool.GlideImageLoader;
import com.jalvitra.welreno.trends.tool.ImageCompress;
import com.jalvitra.welreno.trends.view.LodingDialog2;
import com.jalvitra.welreno.user.view.InputPhoneActivity;
import com.jalvitra.welreno.view.NormalDialog;
import com.jalvitra.welreno.view.ThreeLinesDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.activity.PreviewImageFromCameraActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Receives clicks for the bar buttons wired in initEvent, and emoji selections from the
 * EmoticonPickerView that showEmojiLayout binds to this activity.
 */
public class PublishTrendActivity extends BaseActivity implements View.OnClickListener, Constants, IEmoticonSelectedListener {
    /**
     * Redirect hook read by every PatchProxy.isSupport check below. When it reports a redirect for
     * a method's numeric index, PatchProxy.accessDispatch runs in place of that method's body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Created only on the non-ad path of onCreate, so it stays null when the ad card is shown.
     */
    private PublishTrendImgAdapter adapter;//图片适配器
    /**
     * Real images in display order, followed by one "default" entry that the grid shows as the add
     * (+) cell while fewer than nine real images are held. For example, [a, b, default] holds two
     * images. An empty list means no images and no placeholder, and nine real images leave no
     * placeholder.
     */
    private List<RecommendTrendImage> publishTrendImgs;//图片数据
    int is_niming = 1;//1公开，2匿名
    private RxPermissions rxPermissions;
    /**
     * The list rules below compare against the literal 9, so changing this constant alone does not
     * change them.
     */
    private static final int PICK_IMAGE_COUNT = 9;  //允许选择图片最大数
    /**
     * Copy of publishTrendImgs with the placeholder removed, rebuilt on every grid tap and sent to
     * the browse screen.
     */
    private List<RecommendTrendImage> publishTrendImgBrows;//图片数据浏览
    /**
     * Filled from the intent for home_publish and topic_publish launches, or from the 21008
     * topic-picker result. An empty or null topic_title blocks publishing.
     */
    String topic_id, topic_title;//话题传值
    private ImageView publish_trend_ad_iv, publish_anonymity_iv, publish_trend_bottom_img_iv;
    ImageView publish_emoji_iv;
    private TextView publish_trend_ad_tv, publish_trend_cancle_tv, publish_trend_sure_tv, publish_trend_content_num_tv, publish_trend_bottom_topic_tv, publish_trend_bottom_topic1_tv;
    private EditText publish_trend_title_editext, publish_trend_content_editext;
    private RecyclerView publish_trend_img_rcv;
    private LinearLayout publish_anonymity_rel;
    /**
     * Set when an upload attempt starts and cleared on each outcome reported by DealFile and
     * PublishO. While it is set, further publish taps do nothing.
     */
    boolean is_publis_ing = false;//是否发布中
    private EmoticonPickerView emoticon_picker_view;
    private RelativeLayout publish_trend_ad_rel;
    /**
     * Only home_publish, topic_publish and default_publish are checked. Any other value, or none,
     * leaves both topic labels as the layout defines them.
     */
    String publish_type;//区分是否是首页和营地过来的
    /**
     * head_dir is the folder for camera captures and head_path the file of the current capture.
     * The three Test_ fields come from the intent: when all three are non-empty the screen runs in
     * ad mode, showing the ad card instead of the image grid and sending those values with the
     * post.
     */
    private String head_path, head_dir, Test_url, Test_cover, Test_title;
    /**
     * Output file handed to the camera, pointing at the path passed to showCameraAction.
     */
    File head_filec;
    /*
    记录输入状态
    false默认 除了标题输入之外
    true正在输入文本
     */
    boolean writeing_title;
    /**
     * Set true when showEmojiLayout opens the panel and false whenever hideEmojiLayout closes it.
     */
    boolean emojilayot_ishow;
    private static final String JPG = ".jpg";
    private static final int PORTRAIT_IMAGE_WIDTH = 720;
    /**
     * MIME type handleImagePath uses when it builds a scaled copy of a photo taken from the
     * picker.
     */
    private static final String MIME_JPEG = "image/jpeg";
    FileUtils fileUtils;
    /**
     * Compressed files gathered by DealFile. PublishO runs once this list holds one file per image
     * being sent.
     */
    List<File> imgFiles;
    /**
     * Created on first use in ShowDialog and reused afterwards. DealFile sets it back to null when
     * a compressed file comes back null.
     */
    LodingDialog2 lodingDialog;
    /**
     * Static, so the draft outlives this activity instance. onStop fills both caches from the
     * fields and onResume writes non-empty values back, so reopening the screen after backing out
     * shows the half-typed text again.
     */
    public static String titileCache = "";
    public static String contentCache = "";
    /**
     * Trimmed body text, read on each publish tap.
     */
    String content;


    /**
     * Configures the shared ImagePicker, binds the views, and reads the launch extras. It then
     * sets up either ad mode or the image grid with its click, delete and add handlers.
     * publishTrendImgs is created here before any handler can touch it.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy.isSupport reports a redirect for this method's index, accessDispatch
        // handles the call and the body below is skipped. Every method in the class opens with
        // this same guard.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3097, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3097, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_trend);
        // Clears the "trend_state" preference each time the screen opens. Only a successful upload
        // in PublishO sets it to success.
        SharedPreferencesEditor.putString("trend_state", "");
        rxPermissions = new RxPermissions(this);
        // ImagePicker is a shared singleton, so these settings stay in force for any later user of
        // it. SelectImg overrides the selection limit again before opening its grid.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(PICK_IMAGE_COUNT);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                      //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                     //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                       //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
        imgFiles = new ArrayList<>();
        // initView must run before initEvent and before the intent handling below, since both use
        // the views it looks up.
        initView();
        // The focus and touch listeners set in initView call hideEmojiLayout, which uses
        // uiHandler. They only fire later on user input, so creating the handler after initView is
        // enough.
        uiHandler = new Handler();
        initEvent();
        Intent getTopic = getIntent();
        publish_type = getTopic.getStringExtra("publish_type");
        Test_url = getTopic.getStringExtra("Test_url");//测试广告详情
        Test_cover = getTopic.getStringExtra("Test_cover");//测试广告图片
        Test_title = getTopic.getStringExtra("Test_title");//测试广告标题
        // home_publish and topic_publish both preselect the topic from the intent and show its
        // title in the second label. default_publish shows the # label that opens the topic
        // picker.
        if ("home_publish".equals(publish_type)) {
            topic_id = getTopic.getStringExtra("topic_id");
            topic_title = getTopic.getStringExtra("topic_title");
            publish_trend_bottom_topic_tv.setVisibility(View.GONE);
            publish_trend_bottom_topic1_tv.setVisibility(View.VISIBLE);
            publish_trend_bottom_topic1_tv.setText(topic_title);
        } else if ("topic_publish".equals(publish_type)) {//营地跳转
            topic_id = getTopic.getStringExtra("topic_id");
            topic_title = getTopic.getStringExtra("topic_title");
            publish_trend_bottom_topic_tv.setVisibility(View.GONE);
            publish_trend_bottom_topic1_tv.setVisibility(View.VISIBLE);
            publish_trend_bottom_topic1_tv.setText(topic_title);
        } else if ("default_publish".equals(publish_type)) {
            publish_trend_bottom_topic_tv.setVisibility(View.VISIBLE);
            publish_trend_bottom_topic1_tv.setVisibility(View.GONE);
        }
        publishTrendImgs = new ArrayList<>();
        // Ad mode needs all three Test_ extras to be non-null and non-empty. If any one is
        // missing, the screen falls back to the image grid.
        if (!"".equals(Test_url) && Test_url != null && !"".equals(Test_cover) && Test_cover != null && !"".equals(Test_title) && Test_title != null) {
            // In ad mode the image button shows its disabled icon. The image branch in onClick and
            // the title focus listener also skip ad mode, so no images can be added.
            publish_trend_img_rcv.setVisibility(View.GONE);
            publish_trend_ad_rel.setVisibility(View.VISIBLE);
            publish_trend_bottom_img_iv.setImageResource(R.mipmap.edit_img_dis);
            // Glide shows the default image both while the cover loads and if loading fails.
            GlideApp.with(this).load(Test_cover).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(publish_trend_ad_iv);
            publish_trend_ad_tv.setText(Test_title);
        } else {
            publish_trend_img_rcv.setVisibility(View.VISIBLE);
            publish_trend_ad_rel.setVisibility(View.GONE);
            publish_trend_bottom_img_iv.setImageResource(R.mipmap.edit_img);
            // Camera captures go under this folder inside the storage directory reported by
            // FileUtils.
            fileUtils = new FileUtils(this);
            head_dir = fileUtils.getStorageDirectory() + "/img/publish_img/";
            if (adapter == null) {
                adapter = new PublishTrendImgAdapter(publishTrendImgs, this);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Three-column grid, so a full list of nine entries shows as three rows.
            publish_trend_img_rcv.setLayoutManager(new GridLayoutManager(this, 3));
            publish_trend_img_rcv.setAdapter(adapter);
            adapter.setOnItemClickLister(new PublishTrendImgAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int position) {
                    if (PatchProxy.isSupport(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3074, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3074, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // The browse list is rebuilt from a fresh copy on each tap, so removing the
                    // placeholder here never touches publishTrendImgs.
                    publishTrendImgBrows = new ArrayList<>();
                    publishTrendImgBrows.clear();
                    publishTrendImgBrows.addAll(publishTrendImgs);
                    //去除+号
                    if (publishTrendImgBrows.size() < 9) {
                        publishTrendImgBrows.remove(publishTrendImgBrows.size() - 1);
                        if (publishTrendImgBrows.size() > 0) {
                            Intent intent = new Intent();
                            intent.setClass(PublishTrendActivity.this, BrowsePicturesActivity.class);
                            intent.putExtra("browse_type", "preview");
                            intent.putExtra("position", position);
                            Bundle bd = new Bundle();
                            // The cast holds because publishTrendImgBrows is an ArrayList; the
                            // bundle also needs RecommendTrendImage to be Parcelable.
                            bd.putParcelableArrayList("allTrendImages", (ArrayList<? extends Parcelable>) publishTrendImgBrows);
                            intent.putExtra("allTrendImages_bd", bd);
                            // Request 21009 brings the edited list back through the chane_state
                            // branch of onActivityResult.
                            startActivityForResult(intent, 21009);
                        }
                    } else {
                        // With nine entries, index 8 is either the placeholder, which is dropped
                        // before browsing, or a ninth real image, in which case all nine are sent.
                        if ("default".equals(publishTrendImgBrows.get(8).getImage_url())) {
                            publishTrendImgBrows.remove(8);
                            Intent intent = new Intent();
                            intent.setClass(PublishTrendActivity.this, BrowsePicturesActivity.class);
                            intent.putExtra("browse_type", "preview");
                            intent.putExtra("position", position);
                            Bundle bd = new Bundle();
                            bd.putParcelableArrayList("allTrendImages", (ArrayList<? extends Parcelable>) publishTrendImgBrows);
                            intent.putExtra("allTrendImages_bd", bd);
                            startActivityForResult(intent, 21009);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(PublishTrendActivity.this, BrowsePicturesActivity.class);
                            intent.putExtra("browse_type", "preview");
                            intent.putExtra("position", position);
                            Bundle bd = new Bundle();
                            bd.putParcelableArrayList("allTrendImages", (ArrayList<? extends Parcelable>) publishTrendImgBrows);
                            intent.putExtra("allTrendImages_bd", bd);
                            startActivityForResult(intent, 21009);
                        }
                    }
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
            adapter.setOnDeleteClickLister(new PublishTrendImgAdapter.OnDeleteClickLister() {
                @Override
                public void onDeleteClick(View v, int position) {
                    if (PatchProxy.isSupport(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3085, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3085, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // The removal rules that keep the placeholder consistent live in DeleteImg.
                    // position is the grid index into publishTrendImgs.
                    DeleteImg(position);
                }

                @Override
                public void onDeleteLongClick(View v, int position) {

                }
            });
            adapter.setOnAddClickLister(new PublishTrendImgAdapter.OnAddClickLister() {

                @Override
                public void OnAddClick(View v, int position) {
                    if (PatchProxy.isSupport(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3089, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3089, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    } else if (publishTrendImgs.size() < 9) {
                        showSelector();
                    } else if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                        showSelector();
                    } else {
                        Toast.makeText(PublishTrendActivity.this, "最多选择9张照片", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void OnAddLongClick(View v, int position) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3098, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3098, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        LogUtil.d("titileCache: " + titileCache + " contentCache: " + contentCache);
        // Only non-empty caches overwrite the fields, and the cursor is moved to the end of the
        // restored text. onResume also runs each time a picker or browser screen returns, so the
        // fields get back the text the last onStop saved.
        if (!TextUtils.isEmpty(titileCache)) {
            publish_trend_title_editext.setText(titileCache);
            publish_trend_title_editext.setSelection(titileCache.length());
        }
        if (!TextUtils.isEmpty(contentCache)) {
            publish_trend_content_editext.setText(contentCache);
            publish_trend_content_editext.setSelection(contentCache.length());
        }

    }

    /**
     * Looks up every view and installs the text watchers, plus the focus and touch listeners that
     * switch the screen between title editing, body editing and the emoji panel.
     */
    private void initView() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3099, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3099, new Class[0], Void.TYPE);
            return;
        }
        publish_trend_ad_rel = (RelativeLayout) findViewById(R.id.publish_trend_ad_rel);
        publish_trend_ad_iv = (ImageView) findViewById(R.id.publish_trend_ad_iv);
        publish_trend_ad_tv = (TextView) findViewById(R.id.publish_trend_ad_tv);
        publish_anonymity_iv = (ImageView) findViewById(R.id.publish_anonymity_iv);
        publish_trend_cancle_tv = (TextView) findViewById(R.id.publish_trend_cancle_tv);
        publish_trend_sure_tv = (TextView) findViewById(R.id.publish_trend_sure_tv);
        publish_trend_content_num_tv = (TextView) findViewById(R.id.publish_trend_content_num_tv);
        publish_trend_bottom_topic_tv = (TextView) findViewById(R.id.publish_trend_bottom_topic_tv);
        publish_trend_bottom_topic1_tv = (TextView) findViewById(R.id.publish_trend_bottom_topic1_tv);
        publish_trend_title_editext = (EditText) findViewById(R.id.publish_trend_title_editext);
        publish_trend_content_editext = (EditText) findViewById(R.id.publish_trend_content_editext);
        publish_trend_img_rcv = (RecyclerView) findViewById(R.id.publish_trend_img_rcv);
        publish_trend_bottom_img_iv = (ImageView) findViewById(R.id.publish_trend_bottom_img_iv);
        publish_anonymity_rel = (LinearLayout) findViewById(R.id.publish_anonymity_rel);
        publish_emoji_iv = (ImageView) findViewById(R.id.publish_emoji_iv);
        publish_trend_title_editext.addTextChangedListener(textWatcher1);
        publish_trend_content_editext.addTextChangedListener(textWatcher2);
        emoticon_picker_view = (EmoticonPickerView) findViewById(R.id.emoticon_picker_view);
        // Plain multi-line text for the body.
        publish_trend_content_editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        publish_trend_title_editext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.isSupport(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3090, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3090, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    return;
                }
                // While the title has focus, the emoji and image buttons show disabled icons and
                // onClick ignores them through writeing_title. Emoji are only ever inserted into
                // the body field.
                if (hasFocus) {
                    writeing_title = true;
                    hideEmojiLayout();
                    publish_emoji_iv.setImageResource(R.mipmap.edict_ico_emoji_dis);
                    publish_trend_bottom_img_iv.setImageResource(R.mipmap.edit_img_dis);
                } else {
                    // Leaving the title restores the normal icons, except in ad mode, where both
                    // icons keep their current state.
                    writeing_title = false;
                    if (!writeing_title) {
                        if ("".equals(Test_url) || Test_url == null || "".equals(Test_cover) || Test_cover == null || "".equals(Test_title) || Test_title == null) {
                            publish_emoji_iv.setImageResource(R.mipmap.edict_ico_emoji);
                            publish_trend_bottom_img_iv.setImageResource(R.mipmap.edit_img);
                        }
                    }
                }
            }
        });
        publish_trend_content_editext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (PatchProxy.isSupport(new Object[]{v, event}, this, changeQuickRedirect, false, 3091, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{v, event}, this, changeQuickRedirect, false, 3091, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
                }
                // Touching the body closes the emoji panel. Returning false lets the EditText
                // still handle the touch, placing the cursor and raising the keyboard.
                hideEmojiLayout();
                publish_emoji_iv.setImageResource(R.mipmap.edict_ico_emoji);
                return false;
            }
        });
    }

    /**
     * Routes the bar buttons to onClick. Both topic labels share one handler, so either one opens
     * the topic picker.
     */
    private void initEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3100, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3100, new Class[0], Void.TYPE);
            return;
        }
        publish_trend_cancle_tv.setOnClickListener(this);
        publish_trend_sure_tv.setOnClickListener(this);
        publish_trend_bottom_img_iv.setOnClickListener(this);
        publish_trend_bottom_topic_tv.setOnClickListener(this);
        publish_trend_bottom_topic1_tv.setOnClickListener(this);
        publish_anonymity_rel.setOnClickListener(this);
        publish_emoji_iv.setOnClickListener(this);
    }

    /**
     * Dispatches on view id. The publish branch carries the validation order: bound phone first,
     * then the is_publis_ing guard, body length, topic, and finally the upload.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3101, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3101, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (v.getId()) {
            case R.id.publish_trend_cancle_tv:
                ExitPublish();
                break;
            case R.id.publish_trend_sure_tv:
                // The title is sent as typed, but the body is trimmed, so the length check below
                // ignores leading and trailing spaces: "  hi  " counts as 2.
                String trend_title = publish_trend_title_editext.getText().toString();
                content = publish_trend_content_editext.getText().toString().trim();
                String phone = LoginHelper.getInstance().getUserInfo().phone;
                // A user without a bound phone cannot publish. The dialog offers the phone-binding
                // screen, and nothing is sent whichever button is pressed.
                if ("".equals(phone) || phone == null) {
                    NormalDialog.Builder builder = new NormalDialog.Builder(mContext, "left", true);
                    builder.setTitle("");
                    builder.setMessage("为了及时接收消息通知，请立即绑定手机");
                    builder.setPositiveButton("果断绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            if (PatchProxy.isSupport(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3075, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3075, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                return;
                            }
                            Intent intent = new Intent(mContext, InputPhoneActivity.class);
                            intent.putExtra("smsAction", "wxbind");
                            startActivity(intent);
                            di.dismiss();
                        }
                    });
                    builder.setNegativeButton("忍痛放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            if (PatchProxy.isSupport(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3076, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3076, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            } else {
                                di.dismiss();
                            }
                        }
                    });
                    builder.create().show();
                } else if (!is_publis_ing) {
                    if (content.length() < 5) {
                        Toast.makeText(this, "输入内容长度不能少于5", Toast.LENGTH_SHORT).show();
                        return;
                    } else if ("".equals(topic_title) || topic_title == null) {
                        Toast.makeText(this, "请点击#号选择话题", Toast.LENGTH_SHORT).show();
                        // Draws attention to the # label by scaling it up to 1.5x and back to 1.0
                        // over 300 ms.
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(publish_trend_bottom_topic_tv, "scaleX", 1.0f, 1.5f, 1.0f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(publish_trend_bottom_topic_tv, "scaleY", 1.0f, 1.5f, 1.0f);
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.setDuration(300);
                        animSet.playTogether(scaleX, scaleY);
                        animSet.start();
                    } else {
                        // The dialog and the flag are set before any work starts, so a second tap
                        // during compression is ignored.
                        ShowDialog();
                        is_publis_ing = true;
                        // Outside ad mode, the placeholder is stripped from a copy, so
                        // publishTrendImgs and the grid stay unchanged if the attempt fails.
                        if ("".equals(Test_url) || Test_url == null || "".equals(Test_cover) || Test_cover == null || "".equals(Test_title) || Test_title == null) {
                            List<RecommendTrendImage> publishImgs = new ArrayList<>();
                            publishImgs.addAll(publishTrendImgs);
                            // Sizes 2 to 8 end with the placeholder, which is removed. A size of 1
                            // is left as it is. At size 9, only a placeholder at index 8 is
                            // removed: eight real images plus default send eight.
                            if (publishTrendImgs.size() < 9 && publishTrendImgs.size() > 1) {
                                //去除+号
                                publishImgs.remove(publishImgs.size() - 1);
                            } else if (publishTrendImgs.size() == 9) {
                                if ("default".equals(publishTrendImgs.get(8).getImage_url())) {//最后一个图片是default，不是真实的图片
                                    //去除default图片
                                    publishImgs.remove(8);
                                }
                            }
                            // With no real images, PublishO is called with imgFiles, reset to an
                            // empty list first.
                            if (publishImgs.size() > 0) {
                                DealFile(is_niming, topic_id, content, trend_title, publishImgs);
                            } else {
                                imgFiles = new ArrayList<>();
                                PublishO(is_niming, topic_id, content, trend_title, imgFiles); // 默认将图片的集合文字，标题等全部一起发布
                            }
                        } else {
                            // Ad mode sends no files: PublishO receives null and passes a null
                            // array on to the request.
                            PublishO(is_niming, topic_id, content, trend_title, null); // 默认将图片的集合文字，标题
                        }
                    }
                }
                break;
            // The emoji panel only toggles while the title field does not have focus.
            case R.id.publish_emoji_iv://表情
                if (!writeing_title) {
                    toggleEmojiLayout();
                }
                break;
            case R.id.publish_trend_bottom_img_iv://编辑图片
                // The image button is ignored while the title has focus and in ad mode. Otherwise
                // it applies the same nine-image limit as the grid's add cell.
                if (!writeing_title) {
                    if ("".equals(Test_url) || Test_url == null || "".equals(Test_cover) || Test_cover == null || "".equals(Test_title) || Test_title == null) {
                        if (publishTrendImgs.size() < 9) {
                            showSelector();
                        } else if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                            showSelector();
                        } else {
                            Toast.makeText(this, "最多选择9张照片", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            // Request 21008 returns the chosen topic to the topic_select branch of
            // onActivityResult.
            case R.id.publish_trend_bottom_topic_tv://话题
                Intent intent = new Intent();
                intent.setClass(PublishTrendActivity.this, SelecTopicActivity.class);
                startActivityForResult(intent, 21008);
                break;
            case R.id.publish_trend_bottom_topic1_tv://话题
                Intent intent1 = new Intent();
                intent1.setClass(PublishTrendActivity.this, SelecTopicActivity.class);
                startActivityForResult(intent1, 21008);
                break;
            case R.id.publish_anonymity_rel://匿名状态
                // Switching to anonymous (2) asks for confirmation first, and the negative button
                // keeps the post public. Switching back to public (1) happens at once with no
                // dialog.
                if (is_niming == 1) {
                    NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
                    builder.setTitle("");
                    builder.setMessage("设置匿名后，将会隐藏你的个人头像、昵称");
                    builder.setPositiveButton("确定匿名", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            if (PatchProxy.isSupport(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3095, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3095, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            } else {
                                publish_anonymity_iv.setImageResource(R.mipmap.checkbox_sel);
                                is_niming = 2;
                                di.dismiss();
                            }
                        }
                    });
                    builder.setNegativeButton("公开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            if (PatchProxy.isSupport(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3096, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3096, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            } else {
                                di.dismiss();
                            }
                        }
                    });
                    builder.create().show();
                } else {
                    publish_anonymity_iv.setImageResource(R.mipmap.checkbox);
                    is_niming = 1;
                }
                break;
        }
    }

    /**
     * Shows the shared loading dialog, creating it on first use or after DealFile has set it to
     * null.
     */
    private void ShowDialog() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3102, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3102, new Class[0], Void.TYPE);
            return;
        }
        if (lodingDialog == null) {
            lodingDialog = new LodingDialog2(this);
        }
        lodingDialog.setMessage("发布中...");
        lodingDialog.setSpinnerType(2);
        lodingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Pressing back on the loading dialog leaves is_publis_ing set. The upload
                // already started keeps running, and its result dismisses the dialog, clears the
                // flag and may finish the screen.
                return false;
            }
        });
        lodingDialog.show();
    }

    /**
     * Compresses each image on an io-thread pipeline and starts the upload once all are ready. The
     * parameters shadow the fields of the same names, so the stripped copy, not the grid list, is
     * what gets counted. There is no observeOn, so the subscriber also runs off the main thread,
     * which is why the missing-file toast goes through runOnUiThread.
     */
    @SuppressLint("WrongConstant")
    private void DealFile(int is_niming, String topic_id, String content, String trend_title, List<RecommendTrendImage> publishTrendImgs) {
        if (PatchProxy.isSupport(new Object[]{new Integer(is_niming), topic_id, content, trend_title, publishTrendImgs}, this, changeQuickRedirect, false, 3103, new Class[]{Integer.TYPE, String.class, String.class, String.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(is_niming), topic_id, content, trend_title, publishTrendImgs}, this, changeQuickRedirect, false, 3103, new Class[]{Integer.TYPE, String.class, String.class, String.class, List.class}, Void.TYPE);
        } else {
            imgFiles = new ArrayList<>();
            // Observable.from emits the images in list order, and map compresses them one after
            // another on the io thread it subscribes on.
            Observable.from(publishTrendImgs).subscribeOn(Schedulers.io()).map(new Func1<RecommendTrendImage, File>() {
                @Override
                public File call(RecommendTrendImage image) {
                    if (PatchProxy.isSupport(new Object[]{image}, this, changeQuickRedirect, false, 3079, new Class[]{RecommendTrendImage.class}, File.class)) {
                        return (File) PatchProxy.accessDispatch(new Object[]{image}, this, changeQuickRedirect, false, 3079, new Class[]{RecommendTrendImage.class}, File.class);
                    }
                    LogUtil.d("url: " + image.getImage_url());
                    // The compression budget of 1500 is shared evenly by integer division: 3
                    // images get 500 each and 7 get 214.
                    return DealFile2(image.getImage_url(), 1500 / publishTrendImgs.size());
                }
            }).subscribe(new Action1<File>() {
                @Override
                public void call(File file) {
                    if (PatchProxy.isSupport(new Object[]{file}, this, changeQuickRedirect, false, 3078, new Class[]{File.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{file}, this, changeQuickRedirect, false, 3078, new Class[]{File.class}, Void.TYPE);
                        return;
                    }
                    // Files are added in emission order, so imgFiles follows the image order. The
                    // upload starts when its size equals the image count, for example on the third
                    // file of three.
                    if (file != null) {
                        LogUtil.d("pubtest", "图片压缩后大小: ==>" + file.length() + " file path: " + file.getAbsolutePath());
                        imgFiles.add(file);
                        if (imgFiles.size() == publishTrendImgs.size()) {
                            PublishO(is_niming, topic_id, content, trend_title, imgFiles);
                        }
                    } else {
                        // A null from ImageCompress.scal ends the attempt: the toast reports a
                        // deleted image, the dialog is dismissed and the flag is cleared so the
                        // user can retry. The null is never added, so imgFiles cannot reach the
                        // image count and PublishO is not called for this attempt.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3077, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3077, new Class[0], Void.TYPE);
                                } else {
                                    Toast.makeText(PublishTrendActivity.this, "有图片已被删除", Toast.LENGTH_SHORT).show();
                                    if (lodingDialog != null) {
                                        lodingDialog.dismiss();
                                        lodingDialog = null;
                                    }
                                }
                            }
                        });
                        is_publis_ing = false;
                    }
                }
            });
        }
    }

    /**
     * 根据imagePath压缩图片
     *
     * @param imagePath 压缩之前图片路径
     * @return File 处理后的文件
     */
    private synchronized File DealFile2(String imagePath, int maxSize) {
        if (PatchProxy.isSupport(new Object[]{imagePath, new Integer(maxSize)}, this, changeQuickRedirect, false, 3104, new Class[]{String.class, Integer.TYPE}, File.class)) {
            return (File) PatchProxy.accessDispatch(new Object[]{imagePath, new Integer(maxSize)}, this, changeQuickRedirect, false, 3104, new Class[]{String.class, Integer.TYPE}, File.class);
        }
        // maxSize is the per-image share computed in DealFile, passed on unchanged. A null result
        // is treated by DealFile as a missing image.
        File deal_file = ImageCompress.scal(imagePath, maxSize);
        // Each image adds a 100 ms pause, so nine images wait at least 900 ms in total. An
        // interrupt only cuts the pause short, and the file is still returned.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return deal_file;
    }

    /**
     * 发布
     */
    private void PublishO(final int anonymity, String topicId, String content, String title, List<File> files) {
        if (PatchProxy.isSupport(new Object[]{new Integer(anonymity), topicId, content, title, files}, this, changeQuickRedirect, false, 3105, new Class[]{Integer.TYPE, String.class, String.class, String.class, List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(anonymity), topicId, content, title, files}, this, changeQuickRedirect, false, 3105, new Class[]{Integer.TYPE, String.class, String.class, String.class, List.class}, Void.TYPE);
            return;
        }
        // Analytics fields are staged here and sent with a success or failure flag once the result
        // arrives. dynamic_type takes the topic_title field, not the topicId argument.
        BuryPointUtils.getInstance()
                .createMap()
                .put("dynamic_type", topic_title)
                .put("dynamic_name", title)
                .put("anonymity", anonymity);
        Command.PublishTrend cmd;
        // Ad mode uses the longer constructor, which also carries the Test_ title, cover and url.
        // The uid is turned into a string by concatenation with "".
        if (!"".equals(Test_url) && Test_url != null && !"".equals(Test_cover) && Test_cover != null && !"".equals(Test_title) && Test_title != null) {
            cmd = new Command.PublishTrend("" + LoginHelper.getInstance().getUserInfo().uid, LoginHelper.getInstance().getUserInfo().accessToken, anonymity, topicId, content, title, Test_title, Test_cover, Test_url);
        } else {
            cmd = new Command.PublishTrend("" + LoginHelper.getInstance().getUserInfo().uid, LoginHelper.getInstance().getUserInfo().accessToken, anonymity, topicId, content, title);
        }
        // A null list stays a null array, which is the ad-mode case. An empty list gives a
        // zero-length array, which is the no-image case.
        File[] fileArray = null;
        if (files != null) {
            fileArray = new File[files.size()];
            for (int i = 0; i < files.size(); i++) {
                fileArray[i] = files.get(i);
            }
        }

        // The request runs on an io thread and its result is delivered on the main thread, so the
        // dialog and views can be touched directly in both callbacks.
        RetrofitUtils.publishTrend(cmd, fileArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<ResponseStruct.PublishTrendResult>>() {
                    @Override
                    public void call(BaseResponse<ResponseStruct.PublishTrendResult> response) {
                        if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 3080, new Class[]{BaseResponse.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 3080, new Class[]{BaseResponse.class}, Void.TYPE);
                            return;
                        }
                        // The dismiss and flag reset come first, so every response code leaves the
                        // screen ready for another attempt.
                        lodingDialog.dismiss();
                        is_publis_ing = false;
                        // Code 0 means success: trend_state becomes success and the screen closes.
                        // The fields are cleared right after finish() and before onStop runs, so
                        // onStop saves empty drafts and the next opening starts blank.
                        if (response.code == 0) {
                            BuryPointUtils.getInstance().put("publish_succeed", true).burryPoint("publishButtonClick");
                            Toast.makeText(PublishTrendActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            SharedPreferencesEditor.putString("trend_state", "success");
                            finish();
                            publish_trend_content_editext.setText(null);
                            publish_trend_title_editext.setText(null);
                        } else if (response.code == 1000020) {
                            showUserSliencedDialog(response.data);
                        } else {
                            // Any other code shows the server message as it is.
                            BuryPointUtils.getInstance().put("publish_succeed", false).burryPoint("publishButtonClick");
                            Toast.makeText(PublishTrendActivity.this, response.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 3081, new Class[]{Throwable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 3081, new Class[]{Throwable.class}, Void.TYPE);
                            return;
                        }
                        // Errors raised by the request record a failure and get the same cleanup,
                        // then go to RetrofitUtils.handleError.
                        BuryPointUtils.getInstance().put("publish_succeed", false).burryPoint("publishButtonClick");
                        lodingDialog.dismiss();
                        is_publis_ing = false;
                        RetrofitUtils.handleError(mContext, e);
                    }
                });
    }


    /**
     * 选择图片
     */
    private void showSelector() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3106, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3106, new Class[0], Void.TYPE);
            return;
        }
        // Opens the multi-select picker with up to PICK_IMAGE_COUNT images and no cropping,
        // answering as request 32001. The count is not reduced by images already in the list;
        // AddImag keeps the list at nine by overwriting index 8.
        final PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        option.titleResId = R.string.input_panel_photo;
        option.multiSelect = true;
        option.multiSelectMaxCount = PICK_IMAGE_COUNT;
        option.crop = false;
        option.cropOutputImageWidth = 720;
        option.cropOutputImageHeight = 720;
        // outputPath names a fresh temp file for a photo taken from inside the picker.
        option.outputPath = tempFile();
        PickImageHelper.pickImage(this, 32001, option);
    }

    /**
     * Returns a writable temp-storage path for a new .jpg named by StringUtil.get32UUID().
     */
    private String tempFile() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3107, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3107, new Class[0], String.class);
        }
        String fileName = StringUtil.get32UUID() + ".jpg";
        return StorageUtil.getWritePath(fileName, StorageType.TYPE_TEMP);
    }

    /**
     * 拍照或从相册选择图片
     */
    private void SelectImg() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3108, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3108, new Class[0], Void.TYPE);
            return;
        }
        // Camera and storage permissions are requested together, and both must be granted before
        // the choice dialog appears. A denial shows a long toast and nothing opens.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ThreeLinesDialog.Builder builder1 = new ThreeLinesDialog.Builder(this);
                builder1.setTitle("相机");
                builder1.setMessage("相册中选择");
                builder1.setbottom("取消");
                builder1.setFirstButton("相机", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        if (PatchProxy.isSupport(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3082, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3082, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // The timestamp makes each capture a new file under head_dir.
                        // onActivityResult reads head_path back for request 21007.
                        head_path = head_dir + System.currentTimeMillis() + "hand_carmer.jpg";
                        showCameraAction(21007, head_path);
                        di.dismiss();
                    }
                });
                builder1.setSecondButton("相册中选择", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        if (PatchProxy.isSupport(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3083, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3083, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // The limit is the number of free slots: 9 when the list is empty, and 9 -
                        // (entries - 1) while the last entry is the placeholder. For example, 4
                        // entries (3 images) allow 6 and 9 entries with a placeholder allow 1.
                        // Nine real images allow 9 - 9 = 0.
                        if (publishTrendImgs.size() == 0) {
                            ImagePicker.getInstance().setSelectLimit(9);
                        } else {
                            if (publishTrendImgs.size() < 9) {
                                ImagePicker.getInstance().setSelectLimit(9 - (publishTrendImgs.size() - 1));//选择图片张数
                            } else {
                                if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                                    ImagePicker.getInstance().setSelectLimit(9 - (publishTrendImgs.size() - 1));//选择图片张数
                                } else {
                                    ImagePicker.getInstance().setSelectLimit(9 - publishTrendImgs.size());//选择图片张数
                                }
                            }
                        }
                        // ImageGridActivity also answers with request code 32001, so its result
                        // goes through the same case as the PickImageHelper picker.
                        Intent intent = new Intent(PublishTrendActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 32001);
                        di.dismiss();
                    }
                });
                builder1.setThridButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        if (PatchProxy.isSupport(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3084, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{di, new Integer(i)}, this, changeQuickRedirect, false, 3084, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        } else {
                            di.dismiss();
                        }
                    }
                });
                builder1.create().show();
            } else {
                ToastUtil.toastLong(this, "缺少使用相机和读取存储权限，无法获取图片");
            }
        });

    }

    /**
     * Starts a camera capture that writes into path and reports back with requestCode. head_filec
     * is replaced on every call.
     */
    private void showCameraAction(int requestCode, String path) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), path}, this, changeQuickRedirect, false, 3109, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), path}, this, changeQuickRedirect, false, 3109, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        File noMediaPath = new File(head_dir);
        fileUtils.isFilleExit(head_dir);
        head_filec = new File(path);
        Intent intent = new Intent();
        // The intent is aimed at the com.android.camera package only when that package has a
        // launch intent. Otherwise any app that handles ACTION_IMAGE_CAPTURE may answer.
        Intent intent_camera = getPackageManager().getLaunchIntentForPackage("com.android.camera");
        if (intent_camera != null) {
            intent.setPackage("com.android.camera");
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            intent.putExtra("autofocus", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(head_filec));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, requestCode);
        } else {
            try {
                // The empty file is created before getImageContentUri is asked for its Uri. An
                // IOException is only printed, and the capture is still started.
                head_filec.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Uri uriForFile = fileUtils.getImageContentUri(this, new File(path));
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("autofocus", true);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Routes every child-screen result by request code, ignoring anything other than RESULT_OK.
     * The codes are 32001 for the pickers, 6 for the camera preview, 21007 for this screen's own
     * capture, 21006 for the system gallery, 21008 for the topic picker and 21009 for the image
     * browser.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 3110, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 3110, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 32001://系统相册选择，自定义相册
                    if (data == null) {
                        Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show();
                        break;
                    } else {
                        // from_local true means the picker returned gallery files, and each path
                        // is added in order through AddImag. Otherwise the picker returned a fresh
                        // camera shot, which is scaled and previewed before it is added.
                        boolean isFromLocal = data.getBooleanExtra("from_local", false);
                        if (isFromLocal) {
                            // 有原图时，直接返回了原图地址
                            List<PhotoInfo> photoInfos = PickerContract.getPhotos(data);
                            if (photoInfos == null || photoInfos.isEmpty()) {
                                // An empty or missing selection returns without touching the list.
                                return;
                            }
                            for (int i = 0; i < photoInfos.size(); i++) {
                                PhotoInfo photoInfo = photoInfos.get(i);
                                AddImag(photoInfo.getAbsolutePath());
                            }
                        } else {
                            Intent intent = new Intent();
                            // The preview screen's answer arrives as request 6.
                            if (handleImagePath(intent, data)) {
                                intent.setClass(this, PreviewImageFromCameraActivity.class);
                                startActivityForResult(intent, 6);
                            }
                        }
                    }
                    break;
                case 6:
                    this.onPreviewImageActivityResult(requestCode, data);
                    break;
                case 21007://相机拍照
                    // head_path was set when the capture started in SelectImg, so the new photo is
                    // added from there.
                    String hand_carmer_path = head_path;
                    AddImag(hand_carmer_path);
                    break;
                case 21006://系统相册选择
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // Resolves the picked content Uri to a file path through the MediaStore
                        // DATA column. Without a cursor, the Uri's own path is used.
                        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                        String picturePath;
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                            cursor.close();
                        } else {
                            picturePath = selectedImage.getPath();
                        }
                        AddImag(picturePath);
                    }
                    break;
                case 21008:
                    // Only a result of type topic_select changes the topic. The chosen id and
                    // title replace any preset ones, and the # label is swapped for the title
                    // label.
                    String type = data.getStringExtra("type");//type等于topic_select说明选择了话题
                    if ("topic_select".equals(type)) {
                        Bundle bd = data.getBundleExtra("bd");
                        topic_id = bd.getString("topic_id");
                        topic_title = bd.getString("topic_title");
                        publish_trend_bottom_topic_tv.setVisibility(View.GONE);
                        publish_trend_bottom_topic1_tv.setVisibility(View.VISIBLE);
                        publish_trend_bottom_topic1_tv.setText(topic_title);
                        // Closes the emoji panel and toggles the soft keyboard, so typing can
                        // continue in the body.
                        publish_trend_content_editext.setFocusable(true);
                        hideEmojiLayout();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
                case 21009://图片浏览
                    Intent intent = data;
                    if (intent != null) {
                        // When chane_state is set, the browser's returned list replaces
                        // publishTrendImgs and gets a new placeholder if it is non-empty: [a, c]
                        // becomes [a, c, default], while an empty result leaves an empty list.
                        boolean chane_state = intent.getBooleanExtra("chane_state", false);
                        if (chane_state) {
                            Bundle bundle1 = intent.getBundleExtra("bundle");
                            publishTrendImgs = bundle1.getParcelableArrayList("publish_img");
                            if (publishTrendImgs.size() > 0) {
                                publishTrendImgs.add(new RecommendTrendImage("default"));
                            }
                            adapter.updateDate(publishTrendImgs);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // 如果是从相机界面返回
    private void onPreviewImageActivityResult(int requestCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), data}, this, changeQuickRedirect, false, 3111, new Class[]{Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), data}, this, changeQuickRedirect, false, 3111, new Class[]{Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        // RESULT_SEND adds every scaled image path in scaled_image_list, in order. RESULT_RETAKE
        // opens a new picker session with a fresh temp output path, which answers again as 32001.
        if (data.getBooleanExtra("RESULT_SEND", false)) { // 发送
            ArrayList<String> selectedImageFileList = data.getStringArrayListExtra("scaled_image_list");
            for (String p : selectedImageFileList) {
                AddImag(p);
            }
        } else if (data.getBooleanExtra("RESULT_RETAKE", false)) { // 重拍
            String fileName = StringUtil.get32UUID() + ".jpg";
            String path = StorageUtil.getWritePath(fileName, StorageType.TYPE_TEMP);
            if (requestCode == 6) {
                PickImageActivity.start(mContext, 32001, 2, path);
            }
        }
    }

    /**
     * Reads the photo path from the picker, makes a scaled JPEG copy with a thumbnail, and puts
     * both paths into intent for the preview screen. It returns false with an error toast when the
     * path is empty or the scaled copy is null.
     */
    private boolean handleImagePath(Intent intent, Intent data) {
        if (PatchProxy.isSupport(new Object[]{intent, data}, this, changeQuickRedirect, false, 3112, new Class[]{Intent.class, Intent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{intent, data}, this, changeQuickRedirect, false, 3112, new Class[]{Intent.class, Intent.class}, Boolean.TYPE)).booleanValue();
        }
        String photoPath = data.getStringExtra("file_path");
        if (TextUtils.isEmpty(photoPath)) {
            Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            return false;
        }
        File file = new File(photoPath);
        intent.putExtra("OrigImageFilePath", photoPath);
        File destFile = ImageUtil.getScaledImageFileWithMD5(file, MIME_JPEG);

        // from_local defaults to true here, so the original file is deleted only when the picker
        // explicitly marks it as not local.
        boolean fileFromLocal = data.getExtras().getBoolean("from_local", true);
        if (!fileFromLocal) {
            AttachmentStore.delete(photoPath);
        }
        if (destFile == null) {
            Toast.makeText(this, R.string.picker_image_error, Toast.LENGTH_LONG).show();
            return false;
        }
        ImageUtil.makeThumbnail(this, destFile);

        intent.putExtra("ImageFilePath", destFile.getAbsolutePath());

        return true;
    }

    /**
     * Inserts a path just before the placeholder, creating the placeholder first if the list is
     * empty: [] becomes [p, default] and [a, default] becomes [a, p, default]. At nine or more
     * entries, index 8 is replaced instead. A placeholder there becomes the ninth image, and with
     * nine real images the last one is swapped for the new path, so the count stays at nine.
     */
    private void AddImag(String path) {
        if (PatchProxy.isSupport(new Object[]{path}, this, changeQuickRedirect, false, 3113, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{path}, this, changeQuickRedirect, false, 3113, new Class[]{String.class}, Void.TYPE);
            return;
        }
        RecommendTrendImage trendImage = new RecommendTrendImage(path);
        if (publishTrendImgs.size() < 9 && publishTrendImgs.size() > 0) {
            publishTrendImgs.add(publishTrendImgs.size() - 1, trendImage);
        } else if (publishTrendImgs.size() == 0) {
            publishTrendImgs.add(new RecommendTrendImage("default"));
            publishTrendImgs.add(publishTrendImgs.size() - 1, trendImage);
        } else {
            publishTrendImgs.remove(8);
            publishTrendImgs.add(8, trendImage);
        }
        adapter.updateDate(publishTrendImgs);
    }

    /**
     * Closing this way does not clear the fields, so onStop still saves the draft for the next
     * opening.
     */
    private void ExitPublish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3114, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3114, new Class[0], Void.TYPE);
        } else {
            finish();
        }
    }

    /**
     * Removes one image and keeps the placeholder rule. Three to eight entries just drop the
     * position. Two entries (one image plus placeholder) clear the list, so no lone placeholder
     * remains. At nine entries, a placeholder at index 8 stays while the position goes; nine real
     * images lose the position and get a placeholder appended, so 9 images become 8 plus default.
     */
    private void DeleteImg(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3115, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3115, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (publishTrendImgs.size() < 9 && publishTrendImgs.size() > 2) {
            publishTrendImgs.remove(position);
        } else if (publishTrendImgs.size() == 2) {
            publishTrendImgs.clear();
        } else {
            if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                //最后一个是default图片
                publishTrendImgs.remove(position);
            } else {
                //图片9个没有default
                publishTrendImgs.remove(position);
                publishTrendImgs.add(8, new RecommendTrendImage("default"));
            }
        }
        adapter.updateDate(publishTrendImgs);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3116, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3116, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
        }
    }

    /**
     * 点击返回键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (PatchProxy.isSupport(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3117, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3117, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitPublish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 文本输入监听
     */
    private TextWatcher textWatcher1 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.isSupport(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 3092, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 3092, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }
            // Runs the title through StringUtils.StringFilter and moves the cursor to the end
            // after a rewrite. setText fires this watcher again, and the loop ends on a pass where
            // the filter leaves the text unchanged.
            String temp = publish_trend_title_editext.getText().toString();
            String str = StringUtils.StringFilter(temp.toString());
            if (!temp.equals(str)) {
                publish_trend_title_editext.setText(str);
                publish_trend_title_editext.setSelection(str.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 文本输入监听
     */
    private TextWatcher textWatcher2 = new TextWatcher() {

        // start and count of the latest change, saved by onTextChanged so that afterTextChanged
        // can replace emoticons in just that range.
        private int start;
        private int count;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (PatchProxy.isSupport(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 3093, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 3093, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                return;
            }
            this.start = start;
            this.count = count;
            String temp = publish_trend_content_editext.getText().toString();
            // Same filtering as the title watcher, with the same re-entry through setText.
            String str = StringUtils.StringFilter(temp.toString());
            if (!temp.equals(str)) {
                publish_trend_content_editext.setText(str);
                publish_trend_content_editext.setSelection(str.length());
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 3094, new Class[]{Editable.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{s}, this, changeQuickRedirect, false, 3094, new Class[]{Editable.class}, Void.TYPE);
                return;
            }
            // The watcher is removed while it edits s, so its own changes do not call it back. It
            // is added again after the trim.
            publish_trend_content_editext.removeTextChangedListener(this);
            // Turns emoticon text inside the changed range into emoticon images.
            MoonUtil.replaceEmoticons(PublishTrendActivity.this, s, start, count);
            int editEnd = publish_trend_content_editext.getSelectionEnd();
            publish_trend_content_editext.removeTextChangedListener(this);
            // Deletes one character before the cursor at a time while StringUtil.counterChars
            // stays above 5000, so an oversized paste at the end is cut back from its own tail.
            // The cursor is then placed where the trimming stopped.
            while (StringUtil.counterChars(s.toString()) > 5000 && editEnd > 0) {
                s.delete(editEnd - 1, editEnd);
                editEnd--;
            }

            publish_trend_content_editext.setSelection(editEnd);
            publish_trend_content_editext.addTextChangedListener(this);

            // The counter shows the raw string length over a fixed 1000, so 12 characters show
            // 12/1000. It is separate from the 5000 counterChars limit above.
            publish_trend_content_num_tv.setText(String.valueOf(s.toString().length() + "/1000"));
        }
    };

    /**
     * Created in onCreate. hideEmojiLayout and hideInputMethod cancel pending runs of
     * showEmojiRunnable and showTextRunnable on it.
     */
    protected Handler uiHandler;// 表情处理类

    @Override
    public void onEmojiSelected(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 3118, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 3118, new Class[]{String.class}, Void.TYPE);
            return;
        }
        Editable mEditable = publish_trend_content_editext.getText();
        // /DEL acts as a backspace key press. Any other key replaces the current selection, with a
        // -1 selection (no cursor) treated as position 0. The insert passes through textWatcher2,
        // which turns it into an emoticon.
        if (key.equals("/DEL")) {
            publish_trend_content_editext.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = publish_trend_content_editext.getSelectionStart();
            int end = publish_trend_content_editext.getSelectionEnd();
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, key);
        }
    }

    /**
     * Stickers are not handled; only emoji selections change the body.
     */
    @Override
    public void onStickerSelected(String categoryName, String stickerName) {

    }

    /**
     * 输入模式切换
     */
    private boolean isKeyboardShowed = true;// 是否显示输入法

    /**
     * 显示或隐藏表情布局
     */
    @SuppressLint("WrongConstant")
    private void toggleEmojiLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3119, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3119, new Class[0], Void.TYPE);
            return;
        }
        // The panel counts as shown unless it is GONE. Hiding it brings the keyboard back with the
        // emoji icon, and showing it switches the icon to the keyboard icon.
        if (emoticon_picker_view != null && emoticon_picker_view.getVisibility() != View.GONE) {
            hideEmojiLayout();
            showInputMethod(publish_trend_content_editext);
            publish_emoji_iv.setImageResource(R.mipmap.edict_ico_emoji);
        } else {
            showEmojiLayout();
            publish_emoji_iv.setImageResource(R.mipmap.edict_ico_key);
        }
    }

    /**
     * Makes the panel visible when run. hideEmojiLayout removes any pending run before hiding the
     * panel.
     */
    private Runnable showEmojiRunnable = new Runnable() {
        @SuppressLint("WrongConstant")
        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3086, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3086, new Class[0], Void.TYPE);
            } else {
                emoticon_picker_view.setVisibility(View.VISIBLE);
            }
        }
    };

    @SuppressLint("WrongConstant")
    private void hideEmojiLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3120, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3120, new Class[0], Void.TYPE);
            return;
        }
        // Removing the pending runnable first stops a queued show from reopening the panel after
        // it has been hidden.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emoticon_picker_view != null) {
            emoticon_picker_view.setVisibility(View.GONE);
        }
        emojilayot_ishow = false;

    }

    @SuppressLint("WrongConstant")
    private void showEmojiLayout() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3121, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3121, new Class[0], Void.TYPE);
            return;
        }
        // The keyboard is hidden first, which clears the body's focus, so focus is requested again
        // to make emoji land in the body. show(this) makes this activity receive the selections.
        hideInputMethod();
        publish_trend_content_editext.requestFocus();
        emoticon_picker_view.setVisibility(View.VISIBLE);
        emoticon_picker_view.show(this);
        emojilayot_ishow = true;

    }

    /**
     * 隐藏输入法
     */
    private void hideInputMethod() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3122, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3122, new Class[0], Void.TYPE);
            return;
        }
        // Marks the keyboard as hidden, cancels any queued keyboard show, and hides the keyboard
        // using the body's window token.
        isKeyboardShowed = false;
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(publish_trend_content_editext.getWindowToken(), 0);
        publish_trend_content_editext.clearFocus();
    }

    /**
     * Shows the keyboard for the body when run; hideInputMethod cancels any pending run.
     */
    private Runnable showTextRunnable = new Runnable() {

        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3087, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3087, new Class[0], Void.TYPE);
            } else {
                showInputMethod(publish_trend_content_editext);
            }
        }
    };

    private void showInputMethod(EditText editText) {
        if (PatchProxy.isSupport(new Object[]{editText}, this, changeQuickRedirect, false, 3123, new Class[]{EditText.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{editText}, this, changeQuickRedirect, false, 3123, new Class[]{EditText.class}, Void.TYPE);
            return;
        }
        editText.requestFocus();
        // Focus is requested before showSoftInput, which acts on the focused view. After
        // hideInputMethod has set isKeyboardShowed to false, the first call here also moves the
        // cursor to the end of the text and sets the flag true again.
        if (!isKeyboardShowed) {
            editText.setSelection(editText.getText().length());
            isKeyboardShowed = true;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private void showUserSliencedDialog(ResponseStruct.PublishTrendResult resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 3124, new Class[]{ResponseStruct.PublishTrendResult.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 3124, new Class[]{ResponseStruct.PublishTrendResult.class}, Void.TYPE);
        } else {
            // Shows the server's tips text. The details button opens resp.url in the H5 screen, or
            // a fixed help page when the url is empty. The approval button has no action, and the
            // dialog can be cancelled.
            CommonDialog.create(this)
                    .setMessage(resp.tips)
                    .setLeftOnclick(getString(R.string.details), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3088, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3088, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            String url = TextUtils.isEmpty(resp.url) ? "https://help.example/ex-help/96" : resp.url;
                            H5Params params = new H5Params(url, "");
                            NewH5Activity.start(PublishTrendActivity.this, params);
                        }
                    })
                    .setRightClick(getString(R.string.approval), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setCancelAble(true)
                    .show();
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3125, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3125, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        // Saves whatever the fields hold, including empty text, into the static caches. onResume
        // restores them only when they are non-empty.
        titileCache = publish_trend_title_editext.getText().toString();
        contentCache = publish_trend_content_editext.getText().toString();
        LogUtil.d("titileCache: " + titileCache + " contentCache: " + contentCache);


    }
}
