/*
 * Holds the app's shared constants: dotted server method names of the form used after "?s=" in the
 * query fragments below, intent-extra and preference keys, integer codes for home modules, jump
 * targets, download and order states, date patterns, and a few mutable host values. The helper
 * functions build page addresses by joining BaseUrl, a query fragment and a language code read
 * from string resources, then open the result in a web screen. toVip and toRecharge pick a native
 * purchase screen or a web page based on SpServiceConfig.isGooglePay(). For the web page they
 * append the shared parameter string built by getVipOrRechargeParamStr.
 */
package com.cyvitia.novel.pro

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.baselib.util.AppUtil
import com.cyvitia.novel.pro.ui.RechargeActivity
import com.cyvitia.novel.pro.ui.VIPActivity
import com.cyvitia.novel.pro.ui.view.read.FileUtils
import java.io.File

/**
 * Singleton object: its var fields, including BaseUrl and BOOK_CACHE_PATH, are evaluated once, in
 * declaration order, the first time any non-const member of Config is touched.
 */
object Config {

    /**
     * Plain string keys such as these carry values between screens or into preferences; only their
     * text matters, so changing one breaks any stored or passed value saved under the old key.
     */
    const val IDENTIFY_TYPE = "identify_type"
    const val HAS_FREQUENCY = "has_frequency"//是否需要频率限制
    const val SEL_FREQUENCY = "sel_frequency"


    /**
     * 评论相关
     */
    const val COMMENT_LIST = "App.BookComment.CommentList" //评论列表
    const val MY_COMMENT_LIST = "App.BookComment.MyCommentList" //我的评论
    const val ADD_COMMENT = "App.BookComment.AddComment" //写评论
    const val DEL_COMMENT = "App.BookComment.DelComment" //删除评论
    const val REPORT_COMMENT = "App.BookComment.AddCommentWarn" //举报评论
    const val APP_COMMENT_AGREE = "App.BookComment.AgreeComment" //点赞
    const val UN_AGREE_COMMENT = "App.BookComment.UnAgreeComment" //取消点赞


    /**
     * 以下是阅读器接口
     */
    const val APP_BOOKCHAPTER_CANBUY = "App.BookChapter.CanBuy"//App.BookChapter.CanBuy
    const val APP_BOOKCHAPTER_DETAIL = "App.BookChapter.Detail"
    const val APP_BOOKCHAPTER_SINGLE_BUY = "App.BookChapter.SingleBuy"
    const val APP_BOOKCHAPTER_BATCH_BUY = "App.BookChapter.BatchBuy"
    const val APP_BOOKCHAPTER_DELBOOKMARK = "App.BookChapter.DelBookmark"
    const val APP_BookChapter_UnlockByAd = "App.BookChapter.UnlockByAd"

    /**
     * 书签相关
     */
    const val APP_BOOKMARK_LIST = "App.BookChapter.BookmarkList"
    const val ADD_BOOK_MARK = "App.BookChapter.AddBookmark"
    const val APP_BOOK_BUY_LAST_CHAPTER = "App.Book.BuyLastChapter"

    const val APP_START_CONFIG = "App.Start.Config"
    const val APP_UPLOAD_INDEX = "App.Upload.Index" //图片上传类型

    const val APP_GOODS_INDEX = "App.Goods.Index" //vip商品

    /**
     * 书架接口
     */
    const val APP_BOOK_ADDBOOKSHELF = "App.Book.AddBookshelf"//添加书籍
    const val APP_BOOK_SHELF_LIST = "App.Book.BookshelfList"//书架列表
    const val APP_BOOK_DELBOOKSHELF = "App.Book.DelBookshelf"//删除书籍
    const val APP_DEFAULT_BOOKSHELF = "App.Book.DefaultBookshelf"
    /**
     * Unlike the neighbouring method names, this is a full query fragment ending in "user_id=", so
     * the caller must put BaseUrl in front and append the user id after it.
     */
    const val APP_BOOKING_LIST = "?s=App.Author.booking_list&user_id="//预约列表
    const val APP_DEL_HISTORY = "App.Book.DelHistory"//删除历史记录
    const val APP_BOOKSHELF_HISTORY = "App.Book.History"//历史记录

    /**
     * 阅读数据上传记录接口
     */
    const val APP_READ_TIME = "App.BookChapter.ReadTime"//阅读时长记录
    const val APP_READ_LOG = "App.BookChapter.ReadLog"//记录阅读章节记录

