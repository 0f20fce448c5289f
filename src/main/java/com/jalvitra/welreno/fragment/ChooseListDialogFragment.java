/*
 * Shows a dialog that lists strings as full-width rounded buttons and reports which index the user
 * tapped. Callers fill it through setNames, setTitle and setListener, normally before it is shown.
 * onCreateView inflates and binds the layout, and onStart sizes the window, attaches the adapter
 * and applies the title. Tapping a row dismisses the dialog and then passes the row's position to
 * the SelectListener. The names list is shared between the fragment and its adapter, and getView
 * reads each label from it by position.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welreno.ydlcommon.BaseDialogFragment;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.evbevia.lib.util.SizeUtil;
import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ChooseListDialogFragment extends BaseDialogFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.lv_content)
  ListView lv_content;

  /**
   * Starts empty, so getView never sees a null list before setNames runs.
   */
  List<String> names = new ArrayList<>();
  /**
   * Created together with the fragment, so setNames can fill it before onStart attaches it to
   * lv_content.
   */
  ChooseListAdapter adapter = new ChooseListAdapter();
  String title;
  SelectListener listener;


  public void setListener(SelectListener listener) {
    this.listener = listener;
  }

  /**
   * Hands the same list to both the names field and the adapter, keeping the labels getView reads
   * in step with the adapter's data.
   */
  public void setNames(List<String> names) {
    if (PatchProxy.isSupport(new Object[]{names}, this, changeQuickRedirect, false, 1202, new Class[]{List.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{names}, this, changeQuickRedirect, false, 1202, new Class[]{List.class}, void.class);
      return;
    }
    this.names = names;
    adapter.setDataList(names);
  }

  /**
   * Only stores the title. It reaches tv_title in setupViews during onStart, so a call made after
   * the dialog has started shows nothing until the next onStart. Returns this for chaining.
   */
  public ChooseListDialogFragment setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override

  @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1203, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1203, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    }
    View v = inflater.inflate(R.layout.fragment_dialog_choose_list, container, false);
    ButterKnife.bind(this, v);

    return v;
  }

  @Override

  public void onStart() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1204, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1204, new Class[0], void.class);
    } else {
      // The width is the screen width minus one big margin, and the height follows the content.
      // For example, a 1080 px screen and a 48 px dimension give a window 1032 px wide.
      Window window = getDialog().getWindow();
      int padding = getResources().getDimensionPixelSize(R.dimen.default_dis_size_big);
      window.setLayout((SizeUtil.getScreenWidth(getActivity()) - padding), WindowManager.LayoutParams.WRAP_CONTENT);
      super.onStart();

      // The adapter is attached here rather than in onCreateView, so the list is set up again each
      // time the dialog starts.
      lv_content.setAdapter(adapter);

      setupViews();
    }
  }

  void setupViews() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1205, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1205, new Class[0], void.class);
    } else {
      // A null title leaves whatever text the layout already defines.
      if (title != null) {
        tv_title.setText(title);
      }
    }
  }


  /**
   * Builds each row from the fragment's names field, not from the adapter's own data, so both must
   * hold the same list.
   */
  class ChooseListAdapter extends CommonAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
      if (PatchProxy.isSupport(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 1201, new Class[]{int.class, View.class, ViewGroup.class}, View.class)) {
        return (View) PatchProxy.accessDispatch(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 1201, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
      }
      // A new button is built on every call and convertView is not reused. The padding comes from
      // the default_dis_size dimension on all four sides.
      RoundCornerButton button = new RoundCornerButton(getActivity());
      int padding = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
      button.setPadding(padding, padding, padding, padding);
      AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
      button.setLayoutParams(params);
      // Throws IndexOutOfBoundsException if position is equal to or greater than the size of
      // names.
      button.setText(names.get(position));
      button.setOnClickListener(new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override

        public void onClick(View v) {
          if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1200, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1200, new Class[]{View.class}, void.class);
          } else {
            // The dialog is dismissed before the listener runs. With no listener set, a tap only
            // closes the dialog.
            dismiss();
            if (listener != null) {
              listener.select(position);
            }
          }
        }
      });
      return button;
    }
  }

  /**
   * Receives the zero-based index into names of the row that was tapped.
   */
  public interface SelectListener {
    void select(int position);
  }
}
