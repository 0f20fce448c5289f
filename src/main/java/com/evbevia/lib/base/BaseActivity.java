/*
 * Base activity that adds each instance to a static stack in onCreate and removes it in onDestroy,
 * so the static helpers can finish all, some or the topmost activities. A second stack holds
 * activities between onResume and onStop, and Constant.isActive is set on resume and cleared on
 * stop once no app process is in the foreground. It also reports resume and pause to MobclickAgent
 * and shows or dismisses one reusable loading dialog. After each state save, it uses reflection to
 * call noteStateNotSaved on the fragment manager of the framework activity superclass.
 */
package com.evbevia.lib.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.fragment.LoadingDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Stack;

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; used as the context for MainActivity.start and as the fallback of
     * getTaskTopActivity.
     */
    public Activity mContext;

    /**
     * Shared by all instances and unsynchronized; ordered by creation, so the top is the most
     * recently created activity still registered.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static Stack<Activity> activeActivityStack = new Stack<>();

    protected LoadingDialogFragment loadingDialogFragment;

    /**
     * Simple names of the framework superclasses where the reflective walk stops; mFragments is
     * read from the first one reached.
     */
    private String[] activityClassName = {"Activity", "FragmentActivity"};
    /**
     * Cached with fragmentMgr after the first successful lookup, so later saves skip the hierarchy
     * walk.
     */
    private Method noteStateNotSavedMethod;
    private Object fragmentMgr;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityStack.add(this);
        mContext = this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has saved state; noteStateNotSaved resets the fragment manager's
        // saved-state flag, so later fragment transactions are not rejected as coming after state
        // was saved.
        invokeFragmentManagerNoteStateNotSaved();
    }

    /**
     * Lets activities that do not extend this class join the stack, so finishAll and the other
     * helpers finish them too; duplicates are not checked.
     */
    public static void put(Activity activity) {
        activityStack.add(activity);
    }

    @Override
    public void onDestroy() {
        LogUtil.i("on activity exit: " + getClass().getName());
        super.onDestroy();
        activityStack.remove(this);
        dismissProgressDialog();
    }


    @Override
    public void onResume() {
        // onResume can run many times before onStop, so the guard keeps one entry per activity.
        if (!activeActivityStack.contains(this)) {
            activeActivityStack.add(this);
        }
        super.onResume();
        if (!Constant.isActive) {
            Constant.isActive = true;
        }
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStop() {
        activeActivityStack.remove(this);
        super.onStop();
        // Checks process importance rather than the stack, so moving between the app's own
        // activities keeps the flag; it only turns false when neither the main nor the ":core"
        // process is foreground.
        if (!isAppOnForeground()) {
            Constant.isActive = false;
        }
    }


    /**
     * 菊花
     *
     * @param msg
     */
    public synchronized void showProgressDialog(String msg) {
        // One instance is reused, so msg only takes effect when a new instance is made; a second
        // call with a different message while the dialog exists keeps the old text.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.Companion.newInstance(msg);
        }
        if (!loadingDialogFragment.isAdded()) {
            loadingDialogFragment.show(getSupportFragmentManager(), BaseActivity.class.getSimpleName());
        }
    }

    /**
     * 关闭菊花
     */
    public void dismissProgressDialog() {
        if (loadingDialogFragment != null && loadingDialogFragment.isAdded()) {
            loadingDialogFragment.dismiss();
            // The reference is cleared only after a real dismiss, so the next show builds a new
            // dialog with its new message.
            loadingDialogFragment = null;
        }
    }

    public static BaseActivity getTopActivity() {
        // peek throws EmptyStackException on an empty stack, and the cast fails if the top was
        // registered through put and is not a BaseActivity.
        return (BaseActivity) activityStack.peek();
    }


    public static int getActivitySize() {
        return activityStack.size();

    }

    public static int getActiveActivitySize() {
        return activeActivityStack.size();
    }


    public static void finishAll() {
        while (!activityStack.empty()) {
            // Pops and finishes from the top down, leaving the stack empty, so the later onDestroy
            // removals find nothing.
            activityStack.pop().finish();

        }
    }


    public void finishActivity(String className) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getSimpleName().equals(className)) {
                activity.finish();
                activityStack.remove(activity);
                // Only the first match by simple name is finished; breaking right after the
                // removal avoids iterating a modified stack.
                break;
            }
        }

    }

    /**
     * Walks from the top down, finishing every activity whose class is not exactly activityClass,
     * with subclasses counting as different. Among matches it keeps the lowest and finishes the
     * others. Example, bottom to top [A1, B, A2]: A2 is kept, B is finished, then A2 is finished
     * and A1 kept, and A1 is pushed back as the only entry.
     */
    public static void finishAllExceptByClass(Class<? extends Activity> activityClass) {
        Activity activity = null;
        while (!activityStack.empty()) {
            if (activityStack.peek().getClass().equals(activityClass)) {
                if (activity != null) {
                    activity.finish();
                }
                activity = activityStack.pop();
            } else {
                activityStack.pop().finish();
            }
        }
        if (activity != null) {
            activityStack.push(activity);
        }
    }

    public void finishAllExceptByMain(int index) {
        // Finishes nothing here itself; it only starts MainActivity with the given index.
        MainActivity.start(mContext, index, null);
    }


    /**
     * 结束除栈顶activity外的所有activity
     */
    public void finishAllExceptCurrentActivity() {

        // Guard needed because pop on an empty stack throws.
        if (getActivitySize() == 0)
            return;

        // Pops the top first so finishAll skips it, then pushes it back as the sole entry.
        Activity activity = activityStack.pop();
        finishAll();
        activityStack.push(activity);

    }

    public Activity getTaskTopActivity() {

        // Returns the same entry as the stack top, falling back to mContext when the stack is
        // empty or the lookup throws.
        if (getActivitySize() == 0)
            return mContext;

        Activity activity;

        try {
            activity = activityStack.get(activityStack
                    .size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return mContext;
        }

        return activity;
    }

    public static void finishTopActivitys(int activityCount) {

        if (getActivitySize() == 0)
            return;

        // Each iteration pops, so activityCount must not exceed the stack size; a count of zero or
        // less finishes nothing.
        for (int i = 0; i < activityCount; i++) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
    }

    /**
     * 程序是否在前台运行
     *
     * @return
     */
    private boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null list is treated as background.
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            if (appProcess.processName.equals(packageName + ":core") && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the importance of the main, ":core" and ":cosine" processes tagged with text; every
     * path returns false.
     */
    private boolean appOnForeground(String text) {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(
                Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        if (activityManager == null)
            return false;
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)) {
                Log.e("processes", text + "----------------------" + appProcess.processName + ":" + appProcess.importance);

            }
            if (appProcess.processName.equals(packageName + ":core")) {
                Log.e("processes", text + "-----------------------" + appProcess.processName + ":" + appProcess.importance);
            }
            if (appProcess.processName.equals(packageName + ":cosine")) {
                Log.e("processes", text + "-----------------------" + appProcess.processName + ":" + appProcess.importance);
            }
        }
        return false;
    }

    private void invokeFragmentManagerNoteStateNotSaved() {
        // Below API 11 the reflective call is skipped.
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }

        try {
            if (noteStateNotSavedMethod != null && fragmentMgr != null) {
                noteStateNotSavedMethod.invoke(fragmentMgr);
                return;
            }
            Class cls = getClass();
            // Climbs from the runtime class to Activity or FragmentActivity; any reflection
            // failure, including walking past the top without a match, ends in the empty catch and
            // leaves the call with no effect.
            do {
                cls = cls.getSuperclass();
            } while (!activityClassName[0].equals(cls.getSimpleName())
                    && !activityClassName[1].equals(cls.getSimpleName()));

            Field fragmentMgrField = prepareField(cls, "mFragments");
            if (fragmentMgrField != null) {
                fragmentMgr = fragmentMgrField.get(this);
                noteStateNotSavedMethod = getDeclaredMethod(fragmentMgr, "noteStateNotSaved");
                if (noteStateNotSavedMethod != null) {
                    noteStateNotSavedMethod.invoke(fragmentMgr);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Looks only in the class given, not its superclasses; a missing field or a null class throws
     * NoSuchFieldException to the caller.
     */
    private Field prepareField(Class<?> c, String fieldName) throws NoSuchFieldException {
        if (c == null) {
            throw new NoSuchFieldException();
        }
        try {
            Field pf = c.getDeclaredField(fieldName);
            pf.setAccessible(true);
            return pf;
        } finally {
            c = c.getSuperclass();
        }
    }

    /**
     * Walks from the object's runtime class up to, but not including, Object and returns the first
     * declared match, private ones included, or null if no class declares it.
     */
    private Method getDeclaredMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Method method = null;

        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz
                .getSuperclass()) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                return method;
            } catch (Exception e) {
                // Method不在当前类定义,继续向上转型
            }
        }
        return null;
    }
}
