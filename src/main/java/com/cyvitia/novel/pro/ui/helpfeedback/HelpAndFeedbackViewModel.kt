/*
 * Presenter for the help and feedback screen that sends its requests and hands results back to
 * HelpAndFeedbackActivity. Each method builds request arguments naming a server service and gets
 * AppNetService through getApiServer. It then passes the resulting call to loadData, which
 * delivers the response to the notify BiConsumer together with the activity.
 */
package com.cyvitia.novel.pro.ui.helpfeedback

import android.content.Context
import android.os.Build
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.network.protocol.RequestArgs
import com.android.baselib.util.AppUtil
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.entity.EmailInfo
import com.cyvitia.novel.pro.entity.FeedbackTypeInfo
import com.cyvitia.novel.pro.entity.ImageUrlInfo
import com.cyvitia.novel.pro.entity.StatusInfo
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent
import io.reactivex.functions.BiConsumer
import okhttp3.MultipartBody

class HelpAndFeedbackViewModel : NovelBasePresent<HelpAndFeedbackActivity>() {

    fun getFeedbackType(notify: BiConsumer<HelpAndFeedbackActivity, BaseListInfo<FeedbackTypeInfo>>) {
        val args: String =  NovelRequestArgs.init(Config.APP_FEEDBACK_MAIN_TYPE).build()
        val server: AppNetService = getApiServer(AppNetService::class.java)
        loadData(server.getFeedbackType(args), notify)
    }

    fun uploadImage(
        service: String,
        lang_type: String,
        field: MultipartBody.Part,
        sign: String,
        os_type: String,
        version_code: String,
        notify: BiConsumer<HelpAndFeedbackActivity, ImageUrlInfo>
    ) {

        // The request carries the fixed value "feedback" between the file part and the signature;
        // the caller supplies the service, language, sign, OS type and version itself.
        loadData(getApiServer(AppNetService::class.java).uploadImageFeedback(
                service,
                lang_type,
                field,
                "feedback",
                sign,
                os_type,
                version_code
            ), notify)

    }



    fun getHomeEmail(notify: BiConsumer<HelpAndFeedbackActivity, EmailInfo>) {
        val args: String =  NovelRequestArgs.init(Config.APP_HOME_EMAIL).build()
        val server: AppNetService = getApiServer(AppNetService::class.java)
        loadData(server.getHomeEmail(args), notify)

    }


    fun addFeedback(
        context: Context,
        phone: String,
        opinion: String,
        type: String,
        images: String,
        notify: BiConsumer<HelpAndFeedbackActivity, StatusInfo>
    ) {
        // Unlike the other requests, this one starts from RequestArgs.getOsType with the app
        // version code. It then adds the stored user id, device brand, model and OS release, a
        // fixed google channel and the version name, followed by the user's phone, opinion, type
        // and images.
        val args: String = RequestArgs.getOsType(Config.APP_FEEDBACK_MAIN_ADD, AppUtil.getVersionCode(context))
            .add("user_id", SpUserInfo.getUserInfo().id)
            .add("brand", Build.BRAND)
            .add("model", Build.MODEL).add("sys", Build.VERSION.RELEASE).add("channel", "google")
            .add("version", AppUtil.getVersionName(context)).add("phone", phone)
            .add("opinion", opinion)
            .add("type", type)
            .add("images", images).build()
        val server: AppNetService = getApiServer(AppNetService::class.java)
        loadData(server.addFeedback(args), notify)
    }


}
