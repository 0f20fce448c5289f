/*
 * Screen for writing and submitting a post: a title, a body, a topic, an anonymity choice, and
 * either up to nine chosen images or, when launched with a url, cover and title, a link card
 * instead of images. Images from the picker, camera, gallery and preview screens all pass through
 * AddImag into publishTrendImgs, which the grid adapter renders with a trailing "default"
 * placeholder while fewer than nine are chosen. Submitting checks the bound phone, body length and
 * topic, then shows a loading dialog. DealFile compresses images on an io thread and sendTrend
 * uploads them, with is_publis_ing blocking repeat submits until a result arrives. Title and body
 * are kept in static caches on stop and restored on resume, and the emoji picker and soft keyboard
 * are swapped against each other.
 */
package com.welreno.dynamic.publishTrend;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.RxFileTool;
import com.welreno.common.tools.ToastUtil;
import com.welreno.dynamic.DynamicConstants;
import com.welreno.dynamic.R;
import com.welreno.dynamic.adapter.PublishTrendImgAdapter;
import com.welreno.dynamic.common.browsePictures.BrowsePicturesActivity;
import com.welreno.dynamic.common.emoji.EmoticonPickerView;
import com.welreno.dynamic.common.emoji.IEmoticonSelectedListener;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.common.tool.GlideImageLoader;
import com.welreno.dynamic.common.tool.ImageCompress;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.PublishTrendResult;
import com.welreno.dynamic.model.RecommendTrendImage;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.NormalDialog;
import com.welreno.ydlcommon.dialog.ThreeLinesDialog;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.imagepicker.PickerCallback;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.activity.PreviewImageFromCameraActivity;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.tool.StringUtils;
import com.welreno.ydlcommon.utils.MoonUtil;
import com.welreno.ydlcommon.utils.SharedPreferencesEditor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PublishTrendActivity extends BaseActivity implements View.OnClickListener, IEmoticonSelectedListener {
    /**
     * Static, so the unsent title and body outlive this activity instance for as long as the
     * process lives: onStop writes them and onResume restores them into the editors.
     */
    public static String titileCache = "";
    public static String contentCache = "";
    /**
     * Chosen topic; submit is refused while topic_title is null or empty. It is filled from the
     * launch bundle or from the topic picker result.
     */
    String topic_title;
    String topic_id;
    private ImageView publish_trend_bottom_img_iv;
    private LinearLayout publish_anonymity_rel;
    private TextView publish_trend_cancle_tv, publish_trend_sure_tv, publish_trend_content_num_tv, publish_trend_bottom_topic_tv, publish_trend_bottom_topic1_tv;
    private ImageView publish_anonymity_iv;
    ImageView publish_emoji_iv;
    private EditText publish_trend_title_editext, publish_trend_content_editext;
    /**
     * Anonymity flag sent with the post: 1 means public, and 2 means anonymous once the user
     * confirms the dialog in onClick.
     */
    int is_niming = 1;
    private RxPermissions rxPermissions;
    private RecyclerView publish_trend_img_rcv;
    /**
     * Grid model: chosen images in order, followed by one placeholder whose image_url is "default"
     * while fewer than nine images are chosen. AddImag and DeleteImg keep it empty, or n images
     * plus the placeholder (size n+1 for n from 1 to 8), or nine images with no placeholder;
     * submit and browse code strip the placeholder based on this shape.
     */
    private List<RecommendTrendImage> publishTrendImgs = null;
    private PublishTrendImgAdapter adapter;
    /**
     * Copy of the grid model with the placeholder removed, handed to the browse screen.
     */
    private List<RecommendTrendImage> publishTrendImgBrows;

    /**
     * Bundle keys for the link card's url, cover and title; newIntent writes them and onCreate
     * reads them back into Test_url, Test_cover and Test_title.
     */
    private static final String URL = "Test_url";
    private static final String COVER = "Test_cover";
    private static final String TITLE = "Test_title";
    /**
     * When all three are non-empty the screen is in link mode: there is no image grid, the image
     * button stays greyed, and sendTrend posts these fields instead of files.
     */
    private String Test_url;
    private String Test_cover;
    private String Test_title;

    RxFileTool fileUtils;
    private String head_dir;
    /**
     * Path the camera writes to; set in SelectImg before launching and read back when
     * REQUEST_CODE_CAMER_TREND returns.
     */
    private String head_path;
    File head_filec;
    private AlertDialog loadingDialog;
    private View dialogContentView;
    boolean is_publis_ing = false;
    String content;
    protected Handler uiHandler;
    private EmoticonPickerView emoticon_picker_view;
    /**
     * writeing_title is true while the title field has focus; the emoji and image buttons do
     * nothing then.
     */
    boolean emojilayot_ishow, writeing_title;
    String publish_type;
    /**
     * Compressed files gathered by DealFile; recreated at the start of each DealFile run, so a
     * retry starts from an empty list.
     */
    List<File> imgFiles;

    private RelativeLayout publish_trend_ad_rel;
    private ImageView publish_trend_ad_iv;
    private TextView publish_trend_ad_tv;

    /**
     * Builds the launch intent for link mode, nesting the three values in a bundle under "bundle",
     * which onCreate reads. No publish_type is put, so none of onCreate's three publish_type
     * branches runs and the topic views keep their layout visibility.
     */
    public static Intent newIntent(Activity activity, String url, String cover, String title) {
        Intent intent = new Intent(activity, PublishTrendActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString(URL, url);
        mBundle.putString(COVER, cover);
        mBundle.putString(TITLE, title);
        intent.putExtra("bundle", mBundle);

        return intent;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_trend);
        // Clears the stored trend_state at the start; it becomes "success" only after a publish
        // returns code 0.
        SharedPreferencesEditor.putString("trend_state", "");
        rxPermissions = new RxPermissions(this);
        // ImagePicker is a shared singleton, so these settings stay in force for later uses;
        // SelectImg changes the select limit again before opening the grid. Crop is a rectangle
        // with an 800x800 focus area saved at 1000x1000.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(9);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        imgFiles = new ArrayList<File>();
        initView();
        uiHandler = new Handler();
        initEvent();
        // The nested "bundle" extra is read without a null check, so every caller has to supply
        // it; newIntent does.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        publish_type = mBundle.getString("publish_type");
        Test_url = mBundle.getString(URL);
        Test_cover = mBundle.getString(COVER);
        Test_title = mBundle.getString(TITLE);
        // home_publish reads the id under the key "topic_ic", topic_publish under "topic_id"; both
        // show the topic title in the second topic view and hide the first.
        if ("home_publish".equals(publish_type)) {
            topic_id = mBundle.getString("topic_ic");
            topic_title = mBundle.getString("topic_title");
            publish_trend_bottom_topic_tv.setVisibility(View.GONE);
            publish_trend_bottom_topic1_tv.setVisibility(View.VISIBLE);
            publish_trend_bottom_topic1_tv.setText(topic_title);
        } else if ("topic_publish".equals(publish_type)) {
            topic_id = mBundle.getString("topic_id");
            topic_title = mBundle.getString("topic_title");
            publish_trend_bottom_topic_tv.setVisibility(View.GONE);
            publish_trend_bottom_topic1_tv.setVisibility(View.VISIBLE);
            publish_trend_bottom_topic1_tv.setText(topic_title);
        } else if ("default_publish".equals(publish_type)) {
            publish_trend_bottom_topic_tv.setVisibility(View.VISIBLE);
            publish_trend_bottom_topic1_tv.setVisibility(View.GONE);
        }
        // Starts empty, with no placeholder until the first image is added.
        publishTrendImgs = new ArrayList<>();

        // Link mode when url, cover and title are all non-empty; otherwise the image grid, adapter
        // and camera folder are set up.
        if (!"".equals(Test_url) && Test_url != null && !"".equals(Test_cover) && Test_cover != null && !"".equals(Test_title) && Test_title != null) {
            publish_trend_img_rcv.setVisibility(View.GONE);
            publish_trend_ad_rel.setVisibility(View.VISIBLE);
            publish_trend_bottom_img_iv.setImageResource(R.mipmap.edit_img_dis);
            GlideApp.with(this).load(Test_cover).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(publish_trend_ad_iv);
            publish_trend_ad_tv.setText(Test_title);
        } else {
            publish_trend_img_rcv.setVisibility(View.VISIBLE);
            publish_trend_ad_rel.setVisibility(View.GONE);
            publish_trend_bottom_img_iv.setImageResource(R.mipmap.edit_img);
            // Camera output folder, set only in image mode.
            head_dir = RxFileTool.getStorageDirectory(this) + "/img/publish_img/";
            if (adapter == null) {
                adapter = new PublishTrendImgAdapter(publishTrendImgs, this);
            } else {
                adapter.notifyDataSetChanged();
            }
            // Three columns, so nine entries form a 3x3 grid.
            publish_trend_img_rcv.setLayoutManager(new GridLayoutManager(this, 3));
            publish_trend_img_rcv.setAdapter(adapter);
            adapter.setOnItemClickLister(new PublishTrendImgAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // Builds a placeholder-free copy for the browser. Below nine entries the last
                    // entry is the placeholder and is dropped, e.g. [a, b, default] becomes [a,
                    // b]; at nine only a trailing placeholder is dropped. The position is passed
                    // unchanged because images keep their indexes.
                    publishTrendImgBrows = new ArrayList<RecommendTrendImage>();
                    publishTrendImgBrows.clear();
                    publishTrendImgBrows.addAll(publishTrendImgs);
                    if (publishTrendImgBrows.size() < 9) {
                        publishTrendImgBrows.remove(publishTrendImgBrows.size() - 1);
                        if (publishTrendImgBrows.size() > 0) {
                            Intent intent = new Intent();
                            intent.setClass(PublishTrendActivity.this, BrowsePicturesActivity.class);
                            intent.putExtra("browse_type", "preview");
                            intent.putExtra("position", position);
                            Bundle bd = new Bundle();
                            bd.putParcelableArrayList("allTrendImages", (ArrayList<? extends Parcelable>) publishTrendImgBrows);
                            intent.putExtra("allTrendImages_bd", bd);
                            startActivityForResult(intent, DynamicConstants.PUBLISH_PIC_BROW);
                        }
                    } else {
                        if ("default".equals(publishTrendImgBrows.get(8).getImage_url())) {
                            publishTrendImgBrows.remove(8);
                        }
                        Intent intent = new Intent();
                        intent.setClass(PublishTrendActivity.this, BrowsePicturesActivity.class);
                        intent.putExtra("browse_type", "preview");
                        intent.putExtra("position", position);
                        Bundle bd = new Bundle();
                        bd.putParcelableArrayList("allTrendImages", (ArrayList<? extends Parcelable>) publishTrendImgBrows);
                        intent.putExtra("allTrendImages_bd", bd);
                        startActivityForResult(intent, DynamicConstants.PUBLISH_PIC_BROW);
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
            adapter.setOnDeleteClickLister(new PublishTrendImgAdapter.OnDeleteClickLister() {

                @Override
                public void onDeleteClick(View view, int position) {
                    DeleteImg(position);
                }

                @Override
                public void onDeleteLongClick(View view, int position) {
                }
            });
            adapter.setOnAddClickLister(new PublishTrendImgAdapter.OnAddClickLister() {

                // The picker opens while there is room: below nine entries, or at nine when the
                // ninth is the placeholder, i.e. eight images. Nine real images give a toast
                // instead.
                @Override
                public void OnAddClick(View view, int position) {
                    //选择图片
                    if (publishTrendImgs.size() < 9) {
                        showSelector();
                    } else {
                        if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                            showSelector();
                        } else {
                            YdlCommonOut.INSTANCE.showToast("最多选择9张照片");
                        }
                    }
                }

                @Override
                public void OnAddLongClick(View view, int position) {
                }
            });
        }
    }

    private void initView() {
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
        publish_trend_content_editext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Focus on the title hides the emoji picker and greys the emoji and image buttons. Losing
        // focus restores both icons, except in link mode, where they stay as they are.
        publish_trend_title_editext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    writeing_title = true;
                    hideEmojiLayout();
                    publish_emoji_iv.setImageResource(R.mipmap.edict_ico_emoji_dis);
                    publish_trend_bottom_img_iv.setImageResource(R.mipmap.edit_img_dis);
                } else {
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
        // Touching the body closes the emoji picker; returning false lets the EditText still
        // handle the touch to place the cursor and open the keyboard.
        publish_trend_content_editext.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideEmojiLayout();
                publish_emoji_iv.setImageResource(R.mipmap.edict_ico_emoji);
                return false;
            }

        });
    }

    private void initEvent() {
        publish_trend_cancle_tv.setOnClickListener(this);
        publish_trend_sure_tv.setOnClickListener(this);
        publish_trend_bottom_img_iv.setOnClickListener(this);
        publish_trend_bottom_topic_tv.setOnClickListener(this);
        publish_trend_bottom_topic1_tv.setOnClickListener(this);
        publish_anonymity_rel.setOnClickListener(this);

        publish_emoji_iv.setOnClickListener(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Switching to anonymous needs confirmation in the dialog, while switching back to public
        // happens at once.
        if (v.getId() == R.id.publish_anonymity_rel) {
            if (is_niming == 1) {
                NormalDialog.Builder mBuilder = new NormalDialog.Builder(this);

                mBuilder.setTitle("");
                mBuilder.setMessage("设置匿名后，将会隐藏你的个人头像、昵称");
                mBuilder.setPositiveButton("确定匿名", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        publish_anonymity_iv.setImageResource(R.mipmap.checkbox_sel);
                        is_niming = 2;
                        dialog.dismiss();
                    }
                });
                mBuilder.setNegativeButton("公开", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mBuilder.create().show();
            } else {
                publish_anonymity_iv.setImageResource(R.mipmap.checkbox);
                is_niming = 1;
            }

        } else if (v.getId() == R.id.publish_trend_cancle_tv) {
            ExitPublish();
        } else if (v.getId() == R.id.publish_trend_sure_tv) {
            // The title is sent as typed; only the body is trimmed before the length check.
            String trend_title = publish_trend_title_editext.getText().toString();
            content = publish_trend_content_editext.getText().toString().trim();
            String phone = DynamicIn.INSTANCE.getUserInfo().getPhone();
            // With no bound phone, the user is offered the binding screen and nothing is
            // published.
            if ("".equals(phone) || phone == null) {
                NormalDialog.Builder mBuilder = new NormalDialog.Builder(PublishTrendActivity.this, "left", true);
                mBuilder.setTitle("");
                mBuilder.setMessage(YdlCommonApp.INSTANCE.getApp().getResources().getString(R.string.bindphone));
                mBuilder.setPositiveButton("果断绑定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(DynamicIn.INSTANCE.inputPhoneIntent(PublishTrendActivity.this, "wxbind"));
                        dialog.dismiss();
                    }
                });
                mBuilder.setNegativeButton("忍痛放弃", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mBuilder.create().show();
            } else {
                // is_publis_ing blocks a second submit while one is in progress. It is reset on
                // success, on error and on a missing compressed file.
                if (!is_publis_ing) {
                    // The trimmed body needs at least 5 chars, e.g. "  hi  " trims to 2 and is
                    // refused.
                    if (content.length() < 5) {
                        YdlCommonOut.INSTANCE.showToast("输入内容长度不能少于5");
                    } else {
                        // With no topic, a toast is shown and the topic button pulses from scale 1
                        // to 1.5 and back over 300 ms.
                        if ("".equals(topic_title) || topic_title == null) {
                            YdlCommonOut.INSTANCE.showToast("请点击#号选择话题");
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(publish_trend_bottom_topic_tv, "scaleX", 1, (float) 1.5, 1);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(publish_trend_bottom_topic_tv, "scaleY", 1, (float) 1.5, 1);
                            AnimatorSet scaleAnim = new AnimatorSet();
                            scaleAnim.setDuration(300);
                            scaleAnim.playTogether(scaleX, scaleY);
                            scaleAnim.start();
                        } else {
                            // The dialog and flag are set before any async work starts, so a
                            // second tap hits the guard.
                            ShowDialog();
                            is_publis_ing = true;
                            if (!"".equals(Test_url) && Test_url != null && !"".equals(Test_cover) && Test_cover != null && !"".equals(Test_title) && Test_title != null) {
                                sendTrend(is_niming, topic_id, content, trend_title, null);
                            } else {
                                // The placeholder is stripped from a copy: sizes 2 to 8 drop the
                                // last entry, and nine drops index 8 only if it is the
                                // placeholder, e.g. [a, b, default] sends [a, b]. An empty grid
                                // posts with an empty file list; otherwise the images are
                                // compressed first.
                                List<RecommendTrendImage> publishImgs = new ArrayList<RecommendTrendImage>();
                                publishImgs.addAll(publishTrendImgs);
                                if (publishTrendImgs.size() < 9 && publishTrendImgs.size() > 1) {
                                    publishImgs.remove(publishImgs.size() - 1);
                                } else if (publishTrendImgs.size() == 9) {
                                    if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                                        publishImgs.remove(8);
                                    }
                                }
                                if (publishImgs.size() > 0) {
                                    DealFile(is_niming, topic_id, content, trend_title, publishImgs);
                                } else {
                                    sendTrend(is_niming, topic_id, content, trend_title, new ArrayList<File>());
                                }
                            }
                        }
                    }

                }
            }

        } else if (v.getId() == R.id.publish_trend_bottom_img_iv) {
            // Ignored while the title has focus and in link mode; the room check is the same as
            // the grid's add tile.
            if (!writeing_title) {
                if ("".equals(Test_url) || Test_url == null || "".equals(Test_cover) || Test_cover == null || "".equals(Test_title) || Test_title == null) {
                    if (publishTrendImgs.size() < 9) {
                        showSelector();
                    } else {
                        if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                            showSelector();
                        } else {
                            YdlCommonOut.INSTANCE.showToast("最多选择9张照片");
                        }
                    }
                }
            }

        } else if (v.getId() == R.id.publish_trend_bottom_topic_tv) {
            // Both topic views open the same picker; its result arrives under
            // REQUEST_CODE_SELECT_TOPIC.
            Intent intent = new Intent();
            intent.setClass(this, SelecTopicActivity.class);
            startActivityForResult(intent, DynamicConstants.REQUEST_CODE_SELECT_TOPIC);
        } else if (v.getId() == R.id.publish_trend_bottom_topic1_tv) {
            Intent intent = new Intent();
            intent.setClass(this, SelecTopicActivity.class);
            startActivityForResult(intent, DynamicConstants.REQUEST_CODE_SELECT_TOPIC);
        } else if (v.getId() == R.id.publish_emoji_iv) {
            if (!writeing_title) {

                toggleEmojiLayout();


            }
        }

    }

    /**
     * The dialog and its content view are built once and reused; pictureDeleted nulls the dialog,
     * so the next call builds a new one.
     */
    private void ShowDialog() {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            if (loadingDialog == null) {
                loadingDialog = new AlertDialog.Builder(this).create();
            }
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // BACK returns false, so the dialog still closes normally. The flag stays set:
                    // the upload already running clears it when it returns.
                    return false;
                }
            });
            if (dialogContentView == null) {
                dialogContentView = LayoutInflater.from(this).inflate(R.layout.fragment_loading_dialog, null);
                dialogContentView.findViewById(R.id.tvMsg).setVisibility(View.GONE);
            }
            // The content view and size are applied after show(), because AlertDialog installs its
            // own window content when first shown and would replace an earlier view. Size is a
            // fraction of the screen: on 1080x1920 the width is 378 and the height 384 pixels.
            loadingDialog.show();
            loadingDialog.getWindow().setContentView(dialogContentView);
            WindowManager.LayoutParams p = loadingDialog.getWindow().getAttributes(); //获取对话框当前的参数值
            Point point = new Point();
            this.getWindowManager().getDefaultDisplay().getSize(point);
            p.height = (int) (point.y * 0.2); //高度设置为屏幕的0.2
            p.width = (int) (point.x * 0.35); //宽度设置为屏幕的0.35
            loadingDialog.getWindow().setAttributes(p); //设置生效
            loadingDialog.show();
        }

    }

    /**
     * Compresses on an io thread. No observeOn is set, so the consumers run there too; sendTrend
     * is called off the main thread, and it schedules its own upload and moves its results to the
     * main thread.
     */
    @SuppressLint("WrongConstant")
    private void DealFile(final int is_niming, final String topic_id, final String content, final String trend_title, final List<RecommendTrendImage> publishTrendImgs) {
        imgFiles = new ArrayList<File>();
        Observable.fromIterable(publishTrendImgs).subscribeOn(Schedulers.io())
                .map(new Function<RecommendTrendImage, File>() {
                    @Override
                    public File apply(RecommendTrendImage recommendTrendImage) throws Exception {
                        LogUtil.d("url: " + recommendTrendImage.getImage_url());
                        // A width budget of 1500 is split by integer division: 1 image gets 1500,
                        // 3 images get 500 each, and 9 images get 166.
                        return compressImage(recommendTrendImage.getImage_url(), (1500 / publishTrendImgs.size()));
                    }
                })
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // RxJava 2 turns a null from map into a NullPointerException that reaches
                        // the error consumer, so a missing file ends in pictureDeleted on either
                        // path.
                        if (file != null) {
                            LogUtil.d("xyutest", "图片压缩后大小: ==>" + file.length() + " file path: " + file.getAbsolutePath());
                            imgFiles.add(file);
                            // The upload starts once, when the last file arrives. With three
                            // images the third accept call sends all three, in list order because
                            // fromIterable emits one item after another.
                            if (imgFiles.size() == publishTrendImgs.size()) {
                                sendTrend(is_niming, topic_id, content, trend_title, imgFiles);
                            }

                        } else {
                            pictureDeleted();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pictureDeleted();
                    }
                });
    }

    private void pictureDeleted() {
        // The dialog is dismissed on the UI thread, but is_publis_ing is reset on the io thread
        // where the consumers run. Setting loadingDialog to null makes ShowDialog build a fresh
        // dialog on the next attempt.
        PublishTrendActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YdlCommonOut.INSTANCE.showToast("有图片已被删除");
                loadingDialog.dismiss();
                loadingDialog = null;

            }

        });
        is_publis_ing = false;
    }

    /**
     * Synchronized on the activity, so at most one compression runs at a time; each call pauses
     * 100 ms before returning the result of ImageCompress.scal.
     */
    private synchronized File compressImage(String url, int width) {
        File deal_file = ImageCompress.scal(url, width);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return deal_file;
    }

    private void sendTrend(final int is_niming, final String topic_id, final String content, final String trend_title, List<File> imgFiles) {

        // Collects the analytics fields now; the publish_succeed flag is added and the event sent
        // when the upload result arrives, except for code 1000020.
        BuryPointUtils.getInstance().createMap().put("dynamic_type",topic_title).put("dynamic_name",trend_title).put("anonymity",is_niming);
        Command.PublishTrend cmd = null;
        // Link mode adds the link title, cover and url to the command; onClick passes null files
        // on that path.
        if (!"".equals(Test_url) && Test_url != null && !"".equals(Test_cover) && Test_cover != null && !"".equals(Test_title) && Test_title != null) {
            cmd = new Command.PublishTrend(DynamicIn.INSTANCE.getUserInfo().getUid() + "", DynamicIn.INSTANCE.getUserInfo().getAccessToken(), is_niming, topic_id, content, trend_title, Test_title, Test_cover, Test_url);
        } else {
            cmd = new Command.PublishTrend(DynamicIn.INSTANCE.getUserInfo().getUid() + "", DynamicIn.INSTANCE.getUserInfo().getAccessToken(), is_niming, topic_id, content, trend_title);
        }
        // A null list gives null files, and an empty list gives a zero-length array.
        File[] files = null;
        if (imgFiles != null) {
            files = new File[imgFiles.size()];
            for (int i = 0; i < imgFiles.size(); i++) {
                files[i] = imgFiles.get(i);
            }
        }
        // The upload runs on io and its results come back on the main thread, where the dialog is
        // dismissed and views are changed.
        RetrofitUtils.publishTrend(cmd, files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<PublishTrendResult>>() {
                    @Override
                    public void accept(BaseResponse<PublishTrendResult> response) {
                        is_publis_ing = false;
                        loadingDialog.dismiss();
                        // Code 0 is success, code 1000020 shows the tips dialog built from
                        // response.data, and any other code shows response.msg as a toast.
                        if (response.code == 0) {
                            BuryPointUtils.getInstance().put("publish_succeed",true).burryPoint("publishButtonClick");
                            YdlCommonOut.INSTANCE.showToast("发布成功");
                            SharedPreferencesEditor.putString("trend_state", "success");
                            // finish() only schedules teardown, so the editors are cleared before
                            // onStop runs; onStop then stores empty caches and the next screen
                            // opens blank.
                            finish();
                            publish_trend_content_editext.setText(null);
                            publish_trend_title_editext.setText(null);
                        } else if (response.code == 1000020) {
                            showUserSliencedDialog(response.data);
                        } else {
                            BuryPointUtils.getInstance().put("publish_succeed",false).burryPoint("publishButtonClick");
                            YdlCommonOut.INSTANCE.showToast(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                        BuryPointUtils.getInstance().put("publish_succeed",false).burryPoint("publishButtonClick");
                        loadingDialog.dismiss();
                        is_publis_ing = false;
                        RetrofitUtils.handleError(PublishTrendActivity.this, throwable);
                    }
                });
    }


    /**
     * Opens the shared picker and passes each returned path through AddImag, which keeps the
     * placeholder shape. An empty result or a failure adds nothing.
     */
    private void showSelector() {
        DynamicIn.INSTANCE.startPicker(this, false, new PickerCallback() {
            @Override
            public void onSuccess(@NotNull ArrayList<ImageItem> imageItems) {
                if (!imageItems.isEmpty()) {
                    for (int i = 0; i < imageItems.size(); i++) {
                        AddImag(imageItems.get(i).path);
                    }
                }
            }

            @Override
            public void onFail() {

            }

        });

    }

    /**
     * Asks for camera and storage permission, then offers camera or gallery; a refusal only shows
     * a long toast.
     */
    private void SelectImg() {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                ThreeLinesDialog.Builder builder1 = new ThreeLinesDialog.Builder(this);
                builder1.setTitle("相机");

                builder1.setMessage("相册中选择");

                builder1.setbottom("取消");

                builder1.setFirstButton("相机", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The timestamp in the file name gives each capture a unique path.
                        // head_path is read back under request REQUEST_CODE_CAMER_TREND.
                        head_path = head_dir + System.currentTimeMillis() + "hand_carmer.jpg";
                        showCameraAction(DynamicConstants.REQUEST_CODE_CAMER_TREND, head_path);
                        dialog.dismiss();
                    }
                });

                builder1.setSecondButton("相册中选择", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The limit is nine minus the images already chosen: an empty grid gives
                        // 9, [a, b, default] gives 9 - 2 = 7, eight images plus the placeholder
                        // give 1, and nine images give 0.
                        if (publishTrendImgs.size() == 0) {
                            ImagePicker.getInstance().setSelectLimit(9);
                        } else if (publishTrendImgs.size() < 9) {
                            ImagePicker.getInstance().setSelectLimit(9 - (publishTrendImgs.size() - 1));
                        } else {
                            if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                                ImagePicker.getInstance().setSelectLimit(9 - (publishTrendImgs.size() - 1));
                            } else {
                                ImagePicker.getInstance().setSelectLimit(9 - publishTrendImgs.size());
                            }
                        }
                        Intent intent = new Intent(PublishTrendActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, DynamicConstants.IMAGE_PICKER);
                        dialog.dismiss();
                    }
                });
                builder1.setThridButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                builder1.create().show();

            } else {
                ToastUtil.toastLong(PublishTrendActivity.this, "缺少使用相机和读取存储权限，无法获取图片");
            }

        });
    }


    /**
     * Shows resp.tips; the details button opens resp.url in the web screen, or a fixed help page
     * when resp.url is empty.
     */
    private void showUserSliencedDialog(PublishTrendResult resp) {
        CommonDialog.create(PublishTrendActivity.this)
                .setMessage(resp.tips)
                .setLeftOnclick(getString(R.string.details), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String s;
                        if (TextUtils.isEmpty(resp.url)) {
                            s = "https://h2.example/ex-help/96";
                        } else {
                            s = resp.url;
                        }
                        H5Params param = new H5Params(s, "");
                        NewH5Activity.start(PublishTrendActivity.this, param);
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


    /**
     * Prefers the system camera package when it is installed, then asks for a back-facing JPEG
     * capture written to path.
     */
    private void showCameraAction(int type, String path) {

        new File(head_dir);
        fileUtils.isFileExists(head_dir);
        head_filec = new File(path);

        Intent intent = new Intent();
        Intent intent_camera = getPackageManager().getLaunchIntentForPackage("com.android.camera");
        if (intent_camera != null) {
            intent.setPackage("com.android.camera");
        }

        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
            intent.putExtra("autofocus", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(head_filec));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, type);
        } else {
            try {
                head_filec.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Uri uri = fileUtils.getImageContentUri(this, new File(path));
            intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("autofocus", true);
            startActivityForResult(intent, type);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results and the picker's item list are handled; cancelled pickers and
        // previews are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 6 is the preview screen started from the IMAGE_PICKER camera branch
                // below.
                case 6:
                    //预览图片返回
                    onPreviewImageActivityResult(requestCode, data);
                    break;
                case DynamicConstants.REQUEST_CODE_GALLERY_TREN:
                    if (data != null) {
                        Uri imgurl;
                        imgurl = data.getData();
                        // Resolves the gallery uri to a file path through the MediaStore DATA
                        // column; without a cursor the uri path is used as is.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        String imgPath = "";
                        Cursor cursor = getContentResolver().query(imgurl, filePathColumn, null, null, null);
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            imgPath = cursor.getString(columnIndex);
                            cursor.close();
                        } else {
                            imgPath = imgurl.getPath();
                        }
                        AddImag(imgPath);
                    }

                    break;
                case DynamicConstants.REQUEST_CODE_CAMER_TREND:
                    AddImag(head_path);
                    break;
                case DynamicConstants.REQUEST_CODE_SELECT_TOPIC:
                    // data is read without a null check, so the topic screen must return an intent
                    // with RESULT_OK. Only the type topic_select updates the topic, shows it in
                    // the second topic view and toggles the keyboard.
                    String type = data.getStringExtra("type");
                    if ("topic_select".equals(type)) {
                        Bundle bd = data.getBundleExtra("bundle");
                        if (bd != null) {
                            topic_id = bd.getString("topic_id");
                            topic_title = bd.getString("topic_title");
                        }
                        publish_trend_bottom_topic_tv.setVisibility(View.GONE);
                        publish_trend_bottom_topic1_tv.setVisibility(View.VISIBLE);
                        publish_trend_bottom_topic1_tv.setText(topic_title);
                        publish_trend_content_editext.setFocusable(true);
                        hideEmojiLayout();
                        InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
                case DynamicConstants.PUBLISH_PIC_BROW:
                    // When the browser reports a change, its list replaces the grid model and a
                    // placeholder is appended if any images remain, e.g. [a, c] becomes [a, c,
                    // default].
                    if (data != null) {
                        boolean chane_state = data.getBooleanExtra("chane_state", false);
                        if (chane_state) {
                            Bundle bd = data.getBundleExtra("bundle");
                            publishTrendImgs = bd.getParcelableArrayList("publish_img");
                            if (publishTrendImgs.size() > 0) {
                                publishTrendImgs.add(new RecommendTrendImage("default"));
                            }
                            adapter.updateDate(publishTrendImgs);
                        }
                    }

                    break;
                case DynamicConstants.IMAGE_PICKER:
                    if (data == null) {
                        YdlCommonOut.INSTANCE.showToast(R.string.picker_image_error);
                    } else {
                        // When from_local is true, the photo list is added directly; otherwise the
                        // single file_path is scaled and shown on the preview screen under request
                        // 6.
                        boolean local = data.getBooleanExtra("from_local", false);
                        if (local) {
                            List<PhotoInfo> photos = PickerContract.getPhotos(data);
                            if (photos != null && !photos.isEmpty()) {
                                for (int i = 0; i < photos.size(); i++) {
                                    PhotoInfo photoInfo = photos.get(i);
                                    AddImag(photoInfo.getAbsolutePath());
                                }
                            }
                        } else {
                            Intent intent = new Intent();
                            if (handleImagePath(intent, data)) {
                                intent.setClass(this, PreviewImageFromCameraActivity.class);
                                startActivityForResult(intent, 6);
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == DynamicConstants.IMAGE_PICKER && data != null) {
            // the ImageGridActivity opened by SelectImg answers with its own result code and items
            for (ImageItem item : (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS)) {
                AddImag(item.path);
            }
        }
    }

    /**
     * RESULT_SEND adds each scaled file. RESULT_RETAKE restarts the picker under IMAGE_PICKER with
     * a random file name in the external cache dir, so the new shot comes back through the same
     * path.
     */
    private void onPreviewImageActivityResult(int requestCode, Intent data) {
        if (data.getBooleanExtra("RESULT_SEND", false)) {
            ArrayList<String> selectedImageFileList = data.getStringArrayListExtra("scaled_image_list");
            for (String s : selectedImageFileList) {
                AddImag(s);
            }
        } else if (data.getBooleanExtra("RESULT_RETAKE", false)) {
            String filename = StringUtils.get32UUID() + ".jpg";
            String retakeImgFilename = getExternalCacheDir().getAbsolutePath() + "/" + filename;
            if (requestCode == 6) {
                PickImageActivity.start(this, DynamicConstants.IMAGE_PICKER, 2, retakeImgFilename);
            }
        }
    }

    /**
     * Fills outIntent with the original and scaled paths for the preview screen, and returns false
     * with a toast when there is no path or no scaled file. from_local defaults to true, so the
     * original is deleted only when the extra says false.
     */
    private boolean handleImagePath(Intent outIntent, Intent dataIntent) {
        String photoPath = dataIntent.getStringExtra("file_path");
        if (TextUtils.isEmpty(photoPath)) {
            YdlCommonOut.INSTANCE.showToast(R.string.picker_image_error);
            return false;
        }
        File imageFile = new File(photoPath);

        outIntent.putExtra("OrigImageFilePath", photoPath);
        File scaledImageFile = ImageUtil.getScaledImageFileWithMD5(imageFile, "image/jpeg");
        boolean local = dataIntent.getExtras().getBoolean("from_local", true);
        if (!local) {
            AttachmentStore.delete(photoPath);
        }

        if (scaledImageFile == null) {
            YdlCommonOut.INSTANCE.showToast(R.string.picker_image_error);
            return false;
        }
        ImageUtil.makeThumbnail(this, scaledImageFile);

        outIntent.putExtra("ImageFilePath",
                scaledImageFile.getAbsolutePath());
        return true;
    }


    /**
     * Inserts before the placeholder so it stays last. An empty list gets the placeholder first
     * and then the image before it, giving [new, default]; sizes 1 to 8 turn e.g. [a, default]
     * into [a, new, default]. At size nine index 8 is overwritten, which turns eight images plus
     * the placeholder into nine images, and with nine images replaces the ninth.
     */
    private void AddImag(String path) {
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
     * Closes the screen; the typed text still reaches the static caches through onStop.
     */
    private void ExitPublish() {
        finish();
    }

    /**
     * Runs StringUtils.StringFilter on each change of the title, writes back only when the
     * filtered text differs, and then moves the cursor to the end.
     */
    private TextWatcher textWatcher1 = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            String editable = publish_trend_title_editext.getText().toString();
            String str = StringUtils.StringFilter(editable.toString());
            if (!editable.equals(str)) {
                publish_trend_title_editext.setText(str);
                //设置新的光标所在位置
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

    private TextWatcher textWatcher2 = new TextWatcher() {
        private int start;
        private int count;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Stores the changed range so afterTextChanged can run emoticon replacement over only
            // the newly typed part.
            this.start = start;
            this.count = count;
            String editable = publish_trend_content_editext.getText().toString();
            String str = StringUtils.StringFilter(editable.toString());
            if (!editable.equals(str)) {
                publish_trend_content_editext.setText(str);
                //设置新的光标所在位置
                publish_trend_content_editext.setSelection(str.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The watcher detaches itself while it edits the text, so its own edits do not
            // re-enter it, and attaches again before updating the counter.
            publish_trend_content_editext.removeTextChangedListener(this);
            MoonUtil.replaceEmoticons(PublishTrendActivity.this, editable, start, count);
            int editEnd = publish_trend_content_editext.getSelectionEnd();
            publish_trend_content_editext.removeTextChangedListener(this);
            // Deletes one char before the cursor at a time until StringUtils.counterChars is at
            // most 5000, or the cursor reaches 0.
            while (StringUtils.counterChars(editable.toString()) > 5000 && editEnd > 0) {
                editable.delete(editEnd - 1, editEnd);
                editEnd--;
            }
            publish_trend_content_editext.setSelection(editEnd);
            publish_trend_content_editext.addTextChangedListener(this);
            // The counter shows the plain String length against 1000.
            publish_trend_content_num_tv.setText(String.valueOf(editable.toString().length() + "/1000"));
        }
    };

    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("titileCache: " + titileCache + " contentCache: " + contentCache);
        // Restores the cached text only when it is non-empty, and puts the cursor at its end.
        if (!TextUtils.isEmpty(titileCache)) {
            publish_trend_title_editext.setText(titileCache);
            publish_trend_title_editext.setSelection(titileCache.length());
        }
        if (!TextUtils.isEmpty(contentCache)) {
            publish_trend_content_editext.setText(contentCache);
            publish_trend_content_editext.setSelection(contentCache.length());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stored on every stop, including after a successful publish, when the editors have
        // already been cleared.
        titileCache = publish_trend_title_editext.getText().toString();
        contentCache = publish_trend_content_editext.getText().toString();
        LogUtil.d("titileCache: " + titileCache + " contentCache: " + contentCache);
    }

    /**
     * Keeps the placeholder shape. Sizes 3 to 8 remove the entry, e.g. deleting a from [a, b,
     * default] gives [b, default]; size 2 is one image plus the placeholder, so the list is
     * emptied. At nine, a trailing placeholder stays in place, and with nine images a placeholder
     * is put back at index 8, giving eight images plus the placeholder.
     */
    private void DeleteImg(int Index) {
        if (publishTrendImgs.size() < 9 && publishTrendImgs.size() > 2) {
            publishTrendImgs.remove(Index);
        } else if (publishTrendImgs.size() == 2) {
            publishTrendImgs.clear();
        } else {
            if ("default".equals(publishTrendImgs.get(8).getImage_url())) {
                publishTrendImgs.remove(Index);
            } else {
                publishTrendImgs.remove(Index);
                publishTrendImgs.add(8, new RecommendTrendImage("default"));
            }
        }
        adapter.updateDate(publishTrendImgs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK closes the screen at once and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ExitPublish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onEmojiSelected(String text) {
        Editable mEditable = publish_trend_content_editext.getText();
        // The picker's "/DEL" entry is replayed as a backspace key press on the body editor.
        if (text.equals("/DEL")) {
            publish_trend_content_editext.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = publish_trend_content_editext.getSelectionStart();
            int end = publish_trend_content_editext.getSelectionEnd();
            // Selection is -1 when the editor has none; clamping inserts at the start instead,
            // e.g. (-1, -1) becomes (0, 0).
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            mEditable.replace(start, end, text);
        }
    }

    @Override
    public void onStickerSelected(@NotNull String categoryName, @NotNull String stickerName) {

    }

    @SuppressLint("WrongConstant")
    private void toggleEmojiLayout() {
        // If the picker is visible it is hidden and the keyboard is brought back; otherwise the
        // picker is shown, and showEmojiLayout hides the keyboard first.
        if (emoticon_picker_view != null && emoticon_picker_view.getVisibility() != View.GONE) {
            hideEmojiLayout();
            showInputMethod(publish_trend_content_editext);
            publish_emoji_iv.setImageResource(R.mipmap.edict_ico_emoji);
        } else {
            showEmojiLayout();
            publish_emoji_iv.setImageResource(R.mipmap.edict_ico_key);
        }
    }

    @SuppressLint("WrongConstant")
    private void hideEmojiLayout() {
        // Cancels any pending showEmojiRunnable, so a delayed show cannot reopen the picker after
        // this hide.
        uiHandler.removeCallbacks(showEmojiRunnable);
        if (emoticon_picker_view != null) {
            emoticon_picker_view.setVisibility(View.GONE);
        }
        emojilayot_ishow = false;
    }

    @SuppressLint("WrongConstant")
    private void showEmojiLayout() {
        hideInputMethod();
        // Focus goes to the body, so emoticons inserted by onEmojiSelected land there.
        publish_trend_content_editext.requestFocus();
        emoticon_picker_view.setVisibility(View.VISIBLE);
        emoticon_picker_view.show(this);
        emojilayot_ishow = true;
    }


    private Runnable showEmojiRunnable = new Runnable() {
        @SuppressLint("WrongConstant")
        @Override
        public void run() {
            emoticon_picker_view.setVisibility(View.VISIBLE);
        }
    };

    private Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            showInputMethod(publish_trend_content_editext);
        }
    };

    /**
     * Set false by hideInputMethod; the next showInputMethod moves the cursor to the end once and
     * sets it back to true.
     */
    private boolean isKeyboardShowed = true;

    private void hideInputMethod() {
        isKeyboardShowed = false;
        // Cancels a pending keyboard show so it cannot undo this hide.
        uiHandler.removeCallbacks(showTextRunnable);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(publish_trend_content_editext.getWindowToken(), 0);
        publish_trend_content_editext.clearFocus();
    }

    private void showInputMethod(EditText editText) {
        editText.requestFocus();
        if (!isKeyboardShowed) {
            editText.setSelection(editText.getText().length());
            isKeyboardShowed = true;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

}
