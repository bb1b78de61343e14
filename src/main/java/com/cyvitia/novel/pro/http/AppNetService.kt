/*
 * Declares the app's whole server API as a Retrofit interface. Each method maps to one endpoint
 * whose relative path is a dotted service name. Retrofit turns each call into a cold RxJava
 * Observable that sends the request when subscribed and decodes the body into the given entity.
 * Nearly every call is a POST with no declared body, and its only input is one string sent as the
 * HTTP header "data". Callers must therefore build and encode that whole payload before calling.
 * The two multipart upload methods pass their parameters as query strings instead, and one GET
 * takes a complete URL.
 */
package com.cyvitia.novel.pro.http

import com.android.baselib.network.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.db.entity.BookChapter
import com.cyvitia.novel.pro.entity.AuthorInfo
import com.cyvitia.novel.pro.entity.AutoPayLastChapterInfo
import com.cyvitia.novel.pro.entity.BookCategoryIndexInfo
import com.cyvitia.novel.pro.entity.BookIsFreeInfo
import com.cyvitia.novel.pro.entity.BookmarkInfo
import com.cyvitia.novel.pro.entity.CategoryInfo
import com.cyvitia.novel.pro.entity.CommentInfo
import com.cyvitia.novel.pro.entity.ConsumeRecordInfo
import com.cyvitia.novel.pro.entity.EmailInfo
import com.cyvitia.novel.pro.entity.FeedbackTypeInfo
import com.cyvitia.novel.pro.entity.FreeEveryDayInfo
import com.cyvitia.novel.pro.entity.FreeLimitInfo
import com.cyvitia.novel.pro.entity.FreeLimitClickInfo
import com.cyvitia.novel.pro.entity.GetDoMainData
import com.cyvitia.novel.pro.entity.GiftInfo
import com.cyvitia.novel.pro.entity.GoogsInfo
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.entity.HomeChannelInfo
import com.cyvitia.novel.pro.entity.ImageUrlInfo
import com.cyvitia.novel.pro.entity.MsgInfo
import com.cyvitia.novel.pro.entity.NovelDetailInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import com.cyvitia.novel.pro.entity.NumInfo
import com.cyvitia.novel.pro.entity.OrderInfo
import com.cyvitia.novel.pro.entity.RechargeRecordInfo
import com.cyvitia.novel.pro.entity.RewardListInfo
import com.cyvitia.novel.pro.entity.ServiceConfig
import com.cyvitia.novel.pro.entity.SignListInfo
import com.cyvitia.novel.pro.entity.SimilarInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.entity.StatusInfo
import com.cyvitia.novel.pro.entity.TaskListInfo
import com.cyvitia.novel.pro.entity.TaskRecordInfo
import com.cyvitia.novel.pro.entity.UidReturn
import com.cyvitia.novel.pro.entity.VipOpenRecordInfo
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Extends ApiService from the base network library. Method names and doc comments have no effect
 * at runtime. Only the annotation path, the header or query names and the return type reach the
 * wire, so renaming a Kotlin method changes nothing, while editing a path string changes the
 * endpoint. Paths are relative and resolve against the base URL the Retrofit instance was built
 * with. The two upload methods share one path and differ only in the query parameters they send.
 * In uploadImage, channel and os_type are nullable, and Retrofit leaves out a query parameter
 * whose value is null. So passing null for channel sends only service, lang_type, version_code,
 * os_type, path and sign beside the file part.
 */
interface AppNetService : ApiService {
    /**游客*/
    @POST("App.Home.Guest")
    fun guest(@Header("data") data: String) : Observable<UidReturn>
    /**上传图片*/
    @Multipart
    @POST("App.Upload.Index")
    fun uploadImage(
        @Query("service") service: String,
        @Query("lang_type") lang_type: String,
        @Query("version_code") version_code: String,
        @Query("channel") channel: String?,
        @Query("os_type") os_type: String?,
        @Part file: MultipartBody.Part,
        @Query("path") path: String,
        @Query("sign") sign: String
    ) : Observable<ImageUrlInfo>
    /**免费限时*/
    @POST("App.FreeLimit.Index")
    fun getHomeFreeLimitIndex(@Header("data") data: String) : Observable<FreeLimitInfo>
    /**免费限时-点击*/
    @POST("App.FreeLimit.Click")
    fun freeLimitClick(@Header("data") data: String) : Observable<FreeLimitClickInfo>
    /**Feedback图片上传*/