    /**
     * 以下是限时免费
     */
    const val APP_FREE_LIMIT_INDEX = "App.FreeLimit.Index" //限时免费
    const val APP_FREE_LIMIT_EVERYDAY = "App.FreeLimit.Everyday"
    const val APP_FREE_LIMIT_PAGE = "App.FreeLimit.Page"
    const val APP_FREE_EVERYDAY_LIST = "App.FreeLimit.EverydayMore"
    const val FREE_LIMIT_CLICK = "App.FreeLimit.Click" //限时免费-点击跳转
    /**
     * Sent as the channel parameter by getVipOrRechargeParamStr, so every VIP or recharge web page
     * receives this value.
     */
    const val CHANNEL = "google"
    const val IS_FROM_DETAIL = "isFromDetail"
    const val FREE_ID = "free_id"
    const val NOVEL_ID = "novel_id"
    const val CHAPTER_ID = "chapter_id"
    const val PINGFEN_TITLE = "pingfen_title"
    const val PINGFEN_THUMB = "pingfen_thumb"
    const val PINGFEN_ID = "pingfen_id"
    const val WEB_TITLE = "web_title"
    const val WEB_URL = "web_url"
    const val OPEN_ALL_AUTO_PAY = "open_all_auto_pay"//自动购买 - 自动试读
    const val IS_FIRST = "is_first"
    const val IS_BOOKSHELF = "is_bookshelf"
    /**
     * 自动购买 - 是否开启自动试读
     */
    const val AUTOPAY_MANAGER = "autopay_manager"

    /**
     * 是否是首次阅读书籍
     */
    const val IS_FIRST_READ = "is_first_read"

    const val FIRST_MUST_READ_BOOKID = "first_must_read_bookid"

    const val FIRST_GIFT = "first_gift"


    /**
     * 以下是作者相关
     */
    const val AUTHOR_ID = "author_id"
    const val BOOK_NAME = "BOOK_NAME"
    const val BOOK_IMAGE = "BOOK_IMAGE"



    const val APP_FEEDBACK_MAIN_TYPE = "App.Feedback_Main.Type"//意见类型
    const val APP_FEEDBACK_MAIN_ADD = "App.Feedback_Main.Add"//添加反馈

    /**
     *购买相关接口
     */
    const val APP_PAY_CREATEORDER = "App.Pay.CreateOrder" //创建订单
    const val APP_PAY_VERIFYORDER = "App.Pay.VerifyOrder" //验证订单
    const val APP_PAY_VIPLOG = "App.Pay.VipLog"
    const val PAY_ERROR = "App.Pay.PayError" //google pay错误上报


    /**
     * 自动购买相关接口
     */
    const val APP_USER_AUTO_BUY = "App.User.AutoBuy" //打开关闭自动购买
    const val APP_USER_AUTOBUY_LIST = "App.User.AutoBuyList" //付费书籍列表

    /**
     * 用户消费记录接口
     */
    const val APP_USER_CONSUMELOG = "App.User.ConsumeLog"

    /**
     * 首页接口
     */

    const val APP_HOME_CHANNEL = "App.Home.Channel"
    const val APP_HOME_CATEGORY = "App.Home.CategoryBook"
    const val APP_HOME_FOR_YOUR = "App.Home.ForYourChoice" //首页推荐

    const val APP_HOME_CLICK = "App.Home.Click"
    const val APP_HOME_BOUTIQUE = "App.Home.Boutique"
    const val APP_HOME_NEWBOOK = "App.Home.NewBook"
    const val APP_HOME_OVERBOOK = "App.Home.OverBook"
    const val APP_HOME_FULL_BOOK = "App.Home.FullMarksBook"
    const val APP_HOME_EMAIL = "App.Home.Email"
    const val GUEST = "App.Home.Guest"
    const val APP_HOME_MUST_READ = "App.Home.MustRead"//首页必看
    const val APP_HOME_FIRST_MUST_READ = "App.Home.FirstInMustRead"//首页首次必看



    /**
     * 限时免费
     */
    const val HOME_FREE_LIMIT = 8 //限时免费

    /**
     * 限时免费-每日更新
     */

     const val HOME_FREE_LIMIT_EVERYDAY = 9 //限时免费-每日更新

    /**
     * 广告浏览接口
     */
    const val APP_USER_VIEW_AD = "App.User.ViewAd"

