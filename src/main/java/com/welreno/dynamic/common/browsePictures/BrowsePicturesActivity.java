/*
 * Full-screen picture viewer that reads a parcelled image list from the launching intent, creates
 * one PhotoView per image and pages through them with a ViewPager whose adapter loads each URL
 * with Glide. The "browse_type" extra picks the mode. "browse" records a visit on the server and
 * makes the button download the current image on a new thread, reporting back through a Handler.
 * "preview" makes the button delete the current image and returns the edited list as the activity
 * result, while "member" hides the button and the counter. The activity and the adapter share
 * trendImages and the PhotoView list, which must stay the same length and order.
 */
package com.welreno.dynamic.common.browsePictures;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welreno.dynamic.DynamicConstants;
import com.welreno.dynamic.R;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.common.tool.DownLoadImageService;
import com.welreno.dynamic.common.tool.ImageDownLoadCallBack;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.model.RecommendTrendImage;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片查看
 */
public class BrowsePicturesActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ViewPager browse_pictures_vp;
    private ImageView back_iv;
    private TextView title_tv;
    private TextView save_tv;
    /**
     * The same list object is handed to MyAdapter as mImages, shrunk by removie and returned to
     * the caller in preview mode.
     */
    private ArrayList<RecommendTrendImage> trendImages = new ArrayList<>();//图片集合
    private List<PhotoView> mImageViews;//所有的图片view的集合
    /**
     * Index of the page on screen; taken from the "position" extra in browse and preview modes,
     * stays 0 in member mode, and is updated by onPageSelected.
     */
    int iposition;

    String trend_id;

    String browse_type;//浏览状态类型 保存,预览
    /**
     * Becomes true on the first delete and is sent back in the result so the caller can tell
     * whether the list changed.
     */
    boolean chane_state;

    MyAdapter myAdapter;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_browse_pictures);

        browse_pictures_vp = findViewById(R.id.browse_pictures_vp);
        back_iv = findViewById(R.id.browse_pictures_back_iv);
        title_tv = findViewById(R.id.browse_pictures_num_tv);
        save_tv = findViewById(R.id.browse_pictures_save_tv);
        initWindows();//状态栏透明
        Intent intent = getIntent();
        browse_type = intent.getStringExtra("browse_type");//记录浏览方式
        //获取图片集合
        List<RecommendTrendImage> temptrendImages = intent.getBundleExtra("allTrendImages_bd").getParcelableArrayList("allTrendImages");
        if (temptrendImages != null) {
            trendImages.addAll(temptrendImages);
        }

        // Any other or missing browse_type leaves the button visible with the layout's text, and
        // clicking it does nothing.
        if ("browse".equals(browse_type)) {//浏览帖子界面进入,默认为保存,可以保存到手机
            iposition = intent.getIntExtra("position", 0);
            save_tv.setText("保存");
            trend_id = intent.getStringExtra("trend_id");
            RecordVisit();
        } else if ("preview".equals(browse_type)) {//发布界面进入预览,
            iposition = intent.getIntExtra("position", 0);
            save_tv.setText("删除");
        } else if ("member".equals(browse_type)) {//普通用户主页进入预览,不需要操作功能
            save_tv.setVisibility(View.GONE);
            title_tv.setVisibility(View.GONE);
        }


        //图片集合的view
        mImageViews = new ArrayList<>();

        // One view per image keeps the adapter count, which comes from this list, equal to the
        // number of images.
        for (int i = 0; i < trendImages.size(); i++) {
            PhotoView imageView = new PhotoView(this);
            mImageViews.add(imageView);
        }


        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        save_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("browse".equals(browse_type)) {//保存

                    // Downloads the image currently on screen; the callbacks only post messages to
                    // mHandler, which shows the result.
                    DownLoadImageService service = new DownLoadImageService(BrowsePicturesActivity.this, trendImages.get(iposition).getImage_url(),
                            new ImageDownLoadCallBack() {
                                @Override
                                public void onDownLoadSuccess(File file) {
                                }

                                @Override
                                public void onDownLoadSuccess(Bitmap bitmap) {
                                    // Only the Bitmap overload reports success; the File overload
                                    // ignores its call.
                                    mHandler.sendEmptyMessage(DynamicConstants.REQUEST_SAVE_IMG_SUCCESS);
                                }

                                @Override
                                public void onDownLoadFailed() {
                                    mHandler.sendEmptyMessage(DynamicConstants.REQUEST_SAVE_IMG_FAIL);
                                }
                            });
                    // Shown before the thread starts; either Handler message dismisses it.
                    showProgressDialog(null);

                    //开启一个线程用于下载图片
                    new Thread(service).start();
                } else if ("preview".equals(browse_type)) {//删除图片
                    chane_state = true;
                    // Deleting the only image leaves an empty list, which back() returns with
                    // chane_state set to true.
                    if (trendImages.size() <= 1) {//如果集合只有一张,那么删除之后就跳转到之前页面
                        myAdapter.removie(iposition);
                        back();
                    } else {
                        // Both branches remove the current item and keep iposition; for example,
                        // with 3 images and iposition 1, the former third image moves to index 1
                        // and the title becomes "2/2".
                        if (iposition < trendImages.size() - 1) {
                            myAdapter.removie(iposition);
                            title_tv.setText((iposition + 1) + "/" + trendImages.size());
                        } else {
                            myAdapter.removie(iposition);
                            title_tv.setText((iposition + 1) + "/" + trendImages.size());
                        }
                    }
                }

            }
        });
        //页数
        title_tv.setText((iposition + 1) + "/" + trendImages.size());

        //适配器
        if (myAdapter == null) {
            myAdapter = new MyAdapter(this, mImageViews, trendImages);
        } else {
            myAdapter.notifyDataSetChanged();
        }

        browse_pictures_vp.setAdapter(myAdapter); //设置适配器
        browse_pictures_vp.setOnPageChangeListener(this);
        // Set after setAdapter so the requested page exists in the pager.
        browse_pictures_vp.setCurrentItem(iposition);
    }

    /**
     * 关闭当前界面
     */
    private void back() {
        // Browse and member modes change nothing, so they only finish.
        if ("browse".equals(browse_type)) {//1.用户在查看大图界面时，操作都没变动，返回的时候直接 finish 就可以了

        } else if ("preview".equals(browse_type)) {//2.预览界面返回时把改动状态和图片集合作为 resultData 返回上一个页面
            // The launching intent is reused as the result, so it carries the original extras plus
            // chane_state and a bundle whose "publish_img" key holds the remaining images.
            Intent data = getIntent();
            Bundle bundle = new Bundle();
            data.putExtra("chane_state", chane_state);//先设置返回数据,是为了让发布界面知道是否刷新
            bundle.putParcelableArrayList("publish_img", trendImages);
            data.putExtra("bundle", bundle);
            setResult(Activity.RESULT_OK, data);
        } else {//"member" 不改变数据也不做点击操作,所以无需操作

        }
        finish();
    }

    /**
     * 动态浏览大图界面进入时,记录访问记录
     */
    private void RecordVisit() {
        //添加访问记录
        Observable cmdObservable = RetrofitUtils.visitCounter(new Command.UserAndTrendVisitCmd("2", trend_id))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread());//请求在IO线程而解析结果交由UI线程处理
        cmdObservable.subscribe(resp -> {
        }, throwable -> {
            RetrofitUtils.handleError(BrowsePicturesActivity.this, (Throwable) throwable);
        });
    }

    /**
     * REQUEST_SAVE_IMG_SUCCESS means the save succeeded and REQUEST_SAVE_IMG_FAIL means it failed.
     * Both close the progress dialog opened before the download thread started.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressLint("WrongConstant")
        public void handleMessage(Message msg) {
            // Any other message code is ignored.
            switch (msg.what) {
                case DynamicConstants.REQUEST_SAVE_IMG_SUCCESS:
                    dismissProgressDialog();
                    Toast.makeText(BrowsePicturesActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    break;

                case DynamicConstants.REQUEST_SAVE_IMG_FAIL:
                    dismissProgressDialog();
                    Toast.makeText(BrowsePicturesActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    };


    @Override
    public int layoutResId() {
        // Returns 0 because onCreate sets the layout directly with setContentView.
        return 0;
    }

    @Override
    public void initDataAndEvent() {

    }

    /**
     * 页卡切换监听
     **/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps iposition in step with the visible page so save and delete act on the image being
        // shown.
        iposition = position;
        title_tv.setText((iposition + 1) + "/" + trendImages.size());

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 沉浸式状态栏
     */
    private void initWindows() {
        // The translucent status bar flag is applied only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Routing the back key through back() lets preview mode set its result before finishing;
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pager adapter whose pages are the PhotoViews themselves, each filled by Glide from the image
     * at the same index in mImages.
     */
    public class MyAdapter extends PagerAdapter {


        private Context mContext;
        private List<PhotoView> mDatas;//每张图片对应的 PhotoView 集合
        private List<RecommendTrendImage> mImages;//图片的地址集合


        public MyAdapter(Context context, List<PhotoView> mDatas, List<RecommendTrendImage> mImages) {
            mContext = context;
            this.mDatas = mDatas;
            this.mImages = mImages;
        }


        @Override
        public int getCount() {
            // The count comes from the view list, which removie keeps the same length as the image
            // list.
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // A page key is the PhotoView returned by instantiateItem, so a view matches only
            // itself.
            return view == o;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            View view = (View) object;
            ((ViewPager) container).removeView(view);


        }

        /**
         * Replaces only the view list; mImages is unchanged, so the new list must match it in
         * length and order.
         */
        public void updateDate(List<PhotoView> datas) {
            mDatas = datas;
            notifyDataSetChanged();
        }


        /**
         * 删除单个item
         */
        public void removie(int pos) {
            // trendImages is the same list as mImages, so removing the same index from it and from
            // mDatas keeps images and views aligned.
            trendImages.remove(pos);
            mDatas.remove(pos);
            notifyDataSetChanged();//刷新
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page on
            // notifyDataSetChanged, so after a removal each index is shown with its new image.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Loads the URL at this index into the matching PhotoView, showing default_img if the
            // load fails.
            GlideApp.with(mContext).load(mImages.get(position).getImage_url())
                    .error(R.mipmap.default_img)
                    .into(mDatas.get(position));
            // Tapping the photo closes through back(), so in preview mode the result is set on
            // this path too.
            mDatas.get(position).setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    //在本页单击
                    back();
                }
            });

            ((ViewPager) container).addView(mDatas.get(position), 0);
            // The view added to the container is returned as the page key, which isViewFromObject
            // compares by identity.
            return mDatas.get(position);
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the pager keeps no adapter state to restore.
            return null;
        }
    }


}
