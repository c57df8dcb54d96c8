// Stand-in backend for the app's API (tests and local runs): the endpoints under api/ with their
// in-memory state (accounts, tokens, codes, follows, groups, labels, chart history, messages, uploads,
// feedback, orders), answering in the envelope {code, success, message, result} the app reads.
package com.zalrolio.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

/**
 * Serves the app's API calls from memory. Each call goes through handle, which holds the object's
 * lock, picks an endpoint method by request name, and answers with the map built by ok or fail:
 * code, success, message and result. The constructor builds users from the seed, adding each
 * account's follows, groups and group artworks at the front so those lists end up reversed from
 * the seed order, and sets the user, group and message id counters past the seeded values. A login
 * puts a random hex token into tokens, mapped to the account key, and later calls find their user
 * through it. sendCode stores a four-digit code. vetifyCode marks the account verified for ten
 * minutes, and register or findPassword then remove both the code and the mark. All of this is
 * held in memory, so it is gone when the process ends, and the package-level hooks near the end
 * let tests read the code, grant membership or read back feedback, orders and uploads.
 */
final class BackendApi {
    /** Page size of the lists the app pages without sending a limit. */
    static final int PAGE_SIZE = 10;
    private static final long CODE_TTL_MS = 5 * 60 * 1000L;
    private static final long VERIFIED_TTL_MS = 10 * 60 * 1000L;

    private final Seed seed;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Long> verified = new HashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final List<BackendServer.Feedback> feedback = new ArrayList<>();
    private final List<BackendServer.Order> orders = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextGroupId = 1;
    private int nextChartId = 1;
    private int nextMessageId = 1;

