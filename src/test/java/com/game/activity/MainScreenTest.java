/*
 * Covers the main screen both signed in and signed out. Signed in, it checks the name and the
 * downloaded avatar, and the game URL loaded in the container's WebView. It then calls the page's
 * JavaScript bridge and taps a button, and checks the server credits coins for each. Signed out,
 * the buttons that need game info only toast and start nothing.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.game.AppTestBase;
import com.game.bean.UserInfo;
import com.game.common.GameConstant;
import com.game.manage.UserManager;

import okhttp3.Request;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class MainScreenTest extends AppTestBase {

    @Test
    public void gamePageAndButtonPlayTheRewardedVideoAndTheServerPaysForIt() throws InterruptedException {
        MainActivity main = openMain();
        assertEquals(UserManager.INSTANCE.getUserInfo().getName(), main.binding.username.getText().toString());
        // The placeholder is also a BitmapDrawable, so the resource id check tells the downloaded
        // image from the default one.
        waitFor("the server's avatar", () -> main.binding.imvUserAvatar.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) main.binding.imvUserAvatar.getDrawable()).getBitmap()).getCreatedFromResId() != R.mipmap.ic_avatar_default);

        ShadowWebView web = shadowOf((WebView) main.binding.container.getChildAt(0));
        assertEquals(game().getGameUrl(), web.getLastLoadedUrl());
        // This is the object the page reaches under the name "android".
        AndroidInterfaceWeb android = (AndroidInterfaceWeb) web.getJavascriptInterface("android");
        // the page calls in on WebView's own thread
        Thread page = new Thread(() -> android.invoke_native("showAd", "{}"));
        page.start();
        // join ensures the call has returned before the test waits for its toast.
        page.join();
        waitForToast("获得金币5.0");
        // 100 coins at sign-up plus the 5 the toast reports gives 105, compared with a delta of 0.
        assertEquals(105, serverUser().getSigninAccount(), 0);

        click(main.binding.gromoreBtn);
        // A second reward of 5 brings the balance to 110.
        waitFor("the second reward", () -> serverUser().getSigninAccount() == 110);
    }

    /** The signed-in user as the server has it now. */
    private static UserInfo serverUser() {
        // This asks the server directly with the stored token, so the check doesn't depend on what
        // the screen shows.
        return JSON.parseObject(call(new Request.Builder().url(GameConstant.UserInfo).addHeader("authorization", UserManager.INSTANCE.getToken()).build()).getData(), UserInfo.class);
    }

    @Test
    public void buttonsOnlyToastWithoutTheGameInfo() {
        // signed out, the game info is never asked for
        MainActivity main = open(MainActivity.class);
        click(main.binding.btnUserCenter);
        assertEquals("游戏信息加载中，请稍后", ShadowToast.getTextOfLatestToast());
        // Resetting between clicks means each assertion sees only that click's toast.
        ShadowToast.reset();
        click(main.binding.btnTestAd);
        assertEquals("游戏信息加载中，请稍后", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(main.binding.gromoreBtn);
        assertEquals("游戏信息加载中，请稍后", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that none of the three buttons started a screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