    @Multipart
    @POST("App.Upload.Index")
    fun uploadImageFeedback(
        @Query("service") service: String,
        @Query("lang_type") lang_type: String,
        @Part file: MultipartBody.Part,
        @Query("path") path: String,
        @Query("sign") sign: String,
        @Query("os_type") os_type: String,
        @Query("version_code") version_code: String
    ) : Observable<ImageUrlInfo>
    /**获取首页Top3*/
    @POST("App.Home.ForbidTop3")
    fun getForbidTop3(@Header("data") data: String) : Observable<BaseListInfo<CategoryInfo>>
    /**获取首页推荐数据*/
    @POST("App.Home.ForYourChoice")
    fun getHomeForYour(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**首页-编辑选择*/
    @POST("App.Home.Boutique")
    fun getHomeBoutique(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**首页-主站必读*/
    @POST("App.Home.MustRead")
    fun getHomeMustRead(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**首页-首次登录必读*/
    @POST("App.Home.FirstInMustRead")
    fun getHomeFirstMustRead(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**首页-最近上新*/
    @POST("App.Home.NewBook")
    fun getHomeNewBook(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**首页-最近完结*/
    @POST("App.Home.OverBook")
    fun getHomeOverBook(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**首页-分类排行榜*/
    @POST("App.Home.CategoryBook")
    fun getHomeCategory(@Header("data") data: String) : Observable<BaseListInfo<CategoryInfo>>
    /**首页-编辑推荐书籍*/
    @POST("App.Home.FullMarksBook")
    fun getHomeFullBook(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**免费限时-查看更多*/
    @POST("App.FreeLimit.EverydayMore")
    fun getHomeFreeEveryDayLimitPage(@Header("data") data: String) : Observable<FreeEveryDayInfo>
    /**免费限时-每日免费*/
    @POST("App.FreeLimit.Everyday")
    fun getHomeFreeLimitEveryDay(@Header("data") data: String) : Observable<FreeLimitInfo>
    /**免费限时-主页面*/
    @POST("App.FreeLimit.Page")
    fun getHomeFreeLimitPage(@Header("data") data: String) : Observable<FreeLimitInfo>
    /**首页-站长推荐*/
    @POST("App.Home.Forbid18")
    fun getForbid18(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**书架-书籍广告位*/
    @POST("App.Book.BookshelfBanner")
    fun getBookShelfBanner(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**书架-默认书架*/
    @POST("App.Book.DefaultBookshelf")
    fun getDefaultBookShelfList(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**书籍是否免费*/
    @POST("App.Book.IsFree")
    fun getBookIsFree(@Header("data") data: String) : Observable<BookIsFreeInfo>
    /**加入书架*/
    @POST("App.Book.AddBookshelf")
    fun addBookshelf(@Header("data") data: String) : Observable<SimpleReturn>
    /**移出书架*/
    @POST("App.Book.DelBookshelf")
    fun delbookshelf(@Header("data") data: String) : Observable<SimpleReturn>
    /**移出阅读历史*/
    @POST("App.Book.DelHistory")
    fun delReadHistory(@Header("data") data: String) : Observable<SimpleReturn>
    /**阅读历史*/
    @POST("App.Book.History")
    fun getBookShelfHistory(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**分类推荐*/
    @POST("App.BookCategory.Similar")
    fun appBookcategorySimilar(@Header("data") data: String) : Observable<SimilarInfo>
    /**书籍分类排名*/
    @POST("App.BookCategory.FilterList")
    fun getBookCategoryList(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**分类筛选*/
    @POST("App.BookCategory.Index")
    fun getBookCategoryIndex(@Header("data") data: String) : Observable<BookCategoryIndexInfo>
    /**书籍详情*/
    @POST("App.Book.Detail")
    fun getBookDetail(@Header("data") data: String) : Observable<NovelDetailInfo>
    /**书籍作者信息*/
    @POST("App.Book.Author")
    fun getBookAuthor(@Header("data") data: String) : Observable<AuthorInfo>
    /**作者书列表*/
    @POST("App.Book.AuthorBook")
    fun getBookAuthorBook(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**排行榜*/
    @POST("App.Book.Rank")
    fun getBookRank(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**书城热搜*/
    @POST("App.Book.HotSearch")
    fun getHotSearchBook(@Header("data") data: String) : Observable<BaseListInfo<NovelInfo>>
    /**用户信息*/
    @POST("App.User.GetUserInfo")
    fun getUserInfo(@Header("data") data: String) : Observable<UserInfo>
    /**充值项*/
    @POST("App.Goods.Index")
    fun getAppGoodsIndex(@Header("data") data: String): Observable<BaseListInfo<GoogsInfo>>
    /**获取order码*/
    @POST("App.Pay.CreateOrder")
    fun getAppPayCreateOrder(@Header("data") data: String): Observable<OrderInfo>
    /**章节列表*/
    @POST("App.Book.Chapter")
    fun getBookChapter(@Header("data") data: String) : Observable<BaseListInfo<BookChapter>>
    /**获取章节详情*/
    @POST("App.BookChapter.Detail")
    fun getBookChapterDetail(@Header("data") data: String) : Observable<BookChapter>
    /**可批量购买的章节信息*/
    @POST("App.BookChapter.CanBuy")
    fun getBookChapterCanBuy(@Header("data") data: String) : Observable<NumInfo>
    /**获取首页轮播*/
    @POST("App.Home.Banner")
    fun getAppHomeBanner(@Header("data") data: String): Observable<BaseListInfo<HomeBannerInfo>>
    /**获取首页频道*/
    @POST("App.Home.Channel")
    fun getAppHomeChannel(@Header("data") data: String): Observable<BaseListInfo<HomeChannelInfo>>
    /**获取书架列表*/
    @POST("App.Book.BookshelfList")
    fun getBookShelfList(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>
    /**批量消费*/
    @POST("App.BookChapter.BatchBuy")
    fun getBookBatchBuy(@Header("data") data: String) : Observable<SimpleReturn>
    /**单章消费*/
    @POST("App.BookChapter.SingleBuy")
    fun getBookSingleBuy(@Header("data") data: String) : Observable<SimpleReturn>
    /**热门搜索*/
    @POST("App.Book.HotSearchBookName")
    fun getHotSearch(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>
    /**搜索书籍*/
    @POST("App.Book.Search")
    fun getBookSearch(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>
    /**Oath登陆*/
    @POST("App.Login.Oauth")
    fun getLoginOauth(@Header("data") data: String): Observable<UserInfo>
    /**退出登陆*/
    @POST("App.User.Cancel")
    fun getUserCancel(@Header("data") data: String): Observable<UserInfo>
    @GET
    fun getDoMainUrl(@Url url : String) : Observable<GetDoMainData>//请求地址（需带参数时传全路径）
    /**是否自动购买*/
    @POST("App.User.AutoBuy")
    fun setAutoBuy(@Header("data") data: String): Observable<SimpleReturn>
    /**自动购买列表*/
    @POST("App.User.AutoBuyList")
    fun getAutoBuyList(@Header("data") data: String): Observable<BaseListInfo<NovelInfo>>
    /**
     * Takes no argument besides the header string. Which book and which page of comments come back
     * depends only on what the caller encodes there. The result arrives as a BaseListInfo of
     * CommentInfo.
     */
    @POST("App.BookComment.CommentList")
    fun commentList(@Header("data") data: String): Observable<BaseListInfo<CommentInfo>>
    /**
     * The reply is decoded as SimpleReturn, not CommentInfo. To show the new comment, a caller has
     * to load the list again, for example through commentList.
     */
    @POST("App.BookComment.AddComment")
    fun addComment(@Header("data") data: String): Observable<SimpleReturn>
    /**
     * Has the same response shape as commentList, a BaseListInfo of CommentInfo. The set of
     * comments returned is chosen only by the header string the caller builds.
     */
    @POST("App.BookComment.MyCommentList")
    fun myCommentListItem(@Header("data") data: String): Observable<BaseListInfo<CommentInfo>>
    /**
     * Paired with unAgreeComment. Both take the same kind of header and return SimpleReturn, so
     * the caller picks which of the two to send.
     */
    @POST("App.BookComment.AgreeComment")
    fun agreeComment(@Header("data") data: String): Observable<SimpleReturn>
    /**
     * The reverse of agreeComment. It hits a separate path rather than passing a flag, so toggling
     * means switching methods, not arguments.
     */
    @POST("App.BookComment.UnAgreeComment")
    fun unAgreeComment(@Header("data") data: String): Observable<SimpleReturn>
    /**删除书籍评论*/
    @POST("App.BookComment.DelComment")
    fun delComment(@Header("data") data: String) : Observable<SimpleReturn>
    /**举报书籍评论*/
    @POST("App.BookComment.AddCommentWarn")
    fun reportComment(@Header("data") data: String) : Observable<SimpleReturn>
    /**举报*/
    @POST("App.User.Report")
    fun userReport(@Header("data") data: String) : Observable<SimpleReturn>
    /**用户任务列表*/
    @POST("App.UserTask.Lists")
    fun getTaskList(@Header("data") data: String) : Observable<TaskListInfo>
    /**用户任务记录*/
    @POST("App.UserTask.Log")
    fun getUserTaskLog(@Header("data") data: String) : Observable<BaseListInfo<TaskRecordInfo>>
    /**用户消费记录*/
    @POST("App.User.ConsumeLog")
    fun getUserConsumeLog(@Header("data") data: String) : Observable<BaseListInfo<ConsumeRecordInfo>>
    /**获取任务奖励*/
    @POST("App.UserTask.GetTaskReward")
    fun getTaskReward(@Header("data") data: String) : Observable<SimpleReturn>
    /**
     * Decodes the reply as UserInfo, the same type that getUserInfo and getLoginOauth return. The
     * edited profile can therefore be handled by the code that already reads those results.
     */
    @POST("App.User.Edit")
    fun appUserEdit(@Header("data") data: String) : Observable<UserInfo>
    /**
     * Returns StatusInfo rather than SimpleReturn, as addFeedback, userGetGift and appHomeClick
     * also do. Its result must be read through that type.
     */
    @POST("App.BookChapter.ReadLog")
    fun addReadLog(@Header("data") data: String) : Observable<StatusInfo>
    /**设置自动购买单章数*/
    @POST("App.Book.BuyLastChapter")
    fun getAutoBuyLastChapter(@Header("data") data: String) : Observable<AutoPayLastChapterInfo>
    /**书签列表*/
    @POST("App.BookChapter.BookmarkList")
    fun getBookmarkList(@Header("data") data: String) : Observable<BaseListInfo<BookmarkInfo>>
    /**添加书签*/
    @POST("App.BookChapter.AddBookmark")
    fun addBookMark(@Header("data") data: String) : Observable<SimpleReturn>
    /**移除书签*/
    @POST("App.BookChapter.DelBookmark")
    fun delBookMark(@Header("data") data: String) : Observable<SimpleReturn>
    /**获取反馈列表*/
    @POST("App.Feedback_Main.Type")
    fun getFeedbackType(@Header("data") data: String) : Observable<BaseListInfo<FeedbackTypeInfo>>
    /**提交反馈*/
    @POST("App.Feedback_Main.Add")
    fun addFeedback(@Header("data") data: String) : Observable<StatusInfo>
    /***站内信*/
    @POST("App.Home.Email")
    fun getHomeEmail(@Header("data") data: String) : Observable<EmailInfo>
    /**站内信未读数量*/
    @POST("App.User.FeedbackReplyNum")
    fun getMsgInfo(@Header("data") data: String) : Observable<MsgInfo>
    /**礼物状态*/
    @POST("App.User.GiftStatus")
    fun getUserGiftStatus(@Header("data") data: String) : Observable<GiftInfo>
    /**领取礼物*/
    @POST("App.User.GetGift")
    fun userGetGift(@Header("data") data: String): Observable<StatusInfo>
    /**礼物列表*/
    @POST("App.Gift.Lists")
    fun getGiftList(@Header("data") data: String) : Observable<BaseListInfo<RewardListInfo>>
    /**礼物打赏*/
    @POST("App.Gift.Reward")
    fun getReward(@Header("data") data: String): Observable<SimpleReturn>
    /**用户充值记录*/
    @POST("App.User.RechargeLog")
    fun getUserRechargeLog(@Header("data") data: String) : Observable<BaseListInfo<RechargeRecordInfo>>
    /**
     * Lists VIP purchase records as a BaseListInfo of VipOpenRecordInfo.
     */
    @POST("App.Pay.VipLog")
    fun getPayVipLog(@Header("data") data: String) : Observable<BaseListInfo<VipOpenRecordInfo>>
    /**获取ServiceConfig*/
    @POST("App.Start.Config")
    fun getAppStartConfig(@Header("data") data: String) : Observable<ServiceConfig>
    /**支付校验*/
    @POST("App.Pay.VerifyOrder")
    fun appPayVerifyOrder(@Header("data") data: String) : Observable<SimpleReturn>
    /**阅读奖励*/
    @POST("App.BookChapter.ReadTime")
    fun getReadTime(@Header("data") data: String) : Observable<SimpleReturn>
    /**点击广告日志*/
    @POST("App.Home.Click")
    fun appHomeClick(@Header("data") data: String) : Observable<StatusInfo>
    /**签到列表*/
    @POST("App.UserSign.Lists")
    fun getSignList(@Header("data") data: String) : Observable<BaseListInfo<SignListInfo>>
    /**签到*/
    @POST("App.UserSign.SignAction")
    fun getSign(@Header("data") data: String) : Observable<BaseListInfo<SimpleReturn>>
    /**视频广告奖励*/
    @POST("App.User.ViewAd")
    fun onViewAd(@Header("data") data: String) : Observable<SimpleReturn>
    /**看广告解锁章节*/
    @POST("App.BookChapter.UnlockByAd")
    fun unlockBookChapterByAd(@Header("data") data: String) : Observable<SimpleReturn>
    /**支付出错埋点*/
    @POST("App.Pay.PayError")
    fun payError(@Header("data") data: String) : Observable<SimpleReturn>
    /**
     * Decodes HomeBannerInfo items, the same element type as getAppHomeBanner. Both responses can
     * be read by the same banner-handling code, and only the endpoint path differs.
     */
    @POST("App.Home.Position")
    fun appHomePosition(@Header("data") data: String) : Observable<BaseListInfo<HomeBannerInfo>>
}