    /**
     * 用户等级签到接口
     */
    const val APP_USER_SIGN_LIST = "App.UserSign.Lists"
    const val APP_USER_SIGN_ACTION = "App.UserSign.SignAction"

    /**
     * 热搜搜索接口
     */
    const val APP_HOT_SEARCH_NEW = "App.Book.HotSearchBookName" //热门搜索——修改版

    /**
     * 搜索接口
     */
    const val APP_BOOK_SEARCH = "App.Book.Search" //搜索

    /**
     * 年龄分级接口
     */
    const val APP_HOME_FORBID_18 = "App.Home.Forbid18"
    const val APP_HOME_FORBID_TOP3 = "App.Home.ForbidTop3"

    /**
     * 热搜搜索接口
     */
    const val APP_HOT_SEARCH =  "App.Book.HotSearch" //热门搜索

    /**
     * 礼券相关接口
     */
    const val APP_GIFT_LIST = "App.Gift.Lists"
    const val APP_GIFT_REWARD = "App.Gift.Reward"
    const val APP_USER_GETGIFT = "App.User.GetGift"
    const val APP_USER_GIFTSTATUS = "App.User.GiftStatus"

    /**
     * 一些登录接口
     */
    const val APP_LOGIN_OAUTH = "App.Login.Oauth"
    const val APP_USER_GETUSERINFO = "App.User.GetUserInfo"
    const val APP_USER_RECHARGELOG = "App.User.RechargeLog"
    const val APP_USER_EDIT = "App.User.Edit"
    const val APP_USER_CANCEL = "App.User.Cancel" //注销
    const val APP_USER_FEEDBACK_REPLY_NUM = "App.User.FeedbackReplyNum"
    const val APP_USER_REPORT = "App.User.Report"




    /**
     * 分类接口
     */
     const val APP_BOOK_CATEGORY_INDEX = "App.BookCategory.Index"

    /**
     * 分类筛查接口
     */
    const val APP_BOOK_CATEGORY_LIST = "App.BookCategory.FilterList"

    const val APP_BOOKCATEGORY_SIMILAR = "App.BookCategory.Similar" //相似作品

    /**
     * 榜单筛查接口
     */
    const val APP_BOOK_RANK = "App.Book.Rank"

    /**
     * 任务接口
     */
    const val APP_TASK_LIST = "App.UserTask.Lists"
    const val APP_TASK_REWARD = "App.UserTask.GetTaskReward"
    const val APP_USER_TASKLOG = "App.UserTask.Log"

    /**
     * 书详情接口
     */
    const val APP_BOOK_DETAIL = "App.Book.Detail"
    const val APP_BOOK_CHAPTER = "App.Book.Chapter"
    const val APP_BOOK_Author = "App.Book.Author"
    const val APP_BOOK_Author_BOOK = "App.Book.AuthorBook"
    const val APP_BOOK_IS_FREE = "App.Book.IsFree"
    const val APP_BOOK_SHELF_BANNER = "App.Book.BookshelfBanner" //书架接口

    /**
     * 首页banner
     */
    const val APP_HOME_BANNER = "App.Home.Banner"
    const val APP_HOME_POSITION = "App.Home.Position"

    /**
     * 通用参数
     */
    const val s = ""
    /**
     * These fragments begin with "?s=" and are meant to follow BaseUrl, which already ends in a
     * slash. The ones ending in "=" expect a value to be appended directly.
     */
    const val APP_REGISTER = "?s=App.Author.register&user_id="
    const val APP_ADD_BOOK = "?s=App.Author.add_book&user_id="
    const val APP_MANAGE = "?s=App.Author.manage_book&user_id="
    const val Url = "?s="
    const val APP_MSG_CENTER_URL = "?s=App.Feedback_Main.lists&user_id="
    const val APP_USHARE = "?s=App.Agreement.Ushare&lang_type="

    /**
     * Mutable host name. It is read only once, when BaseUrl below is initialised.
     */
    var IP = "api.reader.example"
    var BaseUrl = "https://${IP}/"

    /**
     * 是否是首次登陆
     */
    const val IS_LAUNCH_GO = "is_launch_go"

    //用户举报章节类型
    const val REPORT_TYPE = "report_type"

    //首页模块类型
    const val HOME_BANNER = 1
    /**
     * Home module type codes. Together with HOME_FREE_LIMIT (8) and HOME_FREE_LIMIT_EVERYDAY (9)
     * above, the values 0 through 5 and 8 through 12 are currently all distinct.
     */
    const val HOME_RANK = 2
    const val HOME_FOR_YOUR = 4
    const val HOME_FOR_YOUR_LIST = 0
    const val HOME_MUST_READ = 3

