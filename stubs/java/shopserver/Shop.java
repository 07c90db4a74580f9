/*
 * Stand-in for the shop server's data and business logic (the real shop back end cannot be had
 * here). Seeded from stubs/shop-data.json; all state lives in memory and is changed by the calls.
 * Every op the app's api/ classes send is served here with the reply shapes their parsers read;
 * see ShopServer for the transport, the login params and the address op names.
 */
package shopserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Shop {

    /** A refused call: the reply carries this code and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int NOT_LOGGED_IN = 401;
    private static final double LEVEL1_RATE = 0.10, LEVEL2_RATE = 0.05;

    private final SecureRandom random = new SecureRandom();
    private final JSONObject seed;
    private final List<JSONObject> users, goods, categories, regions, bonusTypes, bonuses, gifts;
    private final List<JSONObject> addresses = new ArrayList<>(), cart = new ArrayList<>(), collects = new ArrayList<>(),
            orders = new ArrayList<>(), goodsComments = new ArrayList<>(), notices = new ArrayList<>(),
            posts = new ArrayList<>(), favs = new ArrayList<>(), subscriptions = new ArrayList<>(),
            rewards = new ArrayList<>(), withdrawals = new ArrayList<>(), uploadTokens = new ArrayList<>();
    private final Map<String, String> smsCodes = new java.util.HashMap<>(), resetChecks = new java.util.HashMap<>();
    private int nextId = 1000;
    String baseUrl = "";

    Shop(String dataPath) throws Exception {
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8));
        users = list("users");
        goods = list("goods");
        categories = list("categories");
        regions = list("regions");
        bonusTypes = list("bonus_types");
        bonuses = list("bonuses");
        gifts = list("gifts");
    }

    private List<JSONObject> list(String key) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        JSONArray array = seed.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) items.add(array.optJSONObject(i));
        return items;
    }

    /** Runs one op; `p` holds the form fields, `files` the uploaded file parts (field -> bytes). */
    synchronized Object call(String op, Map<String, String> p, Map<String, byte[]> files, ShopServer server) throws Exception {
        switch (op) {
            // user
            case "sms": return sms(p);
            case "register": return register(p);
            case "login": return login(p);
            case "forgetpwd": return forgetPassword(p);
            case "setnewpwd": return setNewPassword(p);
            case "getuserinfo": return userOut(me(p), true);
            case "logout": me(p).remove("token"); return null;
            case "sign": return sign(me(p));
            case "changepwd": return changePassword(me(p), p);
            case "editnickname": me(p).put("nicheng", p.get("nickname")); return null;
            case "update": me(p).put("realname", p.get("realname")).put("user_photo", p.get("user_photo")); return null;
            case "changeavatar": me(p).put("user_photo", p.get("photo")); return null;
            case "changesex": me(p).put("user_gender", num(p, "sex")); return null;
            case "changeuserinfo": return changeUserInfo(me(p), p);
            case "qrcode": return new JSONObject().put("url", image("qrcode-" + me(p).optInt("uid")));
            case "upload": return upload(me(p), files, server);
            // distribution
            case "myfriends": return myFriends(me(p));
            case "friendorder": return friendOrders(me(p), num(p, "fuid"), p);
            case "areauser": return areaUsers(me(p), p);
            case "promotionorder": return promotionOrders(me(p), p);
            case "incomedetail": return incomeDetail(me(p), p);
            case "herotop": return heroTop(me(p), p);
            case "pushmoney": return wallet(me(p));
            case "applyreward": case "applyincome": return withdraw(me(p), p, op);
            // goods and home
            case "category": return categories(num(p, "parent_id"));
            case "goods": return p.containsKey("goods_id") ? goodsOut(goods(num(p, "goods_id")), optMe(p))
                    : goodsList(g -> g.optInt("is_exchange") != 1 && inCategory(g, num(p, "cat_id")), p, false);
            case "freeget": return goodsList(g -> g.optInt("is_free") == 1 && g.optInt("is_exchange") != 1, p, true);
            case "exchagegoods": return exchangeGoods(p);
            case "goodscomment": return goodsComments(p);
            case "indexpop": return indexPop();
            case "indexdata": return homeTabs();
            case "banner": return banners();
            // cart and favourites
            case "addcart": return addToCart(me(p), num(p, "goods_id"), Math.max(1, num(p, "goods_number")));
            case "cartlist": return cartList(me(p), p);
            case "deletecart": return deleteFromCart(me(p), p.get("goods_id"));
            case "addcollect": return collect(me(p), num(p, "goods_id"), num(p, "is_attention") == 1);
            case "mycollect": return myCollect(me(p), p);
            // coupons
            case "bonus": return bonusList(me(p));
            case "bindbonus": return bindBonus(me(p), str(p, "bonus_sn"));
            case "checkbonus": return checkBonus(me(p), p);
            // orders and payment
            case "addorder": return addOrder(me(p), p);
            case "orderlist": return orderList(me(p), p);
            case "orderdetail": return orderDetail(teamOrder(me(p), num(p, "order_id")));
            case "closeorder": return closeOrder(order(me(p), num(p, "order_id")));
            case "confirmorder": return confirmOrder(order(me(p), num(p, "order_id")));
            case "shippinginfo": return shippingInfo(order(me(p), num(p, "order_id")));
            case "addcomment": return addComment(me(p), p);
            case "payorder": return payOrder(me(p), p);
            case "paynotify": return payNotice(str(p, "out_trade_no"));
            // addresses
            case "region_list": return regionList(num(p, "parent_id"));
            case "address_list": return addressList(me(p));
            case "address_get": return defaultAddress(me(p).optInt("uid"));
            case "address_save": return saveAddress(me(p), p);
            case "address_delete": return deleteAddress(me(p), num(p, "address_id"));
            case "address_default": return setDefaultAddress(me(p), num(p, "address_id"), num(p, "is_default") == 1);
            // notifications
            case "notifylist": return notifyList(me(p), p);
            // moments
            case "post": return createPost(me(p), p);
            case "postlist": return postList(optMe(p), p, x -> true);
            case "mypostlist": return postList(me(p), p, x -> x.optInt("user_id") == me(p).optInt("uid"));
            case "userpostlist": return postList(optMe(p), p, x -> x.optInt("user_id") == num(p, "user_id"));
            case "forward": return forward(me(p), post(num(p, "post_id")));
            case "fav": return favourite(me(p), post(num(p, "post_id")));
            case "subscribe": return subscribe(me(p), user(num(p, "user_id")));
            case "deletepost": return deletePost(me(p), num(p, "postid"));
            case "comment": return comment(me(p), p);
            case "selfinfo": return profile(me(p), me(p));
            case "userinfo": return profile(optMe(p), user(num(p, "user_id")));
            case "gift": return new JSONArray(gifts);
            case "reward": return reward(me(p), post(num(p, "post_id")), num(p, "type"));
            case "payreward": return payReward(me(p), p);
            case "getrewardcomment": return rewardComment(find(rewards, "id", num(p, "reward_id"), "打赏记录不存在"));
            case "rewardin": return rewardPage(me(p), p, "to_uid");
            case "rewardout": return rewardPage(me(p), p, "user_id");
            case "qiniutoken": return uploadToken(me(p));
            default: throw new Refusal(404, "未知操作: " + op);
        }
    }

    // ---------------------------------------------------------------- helpers

    private static String str(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    private static int num(Map<String, String> p, String key) {
        try {
            return (int) Double.parseDouble(str(p, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double money(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(str(p, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private String image(String name) {
        return baseUrl + "image/" + name + ".png";
    }

    private JSONObject find(List<JSONObject> items, String key, Object value, String missing) {
        for (JSONObject item : items) if (String.valueOf(item.opt(key)).equals(String.valueOf(value))) return item;
        throw new Refusal(1, missing);
    }

    private static List<JSONObject> filter(List<JSONObject> items, Predicate<JSONObject> test) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : items) if (test.test(item)) found.add(item);
        return found;
    }

    private static JSONArray page(List<?> items, Map<String, String> p) {
        int page = Math.max(1, num(p, "page"));
        int limit = num(p, "limit") > 0 ? num(p, "limit") : num(p, "pageSize") > 0 ? num(p, "pageSize") : 20;
        JSONArray array = new JSONArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) array.put(items.get(i));
        return array;
    }

    private static JSONObject wrap(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    private String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    private String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    private void notify(int uid, String message) throws JSONException {
        notices.add(0, new JSONObject().put("user_id", uid).put("msg", message).put("send_time", now()));
    }

    // ---------------------------------------------------------------- users

    /** The logged-in user named by the common params uid + token, or a refusal with code 401. */
    private JSONObject me(Map<String, String> p) {
        JSONObject user = optMe(p);
        if (user == null) throw new Refusal(NOT_LOGGED_IN, "登录已过期，请重新登录");
        return user;
    }

    private JSONObject optMe(Map<String, String> p) {
        String token = str(p, "token");
        for (JSONObject user : users) {
            if (!token.isEmpty() && token.equals(user.optString("token")) && user.optInt("uid") == num(p, "uid")) return user;
        }
        return null;
    }

    private JSONObject user(int uid) {
        return find(users, "uid", uid, "用户不存在");
    }

    private JSONObject userOut(JSONObject user, boolean withToken) throws JSONException {
        JSONObject out = new JSONObject(user.toString());
        out.remove("password");
        if (!withToken) out.remove("token");
        int parent = user.optInt("parent_id");
        out.put("parent_name", parent > 0 ? user(parent).optString("nicheng") : "");
        out.put("user_commission", String.valueOf(round(commissionTotal(user, true))));
        return out;
    }

    private JSONObject userBrief(JSONObject user) throws JSONException {
        return new JSONObject().put("user_id", user.optInt("uid")).put("photo", user.optString("user_photo"))
                .put("nicheng", user.optString("nicheng"));
    }

    private Object sms(Map<String, String> p) throws JSONException {
        String mobile = str(p, "mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refusal(1, "手机号格式不正确");
        boolean known = filter(users, u -> mobile.equals(u.optString("mobile"))).size() > 0;
        if ("register".equals(p.get("flag")) && known) throw new Refusal(1, "该手机号已注册");
        if ("forget".equals(p.get("flag")) && !known) throw new Refusal(1, "该手机号未注册");
        String code = code();
        smsCodes.put(mobile, code);
        // The code is only printed to the server's console and no text message is sent to the
        // phone, so the code must be read from this output to finish register or forgetpwd.
        System.out.println("[shop] SMS code for " + mobile + ": " + code);
        return null;
    }

    private void checkSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw new Refusal(1, "验证码错误");
        smsCodes.remove(mobile);
    }

    private Object register(Map<String, String> p) throws JSONException {
        String mobile = str(p, "mobile"), password = str(p, "password");
        if (filter(users, u -> mobile.equals(u.optString("mobile"))).size() > 0) throw new Refusal(1, "该手机号已注册");
        if (password.isEmpty() || !password.equalsIgnoreCase(str(p, "agian_password"))) throw new Refusal(1, "两次密码不一致");
        checkSms(mobile, str(p, "code"));
        String referral = str(p, "referral");
        int parent = 0;
        for (JSONObject u : users) {
            if (!referral.isEmpty() && (referral.equals(u.optString("mobile")) || referral.equals(u.optString("uid")))) parent = u.optInt("uid");
        }
        JSONObject user = new JSONObject().put("uid", nextId++).put("mobile", mobile).put("password", password.toLowerCase())
                .put("nicheng", str(p, "nick").isEmpty() ? "用户" + mobile.substring(7) : str(p, "nick"))
                .put("realname", str(p, "realname")).put("idcard", str(p, "idcard")).put("parent_id", parent)
                .put("regtime", now()).put("pay_points", 0).put("user_money", 0).put("rank_name", "普通会员")
                .put("token", token());
        users.add(user);
        notify(user.optInt("uid"), "欢迎注册");
        return userOut(user, true);
    }

    private Object login(Map<String, String> p) throws JSONException {
        for (JSONObject user : users) {
            if (user.optString("mobile").equals(str(p, "username")) && user.optString("password").equalsIgnoreCase(str(p, "password"))) {
                user.put("token", token());
                return userOut(user, true);
            }
        }
        throw new Refusal(1, "用户名或密码错误");
    }

    private Object forgetPassword(Map<String, String> p) throws JSONException {
        String mobile = str(p, "mobile");
        JSONObject user = find(users, "mobile", mobile, "该手机号未注册");
        checkSms(mobile, str(p, "code"));
        if (!user.optString("idcard").isEmpty() && !user.optString("idcard").equalsIgnoreCase(str(p, "idcard"))) {
            throw new Refusal(1, "身份证号不正确");
        }
        String check = token();
        resetChecks.put(mobile, check);
        return wrap("checkchar", check);
    }

    private Object setNewPassword(Map<String, String> p) throws JSONException {
        String mobile = str(p, "mobile"), password = str(p, "password");
        if (!str(p, "checkchar").equals(resetChecks.get(mobile))) throw new Refusal(1, "校验码已失效");
        if (password.isEmpty() || !password.equalsIgnoreCase(str(p, "agian_password"))) throw new Refusal(1, "两次密码不一致");
        find(users, "mobile", mobile, "该手机号未注册").put("password", password.toLowerCase()).remove("token");
        resetChecks.remove(mobile);
        return null;
    }

    private Object changePassword(JSONObject me, Map<String, String> p) throws JSONException {
        if (!me.optString("password").equalsIgnoreCase(str(p, "old_password"))) throw new Refusal(1, "原密码错误");
        if (str(p, "new_password").isEmpty() || !str(p, "new_password").equalsIgnoreCase(str(p, "again_newpwd"))) {
            throw new Refusal(1, "两次密码不一致");
        }
        me.put("password", str(p, "new_password").toLowerCase());
        return null;
    }

    private Object sign(JSONObject me) throws JSONException {
        long today = now() / 86400;
        if (me.optLong("sign_day", -1) == today) throw new Refusal(1, "今天已签到");
        me.put("sign_day", today).put("pay_points", me.optLong("pay_points") + 5);
        return null;
    }

    private Object changeUserInfo(JSONObject me, Map<String, String> p) throws JSONException {
        String key = str(p, "key");
        if (!key.equals("realname") && !key.equals("idcard") && !key.equals("payuserno")) throw new Refusal(1, "不能修改该项");
        me.put(key, str(p, "value"));
        return null;
    }

    private Object upload(JSONObject me, Map<String, byte[]> files, ShopServer server) throws JSONException {
        byte[] file = files.isEmpty() ? null : files.values().iterator().next();
        if (file == null) throw new Refusal(1, "没有上传文件");
        String path = server.store("u" + me.optInt("uid") + "-" + nextId++ + ".jpg", file);
        return new JSONObject().put("url", baseUrl + path).put("path", path);
    }

    private Object uploadToken(JSONObject me) throws JSONException {
        String token = token();
        uploadTokens.add(new JSONObject().put("token", token).put("expires", now() + 3600));
        return new JSONObject().put("token", token).put("expires", now() + 3600);
    }

    /** Checks an upload token handed out by qiniutoken (for the direct photo upload). */
    synchronized boolean validUploadToken(String token) {
        for (JSONObject t : uploadTokens) if (t.optString("token").equals(token) && t.optLong("expires") > now()) return true;
        return false;
    }

    // ---------------------------------------------------------------- distribution

    /** Team members of `me` at level 1 (direct referrals) or 2 (their referrals). */
    private List<JSONObject> team(JSONObject me, int level) {
        List<JSONObject> direct = filter(users, u -> u.optInt("parent_id") == me.optInt("uid"));
        if (level == 1) return direct;
        List<JSONObject> second = new ArrayList<>();
        for (JSONObject d : direct) second.addAll(filter(users, u -> u.optInt("parent_id") == d.optInt("uid")));
        return second;
    }

    private int levelOf(JSONObject me, JSONObject buyer) {
        int parent = buyer.optInt("parent_id");
        if (parent == me.optInt("uid")) return 1;
        return parent > 0 && user(parent).optInt("parent_id") == me.optInt("uid") ? 2 : 0;
    }

    /** My share of an order placed by my level-1 or level-2 team member. */
    private double commission(JSONObject me, JSONObject order) {
        int level = levelOf(me, user(order.optInt("user_id")));
        return level == 0 ? 0 : round(order.optDouble("goods_amount") * (level == 1 ? LEVEL1_RATE : LEVEL2_RATE));
    }

    private List<JSONObject> teamOrders(JSONObject me) {
        return filter(orders, o -> o.optInt("status") > 0 && levelOf(me, user(o.optInt("user_id"))) > 0);
    }

    private double commissionTotal(JSONObject me, boolean settled) {
        double sum = 0;
        for (JSONObject o : teamOrders(me)) if ((o.optInt("status") == 4) == settled) sum += commission(me, o);
        return round(sum);
    }

    private Object myFriends(JSONObject me) throws JSONException {
        JSONArray groups = new JSONArray();
        for (int level = 1; level <= 2; level++) {
            JSONArray members = new JSONArray();
            for (JSONObject u : team(me, level)) {
                List<JSONObject> theirs = filter(orders, o -> o.optInt("user_id") == u.optInt("uid") && o.optInt("status") > 0);
                double share = 0;
                for (JSONObject o : theirs) share += commission(me, o);
                members.put(new JSONObject().put("user_id", u.optInt("uid")).put("nickname", u.optString("nicheng"))
                        .put("photo", u.optString("user_photo")).put("order_count", theirs.size())
                        .put("fencheng_amount", String.valueOf(round(share))).put("reg_time", u.optLong("regtime"))
                        .put("level", level));
            }
            groups.put(new JSONObject().put("group_name", level == 1 ? "一级好友" : "二级好友").put("boys", members.length())
                    .put("users", members));
        }
        return groups;
    }

    private Object friendOrders(JSONObject me, int friendId, Map<String, String> p) throws JSONException {
        JSONObject friend = user(friendId);
        if (levelOf(me, friend) == 0) throw new Refusal(1, "不是你的团队成员");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : filter(orders, o -> o.optInt("user_id") == friendId && o.optInt("status") > 0)) {
            out.add(new JSONObject().put("fencheng", String.valueOf(commission(me, o))).put("order_sn", o.optString("order_sn"))
                    .put("order_amount", String.valueOf(o.optDouble("goods_amount"))).put("fencheng_status", o.optInt("status") == 4 ? 2 : 1));
        }
        return page(out, p);
    }

    private Object areaUsers(JSONObject me, Map<String, String> p) throws JSONException {
        JSONObject mine = defaultAddress(me.optInt("uid"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject u : users) {
            JSONObject theirs = defaultAddress(u.optInt("uid"));
            if (mine != null && theirs != null && u != me && mine.optString("city").equals(theirs.optString("city"))) found.add(u);
        }
        JSONArray rows = new JSONArray();
        int newThisMonth = 0;
        for (int i = 0; i < found.size(); i++) {
            JSONObject u = found.get(i);
            if (u.optLong("regtime") > now() - 30 * 86400L) newThisMonth++;
            rows.put(new JSONObject().put("num", i + 1).put("realname", u.optString("realname")).put("user_id", u.optInt("uid"))
                    .put("mobile_phone", u.optString("mobile")).put("reg_time", u.optLong("regtime")));
        }
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) all.add(rows.get(i));
        return new JSONObject().put("areainfo", page(all, p)).put("month_new_add", newThisMonth).put("all_user", found.size());
    }

    private Object promotionOrders(JSONObject me, Map<String, String> p) throws JSONException {
        int type = num(p, "type");
        List<JSONObject> rows = new ArrayList<>();
        double total = 0;
        for (JSONObject o : teamOrders(me)) {
            int status = o.optInt("status"), t = status == 1 ? 2 : status == 4 ? 4 : 3;
            if (type != 1 && type != t) continue;
            total += commission(me, o);
            rows.add(new JSONObject().put("order_id", o.optInt("order_id")).put("order_sn", o.optString("order_sn"))
                    .put("fencheng", String.valueOf(commission(me, o))).put("add_time", time(o.optLong("add_time"))).put("type", t));
        }
        return new JSONObject().put("all_amount", String.valueOf(round(total))).put("data", page(rows, p));
    }

    private Object incomeDetail(JSONObject me, Map<String, String> p) throws JSONException {
        boolean settled = num(p, "type") != 1;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : teamOrders(me)) {
            if ((o.optInt("status") == 4) != settled) continue;
            rows.add(new JSONObject().put("order_id", o.optInt("order_id")).put("order_sn", o.optString("order_sn"))
                    .put("fencheng", String.valueOf(commission(me, o))).put("add_time", o.optLong("add_time")));
        }
        // One summary for both tabs: all the commission, settled or not.
        return new JSONObject().put("all_amount", String.valueOf(round(commissionTotal(me, true) + commissionTotal(me, false))))
                .put("data", page(rows, p));
    }

    private Object heroTop(JSONObject me, Map<String, String> p) throws JSONException {
        List<JSONObject> ranked = new ArrayList<>(users);
        ranked.sort(Comparator.comparingDouble((JSONObject u) -> -commissionTotal(u, true)));
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            JSONObject u = ranked.get(i);
            rows.add(new JSONObject().put("user_id", u.optInt("uid")).put("nicheng", u.optString("nicheng"))
                    .put("ktx_yj", commissionTotal(u, true)).put("rank", i + 1));
        }
        return new JSONObject().put("user", new JSONObject().put("rank", ranked.indexOf(me) + 1).put("ktx_yj", commissionTotal(me, true)))
                .put("lists", wrap("data", page(rows, p)));
    }

    /** What `me` has asked to withdraw so far through `op` (applyincome: commission, applyreward: rewards). */
    private double frozen(JSONObject me, String op) {
        double sum = 0;
        for (JSONObject w : withdrawals) if (w.optInt("user_id") == me.optInt("uid") && op.equals(w.optString("op"))) sum += w.optDouble("amount");
        return round(sum);
    }

    /** The paid rewards that `me` received (side to_uid) or gave (side user_id). */
    private List<JSONObject> paidRewards(JSONObject me, String side) {
        return filter(rewards, r -> r.optInt(side) == me.optInt("uid") && r.optBoolean("paid"));
    }

    private double rewardsReceived(JSONObject me) {
        double sum = 0;
        for (JSONObject r : paidRewards(me, "to_uid")) sum += Double.parseDouble(r.optString("pay_amount"));
        return round(sum);
    }

    private Object wallet(JSONObject me) throws JSONException {
        double balance = me.optDouble("user_money", 0), frozen = frozen(me, "applyincome");
        return new JSONObject().put("sum", String.valueOf(commissionTotal(me, true))).put("user_money", String.valueOf(round(balance)))
                .put("frozen_money", String.valueOf(frozen)).put("available", String.valueOf(round(balance - frozen)));
    }

    private Object withdraw(JSONObject me, Map<String, String> p, String op) throws JSONException {
        double amount = money(p, "amount");
        if (amount <= 0) throw new Refusal(1, "请输入提现金额");
        double earned = "applyreward".equals(op) ? rewardsReceived(me) : me.optDouble("user_money", 0);
        if (amount > earned - frozen(me, op)) throw new Refusal(1, "可提现余额不足");
        withdrawals.add(new JSONObject().put("op", op).put("user_id", me.optInt("uid")).put("amount", amount).put("realname", str(p, "realName"))
                .put("account", str(p, "payuseno")).put("mobile", str(p, "mobiletelephone")).put("note", str(p, "user_note"))
                .put("add_time", now()));
        return null;
    }

    // ---------------------------------------------------------------- goods and home

    private JSONObject goods(int id) {
        return find(goods, "goods_id", id, "商品不存在");
    }

    private boolean inCategory(JSONObject g, int catId) {
        return catId == 0 || g.optInt("cat_id") == catId;
    }

    private JSONObject goodsOut(JSONObject g, JSONObject me) throws JSONException {
        int id = g.optInt("goods_id");
        JSONObject out = new JSONObject(g.toString());
        out.put("goods_thumb", image("goods-" + id)).put("goods_img", image("goods-" + id))
                .put("goods_banner_images", new JSONArray().put(image("goods-" + id)).put(image("goods-" + id + "-b")))
                .put("goods_desc_img", new JSONArray().put(image("goods-" + id + "-d")))
                .put("stock", g.optInt("goods_number")).put("integral", g.optInt("exchange_integral"))
                .put("argee_status", filter(goodsComments, c -> c.optInt("goods_id") == id).size())
                .put("collect_num", filter(collects, c -> c.optInt("goods_id") == id).size())
                .put("is_collect", me != null && filter(collects, c -> c.optInt("goods_id") == id && c.optInt("user_id") == me.optInt("uid")).size() > 0 ? 1 : 0);
        return out;
    }

    private Object goodsList(Predicate<JSONObject> test, Map<String, String> p, boolean wrapped) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : filter(goods, test)) out.add(goodsOut(g, optMe(p)));
        return wrapped ? wrap("data", page(out, p)) : page(out, p);
    }

    private Object exchangeGoods(Map<String, String> p) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : filter(goods, g -> g.optInt("is_exchange") == 1 && inCategory(g, num(p, "cat_id")))) {
            out.add(new JSONObject().put("goods_id", g.optInt("goods_id")).put("goods_name", g.optString("goods_name"))
                    .put("goods_thumb", image("goods-" + g.optInt("goods_id"))).put("exchange_integral", g.optInt("exchange_integral")));
        }
        return wrap("data", page(out, p));
    }

    private Object categories(int parentId) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject c : filter(categories, c -> c.optInt("parent_id") == parentId)) {
            out.put(new JSONObject().put("cat_id", c.optInt("cat_id")).put("cat_name", c.optString("cat_name"))
                    .put("cat_img", image("cat-" + c.optInt("cat_id"))));
        }
        return out;
    }

    private Object goodsComments(Map<String, String> p) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : filter(goodsComments, c -> c.optInt("goods_id") == num(p, "goods_id"))) {
            JSONObject author = user(c.optInt("user_id"));
            out.add(new JSONObject().put("content", c.optString("content")).put("comment_rank", c.optDouble("comment_rank"))
                    .put("add_time", time(c.optLong("add_time"))).put("sub_comment", new JSONArray())
                    .put("user_info", new JSONObject().put("nicheng", author.optString("nicheng")).put("photo", author.optString("user_photo"))));
        }
        return wrap("data", page(out, p));
    }

    private Object indexPop() throws JSONException {
        JSONObject pop = seed.optJSONObject("indexpop");
        return pop == null ? null : new JSONObject().put("goodsid", pop.optInt("goodsid")).put("imgsrc", image("pop-" + pop.optInt("goodsid")));
    }

    private Object homeTabs() throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject t : list("home_tabs")) {
            out.put(new JSONObject().put("tab_name", t.optString("tab_name")).put("goods_id", t.optInt("goods_id"))
                    .put("goods_cover_image", image("tab-" + t.optInt("goods_id"))).put("goods_placeholder_image", image("tab-ph")));
        }
        return out;
    }

    private Object banners() throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject b : list("banners")) out.put(new JSONObject(b.toString()).put("image", image("banner-" + b.optInt("goods_id"))));
        return out;
    }

    // ---------------------------------------------------------------- cart, favourites, coupons

    private Object addToCart(JSONObject me, int goodsId, int count) throws JSONException {
        JSONObject g = goods(goodsId);
        int uid = me.optInt("uid");
        List<JSONObject> line = filter(cart, c -> c.optInt("user_id") == uid && c.optInt("goods_id") == goodsId);
        int total = count + (line.isEmpty() ? 0 : line.get(0).optInt("goods_number"));
        if (total > g.optInt("goods_number")) throw new Refusal(1, "库存不足");
        if (line.isEmpty()) cart.add(new JSONObject().put("user_id", uid).put("goods_id", goodsId).put("goods_number", total));
        else line.get(0).put("goods_number", total);
        return null;
    }

    private Object cartList(JSONObject me, Map<String, String> p) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : filter(cart, c -> c.optInt("user_id") == me.optInt("uid"))) {
            out.add(goodsOut(goods(c.optInt("goods_id")), me).put("goods_number", c.optInt("goods_number")));
        }
        return wrap("data", page(out, p));
    }

    private Object deleteFromCart(JSONObject me, String ids) {
        List<String> gone = java.util.Arrays.asList(String.valueOf(ids).split(","));
        cart.removeIf(c -> c.optInt("user_id") == me.optInt("uid") && gone.contains(c.optString("goods_id")));
        return null;
    }

    private Object collect(JSONObject me, int goodsId, boolean on) throws JSONException {
        goods(goodsId);
        collects.removeIf(c -> c.optInt("user_id") == me.optInt("uid") && c.optInt("goods_id") == goodsId);
        if (on) collects.add(new JSONObject().put("user_id", me.optInt("uid")).put("goods_id", goodsId));
        return null;
    }

    private Object myCollect(JSONObject me, Map<String, String> p) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : filter(collects, c -> c.optInt("user_id") == me.optInt("uid"))) out.add(goodsOut(goods(c.optInt("goods_id")), me));
        return wrap("data", page(out, p));
    }

    private JSONObject bonusType(JSONObject bonus) {
        return find(bonusTypes, "type_id", bonus.optInt("type_id"), "红包类型不存在");
    }

    private Object bonusList(JSONObject me) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject b : filter(bonuses, b -> b.optInt("user_id") == me.optInt("uid"))) {
            JSONObject type = bonusType(b);
            out.put(new JSONObject().put("bonus_sn", b.optString("bonus_sn")).put("order_id", b.optInt("order_id"))
                    .put("use_end_date", type.optLong("use_end_date")).put("money", type.optDouble("money"))
                    .put("min_goods_amount", type.optDouble("min_goods_amount")).put("type_name", type.optString("type_name")));
        }
        return out;
    }

    private Object bindBonus(JSONObject me, String sn) throws JSONException {
        JSONObject bonus = find(bonuses, "bonus_sn", sn, "红包序列号不存在");
        if (bonus.optInt("user_id") != 0) throw new Refusal(1, "该红包已被绑定");
        bonus.put("user_id", me.optInt("uid"));
        return null;
    }

    /** The user's unused, unexpired coupons that an order of `amount` may use. */
    private List<JSONObject> usableBonuses(JSONObject me, double amount) {
        return filter(bonuses, b -> b.optInt("user_id") == me.optInt("uid") && b.optInt("order_id") == 0
                && bonusType(b).optLong("use_end_date") > now() && bonusType(b).optDouble("min_goods_amount") <= amount);
    }

    private Object checkBonus(JSONObject me, Map<String, String> p) throws JSONException {
        double amount = money(p, "price");
        if (amount <= 0) amount = goodsAmount(str(p, "goods_id"), str(p, "goods_num"));
        JSONArray out = new JSONArray();
        for (JSONObject b : usableBonuses(me, amount)) {
            out.put(new JSONObject().put("bonus_id", b.optInt("bonus_id")).put("bonus_money", bonusType(b).optDouble("money"))
                    .put("bonus_name", bonusType(b).optString("type_name")));
        }
        return out;
    }

    private double goodsAmount(String ids, String counts) {
        String[] id = ids.split(","), n = counts.split(",");
        double sum = 0;
        for (int i = 0; i < id.length; i++) {
            if (id[i].trim().isEmpty()) continue;
            sum += goods(Integer.parseInt(id[i].trim())).optDouble("shop_price", 0) * (i < n.length && !n[i].trim().isEmpty() ? Integer.parseInt(n[i].trim()) : 1);
        }
        return round(sum);
    }

    // ---------------------------------------------------------------- orders and payment

    private JSONObject order(JSONObject me, int id) {
        JSONObject order = find(orders, "order_id", id, "订单不存在");
        if (order.optInt("user_id") != me.optInt("uid")) throw new Refusal(1, "订单不存在");
        return order;
    }

    private void log(JSONObject order, String text) throws JSONException {
        order.optJSONArray("log").put(new JSONObject().put("time", time(now())).put("context", text));
    }

    private Object addOrder(JSONObject me, Map<String, String> p) throws JSONException {
        int uid = me.optInt("uid");
        JSONObject address = find(addresses, "address_id", num(p, "address_id"), "请选择收货地址");
        if (address.optInt("user_id") != uid) throw new Refusal(1, "请选择收货地址");
        String[] ids = str(p, "goods_ids").split(","), counts = str(p, "goods_nums").split(",");
        if (str(p, "goods_ids").isEmpty()) throw new Refusal(1, "请选择商品");
        JSONArray lines = new JSONArray();
        double amount = 0;
        int integral = 0, shippingIntegral = 0, count = 0;
        boolean exchange = false;
        for (int i = 0; i < ids.length; i++) {
            JSONObject g = goods(Integer.parseInt(ids[i].trim()));
            int n = i < counts.length && !counts[i].trim().isEmpty() ? Integer.parseInt(counts[i].trim()) : 1;
            if (n <= 0 || n > g.optInt("goods_number")) throw new Refusal(1, g.optString("goods_name") + " 库存不足");
            boolean byPoints = g.optInt("is_exchange") == 1;
            exchange |= byPoints;
            double price = byPoints ? 0 : g.optDouble("shop_price", 0);
            amount += price * n;
            integral += g.optInt("exchange_integral") * n;
            // Shipping in points (shipping_id 4) is charged once per order, at the first goods' rate, as the app shows it.
            if (i == 0 && num(p, "shipping_id") == 4) shippingIntegral = g.optInt("shipping_integral");
            count += n;
            lines.put(new JSONObject().put("goods_id", g.optInt("goods_id")).put("goods_name", g.optString("goods_name"))
                    .put("goods_number", n).put("goods_price", price).put("goods_integral", g.optInt("exchange_integral"))
                    .put("goods_thumb", image("goods-" + g.optInt("goods_id"))));
        }
        int points = integral + shippingIntegral;
        if (points > me.optLong("pay_points")) throw new Refusal(1, "积分不足");
        double bonusMoney = 0;
        JSONObject bonus = null;
        if (num(p, "bonus_id") > 0) {
            bonus = find(usableBonuses(me, amount), "bonus_id", num(p, "bonus_id"), "红包不可用");
            bonusMoney = Math.min(amount, bonusType(bonus).optDouble("money"));
        }
        int id = nextId++;
        JSONObject order = new JSONObject().put("order_id", id).put("order_sn", String.format("%tY%<tm%<td%d", new Date(), id))
                .put("user_id", uid).put("status", 1).put("add_time", now()).put("goods_amount", round(amount))
                .put("bonus", round(bonusMoney)).put("bonus_id", bonus == null ? 0 : bonus.optInt("bonus_id"))
                .put("order_amount", round(amount - bonusMoney)).put("count", count).put("postsript", str(p, "postsript"))
                .put("shipping_id", num(p, "shipping_id")).put("comment", 1).put("is_exchange", exchange ? 1 : 0)
                .put("integral", points).put("shipping_integral", shippingIntegral)
                .put("goods", lines).put("log", new JSONArray());
        for (String key : new String[]{"consignee", "tel", "mobile", "province", "city", "district", "address"}) {
            order.put(key, address.optString(key));
        }
        for (int i = 0; i < lines.length(); i++) {
            JSONObject g = goods(lines.optJSONObject(i).optInt("goods_id"));
            g.put("goods_number", g.optInt("goods_number") - lines.optJSONObject(i).optInt("goods_number"));
            cart.removeIf(c -> c.optInt("user_id") == uid && c.optInt("goods_id") == g.optInt("goods_id"));
        }
        if (bonus != null) bonus.put("order_id", id);
        me.put("pay_points", me.optLong("pay_points") - points);
        orders.add(0, order);
        log(order, "订单已提交");
        notify(uid, "订单 " + order.optString("order_sn") + " 已提交");
        return new JSONObject().put("order_sn", order.optString("order_sn")).put("order_id", id)
                .put("bonus", order.optDouble("bonus")).put("order_amount", order.optDouble("order_amount"));
    }

    /** A paid order is shipped by the shop at once, with a tracking number. */
    private void paid(JSONObject order) throws JSONException {
        order.put("status", 3).put("nu", "SF" + order.optInt("order_id"));
        log(order, "订单已付款");
        log(order, "商家已发货，快递单号 SF" + order.optInt("order_id"));
        notify(order.optInt("user_id"), "订单 " + order.optString("order_sn") + " 已发货");
    }

    private Object orderList(JSONObject me, Map<String, String> p) throws JSONException {
        int status = num(p, "status");
        return wrap("info", page(filter(orders, o -> o.optInt("user_id") == me.optInt("uid") && (status == 0 || o.optInt("status") == status)), p));
    }

    /** An order of `me` or of one of `me`'s team (a promotion order's detail). */
    private JSONObject teamOrder(JSONObject me, int id) {
        JSONObject order = find(orders, "order_id", id, "订单不存在");
        if (order.optInt("user_id") != me.optInt("uid") && levelOf(me, user(order.optInt("user_id"))) == 0) throw new Refusal(1, "订单不存在");
        return order;
    }

    private Object orderDetail(JSONObject order) throws JSONException {
        return new JSONObject().put("order_info", order).put("goods_info", order.optJSONArray("goods"));
    }

    private Object closeOrder(JSONObject order) throws JSONException {
        if (order.optInt("status") != 1) throw new Refusal(1, "该订单不能取消");
        order.put("status", 0);
        JSONArray lines = order.optJSONArray("goods");
        for (int i = 0; i < lines.length(); i++) {
            JSONObject g = goods(lines.optJSONObject(i).optInt("goods_id"));
            g.put("goods_number", g.optInt("goods_number") + lines.optJSONObject(i).optInt("goods_number"));
        }
        for (JSONObject b : filter(bonuses, b -> b.optInt("order_id") == order.optInt("order_id"))) b.put("order_id", 0);
        JSONObject buyer = user(order.optInt("user_id"));
        buyer.put("pay_points", buyer.optLong("pay_points") + order.optInt("integral"));
        log(order, "订单已取消");
        return null;
    }

    private Object confirmOrder(JSONObject order) throws JSONException {
        if (order.optInt("status") != 3) throw new Refusal(1, "该订单尚未发货");
        order.put("status", 4);
        log(order, "已签收");
        JSONObject buyer = user(order.optInt("user_id"));
        buyer.put("pay_points", buyer.optLong("pay_points") + (long) order.optDouble("goods_amount"));
        for (JSONObject u : users) {
            double share = commission(u, order);
            if (share > 0) {
                u.put("user_money", round(u.optDouble("user_money", 0) + share));
                notify(u.optInt("uid"), "团队订单 " + order.optString("order_sn") + " 分成 " + share + " 元已到账");
            }
        }
        return null;
    }

    private Object shippingInfo(JSONObject order) throws JSONException {
        if (order.optString("nu").isEmpty()) throw new Refusal(1, "该订单尚未发货");
        JSONArray log = order.optJSONArray("log"), newestFirst = new JSONArray();
        for (int i = log.length() - 1; i >= 0; i--) newestFirst.put(log.opt(i));
        return new JSONObject().put("nu", order.optString("nu")).put("state", order.optInt("status") == 4 ? 3 : 0).put("data", newestFirst);
    }

    private Object addComment(JSONObject me, Map<String, String> p) throws JSONException {
        JSONObject order = order(me, num(p, "order_id"));
        if (order.optInt("status") != 4) throw new Refusal(1, "确认收货后才能评价");
        if (str(p, "content").isEmpty()) throw new Refusal(1, "请填写评价内容");
        JSONArray lines = order.optJSONArray("goods");
        List<String> ids = java.util.Arrays.asList(str(p, "goods_id").split(","));
        for (int i = 0; i < lines.length(); i++) {
            int goodsId = lines.optJSONObject(i).optInt("goods_id");
            if (!str(p, "goods_id").isEmpty() && !ids.contains(String.valueOf(goodsId))) continue;
            goodsComments.add(0, new JSONObject().put("goods_id", goodsId).put("user_id", me.optInt("uid")).put("content", str(p, "content"))
                    .put("comment_rank", money(p, "rank")).put("add_time", now()));
        }
        order.put("comment", 2);
        return null;
    }

    /**
     * Payment parameters for a payment SDK: 1 Alipay order string, 2 WeChat PayReq fields, 3 Allinpay params text.
     * Each carries notify_url, where the pay service tells this server that the trade is paid (op paynotify).
     */
    private Object payParams(String tradeNo, double amount, String subject, int payId) throws JSONException {
        String amountText = String.format("%.2f", amount), notifyUrl = baseUrl + "mobile/wapi/index.php?op=paynotify";
        if (payId == 1) {
            // Unlike an Alipay SDK order string, this one carries no app id, method or sign field,
            // only the trade number, subject, amount and notify_url.
            return wrap("order_info", "out_trade_no=" + tradeNo + "&subject=" + subject + "&total_amount=" + amountText
                    + "&notify_url=" + java.net.URLEncoder.encode(notifyUrl, StandardCharsets.UTF_8));
        }
        JSONObject params = new JSONObject().put("appid", "shop-app").put("partnerid", "shop").put("prepayid", "prepay-" + tradeNo)
                .put("package", "Sign=WXPay").put("noncestr", token()).put("timestamp", String.valueOf(now()))
                .put("orderNo", tradeNo).put("orderAmount", amountText).put("notify_url", notifyUrl);
        // The sign is the hex String hash code of the parameter text. A WeChat Pay sign is instead
        // an MD5 or HMAC-SHA256 digest of the sorted fields with the merchant key.
        params.put("sign", Integer.toHexString(params.toString().hashCode()));
        return wrap("params", payId == 2 ? params : params.toString());
    }

    private Object payOrder(JSONObject me, Map<String, String> p) throws JSONException {
        JSONObject order = order(me, num(p, "order_id"));
        if (order.optInt("status") != 1) throw new Refusal(1, "该订单无需付款");
        order.put("pay_id", num(p, "pay_id"));
        // Nothing left to pay in money (points orders, coupons covering all): settled here.
        if (order.optDouble("order_amount") == 0) {
            paid(order);
            return wrap("order_info", "");
        }
        return payParams(order.optString("order_sn"), order.optDouble("order_amount"), "订单" + order.optString("order_sn"), num(p, "pay_id"));
    }

    /** A pay service's notice that the trade `tradeNo` (an order's order_sn or a reward_id) is paid. */
    private Object payNotice(String tradeNo) throws JSONException {
        for (JSONObject order : filter(orders, o -> o.optString("order_sn").equals(tradeNo) && o.optInt("status") == 1)) paid(order);
        for (JSONObject reward : filter(rewards, r -> r.optString("reward_id").equals(tradeNo) && !r.optBoolean("paid"))) {
            reward.put("paid", true);
            notify(reward.optInt("to_uid"), user(reward.optInt("user_id")).optString("nicheng") + " 给你" + reward.optString("content"));
        }
        return null;
    }

    // ---------------------------------------------------------------- addresses and regions

    private Object regionList(int parentId) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject r : filter(regions, r -> r.optInt("parent_id") == parentId)) {
            out.put(new JSONObject().put("region_id", r.optInt("region_id")).put("region_name", r.optString("region_name")));
        }
        return out;
    }

    private JSONObject defaultAddress(int uid) {
        List<JSONObject> found = filter(addresses, a -> a.optInt("user_id") == uid && a.optInt("is_default") == 1);
        return found.isEmpty() ? null : found.get(0);
    }

    private Object addressList(JSONObject me) {
        return new JSONArray(filter(addresses, a -> a.optInt("user_id") == me.optInt("uid")));
    }

    /** A region given by id is stored by its name; a name is stored as given. */
    private String regionName(String value) {
        for (JSONObject r : regions) if (r.optString("region_id").equals(value)) return r.optString("region_name");
        return value;
    }

    private Object saveAddress(JSONObject me, Map<String, String> p) throws JSONException {
        int uid = me.optInt("uid"), id = num(p, "address_id");
        if (str(p, "consignee").isEmpty() || (str(p, "mobile").isEmpty() && str(p, "tel").isEmpty()) || str(p, "address").isEmpty()) {
            throw new Refusal(1, "请填写收货人、电话和详细地址");
        }
        JSONObject address = id > 0 ? find(filter(addresses, a -> a.optInt("user_id") == uid), "address_id", id, "地址不存在")
                : new JSONObject().put("address_id", nextId++).put("user_id", uid);
        for (String key : new String[]{"consignee", "tel", "mobile", "zipcode", "email", "address"}) address.put(key, str(p, key));
        for (String key : new String[]{"province", "city", "district"}) address.put(key, regionName(str(p, key)));
        if (id == 0) {
            address.put("is_default", defaultAddress(uid) == null ? 1 : 0);
            addresses.add(address);
        }
        if (num(p, "is_default") == 1) setDefaultAddress(me, address.optInt("address_id"), true);
        return wrap("address_id", address.optInt("address_id"));
    }

    private Object deleteAddress(JSONObject me, int id) {
        JSONObject address = find(filter(addresses, a -> a.optInt("user_id") == me.optInt("uid")), "address_id", id, "地址不存在");
        addresses.remove(address);
        return null;
    }

    private Object setDefaultAddress(JSONObject me, int id, boolean on) throws JSONException {
        List<JSONObject> mine = filter(addresses, a -> a.optInt("user_id") == me.optInt("uid"));
        JSONObject address = find(mine, "address_id", id, "地址不存在");
        if (on) for (JSONObject a : mine) a.put("is_default", 0);
        address.put("is_default", on ? 1 : 0);
        return null;
    }

    private Object notifyList(JSONObject me, Map<String, String> p) throws JSONException {
        return wrap("data", page(filter(notices, n -> n.optInt("user_id") == me.optInt("uid")), p));
    }

    // ---------------------------------------------------------------- moments

    private JSONObject post(int id) {
        return find(posts, "id", id, "动态不存在");
    }

    private boolean subscribes(JSONObject me, int authorId) {
        return me != null && filter(subscriptions, s -> s.optInt("user_id") == me.optInt("uid") && s.optInt("target") == authorId).size() > 0;
    }

    private JSONObject postOut(JSONObject post, JSONObject me) throws JSONException {
        JSONObject out = new JSONObject(post.toString());
        out.put("user_info", userBrief(user(post.optInt("user_id"))))
                .put("is_subscribe", subscribes(me, post.optInt("user_id")) ? 1 : 0).put("add_time", time(post.optLong("add_time")))
                .put("fav_num", filter(favs, f -> f.optInt("post_id") == post.optInt("id")).size());
        if (post.optInt("forward_uid") > 0) out.put("forward_user_info", userBrief(user(post.optInt("forward_uid"))));
        JSONArray comments = out.optJSONArray("comments");
        for (int i = 0; i < comments.length(); i++) {
            JSONObject c = comments.optJSONObject(i);
            c.put("user_info", userBrief(user(c.optInt("user_id"))));
            if (c.optInt("reply_uid") > 0) c.put("comment_user_info", userBrief(user(c.optInt("reply_uid"))));
        }
        return out;
    }

    private Object postList(JSONObject me, Map<String, String> p, Predicate<JSONObject> test) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject post : filter(posts, test)) out.add(postOut(post, me));
        return wrap("posts", page(out, p));
    }

    private Object createPost(JSONObject me, Map<String, String> p) throws JSONException {
        JSONArray pics = new JSONArray();
        for (String pic : str(p, "pics").split(",")) if (!pic.trim().isEmpty()) pics.put(pic.trim());
        int type = pics.length() > 0 ? 2 : str(p, "video").isEmpty() ? 1 : 3;
        if (type == 1 && str(p, "content").isEmpty()) throw new Refusal(1, "内容不能为空");
        JSONObject post = new JSONObject().put("id", nextId++).put("user_id", me.optInt("uid")).put("type", type)
                .put("content", str(p, "content")).put("pics", pics).put("video", str(p, "video"))
                .put("latitude", money(p, "latitude")).put("longitude", money(p, "longitude")).put("location", str(p, "location"))
                .put("add_time", now()).put("forward_id", 0).put("is_forward", 0).put("comments", new JSONArray());
        posts.add(0, post);
        return wrap("id", post.optInt("id"));
    }

    private Object forward(JSONObject me, JSONObject original) throws JSONException {
        JSONObject copy = new JSONObject(original.toString()).put("id", nextId++).put("user_id", me.optInt("uid"))
                .put("add_time", now()).put("forward_id", original.optInt("id")).put("is_forward", 1)
                .put("forward_uid", original.optInt("user_id")).put("comments", new JSONArray());
        posts.add(0, copy);
        return null;
    }

    private Object favourite(JSONObject me, JSONObject post) throws JSONException {
        int uid = me.optInt("uid"), id = post.optInt("id");
        if (!favs.removeIf(f -> f.optInt("user_id") == uid && f.optInt("post_id") == id)) {
            favs.add(new JSONObject().put("user_id", uid).put("post_id", id));
        }
        return wrap("fav_num", filter(favs, f -> f.optInt("post_id") == id).size());
    }

    private Object subscribe(JSONObject me, JSONObject author) throws JSONException {
        int uid = me.optInt("uid"), target = author.optInt("uid");
        if (uid == target) throw new Refusal(1, "不能关注自己");
        if (!subscriptions.removeIf(s -> s.optInt("user_id") == uid && s.optInt("target") == target)) {
            subscriptions.add(new JSONObject().put("user_id", uid).put("target", target));
        }
        return null;
    }

    private Object deletePost(JSONObject me, int id) {
        JSONObject post = post(id);
        if (post.optInt("user_id") != me.optInt("uid")) throw new Refusal(1, "只能删除自己的动态");
        posts.remove(post);
        return null;
    }

    private Object comment(JSONObject me, Map<String, String> p) throws JSONException {
        if (str(p, "content").isEmpty()) throw new Refusal(1, "评论内容不能为空");
        int target = num(p, "post_id"), type = num(p, "type") == 2 ? 2 : 1;
        JSONObject post = null, replied = null;
        for (JSONObject candidate : posts) {
            if (type == 1 && candidate.optInt("id") == target) post = candidate;
            JSONArray comments = candidate.optJSONArray("comments");
            for (int i = 0; type == 2 && i < comments.length(); i++) {
                if (comments.optJSONObject(i).optInt("id") == target) {
                    post = candidate;
                    replied = comments.optJSONObject(i);
                }
            }
        }
        if (post == null) throw new Refusal(1, type == 1 ? "动态不存在" : "评论不存在");
        JSONObject c = new JSONObject().put("id", nextId++).put("content", str(p, "content")).put("type", type)
                .put("reward_type", 0).put("user_id", me.optInt("uid")).put("reply_uid", replied == null ? 0 : replied.optInt("user_id"));
        post.optJSONArray("comments").put(c);
        return wrap("id", c.optInt("id"));
    }

    private Object profile(JSONObject me, JSONObject user) throws JSONException {
        int uid = user.optInt("uid");
        return new JSONObject().put("user_id", uid).put("nicheng", user.optString("nicheng")).put("photo", user.optString("user_photo"))
                .put("sex", user.optInt("user_gender")).put("is_subscribe", subscribes(me, uid) ? 1 : 0)
                .put("subscribe_num", filter(subscriptions, s -> s.optInt("user_id") == uid).size())
                .put("subscribed_num", filter(subscriptions, s -> s.optInt("target") == uid).size());
    }

    private Object reward(JSONObject me, JSONObject post, int giftId) throws JSONException {
        JSONObject gift = find(gifts, "id", giftId, "礼物不存在");
        int id = nextId++;
        JSONObject reward = new JSONObject().put("id", id).put("reward_id", "R" + id).put("post_id", post.optInt("id")).put("gift_id", giftId)
                .put("type", gift.optInt("type")).put("pay_amount", gift.optString("price")).put("user_id", me.optInt("uid"))
                .put("to_uid", post.optInt("user_id")).put("content", "送出了" + gift.optString("name")).put("add_time", now())
                .put("paid", false);
        // pending until the pay service's notice (payNotice)
        rewards.add(0, reward);
        return new JSONObject().put("id", id).put("reward_id", reward.optString("reward_id"));
    }

    private Object payReward(JSONObject me, Map<String, String> p) throws JSONException {
        JSONObject reward = find(rewards, "reward_id", str(p, "reward_id"), "打赏记录不存在");
        if (reward.optInt("user_id") != me.optInt("uid")) throw new Refusal(1, "打赏记录不存在");
        return payParams(reward.optString("reward_id"), Double.parseDouble(reward.optString("pay_amount")), "打赏", num(p, "pay_id"));
    }

    private Object rewardComment(JSONObject reward) throws JSONException {
        return new JSONObject().put("id", reward.optInt("id")).put("content", reward.optString("content"))
                .put("type", 3).put("reward_type", reward.optInt("type")).put("user_info", userBrief(user(reward.optInt("user_id"))))
                .put("comment_user_info", userBrief(user(reward.optInt("to_uid"))));
    }

    private Object rewardPage(JSONObject me, Map<String, String> p, String side) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        double amount = 0;
        for (JSONObject r : paidRewards(me, side)) {
            amount += Double.parseDouble(r.optString("pay_amount"));
            rows.add(new JSONObject().put("reward_id", r.optString("reward_id")).put("type", r.optInt("type"))
                    .put("pay_amount", r.optString("pay_amount")).put("add_time", time(r.optLong("add_time")))
                    .put("content", r.optString("content")).put("user_info", userBrief(user(r.optInt("user_id"))))
                    .put("rewarded_user_info", userBrief(user(r.optInt("to_uid")))));
        }
        return new JSONObject().put("amount", String.format("%.2f", amount)).put("lists", page(rows, p));
    }
}
