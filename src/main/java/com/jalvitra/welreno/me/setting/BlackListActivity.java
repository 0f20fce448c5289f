/*
 * Shows a list of names built from a fixed in-memory list and opens a choice dialog when a row is
 * tapped. onCreate sets the layout, binds the views, adds 42 entries to list and two option labels
 * to selectList, and gives the labels to the dialog. It then calls init, which sets up the adapter
 * and the row click listener. Each row is an ItemBlackListView filled with setData. If option 0 is
 * chosen in the dialog, a short toast ending in the tapped row's position appears; any other
 * choice does nothing here. Tapping the back image finishes the activity. onCreate, init, the
 * adapter's getView, the click handlers and onclick each ask PatchProxy first, and a registered
 * patch runs in place of their body.
 */
package com.jalvitra.welreno.me.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.fragment.ChooseListDialogFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Assigned in init; it stays null until onCreate has called init.
   */
  private CommonAdapter<BlackListBean> adapter;

  @BindView(R.id.black_list_view)
  PtrFrameLayout blackListView;

  @BindView(R.id.image_back)
  ImageView imageBack;

  @BindView(com.jalvitra.welreno_atk7.R.id.load_more_list_view_container)
  LoadMoreListViewContainer loadMoreListViewContainer;

  @BindView(R.id.lv_content)
  ListView lvContent;

  @BindView(R.id.tv_center_title)
  TextView tvCenterTitle;

  /**
   * Rows shown in lvContent; init hands this list to the adapter with setDataList, and getView
   * reads rows by position.
   */
  private List<BlackListBean> list = new ArrayList<>();

  /**
   * Option labels for the dialog; their order matters because the select listener only acts when
   * index 0 is chosen.
   */
  private List<String> selectList = new ArrayList<>();

  /**
   * One dialog instance serves every row tap; each tap shows it again and replaces its listener.
   */
  ChooseListDialogFragment chooseListDialogFragment = new ChooseListDialogFragment();

  /** The layout is set in onCreate, before the views are bound. */
  @Override
  public int layoutResId() {
    return 0;
  }

  @Override
  public void initDataAndEvent() {
  }

  @Override
  public void onCreate(Bundle bundle) {
    if (PatchProxy.isSupport(new Object[]{bundle}, this, changeQuickRedirect, false, 2556,
        new Class[]{Bundle.class}, void.class)) {
      PatchProxy.accessDispatch(new Object[]{bundle}, this, changeQuickRedirect, false, 2556,
          new Class[]{Bundle.class}, void.class);
    } else {
      super.onCreate(bundle);
      // setContentView must run before ButterKnife.bind, because bind looks up the annotated views
      // inside the content view.
      setContentView(R.layout.activity_setting_blacklist);
      ButterKnife.bind(this);
      // The same three names are added in turn 14 times, giving 42 rows; duplicate names are kept
      // as separate rows.
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      list.add(new BlackListBean("\u54c7\u54c8\u54c8"));
      list.add(new BlackListBean("\u4e3a\u4e86\u5206\u79bb"));
      list.add(new BlackListBean("\u670d\u52a1\u6846\u67b6\u4fc4\u65b9"));
      // Index 0 is the option the select listener acts on, and index 1 is the other option.
      selectList.add("\u79fb\u51fa\u9ed1\u540d\u5355");
      selectList.add("\u53d6\u6d88");
      // The names are set before init, so the dialog has its options before any row can be tapped.
      chooseListDialogFragment.setNames(selectList);
      // init must run after ButterKnife.bind, because it uses lvContent.
      init();
    }
  }

  public void init() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2557, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2557, new Class[0], void.class);
    } else {
      // getView reuses convertView when the ListView supplies one and otherwise creates an
      // ItemBlackListView. In both cases setData fills the row from the entry at position, so a
      // reused row never keeps the previous name. The cast assumes that every convertView came
      // from this adapter.
      adapter = new CommonAdapter<BlackListBean>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
          View itemView;
          if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this,
              changeQuickRedirect, false, 2553, new Class[]{int.class, View.class, ViewGroup.class},
              View.class)) {
            itemView = (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent},
                this, changeQuickRedirect, false, 2553, new Class[]{int.class, View.class, ViewGroup.class},
                View.class);
          } else {
            if (convertView == null) {
              itemView = new ItemBlackListView(BlackListActivity.this);
            } else {
              itemView = convertView;
            }
            ((ItemBlackListView) itemView).setData(mDataList.get(position));
          }
          return itemView;
        }
      };
      // The adapter is attached first and gets its data second; getView reads rows from mDataList.
      lvContent.setAdapter(adapter);
      adapter.setDataList(list);
      lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, final int position, long id) {
          if (PatchProxy.isSupport(new Object[]{parent, itemView, new Integer(position), new Long(id)}, this,
              changeQuickRedirect, false, 2555,
              new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{parent, itemView, new Integer(position), new Long(id)}, this,
                changeQuickRedirect, false, 2555,
                new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class);
          } else {
            // The dialog is shown under its class's simple name as the tag. Its listener is then
            // replaced with one that captures this tap's position.
            BlackListActivity.this.chooseListDialogFragment.show(BlackListActivity.this.getSupportFragmentManager(),
                BlackListActivity.this.chooseListDialogFragment.getClass().getSimpleName());
            BlackListActivity.this.chooseListDialogFragment.setListener(new ChooseListDialogFragment.SelectListener() {
              public static ChangeQuickRedirect changeQuickRedirect;

              @Override
              public void select(int which) {
                if (PatchProxy.isSupport(new Object[]{new Integer(which)}, this, changeQuickRedirect,
                    false, 2554, new Class[]{int.class}, void.class)) {
                  PatchProxy.accessDispatch(new Object[]{new Integer(which)}, this, changeQuickRedirect,
                      false, 2554, new Class[]{int.class}, void.class);
                } else if (which == 0) {
                  // For example, tapping the fourth row gives position 3, and choosing option 0
                  // then shows a toast whose text ends in 3.
                  ToastUtil.toastShort(BlackListActivity.this.getMContext(), "\u70b9\u51fb" + position);
                }
              }
            });
          }
        }
      });
    }
  }

  @OnClick({2131820765})
  void onclick(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2558, new Class[]{View.class},
        void.class)) {
      PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2558,
          new Class[]{View.class}, void.class);
    } else {
      // Only the back image is handled, and it closes the screen; any other id reaches default and
      // does nothing.
      switch (view.getId()) {
        case R.id.image_back:
          finish();
          break;
        default:
          break;
      }
    }
  }
}