    const val HOME_NEW_BOOK = 10
    const val HOME_OVER_BOOK = 11
    const val HOME_FULL_MARK_BOOK = 12

    const val JINGPING_BOOK = 5

    /**
     * 跳转类型
     */
    const val JUMP_VIP = 1   //开通vip
    const val JUMP_RECHARGE = 2
    const val JUMP_BOOK = 3
    const val JUMP_LINK = 4
    const val JUMP_RANK = 5
    const val JUMP_RANK_GIRLS = 6
    const val JUMP_RANK_BOYS = 7
    const val JUMP_FREE_LIMIT = 8 //限时免费
    const val JUMP_GIFT_DIALOG= 9 //弹窗

    const val CATEGORT_18 = 7
    const val CATEGORT_TYPE = 6
    const val JUMP_LINK_BROWSER = 14


    const val JUMP_WELFARE = 13//免费领书




    /**
     * google 支付订单类型
     */
    const val GOOGLE_ORDER_USER_PAY = 1
    const val GOOGLE_ORDER_CONSUMPTION = 2
    const val GOOGLE_ORDER_END = 3

    const val GOOGLE_ORDER_CONSUMPTION_ERROR = -1

    /**
     * The title comes from a string resource. The address is BaseUrl plus the agreement method, a
     * fixed company parameter, the app name from AppUtil, and lang_type from the activity's
     * resources, so the page language follows the current locale's strings.
     */
    fun toUserRulePage(activity: FragmentActivity) {//用户协议地址
        WebActivity.start(activity,
            activity.getString(R.string.user_agreement),
            BaseUrl + "?s=App.Agreement.Index&company=ExampleReader&name=" + AppUtil.getAppName(activity) + "&lang_type=" + activity.getString(R.string.lang_type)
        )
    }

    /**
     * Same structure as toUserRulePage, with the privacy method in place of the agreement one and
     * the same company, name and lang_type parameters.
     */
    fun toPrivacyPage(activity: FragmentActivity) {//隐私政策
        WebActivity.start(activity, activity.getString(R.string.privacy_policy), BaseUrl + "?s=App.Privacy.Index&company=ExampleReader&name=" + AppUtil.getAppName(activity) + "&lang_type=" + activity.getString(R.string.lang_type))
    }

    /**
     * This page and the rule pages below send only lang_type after the method name, without the
     * company or app-name parameters.
     */
    fun toVipRulePage(activity: FragmentActivity) { //VIP使用条款
        WebActivity.start(activity, activity.getString(R.string.terms_for_vips), BaseUrl + "?s=App.Agreement.Vip&lang_type=" + activity.getString(R.string.lang_type))
    }

    fun toActivityCommonPage(activity: FragmentActivity) { //活动服务条款
        WebActivity.start(activity, activity.getString(R.string.activity_common_rule), BaseUrl + "?s=App.Agreement.Activity&lang_type=" + activity.getString(R.string.lang_type))
    }

    fun toAccountServiceRulePage(activity: FragmentActivity) { //账户服务条款
        WebActivity.start(activity, activity.getString(R.string.account_service_rule), BaseUrl + "?s=App.Agreement.Accounts&lang_type=" + activity.getString(R.string.lang_type))
    }

    fun toUGCRulePage(activity: FragmentActivity) { //UGC使用条款
        WebActivity.start(activity, activity.getString(R.string.ugc_rule), BaseUrl + "?s=App.Agreement.Ugc&lang_type=" + activity.getString(R.string.lang_type))
    }

    fun toSoftRule(activity: FragmentActivity) { //软件使用条款
        WebActivity.start(activity, activity.getString(R.string.soft_rule), BaseUrl + "?s=App.Agreement.Software&lang_type=" + activity.getString(R.string.lang_type))
    }

    /**
     * A separate variable from IP. It holds the same initial host, but nothing in this object
     * links it to IP or BaseUrl.
     */
    var DoMainName = "api.reader.example"

    /**
     * An absolute address, unlike the "?s=" fragments, so it is used as is and does not pass
     * through BaseUrl.
     */
    const val getDoMainUrl = "http://archive.reader.example/api/standby?app_name=examplereader"//获取域名的地址