    BackendApi(Seed seed, String base) {
        this.seed = seed;
        this.base = base;
        for (Seed.Message m : seed.messages) {
            nextMessageId = Math.max(nextMessageId, m.id + 1);
        }
        for (Seed.Account a : seed.accounts) {
            User u = new User(account(a.phoneOrEmail), a.user_password, a.user_id, a.user_name, a.created_at);
            nextUserId = Math.max(nextUserId, Integer.parseInt(a.user_id) + 1);
            for (int id : a.follows) {
                u.follows.add(0, id);
            }
            u.labels.addAll(a.labels);
            for (Seed.Group g : a.groups) {
                Group group = new Group(nextGroupId++, g.group_name);
                for (int id : g.artworks) {
                    group.artworks.add(0, id);
                }
                u.groups.add(0, group);
            }
            users.put(u.account, u);
        }
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Map<String, Object> handle(Request r) {
        switch (r.name) {
            case "sendCode": return sendCode(r);
            case "vetifyCode": return vetifyCode(r);
            case "whetherRegister": return ok(map("whetherRegister", users.containsKey(account(r.param("phoneOrEmail")))));
            case "vcLogin": return vcLogin(r);
            case "register": return register(r);
            case "findPassword": return findPassword(r);
            case "pwdLogin": return pwdLogin(r);
            case "userShow": return userShow(r);
            case "logout": return logout(r);
            case "helpUpdate": return ok(map("version", seed.version.version, "safe_version", seed.version.safe_version,
                    "msg", seed.version.msg, "url", seed.version.url));
            case "bannerList": return bannerList();
            case "findArticleList": return ok(map("data", rows(page(articlesNewestFirst(), r), this::articleRow)));
            case "findRecomList": return ok(map("data", rows(page(seed.rankings, r), this::rankingRow)));
            case "artistList": return ok(map("data", rows(page(seed.artists, r), this::artistRow)));
            case "myFollows": return myFollows(r);
            case "artistMailList": return artistMailList();
            case "searchHot": return ok(new ArrayList<>(seed.hot_words));
            case "searchLike": return searchLike(r);
            case "searchAssociation": return searchAssociation(r);
            case "searchList": return searchList(r);
            case "artistInfo": return artistInfo(r);
            case "followArtist": return follow(r, true);
            case "cancelFollowArtist": return follow(r, false);
            case "artistAuctionHouse": return artistAuctionHouse(r);
            case "artworkList": return artworkList(r);
            case "artworkInfo": return artworkInfo(r);
            case "groupList": return groupList(r);
            case "groupStore": return groupStore(r);
            case "groupAddArt": return groupAddArt(r);
            case "userGroupList": return userGroupList(r);
            case "groupArtList": return groupArtList(r);
            case "groupDel": return groupDel(r);
            case "userArtistList": return userArtistList(r);
            case "userChartList": return userChartList(r);
            case "getMsgList": return getMsgList(r);
            case "labelList": return ok(map("data", rows(seed.labels, this::labelRow)));
            case "labelshow": return labelShow(r);
            case "labelStore": return labelStore(r);
            case "uploadFileToOss": return uploadFileToOss(r);
            case "leavesStore": return leavesStore(r);
            case "createOrder": return createOrder(r);
            default: return fail(404, "接口不存在", null);
        }
    }

    // ---------------------------------------------------------------- accounts and codes

    private Map<String, Object> sendCode(Request r) {
        String account = account(r.param("phoneOrEmail"));
        if (!account.matches("1\\d{10}") && !account.matches("[^@]+@[^@]+\\.[^@]+")) {
            return fail(400, "请输入正确的手机号或邮箱", null);
        }
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(account, new Code(code, System.currentTimeMillis()));
        // No SMS or e-mail is sent here, unlike a real code service; the code is only printed to
        // standard output and kept in codes, so a test reads it back through lastCode.
        System.out.println("[sms] code for " + account + ": " + code);
        return ok("验证码已发送", null);
    }

    private Map<String, Object> vetifyCode(Request r) {
        String account = account(r.param("phoneOrEmail"));
        if (!codeMatches(account, r.param("verify_code"))) {
            return fail(400, "验证码错误或已过期", map("vetifyCode", false));
        }
        verified.put(account, System.currentTimeMillis());
        return ok(map("vetifyCode", true));
    }

    private Map<String, Object> vcLogin(Request r) {
        String account = account(r.param("phoneOrEmail"));
        User u = users.get(account);
        if (u == null) {
            return fail(400, "账号未注册", null);
        }
        if (!codeMatches(account, r.param("verify_code"))) {
            return fail(400, "验证码错误或已过期", null);
        }
        useCode(account);
        return ok("登录成功", loginResult(u));
    }

    private Map<String, Object> register(Request r) {
        String account = account(r.param("phoneOrEmail"));
        String password = r.param("user_password");
        if (users.containsKey(account)) {
            return fail(400, "账号已注册", null);
        }
        if (!recentlyVerified(account)) {
            return fail(400, "请先验证验证码", null);
        }
        if (password == null || password.trim().isEmpty()) {
            return fail(400, "请设置密码", null);
        }
        useCode(account);
        User u = new User(account, password, String.valueOf(nextUserId++), null, now());
        users.put(account, u);
        u.messages.add(0, message("注册成功", "欢迎加入！在“我的”里可以查看关注的艺术家、收藏分组和图表记录。"));
        return ok("注册成功", loginResult(u));
    }

    private Map<String, Object> findPassword(Request r) {
        String account = account(r.param("phoneOrEmail"));
        String password = r.param("user_password");
        User u = users.get(account);
        if (u == null) {
            return fail(400, "账号未注册", null);
        }
        if (!recentlyVerified(account)) {
            return fail(400, "请先验证验证码", null);
        }
        if (password == null || password.trim().isEmpty()) {
            return fail(400, "请设置密码", null);
        }
        useCode(account);
        u.password = password;
        return ok("密码修改成功", null);
    }

    private Map<String, Object> pwdLogin(Request r) {
        User u = users.get(account(r.param("phoneOrEmail")));
        if (u == null || !u.password.equals(r.param("user_password"))) {
            return fail(400, "账号或密码错误", null);
        }
        return ok("登录成功", loginResult(u));
    }

    private Map<String, Object> userShow(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        return ok(map("uuid", u.uuid, "user_name", u.name, "user_header", url(u.header()), "user_phone", u.phone(),
                "user_email", u.email(), "user_id", u.userId, "user_status", "1", "user_member", u.memberCode(),
                "user_buy_method", 0, "user_expire_at", u.expireAt, "created_at", u.createdAt,
                "user_expire_lab", u.expireLab(), "user_member_lab", u.member ? "年度会员" : "普通用户", "vip_enable", 1));
    }

    private Map<String, Object> logout(Request r) {
        if (r.token != null) {
            tokens.remove(r.token);
        }
        return ok("退出成功", null);
    }

    private Map<String, Object> loginResult(User u) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        tokens.put(token.toString(), u.account);
        return map("token", token.toString(), "userInfo", map("uuid", u.uuid, "user_name", u.name,
                "user_header", url(u.header()), "user_phone", u.phone(), "user_email", u.email(), "user_id", u.userId,
                "user_status", 1, "user_member", u.memberCode(), "user_expire_lab", u.expireLab()));
    }

    private boolean codeMatches(String account, String code) {
        Code sent = codes.get(account);
        return sent != null && code != null && sent.code.equals(code.trim())
                && System.currentTimeMillis() - sent.sentAt <= CODE_TTL_MS;
    }

    private boolean recentlyVerified(String account) {
        Long at = verified.get(account);
        return at != null && System.currentTimeMillis() - at <= VERIFIED_TTL_MS;
    }

    private void useCode(String account) {
        codes.remove(account);
        verified.remove(account);
    }

    private User user(Request r) {
        String account = r.token == null ? null : tokens.get(r.token);
        return account == null ? null : users.get(account);
    }

    // ---------------------------------------------------------------- discover, artists, search

