/*
 * Requests under page/ and img/ are answered at once, with fixed HTML (404 for an unknown page) or
 * a one-colour 120-pixel PNG chosen from the path's hash. Every other path is an API call run by
 * api() while holding lock, which smsCode also takes, so the maps and lists are changed by one
 * call at a time. Apart from sms/code, login and system/setting, each call needs an authorization
 * header holding a token from login, and a new login drops that user's previous token. An unknown
 * path with a valid token gives HTTP 404 with code 1.
 */
package com.game.server;

/*
 * A plain stand-in for the game's server, not that server and not the vendor's code. It keeps
 * everything in memory (users by phone, SMS codes, tokens, addresses, a small goods catalogue,
 * exchange records, ad rewards, lottery chances) and answers the paths in GameConstant with
 * {"code","msg","data"} replies computed from that state. Tests start it in-process with
 * start(port); main() starts it on the port of the system property game.server.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.game.base.ResponseConstant;
import com.game.bean.AddressBean;
import com.game.bean.AddressItem;
import com.game.bean.ExChangeBean;
import com.game.bean.Game;
import com.game.bean.GoodsItem;
import com.game.bean.HasChange;
import com.game.bean.ReAddressBean;
import com.game.bean.RewardBean;
import com.game.bean.UserInfo;
import com.game.bean.UserLotteryBean;
import com.game.bean.UserRealNameBean;
import com.game.bean.UserStatisticsBean;
import com.game.bean.UserStatisticsResultBean;
import com.game.bean.WalletTransfer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class GameServer {

    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final double START_COINS = 100;//新用户初始金币
    private static final double AD_REWARD = 5;//每次激励视频奖励金币
    private static final int LOTTERY_PER_DAY = 3;//每天抽奖次数
    // 转盘奖项：key、名称、图标
    private static final String[][] PRIZES = {
            {"1", "10金币", "icon_reward_coin"}, {"2", "谢谢参与", "icon_reward_thanks"},
            {"3", "20金币", "icon_reward_coin"}, {"4", "谢谢参与", "icon_reward_thanks"},
            {"5", "50金币", "icon_reward_bag"}, {"6", "100金币", "icon_reward_bag"}};
    private static final String[] GOODS_NAMES = {"保温杯", "蓝牙耳机", "数据线", "充电宝", "雨伞"};

    private final HttpServer http;
    private final String base;
    private final Object lock = new Object();
    private final Random random = new Random();
    private long nextId = 1000;
    private final Map<String, UserInfo> users = new HashMap<>();//手机号 -> 用户
    private final Map<String, String> tokens = new HashMap<>();//token -> 手机号
    private final Map<String, String> codes = new HashMap<>();//手机号 -> 验证码
    private final Map<String, List<AddressItem>> addresses = new HashMap<>();//手机号 -> 收货地址
    private final List<GoodsItem> goods = new ArrayList<>();
    private final List<HasChange> records = new ArrayList<>();//兑换记录，新的在前
    private final Map<String, Integer> adViews = new HashMap<>();//手机号 -> 看完激励视频次数
    private final Map<String, Integer> lotteryLeft = new HashMap<>();//手机号/日期 -> 剩余抽奖次数

    private GameServer(HttpServer http, String base) {
        this.http = http;
        this.base = base;
        for (int id = 1; id <= 25; id++) {
            GoodsItem g = new GoodsItem();
            g.setId(id);
            g.setName(GOODS_NAMES[(id - 1) % GOODS_NAMES.length] + " " + id + "号");
            g.setContent("<p><b>" + g.getName() + "</b></p><p>兑换后7个工作日内发货。</p>");
            g.setExchangeValue(id * 10);
            g.setImageUrl1(base + "img/goods/" + id + ".png");
            g.setExchangeTotalCount(id % 6 == 0 ? 0 : 10);
            goods.add(g);
        }
    }

    public static GameServer start(int port) {
        return start(port, null);
    }

    /**
     * base 为回复里图片和游戏页地址的前缀；为 null 时用 http://localhost:端口/
     */
    private static GameServer start(int port, String base) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
            GameServer server = new GameServer(http, base != null ? base : "http://localhost:" + http.getAddress().getPort() + "/");
            server.http.createContext("/", server::handle);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * 最近一次给该手机号生成的验证码
     */
    public String smsCode(String phone) {
        synchronized (lock) {
            return codes.get(phone);
        }
    }

    public static void main(String[] args) {
        String address = System.getProperty("game.server", "http://localhost:8080/");
        int port = URI.create(address).getPort();
        start(port < 0 ? 80 : port, address);
        System.out.println("GameServer listening on " + address);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith("page/")) {
                String html = pageHtml(path);
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null ? "Not Found" : html);
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject reply;
                synchronized (lock) {
                    reply = api(path, ex.getRequestMethod(), ex.getRequestHeaders().getFirst("authorization"),
                            query(ex.getRequestURI().getRawQuery()), body);
                }
                send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                        reply == null ? "{\"code\":\"1\",\"msg\":\"接口不存在\"}" : JSON.toJSONString(reply));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private JSONObject api(String path, String method, String token, Map<String, String> q, String body) throws Exception {
        switch (path) {
            case "api/sms/code":
                return smsCodeSend(JSON.parseObject(body).getString("phone"));
            case "api/login":
                return login(JSON.parseObject(body));
            case "api/system/setting":
                return systemSetting();
        }
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            return reply(ResponseConstant.TokenOutTimeCode, "登录已过期", null);
        }
        UserInfo user = users.get(phone);
        switch (path) {
            case "api/user/info":
                return ok(user);
            case "api/game/info":
                return ok(game());
            case "api/address/list":
                return addressList(phone, q);
            case "api/address":
                return address(phone, method, q, body);
            case "api/goods/list":
                return ok(page(goods, q));
            case "api/goods":
                GoodsItem g = findGoods(q.get("id"));
                return g == null ? fail("商品不存在") : ok(g);
            case "api/goods/exchange":
                return exchange(user, JSON.parseObject(body, ExChangeBean.class));
            case "api/record/list":
                return ok(page(userRecords(user), q));
            case "api/record/receive":
                return recordReceive(user, JSON.parseObject(body, ReAddressBean.class));
            case "api/wallet/transfer":
                return transfer(user, JSON.parseObject(body, WalletTransfer.class));
            case "api/user/realname":
                return realName(user, JSON.parseObject(body, UserRealNameBean.class));
            case "api/user/statistics":
                return statistics(user, JSON.parseObject(body));
            case "api/lottery/num":
                return ok(lotteryLeft.getOrDefault(lotteryKey(user), LOTTERY_PER_DAY));
            case "api/lottery/draw":
                return draw(user);
            default:
                return null;
        }
    }

    private JSONObject smsCodeSend(String phone) {
        if (phone == null || phone.isEmpty()) {
            return fail("请输入手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok(null);
    }

    private JSONObject login(JSONObject req) {
        String phone = req.getString("phone");
        String code = codes.get(phone);
        if (code == null || !code.equals(req.getString("code"))) {
            return fail("验证码错误");
        }
        UserInfo user = users.get(phone);
        if (user == null) {
            user = new UserInfo();
            user.setId(++nextId);
            user.setName("玩家" + phone.substring(Math.max(0, phone.length() - 4)));
            user.setUsername(phone);
            user.setImageUrl(base + "img/avatar.png");
            user.setSigninAccount(START_COINS);
            user.setIsEnable(true);
            user.setNewUser(true);
            user.setCreateTime(System.currentTimeMillis());
            users.put(phone, user);
        } else {
            user.setNewUser(false);
            tokens.remove(user.getToken());
        }
        user.setDeviceId(req.getString("deviceId"));
        user.setToken(UUID.randomUUID().toString().replace("-", ""));
        tokens.put(user.getToken(), phone);
        return ok(user);
    }

    private JSONObject systemSetting() {
        List<RewardBean> list = new ArrayList<>();
        for (String[] p : PRIZES) {
            RewardBean r = new RewardBean();
            r.setRewardKey(p[0]);
            r.setRewardName(p[1]);
            r.setRewardIcon(p[2]);
            list.add(r);
        }
        JSONObject setting = new JSONObject();
        setting.put("lotteryReward", JSON.toJSONString(list));
        return ok(setting);
    }

    private Game game() {
        Game game = new Game();
        game.setId(1L);
        game.setName("小游戏");
        game.setGameUrl(base + "page/game");
        game.setAdBannerCodeId("banner-001");
        game.setAdPlaqueCodeId("plaque-001");
        game.setAdIncentiveVideoCodeId("reward-001");
        return game;
    }

    private JSONObject addressList(String phone, Map<String, String> q) {
        List<AddressItem> list = new ArrayList<>();
        for (AddressItem a : addresses.getOrDefault(phone, new ArrayList<>())) {
            if ("true".equals(q.get("isDefault")) && a.getDefaultStatus() != 1) continue;
            if (q.containsKey("status") && a.getStatus() != Integer.parseInt(q.get("status"))) continue;
            list.add(a);
        }
        return ok(page(list, q));
    }

    private JSONObject address(String phone, String method, Map<String, String> q, String body) {
        List<AddressItem> list = addresses.computeIfAbsent(phone, k -> new ArrayList<>());
        if (method.equals("GET")) {
            AddressItem a = findAddress(phone, q.get("id"));
            return a == null ? fail("收货地址不存在") : ok(a);
        }
        AddressBean b = JSON.parseObject(body, AddressBean.class);
        AddressItem a;
        if (method.equals("POST")) {
            a = new AddressItem();
            a.setId(String.valueOf(++nextId));
            b.setDefaultStatus(list.isEmpty() ? 1 : b.getDefaultStatus());
            list.add(a);
            users.get(phone).setUserAddressCount(list.size());
        } else {
            a = findAddress(phone, b.getId());
            if (a == null) {
                return fail("收货地址不存在");
            }
        }
        a.setReceiveName(b.getReceiveName());
        a.setReceiveTel(b.getReceiveTel());
        a.setReceiveAddress(b.getReceiveAddress());
        a.setDefaultStatus(b.getDefaultStatus());
        if (a.getDefaultStatus() == 1) {
            for (AddressItem other : list) {
                if (other != a) other.setDefaultStatus(0);
            }
        }
        return ok(a);
    }

    private JSONObject exchange(UserInfo user, ExChangeBean req) {
        GoodsItem g = findGoods(req.getExchangeGoodsId());
        if (g == null) {
            return fail("商品不存在");
        }
        AddressItem a = findAddress(user.getUsername(), req.getUserAddressId());
        if (a == null) {
            return fail("收货地址不存在");
        }
        if (g.getExchangeTotalCount() <= 0) {
            return fail("库存不足");
        }
        if (user.getSigninAccount() < g.getExchangeValue()) {
            return fail("金币不足");
        }
        user.setSigninAccount(user.getSigninAccount() - g.getExchangeValue());
        user.setExchangeGoodsPrice(user.getExchangeGoodsPrice() + g.getExchangeValue());
        g.setExchangeTotalCount(g.getExchangeTotalCount() - 1);
        g.setExchangeCount(g.getExchangeCount() + 1);
        HasChange r = new HasChange();
        r.setId(String.valueOf(++nextId));
        r.setUserId(String.valueOf(user.getId()));
        r.setExchangeGoodsId((int) g.getId());
        r.setGoodsName(g.getName());
        r.setContent(g.getContent());
        r.setImageUrl1(g.getImageUrl1());
        r.setExchangeValue(g.getExchangeValue());
        r.setStatus(0);
        r.setCreateTime(System.currentTimeMillis());
        setReceiver(r, a);
        records.add(0, r);
        return ok(r);
    }

    private JSONObject recordReceive(UserInfo user, ReAddressBean req) {
        HasChange r = null;
        for (HasChange c : userRecords(user)) {
            if (c.getId().equals(req.getId())) r = c;
        }
        if (r == null) {
            return fail("兑换记录不存在");
        }
        AddressItem a = findAddress(user.getUsername(), req.getUserAddressId());
        if (a == null) {
            return fail("收货地址不存在");
        }
        setReceiver(r, a);
        return ok(r);
    }

    private JSONObject transfer(UserInfo user, WalletTransfer req) {
        UserInfo to = users.get(req.getAcceptUsername());
        if (to == null) {
            return fail("用户不存在");
        }
        if (to == user) {
            return fail("无法转移给自己");
        }
        double money;
        try {
            money = Double.parseDouble(req.getTransferMoney());
        } catch (RuntimeException e) {
            return fail("金币数量不正确");
        }
        if (!(money > 0)) {
            return fail("金币要大于零");
        }
        if (money > user.getSigninAccount()) {
            return fail("金币不足");
        }
        user.setSigninAccount(user.getSigninAccount() - money);
        to.setSigninAccount(to.getSigninAccount() + money);
        return ok(null);
    }

    private JSONObject realName(UserInfo user, UserRealNameBean req) {
        if (user.getRealnameEnable() == 1) {
            return fail("已经实名认证过了");
        }
        String card = req.getCardNo();
        user.setRealName(req.getRealName());
        user.setCardNo(card.length() > 8 ? card.substring(0, 4) + "*".repeat(card.length() - 8) + card.substring(card.length() - 4) : card);
        user.setRealnameEnable(1);
        return ok(null);
    }

    private JSONObject statistics(UserInfo user, JSONObject req) throws Exception {
        UserStatisticsBean s;
        if (req.containsKey("params")) {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            String text = new String(cipher.doFinal(Base64.getDecoder().decode(req.getString("params"))), StandardCharsets.UTF_8);
            s = JSON.parseObject(text, UserStatisticsBean.class);
        } else {
            s = req.toJavaObject(UserStatisticsBean.class);
        }
        UserStatisticsResultBean result = new UserStatisticsResultBean();
        if (s.getAdType() != null && s.getAdType() == ResponseConstant.AdTypeShow) {
            adViews.merge(user.getUsername(), 1, Integer::sum);
            user.setSigninAccount(user.getSigninAccount() + AD_REWARD);
            result.setTapPrice(AD_REWARD);
        }
        result.setGameAddictionEnable(adViews.getOrDefault(user.getUsername(), 0) >= 3 ? ResponseConstant.GameAddictionEnable : ResponseConstant.GameAddictionDisabled);
        return ok(result);
    }

    private JSONObject draw(UserInfo user) {
        int left = lotteryLeft.getOrDefault(lotteryKey(user), LOTTERY_PER_DAY);
        if (left <= 0) {
            return fail("今日抽奖次数已用完");
        }
        String[] prize = PRIZES[random.nextInt(PRIZES.length)];
        lotteryLeft.put(lotteryKey(user), left - 1);
        if (prize[1].endsWith("金币")) {
            user.setSigninAccount(user.getSigninAccount() + Double.parseDouble(prize[1].replace("金币", "")));
        }
        UserLotteryBean bean = new UserLotteryBean();
        bean.setLotteryKey(prize[0]);
        bean.setLotteryName(prize[1]);
        bean.setLotteryNum(left - 1);
        return ok(bean);
    }

    private String lotteryKey(UserInfo user) {
        return user.getUsername() + "/" + LocalDate.now();
    }

    private AddressItem findAddress(String phone, String id) {
        for (AddressItem a : addresses.getOrDefault(phone, new ArrayList<>())) {
            if (a.getId().equals(id)) return a;
        }
        return null;
    }

    private GoodsItem findGoods(String id) {
        for (GoodsItem g : goods) {
            if (String.valueOf(g.getId()).equals(id)) return g;
        }
        return null;
    }

    private List<HasChange> userRecords(UserInfo user) {
        List<HasChange> list = new ArrayList<>();
        for (HasChange r : records) {
            if (r.getUserId().equals(String.valueOf(user.getId()))) list.add(r);
        }
        return list;
    }

    private static void setReceiver(HasChange r, AddressItem a) {
        r.setReceiveName(a.getReceiveName());
        r.setReceiveTel(a.getReceiveTel());
        r.setReceiveAddress(a.getReceiveAddress());
        r.setUserAddressId(a.getId());
    }

    /**
     * 按 page（从0开始）和 size 分页；两者都没有时返回全部
     */
    private static <T> List<T> page(List<T> list, Map<String, String> q) {
        if (!q.containsKey("page") && !q.containsKey("size")) {
            return list;
        }
        long size = Long.parseLong(q.getOrDefault("size", "20"));
        long from = Math.min(list.size(), Long.parseLong(q.getOrDefault("page", "0")) * size);
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    private static String pageHtml(String path) {
        switch (path) {
            case "page/game":
                return html("游戏", "<h3>游戏</h3><p>看完激励视频可获得金币。</p>"
                        + "<button onclick=\"window.android.invoke_native('showAd','{}')\">看视频领金币</button>");
            case "page/agreement":
                return html("用户协议", "<h3>用户协议</h3><p>欢迎使用本应用。注册登录即表示您同意本协议。"
                        + "金币仅可在应用内兑换商品，不可提现；请勿以不正当方式获取金币。</p>");
            case "page/privacy":
                return html("隐私政策", "<h3>隐私政策</h3><p>我们仅收集登录所需的手机号、设备标识及收货地址，"
                        + "用于提供登录、兑换和发货服务，不会向第三方出售您的个人信息。</p>");
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static JSONObject ok(Object data) {
        return reply(ResponseConstant.ResponseSuccessCode, "成功", data);
    }

    private static JSONObject fail(String msg) {
        return reply("1", msg, null);
    }

    private static JSONObject reply(String code, String msg, Object data) {
        JSONObject r = new JSONObject(true);
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }
}
