/*
 * Drives the login popup on the main screen through its input checks and one refusal from the
 * server. Before each test the main screen opens, pending work runs, and the newest popup's view
 * is bound to the login layout. The first test fixes one fault per click, in the order the form
 * checks them. The second alters a real code from the test server.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.game.AppTestBase;
import com.game.activity.databinding.PopupLoginBinding;
import com.game.manage.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginFormTest extends AppTestBase {

    private PopupLoginBinding login;

    @Before
    public void openLogin() {
        open(MainActivity.class);
        idle();
        login = PopupLoginBinding.bind(latestPopup().getContentView());
    }

    @Test
    public void eachMissingFieldIsToastedAndNothingIsSent() {
        // Seven digits is too short, so asking for a code is refused before any request is sent.
        login.edtPhone.setText("1390000");
        click(login.txvGetCode);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        login.edtPhone.setText(newPhone());
        click(login.btnLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        login.edtSmscode.setText("123456");
        click(login.btnLogin);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // With the agreement ticked, the short number is the only fault left, which shows that the
        // login button also checks the phone.
        click(login.privacyBtn);
        login.edtPhone.setText("1390000");
        click(login.btnLogin);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // The server holds no code for the short number, so no SMS request reached it.
        assertNull(server.smsCode("1390000"));
        // There are four toasts, one for each refused click.
        assertEquals(4, ShadowToast.shownToastCount());
        assertFalse(UserManager.INSTANCE.isLogin());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        String phone = newPhone();
        login.edtPhone.setText(phone);
        click(login.txvGetCode);
        waitForToast("验证码已发送");
        // Appending a digit keeps the code numeric but makes it differ from the one the server
        // issued.
        login.edtSmscode.setText(server.smsCode(phone) + "0");
        click(login.privacyBtn);
        click(login.btnLogin);
        waitForToast("验证码错误");
        assertFalse(UserManager.INSTANCE.isLogin());
        // The popup stays open so the user can try again.
        assertTrue(latestPopup().isShowing());
    }
}
