/*
 * Opens WheelActivity with a game extra and checks the lucky wheel against the server. It checks
 * the six prize segments and the daily chances shown, the ads shown on open, and a spin that stops
 * on the prize the server drew and whose reward video adds 5 coins. It also checks the refusal
 * once the chances are used up. Helpers read the wheel's drawing through Robolectric's recorded
 * canvas and step the main looper's clock in 16 ms frames, so animations advance only as the test
 * moves time on.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.game.AppTestBase;
import com.game.activity.databinding.PopupLotteryResult2Binding;
import com.game.bean.UserInfo;
import com.game.bean.UserLotteryBean;
import com.game.common.GameConstant;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLog;

public class WheelTest extends AppTestBase {

    private WheelActivity openWheel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WheelActivity.class);
        intent.putExtra("gameInfo", game());
        return open(WheelActivity.class, intent);
    }

    /** Waits until the wheel is drawn from the server's rewards and the chances left show. */
    private static WheelSurfView wheelReady(WheelActivity wheel, int chances) {
        WheelSurfView surf = wheel.findViewById(R.id.wheelSurfView1);
        TextView num = wheel.findViewById(R.id.lotteryNumTv);
        // Six painted arcs show the segments are drawn, and the chances text shows the count has
        // arrived; both must hold before a click on the wheel counts.
        waitFor("the wheel", () -> drawn(surf).getArcPaintHistoryCount() == 6
                && num.getText().toString().equals("您今天还有" + chances + "次抽奖机会"));
        return surf;
    }

    /** The wheel's drawing, recorded. */
    private static ShadowLegacyCanvas drawn(View view) {
        // A new 200×200 canvas on each call means its recorded history holds only this one draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadow.extract(canvas);
    }

    /** Moves the main looper's clock on a frame at a time (after one long jump the turn would only start). */
    private static void frames(long millis) {
        // Steps of 16 ms until millis is covered: frames(2000) runs 125 steps, frames(16) exactly
        // one.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void spinStopsOnTheDrawnPrizeAndItsVideoPaysCoins() throws Exception {
        UserInfo user = signIn(newPhone());
        WheelActivity wheel = openWheel();
        WheelSurfView surf = wheelReady(wheel, 3);
        // The express frame holds the banner's view once the banner has loaded.
        assertEquals(1, ((FrameLayout) wheel.findViewById(R.id.express)).getChildCount());
        assertTrue(logged("showAd plaque-001"));
        // each shown ad reports its own ad id
        assertTrue(logged("adShow 大转盘, banner-001, 大转盘横幅广告展示"));
        assertTrue(logged("adShow 插屏广告, plaque-001, 大转盘插屏广告展示"));

        // frames (and the turn) come only as the clock moves on; the progress dialog holds the
        // queue until its first frame, so the wait steps the clock a frame at a time
        ShadowChoreographer.setPaused(true);
        click(surf.getChildAt(0));
        TextView num = wheel.findViewById(R.id.lotteryNumTv);
        waitFor("the draw", () -> {
            frames(16);
            return num.getText().toString().equals("您今天还有2次抽奖机会");
        });
        UserLotteryBean prize = wheel.userLotteryBean;
        int key = Integer.parseInt(prize.getLotteryKey());
        // Lottery keys count segments from 1 while recorded text events count from 0, so key 3 is
        // the third name drawn.
        assertEquals(prize.getLotteryName(), drawn(surf).getDrawnTextEvent(key - 1).text);
        frames(2000);
        // Two seconds in, no result popup has appeared yet.
        assertNull("still turning", latestPopup());
        frames(3000);
        ShadowChoreographer.setPaused(false);
        Field angle = WheelSurfView.class.getDeclaredField("mAngle");
        angle.setAccessible(true);
        // With six 60° segments the resting angle, modulo 360, is 360 minus 60 for each segment
        // before the prize's: key 1 gives 0, key 3 gives 240.
        assertEquals((360 - (key - 1) * 60) % 360, angle.getFloat(surf) % 360, 0.01);

        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        PopupLotteryResult2Binding result = PopupLotteryResult2Binding.bind(popup.getContentView());
        assertEquals(prize.getLotteryName(), result.lotteryName.getText().toString());
        double before = serverUser(user.getToken()).getSigninAccount();
        // Submitting closes the result popup and starts the reward video, whose payment is then
        // checked as a 5-coin rise on the server.
        click(result.btnSubmit);
        assertFalse(popup.isShowing());
        ArrayList<View> alert = new ArrayList<>();
        View content = wheel.findViewById(android.R.id.content);
        waitFor("the coin alert", () -> {
            // findViewsWithText adds matches to the list, so the wait ends at the first poll that
            // finds the alert text.
            content.findViewsWithText(alert, "恭喜您，获得金币5.0", View.FIND_VIEWS_WITH_TEXT);
            return !alert.isEmpty();
        });
        assertTrue(logged("showRewardAd reward-001"));
        assertEquals(before + 5, serverUser(user.getToken()).getSigninAccount(), 0.001);
    }

    @Test
    public void noChanceLeftToastsTheServersRefusalAndDoesNotTurn() {
        UserInfo user = signIn(newPhone());
        // Three lottery records posted before the screen opens use up the three daily chances, so
        // the wheel shows 0.
        for (int i = 0; i < 3; i++) {
            post(GameConstant.UserLotteryStatistics, "{\"gameId\":1}", user.getToken());
        }
        WheelActivity wheel = openWheel();
        WheelSurfView surf = wheelReady(wheel, 0);
        click(surf.getChildAt(0));
        waitForToast("今日抽奖次数已用完");
        assertFalse(wheel.progressDialog.isShowing());
        // Five seconds outlasts the 2 s + 3 s after which the spin above shows its popup, so no
        // popup here means no turn was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(latestPopup());
    }
}
