package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.AppTestBase;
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
    public void transferTapLoadsTheInterstitial() {
        MineActivity mine = openUserCentre();
        assertTrue(ShadowLog.getLogsForTag("MineActivity").isEmpty());
        click(mine.binding.btnTransfer);
        assertTrue(ShadowLog.getLogsForTag("MineActivity").stream().anyMatch(l -> l.msg.equals("load interaction ad success ! ")));
    }
}
