/*
 * Drives three paths out of a signed-in session: the exit dialog on MineActivity, an address
 * request sent with a token the server no longer knows, and a wheel draw sent with such a token.
 * Each path must end on a live MainActivity, signed out, with an empty username and the login
 * popup showing, which the shared helper at the end checks.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.game.AppTestBase;
import com.game.bean.UserInfo;
import com.game.manage.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SignOutTest extends AppTestBase {

    @Test
    public void exitDialogSignsOutAndTheMainScreenShowsTheLogin() {
        MainActivity main = openMain();
        click(main.binding.btnUserCenter);
        MineActivity mine = openNext(main, MineActivity.class);
        click(mine.binding.btnLoginExit);
        // The dialog is read from Robolectric's record of the latest AlertDialog, so the exit
        // button must have shown one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("一定要退", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(mine.isFinishing());
        assertSignedOutWithTheLogin(main);
    }

    @Test
    public void anUnknownTokenFinishesTheScreensAndSignsOut() {
        MainActivity main = openMain();
        click(main.binding.btnUserCenter);
        MineActivity mine = openNext(main, MineActivity.class);
        signInElsewhere();
        click(mine.binding.btnAddress);
        // the address list is asked for with the old token
        AddressActivity address = openNext(mine, AddressActivity.class);
        // Sign-out follows the address request's reply, so the test polls instead of asserting at
        // once; both screens above MainActivity end up finished.
        waitFor("the screens to close", mine::isFinishing);
        assertTrue(address.isFinishing());
        assertSignedOutWithTheLogin(main);
    }

    @Test
    public void aDrawWithAnUnknownTokenEndsSignedOutOnTheMainScreen() {
        MainActivity main = openMain();
        click(main.binding.btnTestAd);
        WheelActivity wheel = openNext(main, WheelActivity.class);
        ViewGroup wheelView = wheel.findViewById(R.id.wheelSurfView1);
        View go = wheelView.getChildAt(0);
        // The draw is clicked only once the rewards list has arrived and the go button has its
        // image, so the click reaches a ready wheel.
        waitFor("the wheel", () -> wheel.rewardBeanList != null && ((android.widget.ImageView) go).getDrawable() != null);
        signInElsewhere();
        click(go);
        waitFor("the wheel to close", wheel::isFinishing);
        assertSignedOutWithTheLogin(main);
    }

    /** The same phone signs in on another device: the server forgets this one's token. */
    private static void signInElsewhere() {
        // Signing in again with the same username gives the server a new token, and putting the
        // saved UserInfo back leaves the app sending the earlier one.
        UserInfo here = UserManager.INSTANCE.getUserInfo();
        signIn(here.getUsername());
        UserManager.INSTANCE.setUserInfo(here);
    }

    private static void assertSignedOutWithTheLogin(MainActivity main) {
        assertFalse(UserManager.INSTANCE.isLogin());
        assertFalse(main.isFinishing());
        // MainActivity is not finished: it is the screen the user lands back on, with the username
        // cleared.
        assertEquals("", main.binding.username.getText().toString());
        assertTrue(latestPopup().isShowing());
        assertNotNull(latestPopup().getContentView().findViewById(R.id.btnLogin));
    }
}
