/*
 * Robolectric tests of the wallet, reached from the mine tab's account history. setUp signs in,
 * checks the three records and the 25.50 balance, and opens the withdrawal screen, which every
 * test starts from. The tests cover a withdrawal with the SMS code, the amount checks, and
 * choosing, adding and editing a withdrawal account. Results between screens are not delivered by
 * Robolectric here. The tests keep each request intent and hand the finished screen's result back
 * with receiveResult.
 */
package com.jalvitra.welreno.mine;

import static com.jalvitra.welreno.mine.MineTestSupport.click;
import static com.jalvitra.welreno.mine.MineTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.mine.fragment.AddAliAccountFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/**
 * The wallet from the mine tab's account history: a withdrawal to the default account with the SMS
 * code (one above the balance is stopped), choosing, adding (an empty field is refused) and editing
 * a withdrawal account.
 */
@RunWith(RobolectricTestRunner.class)
public class MineWalletTest {
    private Backend backend;
    /**
     * The withdrawal screen opened in setUp; every test acts on it.
     */
    private WithDrawActivity withdraw;
    /**
     * Set by chooseAccount(), so the chooser's result can later be handed back to withdraw.
     */
    private Intent chooseRequest;

    @Before
    public void setUp() throws Exception {
        backend = MineTestSupport.start();
        MineTestSupport.signIn(backend, "13800000001", "abc123");
        AccountHistoryActivity history = open(MineTestSupport.mineTab().tap(R.id.jtv_account));
        ListView records = history.findViewById(R.id.lv_content);
        // Footer views are excluded; the adapter's row 0 is the balance and row 1 the latest
        // change.
        assertEquals(3, records.getCount() - records.getFooterViewsCount());
        View balance = records.getAdapter().getView(0, null, records);
        assertEquals("25.50", ((TextView) balance.findViewById(R.id.tv_balance)).getText().toString());
        View latest = records.getAdapter().getView(1, null, records);
        assertEquals("-4.50", ((TextView) latest.findViewById(R.id.tv_money_change)).getText().toString());
        // The title bar's right text opens the withdrawal screen.
        click(history.findViewById(R.id.title_bar).findViewById(R.id.tv_right_text));
        withdraw = MineTestSupport.openNext(history);
    }

    @After
    public void tearDown() {
        MineTestSupport.stop(backend);
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for the SMS code; the user reads the code the server sent. */
    private String smsCode() {
        // The code request must be made for the withdraw action before the code the backend holds
        // for the number is read.
        click(withdraw.findViewById(R.id.tv_get_code));
        assertEquals("withdraw", backend.lastRequest("user/chk-code").field("smsAction"));
        return backend.smsCode("13800000001");
    }

    @Test
    public void aWithdrawalGoesToTheDefaultAccount() {
        assertEquals("余额25.50元", text(withdraw, R.id.tv_max_money));
        assertEquals("支付宝", text(withdraw, R.id.tv_account_name));
        assertEquals("13800000001 王晴", text(withdraw, R.id.tv_account_num));
        // Disabled while both the code and the amount are empty.
        assertFalse(withdraw.findViewById(R.id.btn_ensure).isEnabled());

        type(withdraw, R.id.et_code, smsCode());
        type(withdraw, R.id.et_money, "20");
        assertTrue(withdraw.findViewById(R.id.btn_ensure).isEnabled());
        click(withdraw.findViewById(R.id.btn_ensure));

        Backend.Call apply = backend.lastRequest("withdraw/apply");
        // Id 1 is the account shown as default; the add test shows it starts with isDefault 1.
        assertEquals("1", apply.field("id"));
        assertEquals("20", apply.field("money"));
        // 25.50 − 20 leaves 5.50, and the newest fund row records the amount as −20.00.
        assertEquals("5.50", Backend.text(backend.user("13800000001"), "available_money"));
        JsonObject fund = backend.rows("funds").get(0).getAsJsonObject();
        assertEquals("-20.00", Backend.text(fund, "deal_money"));
        WithDrawSuccessActivity success = MineTestSupport.openNext(withdraw);
        assertTrue(withdraw.isFinishing());
        assertTrue(text(success, R.id.tv_info).contains("提现将在1-3个工作日内到账支付宝"));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsStopped() {
        type(withdraw, R.id.et_code, smsCode());
        type(withdraw, R.id.et_money, "30");
        // 30 is above the 25.50 balance, so the warning shows while typing, before any click.
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.tv_warn).getVisibility());

        click(withdraw.findViewById(R.id.btn_ensure));

        // Clicking anyway is stopped before any request is sent, and the balance stays 25.50.
        assertEquals("可提现余额不足", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("withdraw/apply"));
        assertEquals("25.50", Backend.text(backend.user("13800000001"), "available_money"));
    }

