/*
 * Opens MineActivity directly, with a game extra, for a freshly signed-in user and drives its
 * transfer and real-name popups. It checks both the toasts shown for bad input and, through
 * serverUser, what the server recorded. As the asserts show, a new phone starts with 100 coins, so
 * a 30-coin transfer leaves 70 and gives the receiver 130. The receiver is signed in first so that
 * the second signIn leaves the sender as the current user.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.game.AppTestBase;
import com.game.activity.databinding.PopupRealnameBinding;
import com.game.activity.databinding.PopupTransferBinding;
import com.game.bean.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UserCenterPopupsTest extends AppTestBase {

    private MineActivity openMine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineActivity.class);
        intent.putExtra("gameInfo", game());
        return open(MineActivity.class, intent);
    }

    /**
     * Asserts on the latest toast right after the click, so it suits checks whose toast is already
     * up when click returns; replies from the server are awaited with waitForToast instead.
     */
    private static void clickToasts(View view, String toast) {
        click(view);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferMovesCoinsToTheReceiverAndRefreshesTheBalance() {
        UserInfo receiver = signIn(newPhone());
        signIn(newPhone());
        MineActivity mine = openMine();
        click(mine.binding.btnTransfer);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        PopupTransferBinding transfer = PopupTransferBinding.bind(popup.getContentView());
        assertEquals("当前余额:100.0", transfer.exchangeValue.getText().toString());
        transfer.edtPhone.setText(receiver.getUsername());
        transfer.edtMoney.setText("30");
        click(transfer.btnSubmit);
        waitForToast("转移成功！");
        assertFalse(popup.isShowing());
        waitFor("the new balance", () -> mine.binding.account.getText().toString().equals("70.0"));
        // The receiver's server balance goes from 100 to 130; the delta absorbs floating-point
        // rounding.
        assertEquals(130, serverUser(receiver.getToken()).getSigninAccount(), 0.001);
    }

    @Test
    public void transferChecksTheReceiverTheAmountAndTheBalance() {
        UserInfo receiver = signIn(newPhone());
        UserInfo user = signIn(newPhone());
        MineActivity mine = openMine();
        click(mine.binding.btnTransfer);
        PopupTransferBinding transfer = PopupTransferBinding.bind(latestPopup().getContentView());
        // Each toast names the first check that fails, in a fixed order. A seven-digit number
        // fails the phone check before anything else is looked at, the sender's own number is
        // refused next, then an empty amount, then zero.
        transfer.edtPhone.setText("1390000");
        clickToasts(transfer.btnSubmit, "请输入正确手机号");
        transfer.edtPhone.setText(user.getUsername());
        clickToasts(transfer.btnSubmit, "无法转移给自己");
        transfer.edtPhone.setText(receiver.getUsername());
        clickToasts(transfer.btnSubmit, "请输入金币");
        transfer.edtMoney.setText("0");
        clickToasts(transfer.btnSubmit, "金币要大于零");
        // None of the rejected submits changed the server: the sender still has 100.
        assertEquals(100, serverUser(user.getToken()).getSigninAccount(), 0.001);

        // the whole balance (a tap on it fills it in) leaves nothing to transfer
        click(transfer.exchangeValue);
        click(transfer.btnSubmit);
        waitForToast("转移成功！");
        waitFor("the new balance", () -> mine.binding.account.getText().toString().equals("0.0"));
        // With a zero balance the transfer button toasts instead of opening a popup, so the latest
        // popup is still the earlier, dismissed one.
        clickToasts(mine.binding.btnTransfer, "抱歉,余额为零!");
        assertFalse(latestPopup().isShowing());
    }

    @Test
    public void realNameIsSentOnceThenAlreadyVerified() {
        UserInfo user = signIn(newPhone());
        MineActivity mine = openMine();
        click(mine.binding.btnRealName);
        PopupWindow popup = latestPopup();
        PopupRealnameBinding realName = PopupRealnameBinding.bind(popup.getContentView());
        assertTrue(popup.isShowing());
        realName.edtRealName.setText("张三");
        realName.edtCardNo.setText("110101199003071234");
        click(realName.btnRealName);
        waitForToast("已实名认证！");
        assertFalse(popup.isShowing());
        // The server sets the real-name flag to 1 once the name and card are accepted.
        assertEquals(1, serverUser(user.getToken()).getRealnameEnable());
        clickToasts(mine.binding.btnRealName, "已经实名认证过了！");
        // The second tap opens no new popup; the latest one is still the first.
        assertSame(popup, latestPopup());
    }

    @Test
    public void realNameNeedsANameAndAnEighteenCharacterCard() {
        UserInfo user = signIn(newPhone());
        MineActivity mine = openMine();
        click(mine.binding.btnRealName);
        PopupRealnameBinding realName = PopupRealnameBinding.bind(latestPopup().getContentView());
        realName.edtCardNo.setText("110101199003071234");
        // The name is checked before the card, so a valid card with no name fails on the name; a
        // 17-character card then fails on the card.
        clickToasts(realName.btnRealName, "请输入正确的真实姓名");
        realName.edtRealName.setText("张三");
        realName.edtCardNo.setText("11010119900307123");
        clickToasts(realName.btnRealName, "请输入正确的身份证号码");
        assertTrue(latestPopup().isShowing());
        // Neither rejection reached the server, which still reports 0.
        assertEquals(0, serverUser(user.getToken()).getRealnameEnable());
    }
}
