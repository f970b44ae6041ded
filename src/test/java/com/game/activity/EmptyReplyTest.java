/*
 * Checks that the address screen keeps its list when a reload gets an HTTP 200 with no body. It
 * adds one address, opens the list and keeps its data list. It then swaps the game server for a
 * bare HttpServer on the same port and posts the reload event. Afterwards the game server is
 * restarted.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.game.AppTestBase;
import com.game.bean.AddressItem;
import com.game.bean.UserInfo;
import com.game.common.GameConstant;
import com.game.event.AddressEvent;
import com.game.server.GameServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EmptyReplyTest extends AppTestBase {

    @Test
    public void anEmptyReplyLeavesTheAddressListAsItWas() throws Exception {
        UserInfo user = signIn(newPhone());
        post(GameConstant.AddressInfo, "{\"receiveName\":\"张三\",\"receiveTel\":\"13800000000\",\"receiveAddress\":\"北京市朝阳区\"}", user.getToken());
        AddressActivity address = open(AddressActivity.class);
        waitFor("the address list", () -> address.addressAdapter.getData().size() == 1);
        List<AddressItem> rows = address.addressAdapter.getData();

        int port = URI.create(GameConstant.BASE).getPort();
        // The shared server must stop first to free the port, or binding the empty server below
        // would fail.
        server.stop();
        AtomicInteger served = new AtomicInteger();
        HttpServer empty = HttpServer.create(new InetSocketAddress(port), 0);
        empty.createContext("/", ex -> {
            // A length of -1 tells HttpServer there is no body, so the app receives a 200 with
            // empty content.
            ex.sendResponseHeaders(200, -1);
            ex.close();
            served.incrementAndGet();
        });
        empty.start();
        try {
            // the reload the address editor asks for after a save
            EventBus.getDefault().post(new AddressEvent("2"));
            // The count shows the request arrived, and the closed dialog shows the app finished
            // handling it.
            waitFor("the empty reply", () -> served.get() == 1 && !address.progressDialog.isShowing());
            // The sleep and idle let any late main-thread work, such as a list swap or a toast,
            // run before the checks.
            Thread.sleep(200);
            idle();
        } finally {
            empty.stop(0);
            // This restores a game server on the same port even when the wait fails, so later
            // tests still reach one.
            server = GameServer.start(port);
        }
        // Identity, not equality: a new list with the same content would fail here.
        assertSame(rows, address.addressAdapter.getData());
        assertEquals("张三", rows.get(0).getReceiveName());
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(address.progressDialog.isShowing());
    }
}