    private Map<String, Object> bannerList() {
        List<Object> data = new ArrayList<>();
        for (Seed.Banner b : seed.banners) {
            data.add(map("banner_pic", url(b.banner_pic), "banner_url", b.banner_url));
        }
        return ok(map("data", data));
    }

    private List<Seed.Article> articlesNewestFirst() {
        List<Seed.Article> list = new ArrayList<>(seed.articles);
        list.sort(Comparator.comparing((Seed.Article a) -> a.created_at).reversed().thenComparingInt(a -> a.id));
        return list;
    }

    private Map<String, Object> myFollows(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(new ArrayList<>());
        }
        List<Object> data = new ArrayList<>();
        for (int id : u.follows) {
            Seed.Artist a = artist(id);
            data.add(map("id", a.id, "artist_enName", a.artist_enName, "artist_cnName", a.artist_cnName,
                    "artist_pictrueUrl", url(a.artist_pictrueUrl)));
        }
        return ok(data);
    }

    private Map<String, Object> artistMailList() {
        Map<String, List<Object>> byLetter = new TreeMap<>(Comparator.comparing((String s) -> s.equals("#")).thenComparing(s -> s));
        List<Seed.Artist> artists = new ArrayList<>(seed.artists);
        artists.sort(Comparator.comparing(a -> a.artist_enName.toUpperCase(Locale.ROOT)));
        for (Seed.Artist a : artists) {
            String letter = a.letter == null ? "" : a.letter.toUpperCase(Locale.ROOT);
            if (!letter.matches("[A-Z]")) {
                letter = "#";
            }
            byLetter.computeIfAbsent(letter, k -> new ArrayList<>()).add(map("id", a.id, "artist_enName", a.artist_enName,
                    "artist_cnName", a.artist_cnName, "artist_pictrueUrl", url(a.artist_pictrueUrl)));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byLetter.entrySet()) {
            groups.add(map("name", e.getKey(), "list", e.getValue()));
        }
        return ok(groups);
    }

    private Map<String, Object> searchLike(Request r) {
        Set<String> words = new LinkedHashSet<>();
        User u = user(r);
        if (u != null) {
            for (int id : u.labels) {
                Seed.Label label = label(id);
                if (label != null) {
                    words.addAll(label.like_words);
                }
            }
        }
        if (u != null && words.isEmpty()) {
            for (Seed.Label label : seed.labels) {
                words.addAll(label.like_words);
            }
        }
        return ok(words.stream().limit(6).collect(Collectors.toList()));
    }

    private Map<String, Object> searchAssociation(Request r) {
        String word = r.param("searchWord");
        List<Object> data = new ArrayList<>();
        if (word != null && !word.trim().isEmpty()) {
            for (Seed.Artist a : searchArtists(word)) {
                if (data.size() < 10) {
                    data.add(map("id", a.id, "keySearch", a.artist_cnName + " " + a.artist_enName));
                }
            }
        }
        return ok(map("data", data));
    }

    private Map<String, Object> searchList(Request r) {
        String word = r.param("searchWord") == null ? "" : r.param("searchWord");
        switch (r.param("type") == null ? "" : r.param("type")) {
            case "1":
                return ok(map("data", rows(page(searchArtists(word), r), this::artistRow)));
            case "2":
                List<Seed.Article> articles = new ArrayList<>();
                for (Seed.Article a : articlesNewestFirst()) {
                    if (matches(word, a.article_title, a.article_describe, String.join(" ", a.article_label))) {
                        articles.add(a);
                    }
                }
                return ok(map("data", rows(page(articles, r), this::articleRow)));
            case "3":
                List<Seed.Ranking> rankings = new ArrayList<>();
                for (Seed.Ranking k : seed.rankings) {
                    if (matches(word, k.recommend_title)) {
                        rankings.add(k);
                    }
                }
                return ok(map("data", rows(page(rankings, r), this::rankingRow)));
            default:
                return fail(400, "搜索类型错误", map("data", new ArrayList<>()));
        }
    }

    private List<Seed.Artist> searchArtists(String word) {
        List<Seed.Artist> list = new ArrayList<>();
        for (Seed.Artist a : seed.artists) {
            if (matches(word, a.artist_cnName, a.artist_enName)) {
                list.add(a);
            }
        }
        return list;
    }

    private static boolean matches(String word, String... texts) {
        String w = word.trim().toLowerCase(Locale.ROOT);
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(w)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> artistInfo(Request r) {
        Seed.Artist a = artist(r.intParam("id", 0));
        if (a == null) {
            return fail(400, "艺术家不存在", null);
        }
        User u = user(r);
        if (u != null) {
            recordChart(u, a);
        }
        List<Seed.Artwork> works = worksOf(a.id);
        return ok(map("id", a.id, "artist_cnName", a.artist_cnName, "artist_enName", a.artist_enName,
                "artist_beginDate", a.artist_beginDate, "artist_endDate", a.artist_endDate,
                "artist_describe", a.artist_describe, "artist_pictrueUrl", url(a.artist_pictrueUrl),
                "updated_at", a.updated_at, "num", works.size(), "money", money(turnover(works)),
                "follows", u != null && u.follows.contains(a.id)));
    }

    private Map<String, Object> follow(Request r, boolean on) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        Seed.Artist a = artist(r.intParam("id", 0));
        if (a == null) {
            return fail(400, "艺术家不存在", null);
        }
        u.follows.remove(Integer.valueOf(a.id));
        if (on) {
            u.follows.add(0, a.id);
        }
        return ok(on ? "关注成功" : "已取消关注", null);
    }

    /** The artist tab's chart is what a user looks at on an artist page, so each visit lands in the chart history. */
    private void recordChart(User u, Seed.Artist a) {
        Chart chart = null;
        for (Chart c : u.charts) {
            if (c.artistId == a.id) {
                chart = c;
            }
        }
        if (chart == null) {
            chart = new Chart(nextChartId++, a.id);
        }
        u.charts.remove(chart);
        u.charts.add(0, chart);
    }

    // ---------------------------------------------------------------- artworks

    private Map<String, Object> artistAuctionHouse(Request r) {
        Set<String> houses = new LinkedHashSet<>();
        List<Seed.Artwork> works = worksOf(r.intParam("artist_id", 0));
        for (String house : seed.auction_houses) {
            for (Seed.Artwork w : works) {
                if (house.equals(w.work_auctionHouse)) {
                    houses.add(house);
                }
            }
        }
        for (Seed.Artwork w : works) {
            houses.add(w.work_auctionHouse);
        }
        return ok(new ArrayList<>(houses));
    }

    private Map<String, Object> artworkList(Request r) {
        List<Seed.Artwork> works = worksOf(r.intParam("artist_id", 0));
        int medium = r.intParam("work_medium", 0);
        if (medium != 0) {
            works.removeIf(w -> w.work_medium != medium);
        }
        String house = r.value("work_auctionHouse");
        if (house != null) {
            works.removeIf(w -> !house.trim().equals(w.work_auctionHouse));
        }
        for (String key : new String[]{"begintime", "auction_begintime"}) {
            String from = date(r.value(key));
            if (from != null) {
                works.removeIf(w -> prefix(w.work_auctionDate, from).compareTo(from) < 0);
            }
        }
        for (String key : new String[]{"endtime", "auction_endtime"}) {
            String to = date(r.value(key));
            if (to != null) {
                works.removeIf(w -> prefix(w.work_auctionDate, to).compareTo(to) > 0);
            }
        }
        double range = Math.abs(r.doubleParam("range", 0));
        sizeFilter(works, r.value("work_leigth"), w -> w.work_leigth, range);
        sizeFilter(works, r.value("work_weigth"), w -> w.work_weigth, range);
        sizeFilter(works, r.value("work_higth"), w -> w.work_higth, range);

        Comparator<Seed.Artwork> order = null;
        String price = r.value("work_strike_price_us");
        if ("asc".equalsIgnoreCase(price) || "desc".equalsIgnoreCase(price)) {
            Comparator<Seed.Artwork> c = Comparator.comparingDouble(w -> w.price_usd);
            order = "desc".equalsIgnoreCase(price) ? c.reversed() : c;
        }
        String date = r.value("work_auctionDate");
        if ("asc".equalsIgnoreCase(date) || "desc".equalsIgnoreCase(date)) {
            Comparator<Seed.Artwork> c = Comparator.comparing(w -> w.work_auctionDate);
            c = "desc".equalsIgnoreCase(date) ? c.reversed() : c;
            order = order == null ? c : order.thenComparing(c);
        }
        if (order == null) {
            order = Comparator.comparing((Seed.Artwork w) -> w.work_auctionDate).reversed();
        }
        works.sort(order.thenComparingInt(w -> w.id));

        User u = user(r);
        String member = u != null && u.member ? "1" : "2";
        List<Object> data = new ArrayList<>();
        for (Seed.Artwork w : page(works, r)) {
            data.add(map("id", w.id, "work_name", w.work_name, "work_strike_price_us", priceUsd(w),
                    "user_member", member, "work_pic", urls(w.work_pic)));
        }
        return ok(map("data", data));
    }

    private static void sizeFilter(List<Seed.Artwork> works, String value, ToDoubleFunction<Seed.Artwork> size, double range) {
        if (value == null) {
            return;
        }
        try {
            double wanted = Double.parseDouble(value.trim());
            works.removeIf(w -> Math.abs(size.applyAsDouble(w) - wanted) > range);
        } catch (NumberFormatException ignored) {
            // a size that is not a number filters nothing
        }
    }

    /** "2015", "2015.3", "2015/03/08", "2015年3月" → "2015", "2015-03", "2015-03-08"; null when it is not a date. */
    private static String date(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.trim().replaceAll("[./年月]", "-").replace("日", "").split("-");
        if (parts.length > 3 || !parts[0].matches("\\d{4}")) {
            return null;
        }
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            if (!parts[i].matches("\\d{1,2}")) {
                return null;
            }
            out.append('-').append(parts[i].length() == 1 ? "0" + parts[i] : parts[i]);
        }
        return out.toString();
    }

    private static String prefix(String date, String bound) {
        return date.substring(0, Math.min(date.length(), bound.length()));
    }

    private Map<String, Object> artworkInfo(Request r) {
        Seed.Artwork w = artwork(r.intParam("id", 0));
        if (w == null) {
            return fail(400, "作品不存在", null);
        }
        Seed.Artist a = artist(w.artist_id);
        User u = user(r);
        boolean followed = false;
        if (u != null) {
            for (Group g : u.groups) {
                followed |= g.artworks.contains(w.id);
            }
        }
        return ok(map("id", w.id, "work_name", w.work_name, "work_artist_cnName", a.artist_cnName,
                "work_artist_enName", a.artist_enName, "work_date", w.work_date, "work_auctionDate", w.work_auctionDate,
                "work_auctionHouse", w.work_auctionHouse, "work_medium", w.work_medium, "work_pic", urls(w.work_pic),
                "work_currency", "RMB", "work_strike_price", w.price_rmb > 0 ? plain(w.price_rmb) : "流拍",
                "work_strike_price_us", priceUsd(w), "work_estimate_price", w.estimate_rmb,
                "work_estimate_price_us", w.estimate_usd, "work_describe", w.work_describe,
                "work_leigth", plain(w.work_leigth), "work_weigth", plain(w.work_weigth), "work_higth", plain(w.work_higth),
                "artwork_follow", followed));
    }

    // ---------------------------------------------------------------- groups of saved artworks

    private Map<String, Object> groupList(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(map("data", new ArrayList<>()));
        }
        List<Object> data = new ArrayList<>();
        for (Group g : onePage(u.groups, r)) {
            data.add(map("id", g.id, "group_name", g.name, "art_num", g.artworks.size()));
        }
        return ok(map("data", data));
    }

    private Map<String, Object> groupStore(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        String name = r.param("group_name") == null ? "" : r.param("group_name").trim();
        if (name.isEmpty()) {
            return fail(400, "请输入分组名称", null);
        }
        for (Group g : u.groups) {
            if (g.name.equals(name)) {
                return fail(400, "分组名称已存在", null);
            }
        }
        Group g = new Group(nextGroupId++, name);
        u.groups.add(0, g);
        return ok("创建成功", map("id", g.id, "group_name", g.name));
    }

    private Map<String, Object> groupAddArt(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        Group g = group(u, r.intParam("group_id", 0));
        Seed.Artwork w = artwork(r.intParam("artwork_id", 0));
        if (g == null) {
            return fail(400, "分组不存在", null);
        }
        if (w == null) {
            return fail(400, "作品不存在", null);
        }
        if (g.artworks.contains(w.id)) {
            return fail(400, "该作品已在此分组中", null);
        }
        g.artworks.add(0, w.id);
        return ok("收藏成功", null);
    }

    private Map<String, Object> userGroupList(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        List<Object> data = new ArrayList<>();
        for (Group g : page(u.groups, r)) {
            List<Object> art = new ArrayList<>();
            for (int id : g.artworks.subList(0, Math.min(3, g.artworks.size()))) {
                art.add(map("id", id, "work_pic", urls(artwork(id).work_pic)));
            }
            data.add(map("id", g.id, "group_name", g.name, "art_num", g.artworks.size(), "art", art));
        }
        return ok(map("num", u.groups.size(), "data", data));
    }

    private Map<String, Object> groupArtList(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(map("data", new ArrayList<>()));
        }
        Group g = group(u, r.intParam("group_id", 0));
        if (g == null) {
            return fail(400, "分组不存在", map("data", new ArrayList<>()));
        }
        List<Object> data = new ArrayList<>();
        for (int id : page(g.artworks, r)) {
            Seed.Artwork w = artwork(id);
            data.add(map("id", w.id, "work_name", w.work_name, "work_strike_price_us", priceUsd(w), "work_pic", urls(w.work_pic)));
        }
        return ok(map("data", data));
    }

    private Map<String, Object> groupDel(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        Group g = group(u, r.intParam("id", 0));
        if (g == null) {
            return fail(400, "分组不存在", null);
        }
        u.groups.remove(g);
        return ok("删除成功", null);
    }

    // ---------------------------------------------------------------- personal page

    private Map<String, Object> userArtistList(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        List<Object> data = new ArrayList<>();
        for (int id : page(u.follows, r)) {
            Seed.Artist a = artist(id);
            List<Seed.Artwork> works = worksOf(id);
            data.add(map("id", a.id, "name", a.artist_cnName, "artist_describe", a.artist_describe,
                    "artist_pictrueUrl", url(a.artist_pictrueUrl), "num", works.size(), "money", money(turnover(works))));
        }
        return ok(map("num", u.follows.size(), "data", data));
    }

    private Map<String, Object> userChartList(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        List<Object> data = new ArrayList<>();
        for (Chart c : onePage(u.charts, r)) {
            Seed.Artist a = artist(c.artistId);
            List<String> years = new ArrayList<>();
            for (Seed.Artwork w : worksOf(a.id)) {
                years.add(w.work_auctionDate.substring(0, 4));
            }
            Collections.sort(years);
            data.add(map("id", c.id, "artist_id", a.id, "artist_name", a.artist_cnName, "artist_pictrueUrl", url(a.artist_pictrueUrl),
                    "conditional_data", map("chartType", "1", "chartType_lab", "作品历年成交额", "work_medium", "0",
                            "work_medium_lab", "全部", "begintime", years.isEmpty() ? "" : years.get(0),
                            "endtime", years.isEmpty() ? "" : years.get(years.size() - 1))));
        }
        return ok(map("num", u.charts.size(), "data", data));
    }

    private Map<String, Object> getMsgList(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(map("finally_id", "0", "list", new ArrayList<>()));
        }
        List<Seed.Message> all = new ArrayList<>(seed.messages);
        all.addAll(u.messages);
        all.sort(Comparator.comparingInt((Seed.Message m) -> m.id).reversed());
        List<Object> list = new ArrayList<>();
        for (Seed.Message m : page(all, r)) {
            list.add(map("id", m.id, "push_title", m.push_title, "push_content", m.push_content, "created_at", m.created_at));
        }
        return ok(map("finally_id", all.isEmpty() ? "0" : String.valueOf(all.get(0).id), "list", list));
    }

    private Map<String, Object> labelShow(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(map("data", new ArrayList<>()));
        }
        List<Object> data = new ArrayList<>();
        for (int id : u.labels) {
            data.add(labelRow(label(id)));
        }
        return ok(map("data", data));
    }

    private Map<String, Object> labelStore(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        Set<Integer> ids = new LinkedHashSet<>();
        for (String part : (r.param("label_ids") == null ? "" : r.param("label_ids")).split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            Seed.Label label;
            try {
                label = label(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                label = null;
            }
            if (label == null) {
                return fail(400, "标签不存在：" + part.trim(), null);
            }
            ids.add(label.id);
        }
        if (ids.size() < 2) {
            return fail(400, "至少选择两个感兴趣的内容", null);
        }
        u.labels.clear();
        u.labels.addAll(ids);
        return ok("保存成功", null);
    }

    // ---------------------------------------------------------------- uploads, feedback, orders

    private Map<String, Object> uploadFileToOss(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        String last = null;
        for (Part p : r.files) {
            if (!"oss_file".equals(p.name)) {
                continue;
            }
            String ext = p.filename == null ? "" : p.filename.replaceAll("^.*\\.", "").toLowerCase(Locale.ROOT);
            String path = "uploads/" + sha1(p.data) + (ext.matches("[a-z0-9]{1,5}") && p.filename.contains(".") ? "." + ext : ".bin");
            // The file is not sent to any object storage service; the bytes stay in the uploads
            // map under a path built from their SHA-1 hash, and the returned URL points at base,
            // so the same content uploaded twice replaces one entry.
            uploads.put(path, new Upload(p.contentType, p.data));
            last = path;
        }
        if (last == null) {
            return fail(400, "请选择要上传的文件", null);
        }
        return ok("上传成功", map("url", url(last)));
    }

    private Map<String, Object> leavesStore(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        String phone = r.param("phone") == null ? "" : r.param("phone").trim();
        String content = r.param("leave_content") == null ? "" : r.param("leave_content").trim();
        if (phone.isEmpty()) {
            return fail(400, "请填写联系方式", null);
        }
        if (content.isEmpty()) {
            return fail(400, "请填写留言", null);
        }
        Set<String> images = new LinkedHashSet<>();
        for (String image : (r.param("leave_image") == null ? "" : r.param("leave_image")).split(",")) {
            if (!image.trim().isEmpty()) {
                images.add(image.trim());
            }
        }
        feedback.add(new BackendServer.Feedback(u.account, phone, content, new ArrayList<>(images), now()));
        return ok("提交成功，感谢您的反馈", null);
    }

    private Map<String, Object> createOrder(Request r) {
        User u = user(r);
        if (u == null) {
            return needLogin(null);
        }
        String payType = r.param("pay_type");
        Seed.Plan plan = null;
        for (Seed.Plan p : seed.member_plans) {
            if (p.member_type.equals(r.param("member_type"))) {
                plan = p;
            }
        }
        if (payType == null || payType.trim().isEmpty()) {
            return fail(400, "请选择支付方式", null);
        }
        if (plan == null) {
            return fail(400, "会员类型错误", null);
        }
        String orderNo = "ZR" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format(Locale.ROOT, "%04d", orders.size() + 1);
        BackendServer.Order order = new BackendServer.Order(orderNo, u.account, payType, plan.member_type, plan.name,
                plan.amount, "unpaid", now());
        orders.add(order);
        u.messages.add(0, message("订单已创建", "订单 " + orderNo + "（" + plan.name + "，" + plan.amount + " 元）待支付。"));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("1".equals(payType)) {
            // WeChat Pay app payments need a partner id and a sign computed over these parameters;
            // here the partner id is a fixed value, the sign is the fixed text UNSIGNED, and no
            // call is made to WeChat Pay.
            return ok("订单已创建", map("partnerid", "1900000109", "prepayid", "wx" + orderNo, "noncestr", sha1(orderNo.getBytes(StandardCharsets.UTF_8)).substring(0, 16),
                    "timestamp", timestamp, "sign", "UNSIGNED", "order_no", orderNo, "total_amount", plan.amount, "status", "unpaid"));
        }
        // An Alipay app order string normally carries an RSA2 signature made by the server over
        // URL-encoded values; this one has a fixed app_id, unencoded biz_content and
        // sign=UNSIGNED, and no call is made to Alipay.
        return ok("订单已创建", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2"
                + "&timestamp=" + timestamp + "&version=1.0&biz_content={\"out_trade_no\":\"" + orderNo
                + "\",\"total_amount\":\"" + plan.amount + "\",\"subject\":\"" + plan.name + "\"}&sign=UNSIGNED");
    }

    // ---------------------------------------------------------------- test hooks and served files

    synchronized String lastCode(String account) {
        Code code = codes.get(account(account));
        return code == null ? null : code.code;
    }

    synchronized void makeMember(String phone) {
        User u = users.get(account(phone));
        if (u == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        u.member = true;
        u.expireAt = LocalDate.now().plusYears(1).toString();
    }

    synchronized void setVersion(int version, int safeVersion) {
        seed.version.version = version;
        seed.version.safe_version = safeVersion;
    }

    synchronized List<BackendServer.Feedback> feedback() {
        return new ArrayList<>(feedback);
    }

    synchronized List<BackendServer.Order> orders() {
        return new ArrayList<>(orders);
    }

    synchronized List<String> uploads() {
        return uploads.keySet().stream().map(this::url).collect(Collectors.toList());
    }

    synchronized Upload upload(String path) {
        return uploads.get(path);
    }

    synchronized List<Seed.Plan> plans() {
        return seed.member_plans;
    }

    // ---------------------------------------------------------------- rows and helpers

    private Map<String, Object> artistRow(Seed.Artist a) {
        List<Seed.Artwork> works = worksOf(a.id);
        return map("id", a.id, "name", a.artist_cnName, "artist_pictrueUrl", url(a.artist_pictrueUrl),
                "money", money(turnover(works)), "num", works.size());
    }

    private Map<String, Object> articleRow(Seed.Article a) {
        return map("id", a.id, "article_title", a.article_title, "article_describe", a.article_describe,
                "article_pic", url(a.article_pic), "article_label_str", String.join(" ", a.article_label),
                "article_label", a.article_label, "created_at", a.created_at);
    }

    private Map<String, Object> rankingRow(Seed.Ranking k) {
        return map("id", k.id, "recommend_title", k.recommend_title, "recommend_pic", url(k.recommend_pic));
    }

    private Map<String, Object> labelRow(Seed.Label l) {
        return map("id", l.id, "label_name", l.label_name, "label_image", url(l.label_image));
    }

    private static <T> List<Object> rows(List<T> items, Function<T, Map<String, Object>> row) {
        List<Object> out = new ArrayList<>();
        for (T item : items) {
            out.add(row.apply(item));
        }
        return out;
    }

    /** One page: "page" from 1, "limit" when the app sends one, else PAGE_SIZE; [] past the end. */
    private static <T> List<T> page(List<T> all, Request r) {
        long page = Math.max(1, r.intParam("page", 1));
        int size = r.intParam("limit", PAGE_SIZE);
        if (size <= 0) {
            size = PAGE_SIZE;
        }
        long from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    /** Lists the app loads with page=1 only: everything on page 1. */
    private static <T> List<T> onePage(List<T> all, Request r) {
        return r.intParam("page", 1) <= 1 ? new ArrayList<>(all) : new ArrayList<>();
    }

    private List<Seed.Artwork> worksOf(int artistId) {
        List<Seed.Artwork> list = new ArrayList<>();
        for (Seed.Artwork w : seed.artworks) {
            if (w.artist_id == artistId) {
                list.add(w);
            }
        }
        return list;
    }

    private static double turnover(List<Seed.Artwork> works) {
        double sum = 0;
        for (Seed.Artwork w : works) {
            sum += w.price_rmb;
        }
        return sum;
    }

    private static String money(double rmb) {
        if (rmb >= 1e8) {
            return plain(round2(rmb / 1e8)) + "亿";
        }
        if (rmb >= 1e4) {
            return plain(round2(rmb / 1e4)) + "万";
        }
        return plain(rmb);
    }

    private static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String plain(double v) {
        return BigDecimal.valueOf(v).stripTrailingZeros().toPlainString();
    }

    private static String priceUsd(Seed.Artwork w) {
        return w.price_usd > 0 ? plain(w.price_usd) : "流拍";
    }

    private Seed.Artist artist(int id) {
        for (Seed.Artist a : seed.artists) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    private Seed.Artwork artwork(int id) {
        for (Seed.Artwork w : seed.artworks) {
            if (w.id == id) {
                return w;
            }
        }
        return null;
    }

    private Seed.Label label(int id) {
        for (Seed.Label l : seed.labels) {
            if (l.id == id) {
                return l;
            }
        }
        return null;
    }

    private static Group group(User u, int id) {
        for (Group g : u.groups) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    private Seed.Message message(String title, String content) {
        Seed.Message m = new Seed.Message();
        m.id = nextMessageId++;
        m.push_title = title;
        m.push_content = content;
        m.created_at = now();
        return m;
    }

    private String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path == null ? "" : path;
        }
        return base + path;
    }

    private List<String> urls(List<String> paths) {
        return paths.stream().map(this::url).collect(Collectors.toList());
    }

    /** The key of an account: the typed phone or e-mail without spaces (the app sends the raw field text). */
    static String account(String phoneOrEmail) {
        return phoneOrEmail == null ? "" : phoneOrEmail.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
                out.append(String.format(Locale.ROOT, "%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(Object result) {
        return ok("操作成功", result);
    }

    private static Map<String, Object> ok(String message, Object result) {
        return map("code", 200, "success", true, "message", message, "result", result);
    }

    static Map<String, Object> fail(int code, String message, Object result) {
        return map("code", code, "success", false, "message", message, "result", result);
    }

    /** No valid token: code 401; where the app reads the result without checking success, an empty one. */
    private static Map<String, Object> needLogin(Object emptyResult) {
        return fail(401, "请先登录", emptyResult);
    }

    // ---------------------------------------------------------------- state types

    static final class Request {
        final String name;
        final String token;
        final Map<String, List<String>> params;
        final List<Part> files;

        Request(String name, String token, Map<String, List<String>> params, List<Part> files) {
            this.name = name;
            this.token = token == null || token.isEmpty() ? null : token;
            this.params = params;
            this.files = files;
        }

        String param(String key) {
            List<String> values = params.get(key);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** A filter value: null when absent, blank or the text "null" (the app sends String.valueOf(null)). */
        String value(String key) {
            String v = param(key);
            return v == null || v.trim().isEmpty() || v.trim().equals("null") ? null : v;
        }

        int intParam(String key, int fallback) {
            return (int) doubleParam(key, fallback);
        }

        double doubleParam(String key, double fallback) {
            String v = value(key);
            try {
                return v == null ? fallback : Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Upload {
        final String contentType;
        final byte[] data;

        Upload(String contentType, byte[] data) {
            this.contentType = contentType == null ? "application/octet-stream" : contentType;
            this.data = data;
        }
    }

    private static final class Code {
        final String code;
        final long sentAt;

        Code(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final class User {
        final String account;
        String password;
        final String userId;
        final String uuid;
        final String name;
        final String createdAt;
        boolean member;
        String expireAt = "";
        final List<Integer> follows = new ArrayList<>(); // newest first
        final List<Integer> labels = new ArrayList<>();
        final List<Group> groups = new ArrayList<>(); // newest first
        final List<Chart> charts = new ArrayList<>(); // last viewed first
        final List<Seed.Message> messages = new ArrayList<>();

        User(String account, String password, String userId, String name, String createdAt) {
            this.account = account;
            this.password = password;
            this.userId = userId;
            this.uuid = UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString();
            this.name = name == null ? "用户" + userId : name;
            this.createdAt = createdAt;
        }

        String phone() {
            return account.contains("@") ? "" : account;
        }

        String email() {
            return account.contains("@") ? account : "";
        }

        String header() {
            return "img/user-" + userId + ".png";
        }

        int memberCode() {
            return member ? 1 : 2;
        }

        String expireLab() {
            return member ? "有效期至" + expireAt : "未开通会员";
        }
    }

    private static final class Group {
        final int id;
        final String name;
        final List<Integer> artworks = new ArrayList<>(); // newest first

        Group(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private static final class Chart {
        final int id;
        final int artistId;

        Chart(int id, int artistId) {
            this.id = id;
            this.artistId = artistId;
        }
    }
}
