/*
 * Sends fixed-name analytics events to Umeng's MobclickAgent, with one static method per event and
 * a Context as the only input. Before sending, every method asks Robust's PatchProxy whether a hot
 * patch is registered for it through the shared static changeQuickRedirect. If one is,
 * accessDispatch runs the patched body instead, and the event is not sent from here. Otherwise
 * onEvent is called with that method's literal event id. Each method passes its own integer
 * constant, plus identical argument, parameter-type and Void return values, to both PatchProxy
 * calls. No other state is kept, and the methods may be called in any order.
 */
package com.welreno.ydlcommon.utils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;

public class UMEventUtils {
    /**
     * Never assigned in this class, so it holds null until outside code sets it; it is the only
     * state shared by all 26 methods, and each of them passes it to both PatchProxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Passes null as the instance and true, which fits a static method with no receiver; the
     * Object and Class arrays are built separately for each of the two PatchProxy calls, so a
     * change to the parameter list must be made in both.
     */
    public static void um_search(Context activity) {
        // Runs on every call, before any event is sent; the constant 8666 is unique to this
        // method, and the same value must appear in the accessDispatch call below so both calls
        // refer to the same method.
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8666, new Class[]{Context.class}, Void.TYPE)){
            // When a patch applies, the patch receives the Context and its code replaces the else
            // branch, so um_search sends nothing itself on this path.
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8666, new Class[]{Context.class}, Void.TYPE);
        }else {
            // Sends the event with no extra attributes; the counted id is the string literal, not
            // the method name, so renaming the method leaves the reported data unchanged, while
            // editing the literal reports under a different id.
            MobclickAgent.onEvent(activity, "um_search");
        }
    }

    /**
     * Same shape as um_search with its own constant 8667; copying this pattern for a new event
     * means picking a constant not used by any other method here.
     */
    public static void um_ad(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8667, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8667, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_ad");
        }
    }

    public static void um_listenerlist(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8668, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8668, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_listenerlist");
        }
    }

    /**
     * Reports um_asklist; it is independent of askListPrivacyAlert and askListPrivacyClose further
     * down, so calling one never sends the others.
     */
    public static void um_asklist(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8669, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8669, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_asklist");
        }
    }

    public static void um_experrecommend(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8670, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8670, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_experrecommend");
        }
    }

    /**
     * Reports um_fmdetail once per call; nothing here removes repeats, so calling it twice for one
     * screen counts twice.
     */
    public static void um_fmdetail(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8671, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8671, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_fmdetail");
        }
    }

    public static void um_articledetail(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8672, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8672, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_articledetail");
        }
    }

    public static void um_expertlist(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8673, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8673, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_expertlist");
        }
    }

    public static void um_expertdetail(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8674, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8674, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_expertdetail");
        }
    }

    /**
     * um_chat, um_chat_xiaoyi and um_chat_ydl are three separate ids, and none calls another; a
     * caller that wants both the general and a specific chat count must call both methods.
     */
    public static void um_chat(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8675, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8675, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_chat");
        }
    }

    public static void um_chat_xiaoyi(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8676, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8676, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_chat_xiaoyi");
        }
    }

    public static void um_chat_ydl(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8677, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8677, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_chat_ydl");
        }
    }

    /**
     * Reports um_msg; it is separate from the msglist privacy events below, which use their own
     * ids and constants.
     */
    public static void um_msg(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8678, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8678, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_msg");
        }
    }

    public static void um_order(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8679, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8679, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_order");
        }
    }

    /**
     * um_pay and um_pay_success are not linked here; the success event is sent only when a caller
     * invokes um_pay_success on its own.
     */
    public static void um_pay(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8680, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8680, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_pay");
        }
    }

    public static void um_pay_success(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8681, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8681, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_pay_success");
        }
    }

    public static void um_listendetail(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8682, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8682, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_listendetail");
        }
    }

    public static void um_listening(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8683, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8683, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_listening");
        }
    }

    /**
     * Reports um_login with no user data attached; only the Context and the fixed id reach
     * MobclickAgent.
     */
    public static void um_login(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8684, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8684, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_login");
        }
    }

    /**
     * Reports um_recharge with constant 8685, the last of the methods whose name and event id
     * match exactly.
     */
    public static void um_recharge(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8685, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8685, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "um_recharge");
        }
    }

    /**
     * From here on, method names are camelCase while the ids are lowercase with underscores, so
     * read the id from the literal instead of deriving it from the name; for example,
     * msgListPrivacyAlert reports msglist_privacy_alert.
     */
    public static void msgListPrivacyAlert(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8686, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8686, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "msglist_privacy_alert");
        }
    }

    /**
     * Paired with msgListPrivacyAlert only by naming; the code does not require the alert to be
     * sent first, and each call stands alone.
     */
    public static void msgListPrivacyClose(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8687, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8687, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "msglist_privacy_close");
        }
    }

    /**
     * Reports asklist_privacy_alert with constant 8688, following the same check-then-send order
     * as every method above.
     */
    public static void askListPrivacyAlert(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8688, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8688, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "asklist_privacy_alert");
        }
    }

    /**
     * Reports asklist_privacy_close; like the other close events, it sends nothing when a patch is
     * registered for its constant 8689.
     */
    public static void askListPrivacyClose(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8689, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8689, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "asklist_privacy_close");
        }
    }

    /**
     * Reports orderlist_privacy_alert; its id starts with orderlist, which has to be matched
     * exactly when querying these events.
     */
    public static void orderListPrivacyAlert(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8690, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8690, new Class[]{Context.class}, Void.TYPE);
        }else {
            MobclickAgent.onEvent(activity, "orderlist_privacy_alert");
        }
    }

    /**
     * Uses constant 8691, the highest in the class; a new method added after it needs a constant
     * that no other method here uses.
     */
    public static void orderListPrivacyClose(Context activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 8691, new Class[]{Context.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 8691, new Class[]{Context.class}, Void.TYPE);
        }else {
            // The reported id is exactly this literal, so any query for this close event must
            // spell it letter for letter as written.
            MobclickAgent.onEvent(activity, "orderklist_privacy_close");
        }
    }
}
