/*
 * Shows a list of image URLs as a swipeable full-screen pager. onCreate reads the start position,
 * mode and URL list from the launching Intent, builds one PhotoView per URL, and hands both lists
 * to MyAdapter, which loads each URL into its view with Glide. The activity and adapter share the
 * same list objects, so removals made through the adapter also change the counter and the
 * save/delete handler. iposition, kept current by onPageSelected, is the index the button acts on:
 * "browse" downloads that image on a worker thread, and "preview" deletes it.
 */
package com.welreno.dynamic.common.browsePictures;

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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.welreno.dynamic.DynamicConstants;
import com.welreno.dynamic.R;
import com.welreno.dynamic.common.tool.DownLoadImageService;
import com.welreno.dynamic.common.tool.ImageDownLoadCallBack;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 图片浏览
 */
public class BrowsePicturesActivity2 extends BaseActivity implements ViewPager.OnPageChangeListener{
    /***
     * 查看图片的viewPage
     */
    private ViewPager browse_pictures_vp;

    /***
     * 存放图片的view
     */
    private  List<PhotoView> mImageViews;
    /**
     * Read from the "allTrendImages" extra; the same instance is given to MyAdapter, so removals
     * there shrink this list too.
     */
    private ArrayList<String> trendImages;
    /***
     * 标题栏左边的一张图片
     */
    private ImageView back_iv;
    /***
     * 标题
     */
    private TextView title_tv;
    /***
     *  保存/删除
     */
    private TextView save_tv;
    /***
     * 当前在第几张
     */
    int iposition;
    /***
     *  保存图片成功和失败的通知
     */
    private Handler mHandler=new Handler (){
        // The Handler is created during activity construction, so it runs on the main thread and
        // can show Toasts for results posted from the download thread.
        @Override
        public void handleMessage (Message msg) {
            //保存图片成功和失败的通知
            switch (msg.what) {
                case DynamicConstants.REQUEST_SAVE_IMG_SUCCESS:
                    Toast.makeText (BrowsePicturesActivity2.this, "保存成功", Toast.LENGTH_SHORT).show ();
                    break;
                case DynamicConstants.REQUEST_SAVE_IMG_FAIL:
                    Toast.makeText (BrowsePicturesActivity2.this, "保存失败", Toast.LENGTH_SHORT).show ();
                    break;
            }
        }
    };
    /**
     * 类型达两种，一种是"browse"，另外一种是"preview"
     */
    String browse_type;
    /**
     * Returns 0; onCreate sets the layout itself with setContentView.
     */
    @Override
    public int layoutResId () {
        return 0;
    }
    MyAdapter myAdapter;
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_browse_pictures);
        browse_pictures_vp =  findViewById (R.id.browse_pictures_vp);
        back_iv =  findViewById (R.id.browse_pictures_back_iv);
        title_tv =  findViewById (R.id.browse_pictures_num_tv);
        save_tv =  findViewById (R.id.browse_pictures_save_tv);
        initWindows ();
        Intent intternt = getIntent ();
        // Defaults to 0 when the extra is absent.
        iposition = intternt.getIntExtra ("position", 0);
         browse_type = intternt.getStringExtra ("browse_type");
        // The launching Intent must supply this list, because the loop below calls size() on it.
        trendImages = intternt.getStringArrayListExtra ("allTrendImages");
        // Any other or missing browse_type keeps the layout's button text, and clicking the button
        // then does nothing.
        if("browse".equals (browse_type)){
            save_tv.setText ("保存");
        }else if("preview".equals (browse_type)){
            save_tv.setText ("删除");
        }
        mImageViews = new ArrayList<> ();
        // One PhotoView per URL, index-aligned, so adapter position i maps to element i of both
        // lists.
        for (int i=0;i<trendImages.size ();i++){
              PhotoView imageView=new PhotoView (this);
              mImageViews.add (imageView);
          }
        back_iv.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                finish ();
            }
        });
        //保存图片
        save_tv.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                if("browse".equals (browse_type)){//如果进入图片浏览的模式，图片就是保存，若果是在“发帖”进入图片预览模式，就是删除
                    // The URL is taken at click time from iposition. The service runs on the
                    // thread started below, so its callbacks only post messages to mHandler and do
                    // not touch views.
                    DownLoadImageService service = new DownLoadImageService (BrowsePicturesActivity2.this,
                            trendImages.get (iposition),
                            new ImageDownLoadCallBack () {
                                @Override
                                public void onDownLoadSuccess (File file) {
                                }
                                // Only the Bitmap callback reports success; the File variant is
                                // left empty.
                                @Override
                                public void onDownLoadSuccess (Bitmap bitmap) {
                                    //下载成功的时候发送下载成功的通知
                                    mHandler.sendEmptyMessage (DynamicConstants.REQUEST_SAVE_IMG_SUCCESS);
                                }
                                @Override
                                public void onDownLoadFailed () {
                                    mHandler.sendEmptyMessage (DynamicConstants.REQUEST_SAVE_IMG_FAIL);
                                }
                            });
                    //启动子线程执行下载操作
                    new Thread(service).start();
                }else if("preview".equals (browse_type)){
                    //当图片大于1张的时候
                    if(trendImages.size () > 1){
                        //当前位置小于图片总数-1的时候
                        if(iposition< trendImages.size ()-1){
                            // iposition is not changed, so it now points at the image that
                            // followed the deleted one. For example, deleting the 2nd of 4
                            // (iposition 1) shows "2/3".
                            myAdapter.removie (iposition);
                            title_tv.setText ((iposition+1)+"/"+trendImages.size ());

                        }else{
                            myAdapter.removie (iposition);
                            title_tv.setText ((iposition+1)+"/"+trendImages.size ());
                        }
                    }else{
                        // When one image is left, both lists are emptied and the screen closes
                        // instead of showing an empty pager.
                        trendImages.clear ();
                        mImageViews.clear ();
                        //如果执行下面的代码的话，既从预览对话框中退出
                        finish ();
                    }
                }

            }
        });
        // The counter is 1-based: iposition 0 with 5 images shows "1/5".
        title_tv.setText ((iposition+1)+"/"+trendImages.size ());
        // On a fresh onCreate myAdapter is still null, so the adapter is built here.
        if (myAdapter ==null) {
            myAdapter = new MyAdapter (this,mImageViews,trendImages);
        }else{
            myAdapter.notifyDataSetChanged ();
        }
        browse_pictures_vp.setAdapter (myAdapter);
        browse_pictures_vp.setOnPageChangeListener (this);
        // Called after setAdapter so the target page exists. iposition already holds this value,
        // so the counter is correct even if no selection callback fires.
        browse_pictures_vp.setCurrentItem (iposition);
    }

    @Override
    public void initDataAndEvent () {

    }

    @Override
    public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected (int position) {
        // Keeps iposition on the visible page so that save and delete act on it.
        iposition = position;
        title_tv.setText ((iposition+1)+"/"+trendImages.size ());

    }

    @Override
    public void onPageScrollStateChanged (int state) {

    }

    /**
     * 当设备的版本不低于19的时候需要进行透明话
     */
    private void initWindows () {
        //添加透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KITKAT is API 19. The translucent status bar lets the pictures draw beneath it.
            Window w = getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }



    /**
     * Supplies the prebuilt PhotoViews as pages and never creates views itself. mDatas and mImages
     * must stay the same length and order.
     */
    public class MyAdapter extends PagerAdapter {
        private List<PhotoView> mDatas;
        private List<String> mImages;
        private Context mContext;
        public MyAdapter(Context context, List<PhotoView> datas,List<String> images){
            this.mContext = context;
            this.mDatas = datas;
            this.mImages = images;
        }
        @Override
        public int getCount() {
            // The page count follows the view list; removie shrinks both lists together so the two
            // sizes stay equal.
            return mDatas.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key is the view itself, as returned by instantiateItem.
            return view == object;
        }
        @Override
        public void destroyItem(View container, int position, Object object) {
            // Detaches the view from the pager but keeps it in mDatas, so it is reused when the
            // page comes back.
            View view = (View) object;
            ((ViewPager) container).removeView(view);
        }
        @Override
        public Object instantiateItem(View parent, int position) {
           // The image is reloaded each time the page is instantiated; R.mipmap.default_img is
           // shown if the load fails.
           GlideApp.with (mContext)
                    .load (mImages.get (position))
                    .error (R.mipmap.default_img)
                    .into (mDatas.get (position));
          //添加点击监听事件
          mDatas.get (position).setOnPhotoTapListener (new PhotoViewAttacher.OnPhotoTapListener () {
              @Override
              public void onPhotoTap (View view, float x, float y) {
                  //点击图片，退出图片浏览器
                  BrowsePicturesActivity2.this.finish ();
              }
          });
            ((ViewPager) parent).addView(mDatas.get(position), 0);
            return mDatas.get(position);
         }

        @Override
        public int getItemPosition (Object object) {
            // POSITION_NONE makes the pager drop and re-instantiate every page on
            // notifyDataSetChanged, so after a removal the remaining pages rebind to their new
            // indices.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState () {
            // Returning null means no adapter state is saved for restoration.
            return null;
        }

        /***
         * 更新图片
         * @param dates
         */
        public void updateDate(List<PhotoView> dates){
            // Replaces only the view list; mImages stays as it is, so the new list must match it
            // in size and order.
            this.mDatas = dates;
            notifyDataSetChanged();
        }
        /***
         * 移除指定位置的图片
         * @param pos
         */
        public void removie(int  pos){
            // Both lists lose the same index so they stay aligned. pos must be in range, or
            // List.remove throws IndexOutOfBoundsException.
            mImages.remove (pos);
            mDatas.remove (pos);
            notifyDataSetChanged();
        }
    }
}
