/*
 * Shared base for app tests. One server runs per test class, started on BASE's port before its
 * tests and stopped after them. Each test starts signed out, and every screen it opens through
 * open is torn down afterwards. Helpers drive the main looper, wait on conditions with a 10-second
 * limit, click views, find popups, and call the server directly over OkHttp with JSON bodies and
 * the authorization header. signIn and openMain build on post and the server's smsCode to give
 * each test a fresh user.
 */
package com.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.game.activity.MainActivity;
import com.game.activity.R;
import com.game.base.ResponseBase;
import com.game.bean.Game;
import com.game.bean.UserInfo;
import com.game.common.GameConstant;
import com.game.manage.UserManager;
import com.game.server.GameServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the server stand-in, started in-process at GameConstant's base address.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static so all tests in a class share one server, which subclasses can also query directly,
     * as signIn does for SMS codes.
     */
    protected static GameServer server;
    /**
     * Static counter behind newPhone, incremented before use, so the first number ends in
     * 00000001.
     */
    private static int phones = 0;
    /**
     * Every activity opened through open, kept so destroyScreens can tear it down after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = GameServer.start(URI.create(GameConstant.BASE).getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signedOut() {
        // Clears both the cached and the stored user, so a login from an earlier test cannot carry
        // into this one.
        UserManager.INSTANCE.signOut();
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : controllers) {
            // Skips screens already destroyed during the test; the others go through pause, stop
            // and destroy in lifecycle order.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // Idles once more so work posted during destroy runs before the next test starts.
        idle();
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives create, start, resume and visible, so the returned activity is already on
        // screen.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen the given one started last. */
    protected <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails unless the last started intent targets exactly the requested class.
        // getNextStartedActivity also removes it from the queue, so each call sees the next one.
        assertTrue("no screen started", next != null && next.getComponent().getClassName().equals(type.getName()));
        return open(type, next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come on OkHttp's threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The condition is checked after each idle, so an initial true result returns at once
        // without sleeping.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition fails, so a condition that becomes
            // true just past the limit still passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                // A short sleep lets OkHttp threads deliver replies that post back to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        // Only the most recent toast counts; a matching toast that is followed by a different one
        // does not satisfy this wait.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, which fails the test.
        assertTrue(view.performClick());
        idle();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static String newPhone() {
        // Returns 139 plus an eight-digit zero-padded count, so the third call gives 13900000003.
        return "139" + String.format("%08d", ++phones);
    }

    /** Signs a new user in through the server's own SMS code and keeps the login, as the login popup does. */
    protected static UserInfo signIn(String phone) {
        // Requests a code first so the server holds one for this phone; the reply is not checked.
        post(GameConstant.SmsCode, "{\"phone\":\"" + phone + "\"}", null);
        JSONObject login = new JSONObject();
        login.put("phone", phone);
        // The code is read from the server object itself rather than from any message.
        login.put("code", server.smsCode(phone));
        UserInfo user = JSON.parseObject(post(GameConstant.Login, login.toJSONString(), null).getData(), UserInfo.class);
        // Stored through UserManager, so later screens and game() use this user's token.
        UserManager.INSTANCE.setUserInfo(user);
        return user;
    }

    /** Signs a new user in and opens the main screen once it has loaded the game page. */
    protected MainActivity openMain() {
        signIn(newPhone());
        MainActivity main = open(MainActivity.class);
        ViewGroup container = main.findViewById(R.id.container);
        // Waits until the container has a child, which marks the game page as added.
        waitFor("the game page", () -> container.getChildCount() > 0);
        return main;
    }

    protected static Game game() {
        // Uses the token in UserManager, so it reads the game for whichever user was stored last;
        // the token is empty when signed out.
        return JSON.parseObject(call(new Request.Builder().url(GameConstant.GameInfo).addHeader("authorization", UserManager.INSTANCE.getToken()).build()).getData(), Game.class);
    }

    /** The user as the server holds it now. */
    protected static UserInfo serverUser(String token) {
        return JSON.parseObject(call(new Request.Builder().url(GameConstant.UserInfo).addHeader("authorization", token).build()).getData(), UserInfo.class);
    }

    /** Posts JSON to the server as a signed-in user (token) and returns its reply. */
    protected static ResponseBase post(String url, String json, String token) {
        // Uses OkHttp 3's create(MediaType, String) overload, so the body is sent as UTF-8 JSON.
        Request.Builder b = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json));
        // A null token sends no authorization header, as in the SMS code and login calls.
        if (token != null) {
            b.addHeader("authorization", token);
        }
        return call(b.build());
    }

    protected static ResponseBase call(Request request) {
        try {
            // Runs synchronously with a new client on the calling thread and parses the body as
            // ResponseBase whatever the HTTP status. An IOException becomes an AssertionError so
            // the test fails directly.
            return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string(), ResponseBase.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
