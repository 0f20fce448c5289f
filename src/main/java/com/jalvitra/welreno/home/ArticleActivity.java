/*
 * Article screen with a sliding tab bar over a ViewPager, holding one ArticleListViewFragment per
 * article tag. initDataAndEvent binds the views and reads the tagId extra, then init starts
 * getTags and attaches the title-bar and page listeners. getTags fetches the tags once and, on the
 * main thread, builds parallel title and fragment lists with a leading tab for tag 0. It then
 * installs the adapter and jumps to the requested page. The listeners update currentPosition and
 * popupWindow, which getCurrentPosition and onBackPressed read.
 */
package com.jalvitra.welreno.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.bean.ArticleParam;
import com.jalvitra.welreno.bean.ArticlesData;
import com.jalvitra.welreno.data.AppDataManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.jalvitra.welreno.MainActivity;
import com.welreno.ydlcommon.adapter.FragmentWithTabPagerAdapter;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.tool.PopUtils;
import com.welreno.ydlcommon.view.SlidingTabLayout;
import com.welreno.ydlcommon.view.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ArticleActivity extends BaseActivity {
  public static ChangeQuickRedirect changeQuickRedirect;
  FragmentWithTabPagerAdapter adapter;
  ArticlesData articlesData;
  LinearLayout ll_main;
  /**
   * Stays null until the right title image is first tapped; onBackPressed uses it to close the
   * popup before leaving the screen.
   */
  private PopupWindow popupWindow;
  SlidingTabLayout stl_tab;
  int tagId;
  TitleBar tb_title;
  ViewPager vp_content;
  int currentPosition = 0;
  /**
   * titleList and fragmentList are filled together, so index i in both describes the same page;
   * the adapter and onPageSelected depend on that alignment.
   */
  List<String> titleList = new ArrayList();
  List<Fragment> fragmentList = new ArrayList();

  /**
   * Returns the live list, not a copy; the list is empty until getTags succeeds.
   */
  public List<String> getTitleList() {
    return this.titleList;
  }

  /**
   * Holds the last page reported by onPageSelected and stays 0 until that callback first fires.
   */
  public int getCurrentPosition() {
    return this.currentPosition;
  }

  public int layoutResId() {
    return R.layout.activity_article;
  }

  public void initDataAndEvent() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 'g', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 'g', new Class[0], Void.TYPE);
    } else {
      this.tb_title = (TitleBar)this.findViewById(com.welreno.im.R.id.tb_title);
      this.stl_tab = (SlidingTabLayout)this.findViewById(R.id.stl_tab);
      this.vp_content = (ViewPager)this.findViewById(R.id.vp_content);
      this.ll_main = (LinearLayout)this.findViewById(R.id.ll_main);
      // A missing extra gives 0, which opens the leading "全部" tab.
      this.tagId = this.getIntent().getIntExtra("tagId", 0);
      // init must run after the lookups above, because its listeners and getTags use tb_title,
      // vp_content and stl_tab.
      this.init();
    }
  }

  void init() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 'h', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 'h', new Class[0], Void.TYPE);
    } else {
      this.getTags();
      // Each tap shows a new popup and replaces the stored reference, so back dismisses the most
      // recent popup.
      this.tb_title.setRightImageListener(v -> popupWindow = PopUtils.showMoreItem(this, this.tb_title.getRootView(), 0, 0));
      this.tb_title.setRightImageIfShouldSee();
      this.vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
    	public static ChangeQuickRedirect changeQuickRedirect;
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
          if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 'e', new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 'e', new Class[]{Integer.TYPE}, Void.TYPE);
          } else {
            ArticleActivity.this.currentPosition = position;
            // The tab title is looked up by position, which relies on titleList matching the
            // pages; it is logged under the Articletype_click event.
            BuryPointUtils.getInstance().createMap().put("articletype_name", ArticleActivity.this.titleList.get(position)).burryPoint("Articletype_click");
          }
        }

        public void onPageScrollStateChanged(int state) {
        }
      });
    }
  }

  public void onBackPressed() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 'i', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 'i', new Class[0], Void.TYPE);
    } else if(popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    } else {
      super.onBackPressed();
    }
  }

  private void getTags() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 'j', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 'j', new Class[0], Void.TYPE);
    } else {
      // Results are observed on the main thread because the success handler below changes views
      // and the pager.
      AppDataManager.INSTANCE.getHttp().getArticleList(new ArticleParam(1, 1, 0)).compose(RxUtils.resultData()).observeOn(AndroidSchedulers.mainThread()).subscribe((ArticlesData tagsData) -> {
          // The leading tab, "全部" (all), uses tag id 0, so page i+1 corresponds to tagsData.tags
          // index i.
          this.titleList.add("全部");
          this.fragmentList.add((new ArticleListViewFragment()).setTagId(0));

          for(int i = 0; i < tagsData.tags.size(); ++i) {
            ArticlesData.ArticleTag tag = tagsData.tags.get(i);
            this.titleList.add(tag.name);
            this.fragmentList.add((new ArticleListViewFragment()).setTagId(tag.tag_id));
          }

          this.adapter = new FragmentWithTabPagerAdapter(this.getSupportFragmentManager(), this.titleList, this.fragmentList);
          // As an ARGB int, -1 is opaque white; a divider colour of 0 is fully transparent.
          this.stl_tab.setBackgroundColor(-1);
          this.vp_content.setAdapter(this.adapter);
          this.stl_tab.setSelectedIndicatorColors(-11349883);
          this.stl_tab.setDividerColors(0);
          this.stl_tab.setViewPager(this.vp_content);
          // tagId is used as a page index, not matched against tag_id. For example, tagId 2 opens
          // the third page, which is tags[1].
          this.vp_content.setCurrentItem(this.tagId);
        }, new ThrowableConsumer() {
            public static ChangeQuickRedirect changeQuickRedirect;
          // On failure no tabs are built; the error message is only shown as a toast, and the
          // pager stays empty.
          public void accept(@NotNull String message) {
            if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 'f', new Class[]{String.class}, Void.TYPE)) {
              PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 'f', new Class[]{String.class}, Void.TYPE);
            } else {
              ToastHelper.Companion.show(message);
            }
          }
        });
    }
  }

  public void onResume() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 'k', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 'k', new Class[0], Void.TYPE);
    } else {
      super.onResume();
      // The flag is checked on every resume, so the icon is current after returning from other
      // screens: more12r when MainActivity.isHasUnread is set, more12x otherwise.
      if(MainActivity.isHasUnread) {
         this.tb_title.setImage_right(this.getResources().getDrawable(R.drawable.more12r));
      } else {
         this.tb_title.setImage_right(this.getResources().getDrawable(R.drawable.more12x));
      }

    }
  }

  public void onPause() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 'l', new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 'l', new Class[0], Void.TYPE);
    } else {
      super.onPause();
    }
  }
}
