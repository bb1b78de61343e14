/*
 * The application (named in the manifest). At start it points Config at the server named by the
 * system property novel.server (e.g. http://127.0.0.1:8080/) when one is set, hands itself to the
 * base library as the AppProvider (base URL, service interface, network error callback; the base
 * library prepares MMKV and registers MyLife there), starts the Facebook SDK, and makes the
 * app-wide parts the screens reach through it: the shared DataViewModel over the device database,
 * the auto-purchase and search-history stores, the BookshelfPresent, BookUtils, the purchase side
 * (pay) and the event log (analytics). activityResources are those of the screen in front, so
 * strings follow the language the screens use.
 */
package com.cyvitia.novel.pro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.widget.ProgressBar;

import com.android.baselib.context.AppContext;
import com.android.baselib.context.AppProvider;
import com.android.baselib.network.ApiService;
import com.cyvitia.novel.pro.db.AutoPayChapterRepository;
import com.cyvitia.novel.pro.db.DataViewModel;
import com.cyvitia.novel.pro.db.NovelDbHelper;
import com.cyvitia.novel.pro.db.SqlSearchDao;
import com.cyvitia.novel.pro.http.AppNetService;
import com.cyvitia.novel.pro.util.BookUtils;
import com.cyvitia.novel.pro.util.BookshelfPresent;
import com.cyvitia.novel.pro.util.JumpUtils;
import com.cyvitia.novel.pro.util.PayHelper;
import com.dm.cartoon.sql.SearchRepository;
import com.facebook.FacebookSdk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application implements AppProvider {
    private static final String TAG = "MyApplication";
    /** The system property that names the server, e.g. http://127.0.0.1:8080/. */
    public static final String SERVER_PROPERTY = "novel.server";

    static {
        // Every pull-to-refresh list gets a spinner as its header and footer, so refresh and load-more run.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new ProgressBar(context)) {
            @Override
            public boolean setNoMoreData(boolean noMoreData) {
                // The spinner needs no other look at the end of a list.
                return true;
            }
        });
    }

    public static MyApplication instance;
    public static final Analytics analytics = new Analytics();
    public static PayHelper pay;

    private DataViewModel dataViewModel;
    private AutoPayChapterRepository autoPayChapterRepository;
    private SearchRepository searchRepository;
    private BookshelfPresent bookshelfPresent;
    private BookUtils bookUtils;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Analytics getAnalytics() {
        return analytics;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            pointAtServer(server);
        }
        AppContext.init(this, this);
        FacebookSdk.sdkInitialize(this);

        NovelDbHelper db = new NovelDbHelper(this);
        dataViewModel = new DataViewModel(db);
        autoPayChapterRepository = new AutoPayChapterRepository(db);
        searchRepository = new SearchRepository(new SqlSearchDao(db));
        bookshelfPresent = new BookshelfPresent();
        bookUtils = new BookUtils(bookshelfPresent);
        pay = new PayHelper(this);
    }

    /** Makes every request and web page go to the server at this address instead of Config's hosts. */
    private static void pointAtServer(String server) {
        String baseUrl = server.endsWith("/") ? server : server + "/";
        String host = URI.create(baseUrl).getRawAuthority();
        Config.INSTANCE.setIP(host);
        Config.INSTANCE.setDoMainName(host);
        Config.INSTANCE.setBaseUrl(baseUrl);
    }

    public DataViewModel getDataViewModel() {
        return dataViewModel;
    }

    public AutoPayChapterRepository getAutoPayChapterRepository() {
        return autoPayChapterRepository;
    }

    public SearchRepository getSearchRepository() {
        return searchRepository;
    }

    public BookshelfPresent getBookshelfPresent() {
        return bookshelfPresent;
    }

    public BookUtils getBookUtils() {
        return bookUtils;
    }

    /** The screen in front (the newest live one that is not finishing), or null when there is none. */
    private Activity getTopActivity() {
        List<Activity> activities = AppContext.getMyLife().getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** The resources of the screen in front, or the application's while no screen is open. */
    public Resources getActivityResources() {
        Activity top = getTopActivity();
        return top != null ? top.getResources() : getResources();
    }

    /** The screen in front to start others from, or the application (new task) when there is none. */
    private Context getStartContext() {
        Activity top = getTopActivity();
        return top != null ? top : this;
    }

    private void startFromFront(Intent intent) {
        Context context = getStartContext();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the url in the app's web screen under the title. */
    public void goWebView(String title, String url) {
        startFromFront(new Intent(this, WebActivity.class)
                .putExtra(Config.WEB_TITLE, title)
                .putExtra(Config.WEB_URL, url));
    }

    /** Closes every screen above the home screen, or opens the home screen when it is not open. */
    public void goHome() {
        boolean homeOpen = false;
        for (Activity activity : new ArrayList<>(AppContext.getMyLife().getActivityList())) {
            if (activity instanceof MainActivity) {
                homeOpen = !activity.isFinishing();
            } else {
                activity.finish();
            }
        }
        if (!homeOpen) {
            Intent intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Opens the target of a banner or message of the given type and id: jumpType is one of the
     * Config.JUMP_* codes, targetId the book (or other item) it names, jumpUrl the page for links
     * and title the page's title. A non-zero positionId is reported as a click. context is the screen
     * to start from, null for the one in front.
     */
    public void push(int type, int targetId, int jumpType, String jumpUrl, int id, int positionId,
                     Context context, String title) {
        Log.i(TAG, "push: type " + type + " id " + id + " -> jump_type " + jumpType + " target " + targetId);
        // A type 9 banner's tap was handled by its caller (the select-book dialog or its toast).
        if (type == 9) {
            return;
        }
        JumpUtils.jump(context != null ? context : getStartContext(), jumpType, positionId, targetId, title, jumpUrl);
    }

    /** The reading preference chosen at first start or in the settings: 1 male, 2 female, 0 none. */
    public int getIsMale() {
        return AppContext.getMMKV().decodeInt(Config.SEL_FREQUENCY, 0);
    }

    // AppProvider

    @Override
    public String getDominName() {
        return Config.INSTANCE.getDoMainName();
    }

    @Override
    public String getBaseUrl() {
        return Config.INSTANCE.getBaseUrl();
    }

    @Override
    public Class<? extends ApiService> getApiServer() {
        return AppNetService.class;
    }

    @Override
    public void onHttpError(Throwable exception) {
        Log.e(TAG, "request failed: " + exception);
    }

    @Override
    public String getIpAddr() {
        return Config.INSTANCE.getIP();
    }
}
