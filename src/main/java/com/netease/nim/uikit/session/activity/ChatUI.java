/*
 * Hosts a chat screen: it keeps a bottom title bar in sync with the peer info from
 * DeliveryListener.getL(), offers helpers for the soft keyboard and for adding or replacing
 * support fragments, and works around older API levels. The listener is registered in onCreate,
 * and setToolBar must run after the layout holding R.id.chat_tb is set, because setTitle and
 * getToolBar rely on tb. Each fragment helper commits with commitAllowingStateLoss and swallows
 * commit failures, so callers get a fragment back even when the transaction did not run. One
 * lazily created main-thread Handler is shared by every instance for delayed work.
 */
package com.netease.nim.uikit.session.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.netease.nim.uikit.DeliveryListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.UserPreferences;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.ReflectionUtil;
import com.netease.nim.uikit.view.TitleBarBottom;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChatUI extends AppCompatActivity {

    /**
     * Callbacks the chat screen hands work to, covering analytics, dialogs, navigation and
     * temporary data. Within this class only put, getInfo, setmActivity and clickMoreIcon are
     * called.
     */
    public interface P2PMoreListener {
        void put(Activity activity);

        void resumeUm(Activity activity);

        void pauseUm(Activity activity);

        DocInfo getInfo();

        void setmActivity(Activity activity);

        void startFeedback(Context context);

        void startHelp(Context context);

        void sendRedPacket(Activity activity);

        void h5ActivityStart(Context mContext, String url, boolean isFromNative);

        void h5Video();

        void clickMoreIcon();

        void clear(String currentAccount);

        void popCallDialog(Context context);

        boolean isBindPhone(Activity activity, String from);

        void setUserType(int type);

        int getUserType();

        void chatTeamHistoryTip(Activity activity);

        void help();

        void showHelp(String url);

        void saveImTempData(String confidePhone, String hostTempData);

        String getImTempData(String confidePhone);

        void showJubao(Activity activity);

        void sendCustomMsg();

        void showZhuanjPage();

        void showDingdan(String orderid);

        void jump();

        boolean HintMessageSend(Activity activity,ReturnCallBack returnCallBack);

        void uploadSendMessageError(int statusCode);

        void confide();

        int getSelfUserType();

        void showUserHome();

        void sendMsgToChatTip();

        void buryPoint(String ziwen, JSONObject object);

        /**
         * Peer data shown by the title bar. Defaults: name and forbide_tip start as empty strings,
         * is_first as 1, isForbidden as 0. setToolBar reads only name, toUid and is_online.
         */
        class DocInfo {
            public String name = "";
            public int is_online;
            public String doctorId;
            public String listenerId;
            public String cover;

            public String url;
            public String title;
            public String desc;
            public String price;
            public String unitTxt;
            public String orderid;
            public int is_first = 1;
            public int isForbidden = 0;
            public String toUid;
            public String forbide_tip = "";
            public String urlTitle;
            public String url_share;
            public String blackStatus;
        }
    }

    /**
     * Yes-or-no callback passed into HintMessageSend.
     */
    public interface ReturnCallBack{
        boolean RetCallback();
    }

    /**
     * Static, so a single Handler on the main looper is shared by all instances and outlives each
     * activity.
     */
    private static Handler handler;

    /**
     * Set in onDestroy; isDestroyedCompatible reads it only below API 17.
     */
    private boolean destroyed = false;

    /**
     * Null until setToolBar runs; setTitle checks for this.
     */
    protected TitleBarBottom tb;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registration is skipped when no listener exists, and nothing here removes it in
        // onDestroy.
        if (DeliveryListener.getL() != null) {
            DeliveryListener.getL().put(this);
        }
        LogUtil.ui("activity: " + getClass().getSimpleName() + " onCreate()");
    }

    @Override
    public void onBackPressed() {
        // Calls the support FragmentManager's noteStateNotSaved by name through reflection, before
        // the default back handling pops any fragment back stack.
        invokeFragmentManagerNoteStateNotSaved();

        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.ui("activity: " + getClass().getSimpleName() + " onDestroy()");
        destroyed = true;
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The action-bar home button is treated as a back press via onNavigateUpClicked.
            case android.R.id.home:
                onNavigateUpClicked();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    public void setToolBar(int toolBarId) {
        // Looks up R.id.chat_tb whatever toolBarId is passed, so the layout must contain that view
        // or the calls below throw.
        tb = (TitleBarBottom) findViewById(R.id.chat_tb);
        tb.setRightIcon(getResources().getDrawable(R.drawable.more12x));
        if (DeliveryListener.getL() != null && DeliveryListener.getL().getInfo() != null) {
            tb.setTitle(DeliveryListener.getL().getInfo().name);
        }
        if (DeliveryListener.getL() != null) {
            // Hands this activity to the listener so its callbacks, such as clickMoreIcon, can act
            // on the current screen.
            DeliveryListener.getL().setmActivity(this);
        }
        tb.setOnRightTextClick(new TitleBarBottom.OnTitleBarTextClick() {

            @Override
            public void onClick(View view, boolean isRight) {
                if (DeliveryListener.getL() != null) {
                    DeliveryListener.getL().clickMoreIcon();
                }
            }
        });
        // The icon beside the title appears only while earpiece mode is on.
        if (!UserPreferences.isEarPhoneModeEnable()) {
            tb.setTitleRightDraw(null);
        } else {
            tb.setTitleRightDraw(getResources().getDrawable(R.drawable.erduoxiaolv));
        }
        // A peer whose toUid is "14" gets no status subtitle. Otherwise is_online 1 shows a green
        // online label, 2 shows a grey offline label, and any other value leaves the subtitle as
        // the layout set it.
        if (DeliveryListener.getL() != null && "14".equals(DeliveryListener.getL().getInfo().toUid)) {
            tb.setmMinTitleVisiable(View.GONE);
        } else {
            if (DeliveryListener.getL() != null && DeliveryListener.getL().getInfo().is_online == 1) {
                tb.setMinTitleText("在线中");
                tb.setMinTitleColor(getResources().getColor(R.color.green3));
            } else if (DeliveryListener.getL() != null && DeliveryListener.getL().getInfo().is_online == 2) {
                tb.setMinTitleText("离线");
                tb.setMinTitleColor(this.getResources().getColor(R.color.color_grey_999999));
            }
        }
    }

    public TitleBarBottom getToolBar() {
        return tb;
    }

    public void onNavigateUpClicked() {
        onBackPressed();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before setToolBar only the framework title changes; afterwards the bar's title is
        // updated too.
        super.setTitle(title);
        if (tb != null) {
            tb.setTitle(title.toString());
        }
    }

    public final Handler getHandler() {
        // Created on first use and then reused, so later calls from any instance return the same
        // object.
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }

        return handler;
    }

    /**
     * 显示/隐藏输入法
     */
    public void showKeyboard(boolean show) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (show) {
            // With no focused view there is nothing to attach to, so the keyboard is forced on by
            // toggling. Hiding with no focus does nothing.
            if (getCurrentFocus() == null) {
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputManager.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            if (getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 延迟显示输入法
     */
    public void showKeyboardDelayed(final View viewToFocus) {
        if (viewToFocus != null) {
            viewToFocus.requestFocus();
        }
        // Runs 200 ms later on the shared handler. If the view has lost focus by then, the
        // keyboard stays hidden. A null view still shows the keyboard.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewToFocus != null && !viewToFocus.isFocused()) {
                    return;
                }

                showKeyboard(true);
            }
        }, 200);
    }

    public boolean isDestroyedCompatible() {
        // API 17 and up use the platform's isDestroyed; older devices count the activity as gone
        // once onDestroy has set the flag or it is finishing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return isDestroyedCompatible17();
        } else {
            return destroyed || super.isFinishing();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }


    /**
     * *********************** Fragement 封装 ***************************
     */

    public TFragment addFragment(TFragment fragment) {
        // Wraps the single fragment so it goes through the same container check. The result is
        // either the given fragment or the one already on its container.
        List<TFragment> fragments = new ArrayList<>(1);
        fragments.add(fragment);

        List<TFragment> fragmentList = addFragments(fragments);

        return fragmentList.get(0);
    }

    /**
     * 按容器id添加Fragment，容器上已有的Fragment保持不变
     */
    public List<TFragment> addFragments(List<TFragment> fragments) {
        List<TFragment> fragmentList = new ArrayList<>(fragments.size());
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        boolean result = false;
        for (int i = 0; i < fragments.size(); i++) {
            TFragment fragment = fragments.get(i);
            int containId = fragment.getContainerId();
            // Only a container that is empty in the manager gets the new fragment. For example, if
            // container A already holds X and B is empty, inputs [F1 on A, F2 on B] return [X, F2]
            // and add only F2.
            TFragment fragmentOnContainer = (TFragment) fm.findFragmentById(containId);
            // 如果没有被ADD
            if (fragmentOnContainer == null) {
                fragmentOnContainer = fragment;
                transaction.add(containId, fragment);
                result = true;
            }

            // Keeps the output in input order, index for index.
            fragmentList.add(i, fragmentOnContainer);
        }

        // The transaction is committed only if something was added. A failed commit is ignored, so
        // the returned list may name fragments that were never attached.
        if (result) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }

        return fragmentList;
    }

    /**
     * 替换内容容器显示指定Fragment
     */
    public TFragment switchContent(TFragment fragment) {
        return switchContent(fragment, false);
    }

    public TFragment switchContent(TFragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Replace removes whatever that container holds before adding the fragment.
        fragmentTransaction.replace(fragment.getContainerId(), fragment);

        if (addToBackStack) {
            // With a back-stack entry, a back press restores the container's previous fragment.
            fragmentTransaction.addToBackStack(null);
        }

        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }

        // Returned even when the commit threw, because the exception is swallowed above.
        return fragment;
    }

    /**
     * 显示返回键
     */
    public boolean displayHomeAsUpEnabled() {
        return true;
    }

    /**
     * **************************** 屏蔽Menu键 *********************************
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // The menu key goes to onMenuKeyDown and never reaches super.onKeyDown, so its
                // default handling is skipped. Subclasses can override the hook.
                return onMenuKeyDown();
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    public boolean onMenuKeyDown() {
        // Default: the event is reported as not handled.
        return false;
    }

    // 通过反射调用FragmentManager的noteStateNotSaved
    private void invokeFragmentManagerNoteStateNotSaved() {
        ReflectionUtil.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    // 显示指定Fragment
    public void switchFragmentContent(TFragment fragment) {
        // Works like switchContent without a back-stack entry, but it prints commit failures and
        // returns nothing.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(fragment.getContainerId(), fragment);

        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True when the running SDK is at or above apiLevel. For example, on API 21, isCompatible(17)
     * is true and isCompatible(23) is false.
     */
    public boolean isCompatible(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    public <T extends View> T findView(int resId) {
        // Unchecked cast: a wrong type throws ClassCastException where the caller assigns the
        // result, not here.
        return (T) findViewById(resId);
    }
}
