/*
 * Covers the splash screen and the SMS sign-in on the main screen. The splash tests check a
 * start-up log line and the delayed move to the main screen. They also check that backing out and
 * destroying the splash leaves nothing to start later. The sign-in test views the agreement,
 * enters the code the test server issued, ticks the agreement and logs in. It then opens a second
 * main screen to see the login kept.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.game.AppTestBase;
import com.game.activity.databinding.PopupLoginBinding;
import com.game.common.GameConstant;
import com.game.manage.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class SignInTest extends AppTestBase {

    @Test
    public void splashInitsAnalyticsAndOpensTheMainScreenAfterFourSeconds() {
        SplashActivity splash = open(SplashActivity.class);
        // Start-up work leaves a log line containing this text.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("10000")));
        // Nothing starts at once; the main screen follows only after the delay.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        waitFor("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        openNext(splash, MainActivity.class);
    }

    @Test
    public void backOnTheSplashOpensNothingLater() throws InterruptedException {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // 4.5 seconds covers the four-second delay with room to spare.
        Thread.sleep(4500);
        idle();
        // The splash is destroyed, so the application's queue of started activities is checked
        // instead.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newUserSignsInWithTheSmsCodeAndStaysSignedIn() {
        MainActivity main = open(MainActivity.class);
        idle();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        PopupLoginBinding login = PopupLoginBinding.bind(popup.getContentView());

        click(login.txvReadAgreement);
        TextView title = latestPopup().getContentView().findViewById(R.id.txvLoginTitle);
        assertEquals("用户协议", title.getText().toString());
        assertEquals(GameConstant.Agreement, shadowOf((android.webkit.WebView) latestPopup().getContentView().findViewById(R.id.webView)).getLastLoadedUrl());
        // Closing the agreement popup leaves the login popup, whose binding is still held.
        latestPopup().dismiss();

        String phone = newPhone();
        login.edtPhone.setText(phone);
        click(login.txvGetCode);
        waitForToast("验证码已发送");
        // The test server exposes the code it issued, so no SMS has to be read.
        login.edtSmscode.setText(server.smsCode(phone));
        click(login.privacyBtn);
        // Ticking the agreement swaps the unticked image for the ticked one.
        assertEquals(View.VISIBLE, login.imvCheckAgreementSelect.getVisibility());
        assertEquals(View.GONE, login.imvCheckAgreement.getVisibility());
        click(login.btnLogin);
        // The popup closes only once the login succeeds.
        waitFor("sign-in", () -> !popup.isShowing());
        assertTrue(UserManager.INSTANCE.isLogin());
        assertEquals(UserManager.INSTANCE.getUserInfo().getName(), main.binding.username.getText().toString());

        // a later launch finds the login kept
        MainActivity again = open(MainActivity.class);
        idle();
        assertEquals(UserManager.INSTANCE.getUserInfo().getName(), again.binding.username.getText().toString());
        // On the second launch no login popup is showing.
        assertFalse(latestPopup().isShowing());
    }
}
