/*
 * Shows a full-screen, swipeable introduction. onCreate sets the layout, binds gvp_page through
 * ButterKnife, and then calls init. init builds the pages: three cropped guide images followed by
 * a LastGuideItemView as the final page, and hands them to the GuideViewPager. Each lifecycle
 * method first lets a Robust patch in changeQuickRedirect take over through PatchProxy, and runs
 * its own body only when no patch supports it.
 */
package com.jalvitra.welreno.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.item.GuideViewPager;
import com.jalvitra.welreno.item.LastGuideItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the Robust patch redirect shared by every patchable method of this class; while it is
 * unset, the original bodies run.
 */
public class GuideActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 241, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 241, new Class[]{Bundle.class}, Void.TYPE);
        }  else {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_guide);

            // Binding must come before init, because init calls gvp_page.setData and the field is
            // null until ButterKnife fills it.
            ButterKnife.bind(this);
            init();
        }
    }

    /**
     * 初始化控件信息
     */
    void init(){
		// A supporting patch replaces the whole setup, including the full-screen flag and the page
		// list.
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 242, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 242, new Class[0], Void.TYPE);
        } else {
            // 设置全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // 设置引导图片
            List<View> imageList= new ArrayList<>();
            // Each page is a new view tied to this activity, so the pages are created on every
            // init call.
            ImageView image1=new ImageView(this);
            ImageView image2=new ImageView(this);
            ImageView image3=new ImageView(this);
            LastGuideItemView lastGuideItem = new LastGuideItemView(this);
            image1.setImageResource(R.drawable.guide_1); // 引导
            image2.setImageResource(R.drawable.guide_2);
            image3.setImageResource(R.drawable.guide_3);
            // 设置拉伸方式填充整个屏幕
            image1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // CENTER_CROP scales each image until it covers the view and crops the overflow, so
            // differing screen ratios leave no empty bands.
            image2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // List order is page order: image1, image2, image3, then lastGuideItem as the fourth
            // and last page.
            imageList.add(image1);
            imageList.add(image2);
            imageList.add(image3);
            imageList.add(lastGuideItem);
            gvp_page.setData(imageList);
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 243, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 243, new Class[0], Void.TYPE);
        } else {
            super.onResume();
        }
    }
    @Override
    public void onPause() {
		// Unlike onResume, this uses an early return; both forms skip the super call when a patch
		// handles the method.
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 244, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 244, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
    }

    /**
     * ViewPager管理类
     */
    @BindView(R.id.gvp_page)
    GuideViewPager gvp_page;



}
