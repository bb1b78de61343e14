/*
 * Stands in for the app's backend (stub server): every service the app calls, each answer
 * computed from the data set, the running state and the request's arguments, in the JSON shape of
 * the app's entity for that call (lists as {"items":[...],"total":n,"page":p,"count":n}).
 *
 * Users: App.Home.Guest makes a guest (id and token); App.Login.Oauth signs in an account
 * (login_type + openid), turning the calling guest into it when it is new. Calls carry user_id and
 * token; a call that needs a user fails with 401 when there is none, 403 when the id or token is
 * not known (e.g. after App.User.Cancel), and 401 for a guest where an account is needed (buying,
 * commenting, checking in, tasks, gifts, orders). 430: too few coins. 421: today's limit reached.
 * 420: an order that cannot be verified.
 *
 * Reading: a chapter costs its price in coins unless it is free, the book is in its free-limit
 * window or is today's daily free book, the book is a VIP book and the user's VIP runs, or the
 * user bought it or unlocked it by watching an ad. A chapter's "coins" is what the user still has
 * to pay; its content is the whole text when that is 0 and the first paragraph otherwise. With
 * auto-buy on for the book and enough coins, opening a paid chapter buys it.
 */
package stub.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {

    /** An error answer: ret and msg of the envelope. */
    static final class Fail extends RuntimeException {
        final int ret;

        Fail(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    /** A file sent to App.Upload.Index. */
    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private final Model.Data data;
    private final Model.State st;
    private final Map<Integer, Model.Book> books = new LinkedHashMap<>();
    private final Map<Integer, Model.Book> bookOfChapter = new HashMap<>();
    private final Map<Integer, Model.Chapter> chapters = new HashMap<>();
    /** Uploaded files by name; kept while the server runs. */
    final Map<String, byte[]> uploads = new HashMap<>();

    private Map<String, String> a;
    private String base;
    private Upload upload;

    Api(Model.Data data, Model.State state) {
        this.data = data;
        this.st = state;
        for (Model.Book b : data.books) {
            books.put(b.id, b);
            for (Model.Chapter c : b.chapters) {
                chapters.put(c.id, c);
                bookOfChapter.put(c.id, b);
            }
        }
        for (List<Map<String, Object>> l : Arrays.asList(data.channels, data.banners, data.positions, data.feedback_types)) {
            l.forEach(Api::wholeNumbers);
        }
        wholeNumbers(data.config);
        if (!st.seeded) {
            st.comments.addAll(data.comments);
            for (Model.Comment c : data.comments) {
                st.nextId = Math.max(st.nextId, c.id + 1);
            }
            st.seeded = true;
        }
    }

    /** Gson reads the data set's free-form numbers as doubles; whole ones go back to ints. */
    private static void wholeNumbers(Map<String, Object> m) {
        m.replaceAll((k, v) -> v instanceof Double && (Double) v == Math.rint((Double) v) ? (Object) ((Double) v).intValue() : v);
    }

    Model.State state() {
        return st;
    }

    Object call(String service, Map<String, String> args, String base, Upload upload) {
        this.a = args;
        this.base = base;
        this.upload = upload;
        switch (service) {
            // start, users
            case "App.Start.Config": return data.config;
            case "App.Home.Guest": return guest();
            case "App.Login.Oauth": return login();
            case "App.User.GetUserInfo": return userInfo(user());
            case "App.User.Edit": return edit();
            case "App.User.Cancel": return cancel();
            case "App.Upload.Index": return upload();
            // book city
            case "App.Home.Channel": return list(data.channels);
            case "App.Home.Banner": return list(banners(data.banners));
            case "App.Home.Position": return position();
            case "App.Home.Click": return click();
            case "App.Home.MustRead": return mustRead();
            case "App.Home.FirstInMustRead": return list(novels(sorted(all(), byMustRead())));
            case "App.Home.ForYourChoice": return forYou();
            case "App.Home.Boutique": return boutique();
            case "App.Home.FullMarksBook": return fullMarks();
            case "App.Home.NewBook": return newBooks();
            case "App.Home.OverBook": return list(novels(sorted(filter(all(), b -> b.finish == 2), byViews())));
            case "App.Home.CategoryBook": return categoryBooks();
            case "App.Home.ForbidTop3": return forbidTop3();
            case "App.Home.Forbid18": return forbid18();
            case "App.Home.Email": return obj("email", data.email);
            // free-limit
            case "App.FreeLimit.Index": return freeLimit(i("channel_type", 0), false);
            case "App.FreeLimit.Page": return freeLimit(0, true);
            case "App.FreeLimit.Everyday": return everyday();
            case "App.FreeLimit.EverydayMore": return everydayMore();
            case "App.FreeLimit.Click": return freeClick();
            // books
            case "App.Book.Detail": return detail(book(i("id", i("book_id", 0))), optUser(), false);
            case "App.Book.Author": return author();
            case "App.Book.AuthorBook": return authorBooks();
            case "App.Book.Rank": return rank();
            case "App.Book.HotSearch": return list(novels(limit(sorted(all(), byViews()), 8)));
            case "App.Book.HotSearchBookName": return hotNames();
            case "App.Book.Search": return search();
            case "App.Book.IsFree": return isFree();
            case "App.BookCategory.Index": return categoryIndex();
            case "App.BookCategory.FilterList": return filterList();
            case "App.BookCategory.Similar": return similar();
            // shelf, history
            case "App.Book.BookshelfBanner": return shelfBanner();
            case "App.Book.DefaultBookshelf": return defaultShelf();
            case "App.Book.BookshelfList": return shelfList();
            case "App.Book.AddBookshelf": return addShelf();
            case "App.Book.DelBookshelf": return delShelf();
            case "App.Book.History": return history();
            case "App.Book.DelHistory": return delHistory();
            // chapters, reading, buying
            case "App.Book.Chapter": return chapterList();
            case "App.BookChapter.Detail": return chapterDetail();
            case "App.BookChapter.ReadLog": return readLog();
            case "App.BookChapter.ReadTime": return readTime();
            case "App.BookChapter.CanBuy": return canBuy();
            case "App.BookChapter.SingleBuy": return singleBuy();
            case "App.BookChapter.BatchBuy": return batchBuy();
            case "App.BookChapter.UnlockByAd": return unlockByAd();
            case "App.Book.BuyLastChapter": return lastBought();
            case "App.User.AutoBuy": return autoBuy();
            case "App.User.AutoBuyList": return autoBuyList();
            case "App.BookChapter.BookmarkList": return bookmarks();
            case "App.BookChapter.AddBookmark": return addBookmark();
            case "App.BookChapter.DelBookmark": return delBookmark();
            // comments, reports, feedback
            case "App.BookComment.CommentList": return comments();
            case "App.BookComment.MyCommentList": return myComments();
            case "App.BookComment.AddComment": return addComment();
            case "App.BookComment.AgreeComment": return agree(true);
            case "App.BookComment.UnAgreeComment": return agree(false);
            case "App.BookComment.DelComment": return delComment();
            case "App.BookComment.AddCommentWarn": return report("comment", i("comment_id", 0), 1, 1);
            case "App.User.Report": return report("report", i("identify", 0), i("type", 0), i("identify_type", 0));
            case "App.Feedback_Main.Type": return list(data.feedback_types);
            case "App.Feedback_Main.Add": return addFeedback();
            case "App.User.FeedbackReplyNum": return replyNum();
            // coins, goods, VIP
            case "App.Goods.Index": return goods();
            case "App.Pay.CreateOrder": return createOrder();
            case "App.Pay.VerifyOrder": return verifyOrder();
            case "App.Pay.PayError": return payError();
            case "App.Pay.VipLog": return logList(account().vipLog, this::vipRecord);
            case "App.User.RechargeLog": return logList(account().rechargeLog, this::rechargeRecord);
            case "App.User.ConsumeLog": return logList(account().consumeLog, this::consumeRecord);
            case "App.UserTask.Log": return logList(account().taskLog, this::taskRecord);
            // welfare
            case "App.User.GiftStatus": return giftStatus();
            case "App.User.GetGift": return getGift();
            case "App.Gift.Lists": return list(gifts());
            case "App.Gift.Reward": return giftReward();
            case "App.UserSign.Lists": return signList();
            case "App.UserSign.SignAction": return sign();
            case "App.UserTask.Lists": return tasks();
            case "App.UserTask.GetTaskReward": return taskReward();
            case "App.User.ViewAd": return viewAd();
            default: throw new Fail(404, "Unknown service " + service);
        }
    }

    // ---- arguments, time, answers ----

    private String s(String key) {
        String v = a.get(key);
        return v == null ? "" : v.trim();
    }

    /** The first non-empty of several argument names. */
    private String s(String... keys) {
        for (String k : keys) {
            if (!s(k).isEmpty()) {
                return s(k);
            }
        }
        return "";
    }

    private int i(String key, int def) {
        try {
            return s(key).isEmpty() ? def : Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String today() {
        return LocalDate.now(ZONE).toString();
    }

    private static long epoch(String date) {
        if (date == null || date.isEmpty()) {
            return 0;
        }
        LocalDateTime t = date.length() > 10 ? LocalDateTime.parse(date, TIME) : LocalDate.parse(date, DAY).atStartOfDay();
        return t.atZone(ZONE).toEpochSecond();
    }

    private static String time(long seconds) {
        return TIME.format(Instant.ofEpochSecond(seconds).atZone(ZONE));
    }

    private int nextId() {
        return st.nextId++;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    private static Map<String, Object> ok(String desc) {
        return obj("status", "success", "desc", desc);
    }

    /** A list answer holding all of items. */
    private static Map<String, Object> list(List<?> items) {
        return obj("items", items, "total", items.size(), "page", 1, "count", items.size());
    }

    /** A list answer holding the page'th slice (from 1) of limit items. */
    private Map<String, Object> page(List<?> all, int defLimit) {
        int page = Math.max(1, i("page", 1));
        int limit = Math.max(1, i("limit", defLimit));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return obj("items", new ArrayList<>(all.subList(from, to)), "total", all.size(), "page", page,
                "count", all.size());
    }

    private static <T> List<T> limit(List<T> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    // ---- users ----

    /** The calling user, or null when the call names none (or one the server does not know). */
    private Model.User optUser() {
        Model.User u = st.users.get(s("user_id"));
        return u != null && u.token.equals(s("token")) ? u : null;
    }

    /** The calling user, guest or signed in (user_id "0" or none: nobody). */
    private Model.User user() {
        if (s("user_id").isEmpty() || s("user_id").equals("0")) {
            throw new Fail(401, "Please sign in");
        }
        Model.User u = optUser();
        if (u == null) {
            throw new Fail(403, "Please sign in again");
        }
        return u;
    }

    /** The calling user, who must be signed in to an account. */
    private Model.User account() {
        Model.User u = user();
        if (u.guest) {
            throw new Fail(401, "Please sign in");
        }
        return u;
    }

    private Model.User newUser() {
        Model.User u = new Model.User();
        u.id = String.valueOf(st.nextUserId++);
        u.token = UUID.randomUUID().toString().replace("-", "");
        st.users.put(u.id, u);
        return u;
    }

    private static boolean vip(Model.User u) {
        return u != null && u.vipEnd > now();
    }

    private Map<String, Object> userInfo(Model.User u) {
        return obj("id", u.id, "token", u.token, "user_name", u.name, "avatar", u.avatar, "email", u.email,
                "coins", String.valueOf(u.coins), "is_guest", u.guest ? 1 : 0, "is_vip", vip(u) ? 1 : 0,
                "vip_end_time", u.vipEnd, "recharge_num", u.rechargeNum, "prefer", u.prefer, "is_author", 0);
    }

    private Object guest() {
        Model.User u = newUser();
        return obj("user_id", u.id, "token", u.token);
    }

    /** Signs in login_type + openid; a new account takes over the calling guest (and its shelf). */
    private Object login() {
        String openid = s("openid", "uid", "oauth_id", "email");
        if (openid.isEmpty()) {
            throw new Fail(400, "Sign-in failed");
        }
        String key = s("login_type", "type") + ":" + openid;
        Model.User u = st.users.get(st.accounts.getOrDefault(key, ""));
        if (u == null) {
            Model.User caller = optUser();
            u = caller != null && caller.guest ? caller : newUser();
            u.guest = false;
            u.account = key;
            u.name = s("nickname", "name", "user_name");
            if (u.name.isEmpty()) {
                u.name = "Reader " + u.id;
            }
            u.avatar = s("avatar", "head", "photo");
            if (u.avatar.isEmpty()) {
                u.avatar = base + "avatar/" + u.id + ".png";
            }
            u.email = s("email");
            st.accounts.put(key, u.id);
        }
        return userInfo(u);
    }

    private Object edit() {
        Model.User u = user();
        String value = s("value");
        switch (s("field")) {
            case "prefer": u.prefer = value; break;
            case "user_name": case "nickname": u.name = value; break;
            case "avatar": u.avatar = value; break;
            case "email": u.email = value; break;
            default: throw new Fail(400, "Cannot change " + s("field"));
        }
        return userInfo(u);
    }

    /** Closes the account: later calls with its id and token get 403. */
    private Object cancel() {
        Model.User u = account();
        st.users.remove(u.id);
        st.accounts.remove(u.account);
        Model.User gone = new Model.User();
        gone.id = "";
        gone.token = "";
        return userInfo(gone);
    }

    private Object upload() {
        if (upload == null || upload.bytes.length == 0) {
            throw new Fail(400, "No file");
        }
        String ext = upload.name.contains(".") ? upload.name.substring(upload.name.lastIndexOf('.')) : "";
        String name = nextId() + ext;
        uploads.put(name, upload.bytes);
        String dir = s("path").isEmpty() ? "upload" : s("path");
        return obj("url", base + "upload/" + name, "path", dir + "/" + name);
    }

    // ---- books ----

    private List<Model.Book> all() {
        return new ArrayList<>(books.values());
    }

    private Model.Book book(int id) {
        Model.Book b = books.get(id);
        if (b == null) {
            throw new Fail(400, "No such book");
        }
        return b;
    }

    private static List<Model.Book> filter(List<Model.Book> list, Predicate<Model.Book> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static List<Model.Book> sorted(List<Model.Book> list, Comparator<Model.Book> order) {
        List<Model.Book> copy = new ArrayList<>(list);
        copy.sort(order);
        return copy;
    }

    /** channel 0: all; 1 male, 2 female; 3: the serials (books still being written). */
    private static List<Model.Book> channel(List<Model.Book> list, int channel) {
        if (channel == 3) {
            return filter(list, b -> b.finish == 1);
        }
        return channel == 1 || channel == 2 ? filter(list, b -> b.channel == channel) : list;
    }

    private long views(Model.Book b) {
        return b.reads + st.bookReads.getOrDefault(b.id, 0L);
    }

    private long favors(Model.Book b) {
        return b.favors + st.users.values().stream().filter(u -> onShelf(u, b)).count();
    }

    /** The data set's score counts as ten votes; each user's 1-5 stars count as 2-10. */
    private double score(Model.Book b) {
        double sum = b.score * 10;
        int n = 10;
        for (Model.User u : st.users.values()) {
            Integer stars = u.scores.get(b.id);
            if (stars != null) {
                sum += stars * 2;
                n++;
            }
        }
        return Math.round(sum / n * 10) / 10.0;
    }

    private Comparator<Model.Book> byViews() {
        return Comparator.comparingLong(this::views).reversed();
    }

    private Comparator<Model.Book> byFavors() {
        return Comparator.comparingLong(this::favors).reversed();
    }

    private Comparator<Model.Book> byScore() {
        return Comparator.comparingDouble(this::score).reversed();
    }

    private static Comparator<Model.Book> byMustRead() {
        return Comparator.comparingDouble((Model.Book b) -> b.must_read).reversed();
    }

    private static Comparator<Model.Book> byNewest() {
        return Comparator.comparingLong((Model.Book b) -> epoch(b.created)).reversed();
    }

    /** Free-limit state: -1 no event, 0 not started, 1 free now, 2 ended. */
    private static int freeStatus(Model.Book b) {
        if (b.free_start == null || b.free_end == null) {
            return -1;
        }
        long now = now();
        return now < epoch(b.free_start) ? 0 : now < epoch(b.free_end) ? 1 : 2;
    }

    private List<Model.Book> dailyBooks() {
        return filter(all(), b -> b.daily_free);
    }

    /** Today's daily free book (they take turns by day), or null. */
    private Model.Book dailyFree() {
        List<Model.Book> daily = dailyBooks();
        return daily.isEmpty() ? null : daily.get((int) Math.floorMod(LocalDate.now(ZONE).toEpochDay(), daily.size()));
    }

    private static int toMidnight() {
        return (int) (LocalDate.now(ZONE).plusDays(1).atStartOfDay(ZONE).toEpochSecond() - now());
    }

    private boolean freeNow(Model.Book b) {
        return freeStatus(b) == 1 || b == dailyFree();
    }

    /** What the user still pays for the chapter. */
    private int price(Model.User u, Model.Book b, Model.Chapter c) {
        if (c.price == 0 || freeNow(b) || (b.vip == 1 && vip(u))) {
            return 0;
        }
        if (u != null && (u.bought.contains(c.id) || u.unlocked.contains(c.id))) {
            return 0;
        }
        return c.price;
    }

    private static boolean onShelf(Model.User u, Model.Book b) {
        return u != null && u.shelf.stream().anyMatch(s -> s.book_id == b.id);
    }

    /** The chapter the user is at in the book: last read, else the shelf's, else the first. */
    private static int readingChapter(Model.User u, Model.Book b) {
        if (u != null) {
            for (Model.History h : u.history) {
                if (h.book_id == b.id && h.chapter_id != 0) {
                    return h.chapter_id;
                }
            }
            for (Model.Shelf s : u.shelf) {
                if (s.book_id == b.id && s.chapter_id != 0) {
                    return s.chapter_id;
                }
            }
        }
        return b.chapters.isEmpty() ? 0 : b.chapters.get(0).id;
    }

    private String authorName(Model.Book b) {
        return data.authors.stream().filter(x -> x.id == b.author_id).map(x -> x.name).findFirst().orElse("");
    }

    private String categoryName(Model.Book b) {
        return data.categories.stream().filter(x -> x.id == b.category_id).map(x -> x.title).findFirst().orElse("");
    }

    private String thumb(Model.Book b) {
        return base + "cover/" + b.id + ".png";
    }

    private static String freeText(int status) {
        switch (status) {
            case 0: return "Coming soon";
            case 1: return "Free now";
            case 2: return "Ended";
            default: return "";
        }
    }

    /** A NovelInfo: one book in a list, as the calling user sees it. */
    private Map<String, Object> novel(Model.User u, Model.Book b) {
        int free = freeStatus(b);
        String status = free >= 0 ? freeText(free) : b == dailyFree() ? "Free today" : "";
        return obj("id", b.id, "book_id", b.id, "chapter_id", readingChapter(u, b), "name", b.name,
                "thumb", thumb(b), "description", b.intro, "author_name", authorName(b),
                "category_name", categoryName(b), "channel_id", b.channel, "score", score(b),
                "total_views", views(b), "total_favors", favors(b),
                "must_read", String.format(Locale.US, "%.1f", b.must_read), "read_reason", b.read_reason,
                "status_txt", status, "free_status", free < 0 ? (b == dailyFree() ? 1 : 0) : free,
                "free_id", free >= 0 ? b.id : 0, "position_id", b.id, "is_vip", b.vip,
                "set_bookshelf", onShelf(u, b) ? 1 : 0,
                "remaining_time", free == 1 ? (int) (epoch(b.free_end) - now()) : 0);
    }

    private List<Map<String, Object>> novels(List<Model.Book> list) {
        Model.User u = optUser();
        return list.stream().map(b -> novel(u, b)).collect(Collectors.toList());
    }

    private static String words(int words) {
        return words >= 1000 ? (words / 1000) + "k words" : words + " words";
    }

    /** A NovelDetailInfo; with the first chapter's text when withChapter (the end-of-book page). */
    private Map<String, Object> detail(Model.Book b, Model.User u, boolean withChapter) {
        Model.Chapter last = b.chapters.get(b.chapters.size() - 1);
        List<Model.Book> like = sorted(filter(all(), x -> x != b), Comparator.comparingInt((Model.Book x) -> x.channel == b.channel ? 0 : 1).thenComparing(byScore()));
        Map<String, Object> m = obj("id", b.id, "name", b.name, "thumb", thumb(b), "description", b.intro,
                "author_id", String.valueOf(b.author_id), "author_name", authorName(b),
                "category_name", categoryName(b), "tag", b.tags, "score", score(b),
                "total_views", views(b), "total_favors", favors(b), "finish", b.finish,
                "finish_txt", b.finish == 2 ? "Completed" : "Ongoing", "word_txt", words(b.words),
                "is_vip", b.vip, "is_score", u != null && u.scores.containsKey(b.id) ? 1 : 0,
                "set_bookshelf", onShelf(u, b) ? 1 : 0,
                "is_unlock_by_ad", num(data.config.get("unlock_by_ad")) == 1 ? 1 : 0,
                "chapter_id", readingChapter(u, b),
                "newest_chapter", obj("id", last.id, "title", last.title, "updated", epoch(last.updated)),
                "guess_like", novels(limit(like, 6)));
        if (withChapter) {
            m.put("chapter_detail", chapter(u, b, b.chapters.get(0), true));
        }
        return m;
    }

    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    /** A BookChapter as the user sees it; content only when withContent. */
    private Map<String, Object> chapter(Model.User u, Model.Book b, Model.Chapter c, boolean withContent) {
        int idx = b.chapters.indexOf(c);
        int coins = price(u, b, c);
        Map<String, Object> m = obj("id", c.id, "book_id", b.id, "title", c.title, "coins", coins,
                "sort", idx + 1, "words", c.text.split("\\s+").length,
                "pre_chapter_id", idx > 0 ? b.chapters.get(idx - 1).id : 0,
                "next_chapter_id", idx < b.chapters.size() - 1 ? b.chapters.get(idx + 1).id : 0,
                "is_end", idx == b.chapters.size() - 1 ? 1 : 0,
                "is_bookmark", u != null && u.bookmarks.stream().anyMatch(k -> k.chapter_id == c.id) ? 1 : 0,
                "updated", epoch(c.updated), "gift_num", st.chapterGifts.getOrDefault(c.id, 0));
        if (withContent) {
            m.put("content", coins == 0 ? c.text : c.text.split("\n")[0]);
        }
        return m;
    }

    private List<Map<String, Object>> banners(List<Map<String, Object>> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> src : list) {
            Map<String, Object> m = new LinkedHashMap<>(src);
            int bookId = num(m.get("book_id"));
            m.putIfAbsent("position_id", 0);
            m.putIfAbsent("jump_url", "");
            m.put("thumb", bookId > 0 ? base + "cover/" + bookId + ".png" : base + "cover/0.png");
            m.putIfAbsent("type", num(m.get("jump_type")));
            m.putIfAbsent("title_id", bookId);
            m.putIfAbsent("url", "");
            m.putIfAbsent("remark", "");
            out.add(m);
        }
        return out;
    }

    private Object position() {
        int type = i("position_type", 1);
        return list(banners(data.positions.stream().filter(p -> num(p.get("position_type")) == type)
                .collect(Collectors.toList())));
    }

    private Object click() {
        int id = i("position_id", i("id", 0));
        st.positionClicks.merge(id, 1, Integer::sum);
        return ok("");
    }

    private Object mustRead() {
        return list(novels(limit(sorted(channel(all(), i("channel_type", 0)), byMustRead()), 7)));
    }

    /** Books the user has not shelved first, best scored first. */
    private Object forYou() {
        Model.User u = optUser();
        List<Model.Book> list = sorted(channel(all(), i("channel_type", 0)),
                Comparator.comparingInt((Model.Book b) -> onShelf(u, b) ? 1 : 0).thenComparing(byScore()));
        return page(novels(list), 10);
    }

    private Object boutique() {
        return list(novels(limit(sorted(channel(all(), i("channel_type", 0)), byScore()), i("limit", 6))));
    }

    private Object fullMarks() {
        return page(novels(sorted(channel(all(), i("channel_type", 0)), byScore())), 6);
    }

    /** The three newest books; is_change 1 shows the next three (in turn). */
    private Object newBooks() {
        List<Model.Book> list = sorted(all(), byNewest());
        Model.User u = optUser();
        int offset = 0;
        if (u != null) {
            if (i("is_change", 0) == 1) {
                u.newBookOffset = (u.newBookOffset + 3) % Math.max(1, list.size());
            }
            offset = u.newBookOffset;
        } else if (i("is_change", 0) == 1) {
            offset = 3 % Math.max(1, list.size());
        }
        List<Model.Book> window = new ArrayList<>();
        for (int k = 0; k < Math.min(3, list.size()); k++) {
            window.add(list.get((offset + k) % list.size()));
        }
        return list(novels(window));
    }

    private Map<String, Object> category(int id, String title, List<Model.Book> list) {
        return obj("category_id", id, "category_title", title, "list", novels(list));
    }

    private Object categoryBooks() {
        int channel = i("channel_type", 0);
        List<Object> out = new ArrayList<>();
        for (Model.Category c : data.categories) {
            if (channel == 1 || channel == 2 ? c.channel == channel : true) {
                out.add(category(c.id, c.title, sorted(filter(all(), b -> b.category_id == c.id), byViews())));
            }
        }
        return list(out);
    }

    private Object forbidTop3() {
        List<Model.Book> serials = channel(all(), 3);
        int channel = i("channel_type", 0);
        if (channel == 1 || channel == 2) {
            serials = channel(serials, channel);
        }
        return list(Collections.singletonList(category(0, "Top serials", limit(sorted(serials, byViews()), 3))));
    }

    /** The serials by reads (sort_type 1) or score (2). */
    private Object forbid18() {
        List<Model.Book> list = sorted(channel(all(), 3), i("sort_type", 1) == 2 ? byScore() : byViews());
        return page(novels(list), 10);
    }

    /**
     * The free-limit event: the books with a window (this channel; only those free now unless
     * all), from the earliest running window's start to the latest running window's end.
     */
    private Object freeLimit(int channel, boolean all) {
        List<Model.Book> list = filter(channel(all(), channel), b -> all ? freeStatus(b) >= 0 : freeStatus(b) == 1);
        list.sort(Comparator.comparingInt((Model.Book b) -> freeStatus(b) == 1 ? 0 : freeStatus(b) == 0 ? 1 : 2));
        List<Model.Book> running = filter(list, b -> freeStatus(b) == 1);
        List<Model.Book> window = running.isEmpty() ? filter(list, b -> freeStatus(b) == 0) : running;
        long start = window.stream().mapToLong(b -> epoch(b.free_start)).min().orElse(0);
        long end = window.stream().mapToLong(b -> epoch(b.free_end)).max().orElse(0);
        int remaining = running.isEmpty() ? 0 : (int) (end - now());
        return obj("start_time", start, "end_time", end, "remaining_time", remaining, "items", novels(list));
    }

    /** Today's daily free book first, then the others that take turns; free until midnight. */
    private Object everyday() {
        Model.Book today = dailyFree();
        List<Model.Book> list = dailyBooks();
        if (today != null) {
            list.remove(today);
            list.add(0, today);
        }
        long start = LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
        return obj("start_time", start, "end_time", start + 86400, "remaining_time", today == null ? 0 : toMidnight(),
                "items", novels(list));
    }

    private Object everydayMore() {
        Model.Book today = dailyFree();
        List<Object> free = new ArrayList<>();
        if (today != null) {
            free.add(obj("book_id", today.id, "name", today.name, "thumb", thumb(today),
                    "description", today.intro, "remaining_time", toMidnight()));
        }
        return obj("free_book", free, "other_book", novels(filter(dailyBooks(), b -> b != today)));
    }

    private Object freeClick() {
        int id = i("free_id", 0);
        return obj("update_num", st.freeClicks.merge(id, 1, Integer::sum));
    }

    private Object isFree() {
        Model.Book b = book(i("book_id", 0));
        boolean free = freeNow(b) || (b.vip == 1 && vip(optUser()));
        long end = freeStatus(b) == 1 ? epoch(b.free_end) : b == dailyFree() ? now() + toMidnight() : 0;
        return obj("is_free", free ? 1 : 0, "end_time", free ? end : 0);
    }

    private Object author() {
        String id = s("author_id");
        Model.Author au = data.authors.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElse(null);
        if (au == null) {
            Model.User u = st.users.get(id);
            return obj("id", id, "name", u == null ? "" : u.name, "avatar", u == null ? "" : u.avatar, "sign", "",
                    "book_num", 0, "total_words", 0);
        }
        List<Model.Book> list = filter(all(), b -> b.author_id == au.id);
        return obj("id", id, "name", au.name, "avatar", base + "avatar/" + (100 + au.id) + ".png", "sign", au.sign,
                "book_num", list.size(), "total_words", list.stream().mapToInt(b -> b.words).sum());
    }

    private Object authorBooks() {
        String id = s("author_id");
        return page(novels(sorted(filter(all(), b -> String.valueOf(b.author_id).equals(id)), byNewest())), 10);
    }

    /**
     * sort_type 1 must-read index, 2 reads, 3 favourites, 4 score, 5 newest, 6 completed books
     * by reads.
     */
    private Object rank() {
        List<Model.Book> list = channel(all(), i("channel_type", 0));
        switch (i("sort_type", 1)) {
            case 2: list = sorted(list, byViews()); break;
            case 3: list = sorted(list, byFavors()); break;
            case 4: list = sorted(list, byScore()); break;
            case 5: list = sorted(list, byNewest()); break;
            case 6: list = sorted(filter(list, b -> b.finish == 2), byViews()); break;
            default: list = sorted(list, byMustRead()); break;
        }
        return page(novels(list), 20);
    }

    /** Book names people search for (most searched, then most read). */
    private Object hotNames() {
        List<Model.Book> list = sorted(all(), Comparator.comparingInt((Model.Book b) ->
                -st.searches.getOrDefault(b.name.toLowerCase(Locale.ROOT), 0)).thenComparing(byViews()));
        return list(novels(limit(list, 6)));
    }

    private Object search() {
        String key = s("keyword").toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            return page(new ArrayList<>(), 20);
        }
        st.searches.merge(key, 1, Integer::sum);
        List<Model.Book> list = filter(all(), b -> (b.name + "\n" + authorName(b)).toLowerCase(Locale.ROOT).contains(key));
        return page(novels(sorted(list, byViews())), 20);
    }

    private Object categoryIndex() {
        int channel = i("channel_type", 0);
        List<Object> cats = new ArrayList<>();
        for (Model.Category c : data.categories) {
            if (channel == 1 || channel == 2 ? c.channel == channel : true) {
                cats.add(obj("id", c.id, "title", c.title));
            }
        }
        return obj("category", cats,
                "finish_type", Arrays.asList(obj("id", 1, "title", "Ongoing"), obj("id", 2, "title", "Completed")),
                "pay_type", Arrays.asList(obj("id", 1, "title", "Free"), obj("id", 2, "title", "Paid"),
                        obj("id", 3, "title", "VIP")));
    }

    private static final int[][] WORD_RANGES = {
        {0, Integer.MAX_VALUE}, {0, 200000}, {200000, 300000}, {300000, 500000},
        {500000, 1000000}, {1000000, 2000000}, {2000000, Integer.MAX_VALUE}
    };

    /**
     * The classification filter; 0 (or empty) means any. pay_type 1 free to read now, 2 paid,
     * 3 VIP. word_type 1-6: under 200k, 200-300k, 300-500k, 500k-1M, 1-2M, over 2M words.
     * sort_type 1 favourites, 2 newest, 3 score, 4 reads.
     */
    private Object filterList() {
        List<Model.Book> list = channel(all(), i("channel_type", 0));
        int category = i("category_id", 0);
        int finish = i("finish_type", 0);
        int pay = i("pay_type", 0);
        int[] words = WORD_RANGES[Math.max(0, Math.min(6, i("word_type", 0)))];
        list = filter(list, b -> (category == 0 || b.category_id == category)
                && (finish == 0 || b.finish == finish)
                && (pay == 0 || pay == payType(b))
                && b.words >= words[0] && b.words < words[1]);
        switch (i("sort_type", 1)) {
            case 2: list = sorted(list, byNewest()); break;
            case 3: list = sorted(list, byScore()); break;
            case 4: list = sorted(list, byViews()); break;
            default: list = sorted(list, byFavors()); break;
        }
        return page(novels(list), 10);
    }

    private int payType(Model.Book b) {
        if (b.vip == 1) {
            return 3;
        }
        return freeNow(b) || b.chapters.stream().allMatch(c -> c.price == 0) ? 1 : 2;
    }

    /** Another book like this one (same category, else any), in turn on each call. */
    private Object similar() {
        Model.Book b = book(i("book_id", 0));
        Model.User u = optUser();
        List<Model.Book> like = filter(all(), x -> x != b && x.category_id == b.category_id);
        if (like.isEmpty()) {
            like = filter(all(), x -> x != b);
        }
        int turn = 0;
        if (u != null) {
            turn = u.similarOffset++;
        }
        Model.Book other = sorted(like, byScore()).get(Math.floorMod(turn, like.size()));
        return obj("over_info", obj("finish", b.finish, "bookshelf", onShelf(u, b) ? 1 : 0),
                "similar_book", detail(other, u, true));
    }

    // ---- shelf, history ----

    private Object shelfBanner() {
        Model.User u = optUser();
        return list(novels(limit(sorted(filter(all(), b -> !onShelf(u, b)), byScore()), 3)));
    }

    private Object defaultShelf() {
        Model.User u = optUser();
        return list(novels(filter(all(), b -> b.default_shelf && !onShelf(u, b))));
    }

    private Object shelfList() {
        Model.User u = user();
        List<Model.Shelf> shelf = new ArrayList<>(u.shelf);
        shelf.sort(Comparator.comparingLong((Model.Shelf s) -> s.time).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Model.Shelf s : shelf) {
            list.add(novel(u, book(s.book_id)));
        }
        return page(list, 10);
    }

    private Object addShelf() {
        Model.User u = user();
        Model.Book b = book(i("book_id", 0));
        int chapter = i("chapter_id", 0);
        Model.Shelf s = u.shelf.stream().filter(x -> x.book_id == b.id).findFirst().orElse(null);
        if (s == null) {
            s = new Model.Shelf();
            s.book_id = b.id;
            u.shelf.add(s);
        }
        if (chapter != 0) {
            s.chapter_id = chapter;
        }
        s.time = now();
        return ok("Added to bookshelf");
    }

    /** Removes the books listed (comma-separated ids) from the shelf. */
    private Object delShelf() {
        Model.User u = user();
        Set<Integer> ids = ids(s("book_ids", "book_id", "ids", "id"));
        u.shelf.removeIf(x -> ids.contains(x.book_id));
        return ok("Removed from bookshelf");
    }

    private static Set<Integer> ids(String csv) {
        Set<Integer> ids = new HashSet<>();
        for (String part : csv.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return ids;
    }

    private Object history() {
        Model.User u = user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Model.History h : u.history) {
            Model.Book b = book(h.book_id);
            Map<String, Object> m = novel(u, b);
            Model.Chapter c = chapters.get(h.chapter_id);
            m.put("id", h.id);
            m.put("chapter_id", h.chapter_id);
            m.put("description", c == null ? b.intro : "Read to " + c.title);
            list.add(m);
        }
        return page(list, 10);
    }

    private Object delHistory() {
        Model.User u = user();
        Set<Integer> ids = ids(s("ids"));
        Set<Integer> bookIds = ids(s("book_ids"));
        u.history.removeIf(h -> ids.contains(h.id) || bookIds.contains(h.book_id));
        return ok("Deleted");
    }

    // ---- chapters ----

    private Model.Chapter chapterArg(String... keys) {
        Model.Chapter c = chapters.get(Integer.parseInt("0" + s(keys).replaceAll("\\D", "")));
        if (c == null) {
            throw new Fail(400, "No such chapter");
        }
        return c;
    }

    /** The chapters of a book, sort_type 1 in order, 2 newest first. */
    private Object chapterList() {
        Model.Book b = book(i("book_id", 0));
        Model.User u = optUser();
        List<Model.Chapter> list = new ArrayList<>(b.chapters);
        if (i("sort_type", 1) == 2) {
            Collections.reverse(list);
        }
        return page(list.stream().map(c -> chapter(u, b, c, false)).collect(Collectors.toList()), 100);
    }

    private Object chapterDetail() {
        Model.Chapter c = chapterArg("chapter_id", "id");
        Model.Book b = bookOfChapter.get(c.id);
        Model.User u = optUser();
        int price = price(u, b, c);
        if (price > 0 && u != null && u.autoBuy.contains(b.id) && u.coins >= price) {
            buy(u, b, Collections.singletonList(c), price, "Auto-buy: " + c.title);
        }
        return chapter(u, b, c, true);
    }

    private void buy(Model.User u, Model.Book b, List<Model.Chapter> list, int cost, String title) {
        u.coins -= cost;
        for (Model.Chapter c : list) {
            u.bought.add(c.id);
        }
        log(u.consumeLog, b.id, b.name + " - " + title, cost);
    }

    private Model.Log log(List<Model.Log> to, int bookId, String title, int coins) {
        Model.Log l = new Model.Log();
        l.id = nextId();
        l.book_id = bookId;
        l.title = title;
        l.coins = coins;
        l.time = now();
        to.add(0, l);
        return l;
    }

    /** Marks the chapter read: history, and the book's read count. */
    private Object readLog() {
        Model.Chapter c = chapterArg("id", "chapter_id");
        Model.Book b = bookOfChapter.get(c.id);
        st.bookReads.merge(b.id, 1L, Long::sum);
        Model.User u = optUser();
        if (u != null) {
            Model.History h = u.history.stream().filter(x -> x.book_id == b.id).findFirst().orElse(null);
            if (h == null) {
                h = new Model.History();
                h.id = nextId();
                h.book_id = b.id;
            }
            u.history.remove(h);
            h.chapter_id = c.id;
            h.time = now();
            u.history.add(0, h);
            u.shelf.stream().filter(x -> x.book_id == b.id).forEach(x -> x.chapter_id = c.id);
        }
        return ok("");
    }

    /** Adds read_minute to the user's reading time today (what the reading tasks count). */
    private Object readTime() {
        Model.User u = user();
        int minutes = Math.max(0, Math.min(i("read_minute", 0), 24 * 60));
        int total = u.readMinutes.merge(today(), minutes, Integer::sum);
        return ok("Read " + total + " minutes today");
    }

    private List<Model.Chapter> locked(Model.User u, Model.Book b) {
        return b.chapters.stream().filter(c -> price(u, b, c) > 0).collect(Collectors.toList());
    }

    private Object canBuy() {
        Model.User u = account();
        Model.Book b = book(i("book_id", 0));
        List<Model.Chapter> locked = locked(u, b);
        int unit = locked.isEmpty() ? 0 : locked.get(0).price;
        List<Object> options = new ArrayList<>();
        for (Model.Batch o : data.batch) {
            options.add(obj("chapter_num", o.chapter_num, "percent", o.percent));
        }
        return obj("can_buy_num", locked.size(), "unit_price", unit, "buy_percent", options);
    }

    private Object singleBuy() {
        Model.User u = account();
        Model.Chapter c = chapterArg("chapter_id", "id");
        Model.Book b = bookOfChapter.get(c.id);
        int price = price(u, b, c);
        if (price == 0) {
            return ok("Already unlocked");
        }
        if (u.coins < price) {
            throw new Fail(430, "Not enough coins");
        }
        buy(u, b, Collections.singletonList(c), price, c.title);
        return ok("Unlocked for " + price + " coins");
    }

    /**
     * Buys the next num locked chapters from chapter_id on (from the book's start when chapter_id
     * is 0), at the batch option's percentage of their price.
     */
    private Object batchBuy() {
        Model.User u = account();
        int chapterId = i("chapter_id", 0);
        Model.Book b = chapterId != 0 && bookOfChapter.containsKey(chapterId) ? bookOfChapter.get(chapterId) : book(i("book_id", 0));
        int from = chapterId != 0 && chapters.containsKey(chapterId) ? b.chapters.indexOf(chapters.get(chapterId)) : 0;
        int num = i("num", 0);
        List<Model.Chapter> pick = new ArrayList<>();
        int full = 0;
        for (Model.Chapter c : b.chapters.subList(Math.max(0, from), b.chapters.size())) {
            int price = price(u, b, c);
            if (price > 0 && pick.size() < num) {
                pick.add(c);
                full += price;
            }
        }
        if (pick.isEmpty()) {
            return ok("Nothing left to buy");
        }
        int percent = data.batch.stream().filter(o -> o.chapter_num == num).mapToInt(o -> o.percent).findFirst().orElse(100);
        int cost = full * percent / 100;
        if (u.coins < cost) {
            throw new Fail(430, "Not enough coins");
        }
        buy(u, b, pick, cost, pick.size() + " chapters");
        return ok("Unlocked " + pick.size() + " chapters for " + cost + " coins");
    }

    /** Unlocks a chapter for watching an ad, up to unlock_by_ad_day_times a day. */
    private Object unlockByAd() {
        Model.User u = user();
        if (num(data.config.get("unlock_by_ad")) != 1) {
            throw new Fail(421, "Unlocking by ads is off");
        }
        Model.Chapter c = chapterArg("chapter_id", "id");
        Model.Book b = bookOfChapter.get(c.id);
        if (price(u, b, c) == 0) {
            return ok("Already unlocked");
        }
        if (u.adUnlocks.getOrDefault(today(), 0) >= num(data.config.get("unlock_by_ad_day_times"))) {
            throw new Fail(421, "No more free unlocks today");
        }
        u.adUnlocks.merge(today(), 1, Integer::sum);
        u.unlocked.add(c.id);
        return ok("Unlocked");
    }

    private Object lastBought() {
        Model.User u = user();
        Model.Book b = book(i("book_id", 0));
        int last = 0;
        for (Model.Chapter c : b.chapters) {
            if (u.bought.contains(c.id)) {
                last = c.id;
            }
        }
        return obj("book_id", b.id, "last_buy_chapter_id", last);
    }

    /** type 1 turns auto-buy on for the book, anything else off. */
    private Object autoBuy() {
        Model.User u = account();
        Model.Book b = book(i("book_id", 0));
        if (i("type", 0) == 1) {
            u.autoBuy.add(b.id);
            return ok("Auto-buy on");
        }
        u.autoBuy.remove(b.id);
        return ok("Auto-buy off");
    }

    /** The books the user set to auto-buy. */
    private Object autoBuyList() {
        Model.User u = account();
        List<Model.Book> list = filter(all(), b -> u.autoBuy.contains(b.id));
        return page(novels(list), 20);
    }

    private Object bookmarks() {
        Model.User u = user();
        int bookId = i("book_id", 0);
        List<Object> list = new ArrayList<>();
        for (Model.Bookmark k : u.bookmarks) {
            if (bookId == 0 || k.book_id == bookId) {
                list.add(obj("id", k.id, "book_id", k.book_id, "chapter_id", k.chapter_id,
                        "chapter_title", chapters.get(k.chapter_id).title, "line_number", k.line_number,
                        "summary", k.summary, "time", time(k.time)));
            }
        }
        return page(list, 20);
    }

    private Object addBookmark() {
        Model.User u = user();
        Model.Chapter c = chapterArg("chapter_id");
        int line = i("line_number", 0);
        Model.Bookmark k = u.bookmarks.stream().filter(x -> x.chapter_id == c.id && x.line_number == line)
                .findFirst().orElse(null);
        if (k == null) {
            k = new Model.Bookmark();
            k.id = nextId();
            k.book_id = bookOfChapter.get(c.id).id;
            k.chapter_id = c.id;
            k.line_number = line;
            u.bookmarks.add(0, k);
        }
        k.summary = s("summary");
        k.time = now();
        return ok("Bookmark added");
    }

    private Object delBookmark() {
        Model.User u = user();
        int id = i("bookmark_id", i("id", 0));
        u.bookmarks.removeIf(k -> k.id == id);
        return ok("Bookmark removed");
    }

    // ---- comments ----

    private Map<String, Object> comment(Model.Comment c, Model.User u, boolean withReplies) {
        Model.User author = st.users.get(c.user_id);
        Map<String, Object> m = obj("id", c.id, "book_id", c.book_id, "comment_id", c.parent, "user_id", c.user_id,
                "user_name", author != null ? author.name : c.user_name,
                "avatar", author != null ? author.avatar : base + "avatar/" + (200 + c.id) + ".png",
                "content", c.content, "score", c.score, "time", c.time, "agree_count", c.agree + c.likes.size(),
                "is_agree", u != null && c.likes.contains(u.id), "is_vip", vip(author) ? 1 : 0,
                "is_self", u != null && u.id.equals(c.user_id) ? 1 : 0, "reply_count", replies(c, u).size());
        if (withReplies) {
            m.put("followCommentList", limit(replies(c, u), 3).stream().map(r -> comment(r, u, false))
                    .collect(Collectors.toList()));
        }
        return m;
    }

    private List<Model.Comment> replies(Model.Comment parent, Model.User u) {
        return st.comments.stream().filter(r -> r.parent == parent.id && visible(r, u)).collect(Collectors.toList());
    }

    private static boolean visible(Model.Comment c, Model.User u) {
        return u == null || !u.hiddenComments.contains(c.id);
    }

    /** order 1: most liked first; 0: newest first. */
    private List<Model.Comment> order(List<Model.Comment> list) {
        // times are to the minute: the later id is the newer of two in the same minute
        Comparator<Model.Comment> newest = Comparator.comparing((Model.Comment c) -> c.time)
                .thenComparingInt(c -> c.id).reversed();
        list.sort(i("order", 1) == 1
                ? Comparator.comparingInt((Model.Comment c) -> -(c.agree + c.likes.size())).thenComparing(newest)
                : newest);
        return list;
    }

    /** A book's comments, or with comment_id the replies to that comment. */
    private Object comments() {
        Model.User u = optUser();
        int bookId = i("book_id", 0);
        int parent = i("comment_id", 0);
        List<Model.Comment> list = order(st.comments.stream()
                .filter(c -> c.book_id == bookId && c.parent == parent && visible(c, u)).collect(Collectors.toList()));
        return page(list.stream().map(c -> comment(c, u, parent == 0)).collect(Collectors.toList()), 20);
    }

    private Object myComments() {
        Model.User u = user();
        List<Model.Comment> list = order(st.comments.stream().filter(c -> c.user_id.equals(u.id))
                .collect(Collectors.toList()));
        return page(list.stream().map(c -> comment(c, u, true)).collect(Collectors.toList()), 20);
    }

    /** Rates the book (score, 1-5 stars) and/or posts content (a reply when comment_id is set). */
    private Object addComment() {
        Model.User u = account();
        Model.Book b = book(i("book_id", 0));
        int stars = i("score", 0);
        String content = s("content");
        if (stars > 0) {
            u.scores.put(b.id, Math.min(5, stars));
        }
        if (content.isEmpty()) {
            if (stars > 0) {
                return ok("Thanks for rating");
            }
            throw new Fail(400, "Please write something");
        }
        Model.Comment c = new Model.Comment();
        c.id = nextId();
        c.book_id = b.id;
        int parent = i("comment_id", 0);
        Model.Comment p = st.comments.stream().filter(x -> x.id == parent).findFirst().orElse(null);
        c.parent = p == null ? 0 : p.parent != 0 ? p.parent : p.id;
        c.user_id = u.id;
        c.user_name = u.name;
        c.content = content;
        c.score = Math.max(0, Math.min(5, stars));
        c.time = time(now());
        st.comments.add(c);
        return ok(c.parent == 0 ? "Comment posted" : "Reply posted");
    }

    private Model.Comment commentArg() {
        int id = i("comment_id", 0);
        return st.comments.stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new Fail(400, "No such comment"));
    }

    private Object agree(boolean on) {
        Model.User u = account();
        Model.Comment c = commentArg();
        if (on) {
            c.likes.add(u.id);
        } else {
            c.likes.remove(u.id);
        }
        return ok(on ? "Liked" : "Unliked");
    }

    private Object delComment() {
        Model.User u = account();
        Model.Comment c = commentArg();
        if (!c.user_id.equals(u.id)) {
            throw new Fail(400, "You can only delete your own comments");
        }
        st.comments.removeIf(x -> x.id == c.id || x.parent == c.id);
        return ok("Deleted");
    }

    /**
     * Records a report. A report of type 2 on a comment (identify_type 1) also hides that comment
     * from the reporter.
     */
    private Object report(String kind, int identify, int type, int identifyType) {
        Model.User u = optUser();
        Model.Report r = new Model.Report();
        r.user_id = u == null ? s("user_id") : u.id;
        r.kind = kind;
        r.identify = identify;
        r.type = type;
        r.identify_type = identifyType;
        r.content = s("content");
        r.time = now();
        st.reports.add(r);
        if (u != null && type == 2 && identifyType == 1) {
            u.hiddenComments.add(identify);
        }
        return ok("Thanks, we will look into it");
    }

    private Object addFeedback() {
        if (s("opinion").isEmpty()) {
            throw new Fail(400, "Please describe the problem");
        }
        Model.Feedback f = new Model.Feedback();
        f.id = nextId();
        f.user_id = s("user_id");
        f.type = s("type");
        f.opinion = s("opinion");
        f.phone = s("phone");
        f.images = s("images");
        f.time = now();
        st.feedback.add(f);
        return ok("Thank you for your feedback");
    }

    /** Each feedback gets a reply in the message center; this counts them. */
    private Object replyNum() {
        Model.User u = optUser();
        long n = u == null ? 0 : st.feedback.stream().filter(f -> u.id.equals(f.user_id)).count();
        return obj("num", (int) n);
    }

    // ---- goods, orders, records ----

    private Map<String, Object> goodsJson(Model.Goods g) {
        return obj("id", g.id, "type", g.type, "title", g.title, "price", g.price, "vip_ori_price", g.vip_ori_price,
                "vip_activity_tag", g.vip_activity_tag, "vip_activity_desc", g.vip_activity_desc, "coins", g.coins,
                "give_coins", g.give_coins, "days", g.days, "google_id", g.google_id);
    }

    /** The goods; type 1 coin packs, 2 VIP plans, none both. */
    private Object goods() {
        int type = i("type", 0);
        return list(data.goods.stream().filter(g -> type == 0 || g.type == type).map(this::goodsJson)
                .collect(Collectors.toList()));
    }

    private Model.Goods goodsArg(int id) {
        return data.goods.stream().filter(g -> g.id == id).findFirst()
                .orElseThrow(() -> new Fail(400, "No such goods"));
    }

    private Object createOrder() {
        Model.User u = account();
        Model.Goods g = goodsArg(i("goods_id", i("id", 0)));
        Model.Order o = new Model.Order();
        o.order_id = "NR" + now() + nextId();
        o.goods_id = g.id;
        o.time = now();
        u.orders.add(o);
        return obj("order_id", o.order_id, "goods_id", g.id, "google_id", g.google_id, "price", g.price);
    }

    /**
     * Pays an order once the store's purchase token comes with it: coins, or VIP days. The order
     * is one from App.Pay.CreateOrder, or the store's own order for product_id (a goods google_id).
     */
    private Object verifyOrder() {
        Model.User u = account();
        String id = s("order_id", "order_no", "orderId");
        Model.Order o = u.orders.stream().filter(x -> x.order_id.equals(id)).findFirst().orElse(null);
        if (o == null) {
            Model.Goods g = data.goods.stream().filter(x -> x.google_id.equals(s("product_id"))).findFirst()
                    .orElseThrow(() -> new Fail(420, "Unknown order"));
            o = new Model.Order();
            o.order_id = id.isEmpty() ? "NR" + now() + nextId() : id;
            o.goods_id = g.id;
            o.time = now();
            u.orders.add(o);
        }
        if (o.paid) {
            return ok("Already paid");
        }
        if (s("purchase_token", "purchaseToken", "google_token").isEmpty()) {
            throw new Fail(420, "Payment not verified");
        }
        o.paid = true;
        Model.Goods g = goodsArg(o.goods_id);
        if (g.type == 2) {
            u.vipEnd = Math.max(u.vipEnd, now()) + g.days * 86400L;
            Model.Log l = log(u.vipLog, 0, g.title, 0);
            l.price = g.price;
            l.days = g.days;
            l.end = u.vipEnd;
            return ok("VIP until " + time(u.vipEnd));
        }
        u.coins += g.coins + g.give_coins;
        u.rechargeNum++;
        log(u.rechargeLog, 0, g.title, g.coins + g.give_coins).price = g.price;
        return ok("+" + (g.coins + g.give_coins) + " coins");
    }

    private Object payError() {
        Map<String, String> e = new LinkedHashMap<>(a);
        e.put("time", time(now()));
        st.payErrors.add(e);
        return ok("");
    }

    /** One of the user's records, this year (the year argument, when given), a page at a time. */
    private Object logList(List<Model.Log> logs, java.util.function.Function<Model.Log, Object> shape) {
        String year = s("year").replaceAll("\\D", "");
        List<Object> list = logs.stream().filter(l -> year.length() != 4 || time(l.time).startsWith(year))
                .map(shape).collect(Collectors.toList());
        return page(list, 20);
    }

    private Object consumeRecord(Model.Log l) {
        Model.Book b = books.get(l.book_id);
        return obj("id", l.id, "book_id", l.book_id, "book_name", b == null ? "" : b.name, "title", l.title,
                "coins", l.coins, "time", time(l.time));
    }

    private Object rechargeRecord(Model.Log l) {
        return obj("id", l.id, "title", l.title, "price", l.price, "coins", l.coins, "time", time(l.time));
    }

    private Object vipRecord(Model.Log l) {
        return obj("id", l.id, "title", l.title, "price", l.price, "days", l.days, "time", time(l.time),
                "end_time", time(l.end));
    }

    private Object taskRecord(Model.Log l) {
        return obj("id", l.id, "title", l.title, "time", time(l.time), "coins", l.coins);
    }

    // ---- welfare: gift, sign-in, tasks, ads ----

    private Object giftStatus() {
        Model.User u = optUser();
        boolean taken = u != null && u.giftTaken;
        return obj("is_get", taken ? 1 : 0, "is_show", taken ? 0 : 1, "coins", data.welcome_gift, "flag", 0);
    }

    private Object getGift() {
        Model.User u = account();
        if (u.giftTaken) {
            return obj("status", "fail", "desc", "You already opened your gift");
        }
        u.giftTaken = true;
        u.coins += data.welcome_gift;
        log(u.taskLog, 0, "Welcome gift", data.welcome_gift);
        return obj("status", "success", "desc", "+" + data.welcome_gift + " coins");
    }

    private List<Object> gifts() {
        return data.gifts.stream().map(g -> obj("id", g.id, "name", g.name, "thumb", base + "avatar/" + (300 + g.id) + ".png",
                "coins", g.coins)).collect(Collectors.toList());
    }

    /** Gives the book's author a gift for its coins, on a chapter (its gift_num counts them). */
    private Object giftReward() {
        Model.User u = account();
        int giftId = i("gift_id", 0);
        Model.Gift g = data.gifts.stream().filter(x -> x.id == giftId).findFirst()
                .orElseThrow(() -> new Fail(400, "No such gift"));
        Model.Book b = bookOfChapter.get(i("chapter_id", 0));
        if (u.coins < g.coins) {
            throw new Fail(430, "Not enough coins");
        }
        u.coins -= g.coins;
        st.chapterGifts.merge(i("chapter_id", 0), 1, Integer::sum);
        log(u.consumeLog, b == null ? 0 : b.id, "Gift: " + g.name, g.coins);
        return ok("Thank you for the " + g.name.toLowerCase(Locale.ROOT) + "!");
    }

    /** Days checked in in a row up to today (or yesterday, when today is not yet). */
    private static int streak(Model.User u) {
        Set<String> days = new HashSet<>(u.signDays);
        LocalDate d = LocalDate.now(ZONE);
        if (!days.contains(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** The seven-day check-in calendar, with sign_days (0-7) and is_sign_today. */
    private Object signList() {
        Model.User u = optUser();
        int streak = u == null ? 0 : streak(u);
        List<Object> items = new ArrayList<>();
        for (int k = 0; k < data.sign_rewards.size(); k++) {
            items.add(obj("id", k + 1, "days", k + 1, "coins", String.valueOf(data.sign_rewards.get(k))));
        }
        Map<String, Object> m = list(items);
        m.put("sign_days", streak == 0 ? 0 : (streak - 1) % data.sign_rewards.size() + 1);
        m.put("is_sign_today", u != null && u.signDays.contains(today()) ? 1 : 0);
        return m;
    }

    private Object sign() {
        Model.User u = account();
        if (u.signDays.contains(today())) {
            throw new Fail(400, "Already checked in today");
        }
        u.signDays.add(today());
        int streak = streak(u);
        int day = (streak - 1) % data.sign_rewards.size();
        int coins = data.sign_rewards.get(day);
        u.coins += coins;
        log(u.taskLog, 0, "Check-in day " + (day + 1), coins);
        Map<String, Object> m = list(Collections.singletonList(ok("+" + coins + " coins")));
        m.put("sign_days", day + 1);
        m.put("coins", coins);
        return m;
    }

    private int progress(Model.User u, Model.Task t) {
        if (u == null) {
            return 0;
        }
        switch (t.type) {
            case 1: return u.readMinutes.getOrDefault(today(), 0);
            case 2: return u.adViews.getOrDefault(today(), 0);
            case 3: return u.signDays.contains(today()) ? 1 : 0;
            case 4: return u.rechargeNum;
            case 5: return (int) st.comments.stream().filter(c -> c.user_id.equals(u.id)).count();
            default: return 0;
        }
    }

    /** Newbie tasks are claimed once; the others once a day. */
    private static String claimKey(Model.Task t) {
        return "newbie".equals(t.group) ? String.valueOf(t.id) : t.id + "@" + today();
    }

    /** 0 not done, 1 done (reward waiting), 2 reward taken. */
    private int taskStatus(Model.User u, Model.Task t) {
        if (u != null && u.taskClaims.contains(claimKey(t))) {
            return 2;
        }
        return progress(u, t) >= t.target ? 1 : 0;
    }

    private Object tasks() {
        Model.User u = optUser();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String g : new String[] {"day", "newbie", "reward"}) {
            groups.put(g, new ArrayList<>());
        }
        for (Model.Task t : data.tasks) {
            if ("newbie".equals(t.group) && u != null && u.taskClaims.contains(claimKey(t))) {
                continue;
            }
            groups.get(t.group).add(obj("id", t.id, "title", t.title + " (+" + t.coins + ")",
                    "desc", Math.min(progress(u, t), t.target) + "/" + t.target, "coins", t.coins, "task_type", t.type,
                    "task_status", taskStatus(u, t), "progress", Math.min(progress(u, t), t.target), "target", t.target));
        }
        return obj("day_task", groups.get("day"), "newbie_task", groups.get("newbie"), "reward_task", groups.get("reward"));
    }

    private Object taskReward() {
        Model.User u = account();
        int id = i("task_id", 0);
        Model.Task t = data.tasks.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> new Fail(400, "No such task"));
        int status = taskStatus(u, t);
        if (status == 2) {
            throw new Fail(400, "Reward already taken");
        }
        if (status == 0) {
            throw new Fail(400, "Task not finished yet");
        }
        u.taskClaims.add(claimKey(t));
        u.coins += t.coins;
        log(u.taskLog, 0, t.title, t.coins);
        return ok("+" + t.coins + " coins");
    }

    /** Counts a watched video (the video task), up to ad_views_per_day a day. */
    private Object viewAd() {
        Model.User u = user();
        if (u.adViews.getOrDefault(today(), 0) >= data.ad_views_per_day) {
            throw new Fail(421, "No more video rewards today");
        }
        u.adViews.merge(today(), 1, Integer::sum);
        return ok("Thanks for watching");
    }

    // ---- web pages (GET ?s=<service>) ----

    /**
     * The plain HTML page for a "?s=" service the app opens in its web screens: the rule pages,
     * the message centre (the user's feedback with its reply), the author pages and the VIP and
     * recharge pages, each computed from the arguments and the state.
     */
    String page(Map<String, String> args, String base) {
        this.a = args;
        this.base = base;
        this.upload = null;
        Model.User u = st.users.get(s("user_id"));
        String app = s("name").isEmpty() ? "the app" : s("name");
        List<String> lines = new ArrayList<>();
        String title;
        switch (s("s")) {
            case "App.Agreement.Index":
                title = "User Agreement";
                lines.add("These terms govern your use of " + app + (s("company").isEmpty() ? "" : ", provided by " + s("company")) + ".");
                lines.add("Chapters you buy with coins stay yours; VIP reading lasts for the days of your plan.");
                break;
            case "App.Privacy.Index":
                title = "Privacy Policy";
                lines.add(app + " keeps your account name, e-mail, bookshelf, reading history, purchases and feedback.");
                break;
            case "App.Agreement.Vip":
                title = "VIP Terms";
                for (Model.Goods g : data.goods) {
                    if (g.type == 2) {
                        lines.add(g.title + ": " + g.days + " days of VIP books for " + g.price + ".");
                    }
                }
                break;
            case "App.Agreement.Activity":
                title = "Activity Terms";
                for (int k = 0; k < data.sign_rewards.size(); k++) {
                    lines.add("Check-in day " + (k + 1) + ": " + data.sign_rewards.get(k) + " coins.");
                }
                for (Model.Task t : data.tasks) {
                    lines.add(t.title + ": " + t.coins + " coins" + ("newbie".equals(t.group) ? ", once." : ", once a day."));
                }
                break;
            case "App.Agreement.Accounts":
                title = "Account Service Terms";
                lines.add("One account per sign-in; closing it removes its coins, VIP days and records.");
                break;
            case "App.Agreement.Ugc":
                title = "UGC Terms";
                lines.add("Comments you post are shown with your name; reported comments are reviewed.");
                break;
            case "App.Agreement.Software":
                title = "Software Terms";
                lines.add(app + " is licensed to you for reading on your own devices.");
                break;
            case "App.Agreement.Ushare":
                title = "Sharing Terms";
                lines.add("Shared links lead to the book's page.");
                break;
            case "App.Feedback_Main.lists":
                title = "Messages";
                for (Model.Feedback f : st.feedback) {
                    if (u != null && u.id.equals(f.user_id)) {
                        lines.add(time(f.time) + " [" + feedbackType(f.type) + "] " + f.opinion
                                + " Reply: thank you, we are looking into it.");
                    }
                }
                if (lines.isEmpty()) {
                    lines.add("No messages yet.");
                }
                break;
            case "App.Author.register":
                title = "Become an Author";
                lines.add(u == null ? "Please sign in first." : u.name + ", send us your first book to become an author.");
                break;
            case "App.Author.booking_list":
                title = "Booked Updates";
                if (u != null) {
                    for (Model.Shelf sh : u.shelf) {
                        Model.Book b = books.get(sh.book_id);
                        if (b != null && b.finish == 1) {
                            lines.add(b.name + ": " + b.chapters.size() + " chapters so far.");
                        }
                    }
                }
                if (lines.isEmpty()) {
                    lines.add("No books being written on your shelf.");
                }
                break;
            case "App.Author.add_book":
            case "App.Author.manage_book":
                title = "App.Author.add_book".equals(s("s")) ? "New Book" : "My Books";
                lines.add(u == null ? "Please sign in first." : u.name + " is not an author yet.");
                break;
            case "App.Payment_Main.Vip":
            case "App.Payment_Main.Charge":
                int type = "App.Payment_Main.Vip".equals(s("s")) ? 2 : 1;
                title = type == 2 ? "VIP" : "Coins";
                for (Model.Goods g : data.goods) {
                    if (g.type == type) {
                        lines.add(g.title + ": " + g.price);
                    }
                }
                lines.add("Paying on the web is not offered here: buy in the app.");
                break;
            default:
                title = "Page not found";
                lines.add("No page for " + s("s") + ".");
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(html(title)).append("</title></head><body><h1>").append(html(title)).append("</h1>");
        for (String line : lines) {
            html.append("<p>").append(html(line)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private String feedbackType(String id) {
        for (Map<String, Object> t : data.feedback_types) {
            if (String.valueOf(t.get("id")).equals(id)) {
                return String.valueOf(t.get("title"));
            }
        }
        return id;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