    /**
     * vip接口
     */
    const val VIP_URL = "?s=App.Payment_Main.Vip"
    /**
     * 充值接口
     */
    const val RECHARGE_URL = "?s=App.Payment_Main.Charge"

    /**
     * 书籍缓存
     */
    var BOOK_CACHE_PATH = FileUtils.getCachePath() + File.separator + "book" + File.separator
    /**
     * Download state codes: start, end, and a state for content that has not been bought.
     */
    const val DOWNLOAD_START = 0
    const val DOWNLOAD_END = 1
    const val DOWNLOAD_NOT_BUY = 2

    /**
     * 书架布局方式
     */
    const val BOOK_SHELF_LAYOUT = "book_shelf_layout"
    /**
     * 用户是否手动点击编辑按钮
     */
    const val ISCLICK_BOOK_SHELF_LAYOUT = "isclick_book_shelf_layout"


    /**
     * When isGooglePay() is true, the ids go to the native VIP screen. Otherwise a web page opens
     * at BaseUrl + VIP_URL + the parameter string. A null context yields a null title through
     * context?.getString, and that null is still passed on. With the defaults, book_id=0 and
     * chapter_id=0 are sent.
     */
    fun toVip(context: Context?, bookId: Int = 0, chapterId: Int = 0) {
        if (SpServiceConfig.isGooglePay()) {
            VIPActivity.start(context, bookId, chapterId)
        } else {
            AuthorWebActivity.start(
                context,
                context?.getString(R.string.vip_membership),
                BaseUrl + VIP_URL + getVipOrRechargeParamStr(bookId, chapterId)
            )
        }
    }

    /**
     * Mirrors toVip, using the recharge screen, RECHARGE_URL and the book-coins title string.
     */
    fun toRecharge(context: Context?, bookId: Int = 0, chapterId: Int = 0) {
        if (SpServiceConfig.isGooglePay()) {
            RechargeActivity.start(context, bookId, chapterId)
        } else {

            AuthorWebActivity.start(
                context,
                context?.getString(R.string.about_book_coins),
                BaseUrl + RECHARGE_URL + getVipOrRechargeParamStr(bookId, chapterId)
            )
        }
    }

    /**
     * The result starts with "&" because it is appended after VIP_URL or RECHARGE_URL, which
     * already hold "?s=". It reads resources and the version code through MyApplication.instance,
     * not the caller's context, so it still works when toVip gets a null context. Example: a
     * logged-out user with bookId 12 gets
     * "&lang_type=<lang>&os_type=android&version_code=<code>&book_id=12&chapter_id=0&channel=google".
     */
    private fun getVipOrRechargeParamStr(bookId: Int = 0, chapterId: Int = 0): String {
        val builder = StringBuilder()
        builder.append("&lang_type=")
            .append(MyApplication.instance.activityResources.getString(R.string.lang_type))
            .append("&os_type=")
            .append("android")
            .append("&version_code=")
            .append(
                AppUtil.getVersionCode(
                    MyApplication.instance
                )
            )
            .append("&book_id=$bookId")
            .append("&chapter_id=$chapterId")
            .append("&channel=$CHANNEL")

        // The user id and token are added only when SpUserInfo.isLogin() is true. Otherwise the
        // page opens with no identity parameters.
        if (SpUserInfo.isLogin()) {
            builder.append("&user_id=")
                .append(SpUserInfo.checkId())
                .append("&token=")
                .append(SpUserInfo.checkToken())
        }

        return builder.toString()
    }


    /**
     * Key whose value is the same text as its name, like BOOK_NAME and BOOK_IMAGE above.
     */
    const val COMMENT_ID="COMMENT_ID"

    /**
     * 支付成功
     */
    const val GOOGLE_PAY_SUCCESS = "google_pay_success"

    /**
     * Date patterns in SimpleDateFormat syntax. HH is the 24-hour clock, mm is minutes and MM is
     * months. In FORMAT_BOOK_DATE the quoted 'T' is a literal separator, and the pattern has no
     * time zone.
     */
    const val FORMAT_TIME = "HH:mm"
    const val FORMAT_TIME_YMD = "yyyy-MM-dd"
    const val FORMAT_TIME_YMDHM = "yyyy-MM-dd HH:mm"
    const val FORMA_DATE_MDHMS = "MM-dd HH:mm"
    const val FORMAT_BOOK_DATE = "yyyy-MM-dd'T'HH:mm:ss"
}
