/*
 * Stands in for the app's backend (stub server): the shapes of its data. Data is the shipped data
 * set (resource stub/server/data.json): books with chapters, categories, authors, seed comments,
 * goods, sign-in rewards, tasks, gifts, banners. State is what the server learns while it runs
 * (users with their shelf, history, coins, purchases, comments, bookmarks, sign-ins and tasks);
 * it is what goes to the file named by the system property novel.server.state.
 */
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Model {
    private Model() {
    }

    /** The shipped data set. Dates are "yyyy-MM-dd" (or "yyyy-MM-dd HH:mm") in local time. */
    static final class Data {
        Map<String, Object> config = new LinkedHashMap<>();
        List<Map<String, Object>> channels = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Author> authors = new ArrayList<>();
        List<Book> books = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Goods> goods = new ArrayList<>();
        List<Batch> batch = new ArrayList<>();
        List<Integer> sign_rewards = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        int welcome_gift;
        int ad_views_per_day;
        List<Map<String, Object>> banners = new ArrayList<>();
        List<Map<String, Object>> positions = new ArrayList<>();
        List<Map<String, Object>> feedback_types = new ArrayList<>();
        String email = "";
    }

    static final class Category {
        int id;
        int channel;
        String title;
    }

    static final class Author {
        int id;
        String name;
        String sign = "";
    }

    /** finish: 1 ongoing, 2 completed. vip 1: free for VIP members. Free-limit window: free_start..free_end. */
    static final class Book {
        int id;
        String name;
        int author_id;
        int channel;
        int category_id;
        String intro;
        String tags;
        int words;
        int finish;
        double score;
        long reads;
        long favors;
        int vip;
        double must_read;
        String read_reason;
        String created;
        String free_start;
        String free_end;
        boolean daily_free;
        boolean default_shelf;
        List<Chapter> chapters = new ArrayList<>();
    }

    /** price 0: free chapter. text: paragraphs separated by newlines. */
    static final class Chapter {
        int id;
        String title;
        int price;
        String updated;
        String text;
    }

    static final class Goods {
        int id;
        int type;
        String title;
        String price;
        String vip_ori_price = "";
        String vip_activity_tag;
        String vip_activity_desc = "";
        int coins;
        int give_coins;
        int days;
        String google_id;
    }

    static final class Batch {
        int chapter_num;
        int percent;
    }

    /** group: day, newbie or reward. type: 1 read minutes, 2 watch videos, 3 check in, 4 recharge, 5 comment. */
    static final class Task {
        int id;
        String group;
        int type;
        String title;
        int target;
        int coins;
    }

    static final class Gift {
        int id;
        String name;
        int coins;
    }

    /** Everything the server keeps between requests. */
    static final class State {
        int nextUserId = 10001;
        int nextId = 1;
        Map<String, User> users = new LinkedHashMap<>();
        /** Sign-in account (login type + open id) to user id. */
        Map<String, String> accounts = new HashMap<>();
        List<Comment> comments = new ArrayList<>();
        Map<Integer, Long> bookReads = new HashMap<>();
        Map<Integer, Integer> freeClicks = new HashMap<>();
        /** Gifts given on each chapter. */
        Map<Integer, Integer> chapterGifts = new HashMap<>();
        Map<Integer, Integer> positionClicks = new HashMap<>();
        Map<String, Integer> searches = new HashMap<>();
        List<Report> reports = new ArrayList<>();
        List<Feedback> feedback = new ArrayList<>();
        List<Map<String, String>> payErrors = new ArrayList<>();
        boolean seeded;
    }

    static final class User {
        String id;
        String token;
        boolean guest = true;
        String account;
        String name = "";
        String avatar = "";
        String email = "";
        String prefer = "";
        int coins;
        long vipEnd;
        int rechargeNum;
        boolean giftTaken;
        int newBookOffset;
        int similarOffset;
        List<Shelf> shelf = new ArrayList<>();
        List<History> history = new ArrayList<>();
        Set<Integer> bought = new LinkedHashSet<>();
        Set<Integer> unlocked = new LinkedHashSet<>();
        Set<Integer> autoBuy = new LinkedHashSet<>();
        Map<Integer, Integer> scores = new HashMap<>();
        Set<Integer> hiddenComments = new LinkedHashSet<>();
        List<Bookmark> bookmarks = new ArrayList<>();
        List<String> signDays = new ArrayList<>();
        Map<String, Integer> readMinutes = new HashMap<>();
        Map<String, Integer> adViews = new HashMap<>();
        Map<String, Integer> adUnlocks = new HashMap<>();
        Set<String> taskClaims = new LinkedHashSet<>();
        List<Order> orders = new ArrayList<>();
        List<Log> consumeLog = new ArrayList<>();
        List<Log> rechargeLog = new ArrayList<>();
        List<Log> vipLog = new ArrayList<>();
        List<Log> taskLog = new ArrayList<>();
    }

    static final class Shelf {
        int book_id;
        int chapter_id;
        long time;
    }

    static final class History {
        int id;
        int book_id;
        int chapter_id;
        long time;
    }

    /** parent 0: a comment on the book; otherwise the comment it replies to. */
    static final class Comment {
        int id;
        int book_id;
        int parent;
        String user_id = "";
        String user_name;
        String avatar = "";
        String content;
        int score;
        String time;
        int agree;
        Set<String> likes = new LinkedHashSet<>();
    }

    static final class Bookmark {
        int id;
        int book_id;
        int chapter_id;
        int line_number;
        String summary;
        long time;
    }

    static final class Order {
        String order_id;
        int goods_id;
        boolean paid;
        long time;
    }

    /** One line of a user's coin, recharge, VIP or reward record. */
    static final class Log {
        int id;
        int book_id;
        String title;
        int coins;
        String price = "";
        int days;
        long time;
        long end;
    }

    static final class Report {
        String user_id;
        String kind;
        int identify;
        int type;
        int identify_type;
        String content;
        long time;
    }

    static final class Feedback {
        int id;
        String user_id;
        String type;
        String opinion;
        String phone;
        String images;
        long time;
    }
}
