/*
 * Presents a two-choice dialog for sex and reports the choice as an integer. The caller sets a
 * title and a SelectListener before showing it. onCreateView inflates and binds the layout, and
 * onStart sizes the window and applies the title. A tap on either button goes to onButtonClick,
 * which closes the dialog and reports 1 for the male button or 0 for the female one.
 */
package com.jalvitra.welreno.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.ydlcommon.BaseDialogFragment;
import com.evbevia.lib.util.SizeUtil;
import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChooseSexDialogFragment extends BaseDialogFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.tv_title)
  TextView tv_title;


  /**
   * May be null, in which case a tap only dismisses the dialog.
   */
  SelectListener listener;

  String title;


  public void setListener(SelectListener listener) {
    this.listener = listener;
  }

  @Override

  @Nullable public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1207, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
      return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1207, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    }
    View v = inflater.inflate(R.layout.fragment_dialog_choose_sex, container, false);
    ButterKnife.bind(this, v);

    return v;
  }

  /**
   * Stored until onStart copies it into tv_title; returns this so calls can chain.
   */
  public ChooseSexDialogFragment setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override

  public void onStart() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1208, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1208, new Class[0], void.class);
    } else {
      // The window is the screen width minus the default_dis_size_big dimension wide, and its
      // height wraps the content.
      Window window = getDialog().getWindow();
      int padding = getResources().getDimensionPixelSize(R.dimen.default_dis_size_big);
      window.setLayout((SizeUtil.getScreenWidth(getActivity()) - padding), WindowManager.LayoutParams.WRAP_CONTENT);
      super.onStart();

      setupViews();
    }
  }

  void setupViews() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1209, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1209, new Class[0], void.class);
    } else {
      if (title != null) {
        tv_title.setText(title);
      }
    }
  }


  /**
   * Both buttons share this handler and are told apart by view id. Any other id only dismisses the
   * dialog.
   */
  @OnClick({ R.id.rcb_male, R.id.rcb_female })
  void onButtonClick(View v) {
    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1210, new Class[]{View.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1210, new Class[]{View.class}, void.class);
    } else {
      // Dismissal comes first, so the dialog closes even when no listener is set.
      dismiss();
      switch (v.getId()) {
        case R.id.rcb_male:
          if (listener != null) listener.select(1);
          break;
        case R.id.rcb_female:
          // The female button maps to 0 and the male button maps to 1, and callers must read the
          // value with this mapping.
          if (listener != null) listener.select(0);
          break;
      }
    }
  }


  /**
   * sex is 1 for male and 0 for female, as set in onButtonClick.
   */
  public interface SelectListener {
    void select(int sex);
  }
}
