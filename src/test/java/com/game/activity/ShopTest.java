/*
 * Tests the coin shop screens against the test server, each test signing in a fresh phone number
 * first. Addresses and exchanges are seeded through direct HTTP calls. Screens are opened with
 * built intents, and screens opened from another are followed through the started intent so
 * results return to the caller. Rows are read by laying a RecyclerView out large enough to bind
 * all of them. The rules part covers form checks, refusals, paging resets and retries, plus the
 * record adapter alone.
 */
package com.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.game.AppTestBase;
import com.game.adapter.HasChangeAdapter;
import com.game.base.ResponseBase;
import com.game.bean.AddressItem;
import com.game.bean.HasChange;
import com.game.common.GameConstant;
import com.game.server.GameServer;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Coin shop, exchange records, goods and exchange, address list and editor (jobs 6–10) and their rules.
 */
public class ShopTest extends AppTestBase {

    // ---- jobs ----

    @Test
    public void coinShopPagesTwoColumnsOfGoodsAndATapOpensTheGoods() {
        signIn(newPhone());
        MineActivity mine = openMine();
        // The first page holds 20 goods, and 25 exist in all, so one more page follows.
        waitFor("the first page", () -> mine.goodsAdapter.getData().size() == 20);
        RecyclerView list = mine.binding.rvList1;
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // row lays the list out, which brings the load-more footer into view and triggers the next
        // page request.
        View first = row(list, 0);
        assertEquals("保温杯 1号", text(first, R.id.name));
        assertEquals("10.0金币", text(first, R.id.exchangeValue));

        // the footer came into view: load-more asks for page 1, appends its 5 goods and ends
        waitFor("the second page", () -> mine.goodsAdapter.getData().size() == 25);
        assertEquals("雨伞 25号", mine.goodsAdapter.getData().get(24).getName());
        // End, rather than Complete, shows the module knows no further page exists.
        assertEquals(LoadMoreStatus.End, mine.goodsAdapter.getLoadMoreModule().getLoadMoreStatus());

        // Row 1 holds goods 2, so its id travels as the string "2".
        click(row(list, 1));
        assertEquals("2", openNext(mine, GoodsActivity.class).getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void exchangeRecordShowsItsStatusAndItsAddressCanBeChanged() {
        String token = signIn(newPhone()).getToken();
        // The last argument is the default flag: home is the default address and office is not.
        String home = addAddress(token, "张三", 1);
        String office = addAddress(token, "李四", 0);
        MineActivity mine = openMine();
        click(mine.binding.btnTab2);
        assertEquals(View.VISIBLE, mine.binding.rvList2.getVisibility());
        // With no exchange yet, row 0 is the adapter's empty view.
        assertEquals("暂无内容", text(row(mine.binding.rvList2, 0), R.id.txvEmptyTitle));

        // The exchange is made over HTTP, so the tab is clicked again to reload the records.
        assertEquals("0", exchange(token, "1", home).getCode());
        click(mine.binding.btnTab2);
        waitFor("the record", () -> mine.hasChangeAdapter.getData().size() == 1);
        View record = row(mine.binding.rvList2, 0);
        assertEquals("申请中", text(record, R.id.status));
        assertEquals("收货人：张三", text(record, R.id.receiveName));

        click(record.findViewById(R.id.btnAddress));
        Intent next = shadowOf(mine).peekNextStartedActivity();
        // "2" marks the record screen as the caller, and the record's current address id lets the
        // list mark it.
        assertEquals("2", next.getStringExtra("from"));
        assertEquals(home, next.getStringExtra("userAddressId"));
        AddressActivity address = openNext(mine, AddressActivity.class);
        waitFor("the addresses", () -> address.addressAdapter.getData().size() == 2);
        click(row(address.binding.rlList, 1));
        // From the record screen a pick is sent to the server and the list closes only after that,
        // hence the wait.
        waitFor("the PUT", address::isFinishing);
        waitFor("the record list refreshed",
                () -> "收货人：李四".equals(text(row(mine.binding.rvList2, 0), R.id.receiveName)));
        // The record now points at the office address id.
        assertEquals(office, mine.hasChangeAdapter.getData().get(0).getUserAddressId());
    }

    @Test
    public void goodsAreExchangedToAnotherAddressAndTheUserCentreRefreshes() {
        String token = signIn(newPhone()).getToken();
        String home = addAddress(token, "张三", 1);
        addAddress(token, "李四", 0);
        MineActivity mine = openMine();
        // A new user starts with 100 coins.
        assertEquals("100.0", mine.binding.account.getText().toString());
        GoodsActivity goods = openGoods("3");
        waitFor("goods and default address", () -> "数据线 3号".equals(goods.binding.goodsName.getText().toString())
                && "张三".equals(goods.binding.name.getText().toString()));
        assertEquals("¥30.0", goods.binding.price.getText().toString());
        assertEquals(View.VISIBLE, goods.binding.isDefault.getVisibility());

        click(goods.binding.rlAddressSelect);
        Intent next = shadowOf(goods).peekNextStartedActivity();
        // "1" marks the goods screen as the caller.
        assertEquals("1", next.getStringExtra("from"));
        assertEquals(home, next.getStringExtra("userAddressId"));
        AddressActivity address = openNext(goods, AddressActivity.class);
        waitFor("the addresses", () -> address.addressAdapter.getData().size() == 2);
        click(row(address.binding.rlList, 1));
        // From the goods screen a pick finishes the list at once, with no wait needed.
        assertTrue(address.isFinishing());
        assertEquals("李四", goods.binding.name.getText().toString());
        // A non-default address hides the default badge.
        assertEquals(View.GONE, goods.binding.isDefault.getVisibility());

        click(goods.binding.btnSave);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("一定要兑", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the success popup", () -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.btnSubmit));
        assertTrue(goods.isFinishing());
        // The price is 30, and 100 minus 30 leaves 70. The user centre shows the new balance
        // without being reopened.
        waitFor("the balance", () -> "70.0".equals(mine.binding.account.getText().toString()));
        // The server's record keeps the chosen address, not the default one.
        assertEquals("李四", records(token).get(0).getReceiveName());
    }

    @Test
    public void addressListMarksTheDefaultAndTheGivenAddress() {
        String token = signIn(newPhone()).getToken();
        addAddress(token, "张三", 1);
        String office = addAddress(token, "李四", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class);
        // The passed id marks that row as the checked one.
        intent.putExtra("userAddressId", office);
        AddressActivity address = open(AddressActivity.class, intent);
        waitFor("the addresses", () -> address.addressAdapter.getData().size() == 2);
        View home = row(address.binding.rlList, 0);
        View other = row(address.binding.rlList, 1);
        assertEquals("张三", text(home, R.id.name));
        assertEquals("13800000000", text(home, R.id.phone));
        assertEquals(View.VISIBLE, home.findViewById(R.id.isDefault).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.checked).getVisibility());
        assertEquals("李四", text(other, R.id.name));
        // The non-default row keeps the badge's space with INVISIBLE, while the default row drops
        // its tick with GONE.
        assertEquals(View.INVISIBLE, other.findViewById(R.id.isDefault).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.checked).getVisibility());
    }

    @Test
    public void addressIsAddedThenEditedAndTheListReloadsBehindTheEditor() {
        String token = signIn(newPhone()).getToken();
        AddressActivity list = open(AddressActivity.class);
        // Waiting for the dialog ensures the empty first load is done before an address is added.
        waitFor("the first load", () -> !list.progressDialog.isShowing());
        click(list.binding.btnAdd);
        AddressEditActivity add = openNext(list, AddressEditActivity.class);
        assertEquals("新增收货地址", add.binding.etTitle.getText().toString());
        fill(add, "张三", "13800000000", "北京市朝阳区1号");
        click(add.binding.btnSave);
        waitFor("the POST", add::isFinishing);
        // The list behind the editor reloads by itself after the save.
        waitFor("the list reloaded", () -> list.addressAdapter.getData().size() == 1);
        assertEquals("张三", text(row(list.binding.rlList, 0), R.id.name));

        click(row(list.binding.rlList, 0).findViewById(R.id.btnEdit));
        AddressEditActivity edit = openNext(list, AddressEditActivity.class);
        assertEquals("编辑收货地址", edit.binding.etTitle.getText().toString());
        waitFor("the fields prefilled", () -> "张三".equals(edit.binding.etName.getText().toString()));
        assertEquals("13800000000", edit.binding.etPhone.getText().toString());
        assertEquals("北京市朝阳区1号", edit.binding.etAddress.getText().toString());
        // The switch is checked though fill never touched it, so the only address comes back as
        // default.
        assertTrue(edit.binding.swDefaultSetting.isChecked());
        edit.binding.etName.setText("王五");
        click(edit.binding.btnSave);
        waitFor("the PUT", edit::isFinishing);
        waitFor("the list reloaded", () -> "王五".equals(text(row(list.binding.rlList, 0), R.id.name)));
        // Editing changed the address in place, so the server still holds exactly one.
        assertEquals(1, addresses(token).size());
    }

    // ---- rules ----

    @Test
    public void addressEditorRefusesEachMissingOrWrongField() {
        String token = signIn(newPhone()).getToken();
        AddressEditActivity add = open(AddressEditActivity.class);
        // Each save fills one more field, so each toast names the first field still missing or
        // wrong.
        click(add.binding.btnSave);
        waitForToast("请填写收货人姓名");
        fill(add, "张三", "", "");
        click(add.binding.btnSave);
        waitForToast("请填写收货人手机号");
        // Ten digits is one short of a valid number.
        fill(add, "张三", "1380000000", "");
        click(add.binding.btnSave);
        waitForToast("请填写收货人正确手机号");
        fill(add, "张三", "13800000000", "");
        click(add.binding.btnSave);
        waitForToast("请填写省市区+街道、楼门牌号等");
        assertFalse(add.isFinishing());
        // The server received no address.
        assertTrue(addresses(token).isEmpty());
    }

    @Test
    public void goodsScreenNeedsAGoodsIdAndAnAddress() {
        signIn(newPhone());
        // A null extra leaves the screen with no goods id, and saving then reports that the goods
        // don't exist.
        GoodsActivity none = openGoods(null);
        waitForToast("暂无商品id");
        click(none.binding.btnSave);
        waitForToast("商品不存在");

        GoodsActivity goods = openGoods("2");
        waitFor("the goods", () -> "蓝牙耳机 2号".equals(goods.binding.goodsName.getText().toString()));
        // With no address saved, the empty-address row is shown.
        assertEquals(View.VISIBLE, goods.binding.rlAddressEmpty.getVisibility());
        click(goods.binding.btnSave);
        waitForToast("请选择收货地址");
        // The latest dialog is still the progress dialog, so no confirmation was offered.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog);
        click(goods.binding.rlAddressEmpty);
        // "1" marks the goods screen as the caller of the address list.
        assertEquals("1", shadowOf(goods).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void refusedExchangeShowsTheServersMessage() {
        String token = signIn(newPhone()).getToken();
        addAddress(token, "张三", 1);
        // The server refuses goods 25 for a new user, and its message is toasted as sent.
        GoodsActivity goods = openGoods("25");
        waitFor("the default address", () -> "张三".equals(goods.binding.name.getText().toString()));
        click(goods.binding.btnSave);
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("金币不足");
        assertFalse(goods.isFinishing());
        // No success popup appeared.
        assertTrue(latestPopup() == null || !latestPopup().isShowing());
        assertTrue(records(token).isEmpty());
    }

    @Test
    public void tabSwitchStartsTheGoodsOverAtPageZero() {
        signIn(newPhone());
        MineActivity mine = openMine();
        waitFor("the first page", () -> mine.goodsAdapter.getData().size() == 20);
        // Laying the list out brings the footer into view and loads the second page.
        show(mine.binding.rvList1);
        waitFor("the second page", () -> mine.goodsAdapter.getData().size() == 25);

        click(mine.binding.btnTab2);
        // Leaving the goods tab and coming back restarts its paging.
        click(mine.binding.btnTab1);
        // Complete, rather than End, shows page 0 was reloaded and more may follow.
        waitFor("page 0 again", () -> mine.goodsAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Complete);
        assertEquals(20, mine.goodsAdapter.getData().size());
        // Id 1 first shows the list restarted instead of appending to the old rows.
        assertEquals(1L, mine.goodsAdapter.getData().get(0).getId());
        show(mine.binding.rvList1);
        waitFor("page 1 again", () -> mine.goodsAdapter.getData().size() == 25);
        assertEquals(LoadMoreStatus.End, mine.goodsAdapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void failedPagesStepBackSoTheRetryAsksForTheSamePage() {
        String token = signIn(newPhone()).getToken();
        // This seeds one record so the records tab has something to reload.
        assertEquals("0", exchange(token, "1", addAddress(token, "张三", 1)).getCode());
        MineActivity mine = openMine();
        waitFor("the first page", () -> mine.goodsAdapter.getData().size() == 20);
        click(mine.binding.btnTab2);
        waitFor("the record", () -> mine.hasChangeAdapter.getData().size() == 1);

        // the network drops: the next goods page and a reload of the records fail
        server.stop();
        try {
            show(mine.binding.rvList1);
            waitFor("the failed page", () -> mine.goodsAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
            click(mine.binding.btnTab2);
            waitFor("the failed reload", () -> mine.hasChangeAdapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        } finally {
            server = GameServer.start(URI.create(GameConstant.BASE).getPort());
        }
        // back online (the new server knows only a new user): the footer's retry asks for page 1 again
        signIn(newPhone());
        // Had the failed request left the page counter advanced, this retry would skip the second
        // page and the list would never reach 25.
        mine.goodsAdapter.getLoadMoreModule().loadMoreToLoading();
        waitFor("the retried page", () -> mine.goodsAdapter.getData().size() == 25);
        assertEquals("雨伞 25号", mine.goodsAdapter.getData().get(24).getName());
    }

    @Test
    public void recordRowShowsEachStatusAndTheAddressButtonOnlyBeforeShipping() {
        // Each text sits at the index of its status code, 0 through 5.
        String[] texts = {"申请中", "审核通过", "已发货", "已完结（已收货）", "审核失败", "积分回退"};
        List<HasChange> list = new ArrayList<>();
        for (int status = 0; status < texts.length; status++) {
            HasChange r = new HasChange();
            r.setStatus(status);
            r.setGoodsName("雨伞");
            r.setContent("<p>雨伞</p>");
            r.setCreateTime(System.currentTimeMillis());
            list.add(r);
        }
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // The adapter is bound to a local list, with no activity or server involved.
        rv.setAdapter(new HasChangeAdapter(R.layout.item_has_change, list));
        for (int status = 0; status < texts.length; status++) {
            View row = row(rv, status);
            assertEquals(texts[status], text(row, R.id.status));
            // Only statuses 0 and 1 keep the address button; later ones hide it with GONE.
            assertEquals(status <= 1 ? View.VISIBLE : View.GONE, row.findViewById(R.id.btnAddress).getVisibility());
        }
    }

    // ---- helpers ----

    private MineActivity openMine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineActivity.class);
        // The user centre receives the game info through the intent.
        intent.putExtra("gameInfo", game());
        return open(MineActivity.class, intent);
    }

    private GoodsActivity openGoods(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsActivity.class);
        // goodsId may be null, which the missing-id test relies on.
        intent.putExtra("goodsId", goodsId);
        return open(GoodsActivity.class, intent);
    }

    private static void fill(AddressEditActivity editor, String name, String phone, String address) {
        editor.binding.etName.setText(name);
        editor.binding.etPhone.setText(phone);
        editor.binding.etAddress.setText(address);
    }

    /** Lays the list out tall enough for all its rows (and a load-more footer) and returns one row. */
    private static View row(RecyclerView list, int position) {
        show(list);
        // Any position the layout never bound has no holder, so this line would throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void show(RecyclerView list) {
        // Exact specs of 1080 by 20000 make the list tall enough for RecyclerView to bind every
        // row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // idle runs work the layout posts, such as a load-more request from the footer.
        idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String addAddress(String token, String name, int isDefault) {
        JSONObject a = new JSONObject();
        a.put("receiveName", name);
        a.put("receiveTel", "13800000000");
        a.put("receiveAddress", name + "的地址");
        a.put("defaultStatus", isDefault);
        // Returns the id the server gave the new address.
        return JSON.parseObject(post(GameConstant.AddressInfo, a.toJSONString(), token).getData(), AddressItem.class).getId();
    }

    private static ResponseBase exchange(String token, String goodsId, String addressId) {
        // Returns the whole response so callers can check its code, where "0" means the exchange
        // went through.
        return post(GameConstant.Exchange, "{\"exchangeGoodsId\":\"" + goodsId + "\",\"userAddressId\":\"" + addressId + "\"}", token);
    }

    private static List<HasChange> records(String token) {
        // get returns the data field, here the text of a JSON array.
        return JSON.parseArray(get(GameConstant.RecordList, token), HasChange.class);
    }

    private static List<AddressItem> addresses(String token) {
        return JSON.parseArray(get(GameConstant.AddressList, token), AddressItem.class);
    }

    private static String get(String url, String token) {
        return call(new Request.Builder().url(url).addHeader("authorization", token).build()).getData();
    }
}
