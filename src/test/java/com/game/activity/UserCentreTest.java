/*
 * Checks the user centre reached from MainActivity's button. It covers the profile and balances
 * shown and their refresh after a server-side change, that the transfer button loads and shows an
 * interstitial ad, and that a UserInfo keeps its fields through a Parcel round trip.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.game.AppTestBase;
import com.game.bean.UserInfo;
import com.game.common.GameConstant;
import com.game.manage.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class UserCentreTest extends AppTestBase {

    private MineActivity openUserCentre() {
        MainActivity main = openMain();
        click(main.binding.btnUserCenter);
        return openNext(main, MineActivity.class);
    }

    @Test
    public void profileAndBalancesRefreshFromTheServer() {
        MineActivity mine = openUserCentre();
        String phone = UserManager.INSTANCE.getUserInfo().getUsername();
        assertEquals(UserManager.INSTANCE.getUserInfo().getName(), mine.binding.username.getText().toString());
        assertEquals("账号:" + phone, mine.binding.phone.getText().toString());
        assertEquals("100.0", mine.binding.account.getText().toString());
        assertEquals("0.0", mine.binding.hasChange.getText().toString());
        assertEquals("0.0", mine.binding.freezeAccount.getText().toString());

        // a rewarded video watched elsewhere pays 5 coins on the server
        post(GameConstant.UserStatistics, "{\"adType\":1}", UserManager.INSTANCE.getToken());
        click(mine.binding.btnRefresh);
        waitFor("the new balance", () -> mine.binding.account.getText().toString().equals("105.0"));
        assertEquals(105, UserManager.INSTANCE.getUserInfo().getSigninAccount(), 0);
    }

    @Test
    public void transferTapLoadsAndShowsTheInterstitial() {
        MineActivity mine = openUserCentre();
        // No MineActivity log before the tap shows the ad load comes from the transfer tap, not
        // from opening the screen.
        assertTrue(ShadowLog.getLogsForTag("MineActivity").isEmpty());
        click(mine.binding.btnTransfer);
        assertTrue(ShadowLog.getLogsForTag("MineActivity").stream().anyMatch(l -> l.msg.equals("load interaction ad success ! ")));
        assertTrue(ShadowLog.getLogsForTag("GMInterstitialAd").stream().anyMatch(l -> l.msg.equals("showAd plaque-001")));
    }

    @Test
    public void profileKeepsTheCardFrozenPointsAndRealNameStatusThroughAParcel() {
        UserInfo user = serverUser(signIn(newPhone()).getToken());
        user.setCardNo("110101********1234");
        user.setFreezeAccount(30);
        // Non-default values in these three fields make a field lost in the round trip show up as
        // a JSON mismatch.
        user.setRealnameEnable(4);
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding lets createFromParcel read from the
        // first value.
        parcel.setDataPosition(0);
        UserInfo back = UserInfo.CREATOR.createFromParcel(parcel);
        assertEquals(JSON.toJSONString(user), JSON.toJSONString(back));
    }
}