    @Test
    public void aLonePointIsNoAmount() {
        type(withdraw, R.id.et_code, smsCode());
        // A lone point counts as no amount, so the button stays disabled even with a code.
        type(withdraw, R.id.et_money, ".");
        assertFalse(withdraw.findViewById(R.id.btn_ensure).isEnabled());
    }

    private ChooseAccountActivity chooseAccount() {
        click(withdraw.findViewById(R.id.ll_choose));
        // Keeps the request intent, because the chooser's result has to be passed back by hand.
        chooseRequest = shadowOf(withdraw).getNextStartedActivityForResult().intent;
        return open(chooseRequest);
    }

    @Test
    public void anAddedAccountIsChosenForTheWithdrawal() {
        ChooseAccountActivity choose = chooseAccount();
        click(choose.findViewById(R.id.btn_add));
        Intent addRequest = shadowOf(choose).getNextStartedActivityForResult().intent;
        AddAccountActivity add = open(addRequest);
        // The first fragment of the add screen is the AddAliAccountFragment form.
        Fragment ali = add.getSupportFragmentManager().getFragments().get(0);
        assertTrue(ali instanceof AddAliAccountFragment);
        View page = ali.getView();

        ((EditText) page.findViewById(R.id.et_account)).setText("wang.qing@example.com");
        // With only the account filled, the form is refused with a toast and nothing is sent.
        click(page.findViewById(R.id.btn_ensure));
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("withdraw-account/add"));

        ((EditText) page.findViewById(R.id.et_name)).setText("王晴");
        click(page.findViewById(R.id.btn_ensure));
        assertTrue(add.isFinishing());
        // Hands the add screen's result to the chooser, which then lists the new account.
        shadowOf(choose).receiveResult(addRequest, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        ListView accounts = choose.findViewById(R.id.lv_content);
        // The account that was already there plus the new one, which becomes id 2.
        assertEquals(2, accounts.getAdapter().getCount());
        View row = accounts.getAdapter().getView(1, null, accounts);
        assertEquals("wang.qing@example.com", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
        accounts.performItemClick(row, 1, 1);
        // Running the looper for 300 ms lets the chooser finish after the row click.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertTrue(choose.isFinishing());
        shadowOf(withdraw).receiveResult(chooseRequest, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        assertEquals("wang.qing@example.com 王晴", text(withdraw, R.id.tv_account_num));
        // Choosing the new account sets id 2 as default on the server and clears the flag on id 1.
        assertEquals("2", backend.lastRequest("withdraw-account/set-default").field("id"));
        assertEquals(1, backend.find("withdraw_accounts", "id", "2").get("isDefault").getAsInt());
        assertEquals(0, backend.find("withdraw_accounts", "id", "1").get("isDefault").getAsInt());
    }

    @Test
    public void anEditedAccountShowsItsNewNumber() {
        ChooseAccountActivity choose = chooseAccount();
        ListView accounts = choose.findViewById(R.id.lv_content);
        View row = accounts.getAdapter().getView(0, null, accounts);
        // Calls the long-click listener directly, which opens a dialog listing actions for the
        // account.
        accounts.getOnItemLongClickListener().onItemLongClick(accounts, row, 0, 0);
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_rcv);
        // The dialog's RecyclerView has no children until it is measured and laid out: 720 wide
        // with an unbounded height, then placed in 720 by 400, so getChildAt(0) exists.
        items.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        items.layout(0, 0, 720, 400);
        // The first action leads to the edit screen.
        click(items.getChildAt(0));

        Intent editRequest = shadowOf(choose).getNextStartedActivityForResult().intent;
        EditAccountActivity edit = open(editRequest);
        type(edit, R.id.et_account, "13800000011");
        type(edit, R.id.et_name, "王晴");
        click(edit.findViewById(R.id.btn_ensure));
        shadowOf(choose).receiveResult(editRequest, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // The server row holds the new number, and the chooser's list shows it once the result is
        // delivered.
        assertEquals("13800000011", Backend.text(backend.find("withdraw_accounts", "id", "1"), "account"));
        row = accounts.getAdapter().getView(0, null, accounts);
        assertEquals("13800000011", ((TextView) row.findViewById(R.id.tv_info)).getText().toString());
    }
}
