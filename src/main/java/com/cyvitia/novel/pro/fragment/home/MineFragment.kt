/*
 * Builds the profile screen: it loads a banner when data is initialised, wires each row's click to
 * a screen, web page, mail app or login, and keeps the header in step with the stored user. Login
 * state comes from SpUserInfo, and refreshUserUI follows its observable userInfo to draw either
 * the logged-out header or, through userView, the logged-in one. onResume fetches the message
 * count again and, when the user is logged in, fetches the user record, saving it before
 * redrawing. Author rows open AuthorWebActivity with a URL made from Config.BaseUrl, a query path,
 * the user id, the token and the language type. userView also sends a one-time frequency choice
 * and records it in MMKV.
 */
package com.cyvitia.novel.pro.fragment.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.android.baselib.context.AppContext
import com.android.baselib.ui.base.BindingFragment
import com.cyvitia.novel.pro.AuthorWebActivity
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpServiceConfig
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.databinding.FragmentMineBinding
import com.cyvitia.novel.pro.ui.CsActivity
import com.cyvitia.novel.pro.ui.DownloadBookActivity
import com.cyvitia.novel.pro.ui.LoginActivity
import com.cyvitia.novel.pro.ui.SettingActivity
import com.cyvitia.novel.pro.ui.UserInfoActivity
import com.cyvitia.novel.pro.ui.autopay.AutoPayManagerActivity
import com.cyvitia.novel.pro.ui.comment.MyCommentActivity
import com.cyvitia.novel.pro.ui.detail.AuthorActivity
import com.cyvitia.novel.pro.ui.helpfeedback.HelpAndFeedbackActivity
import com.cyvitia.novel.pro.ui.mine.ReadLikeActivity
import com.cyvitia.novel.pro.ui.mine.WelfareActivity
import com.cyvitia.novel.pro.util.ImageLoaderUtils
import com.cyvitia.novel.pro.util.setOnClick
import com.cyvitia.novel.pro.viewmodel.MineViewModel

/**
 * The presenter is a MineViewModel typed to this fragment, and binding is the generated
 * FragmentMineBinding for fragment_mine.
 */
class MineFragment : BindingFragment<MineViewModel<MineFragment>, FragmentMineBinding>() {

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initView() {
    }


    override fun initData() {
        presenter.appHomePosition { _, homeBanner ->
            val listBanner = homeBanner.items
            // Only the first banner item is used, and a null or empty list leaves the banner view
            // with no image and no click handler.
            if (!listBanner.isNullOrEmpty()) {
                val bannerInfo = listBanner[0]
                ImageLoaderUtils.loadEndShowImage(binding.mineBanner, bannerInfo.thumb)
                // The jump uses the tapped view's context, not the fragment's activity.
                binding.mineBanner.setOnClickListener { cc ->
                    bannerInfo.jump(cc.context)
                }
            }
        }
    }

    /**
     * Most rows wrap startActivity in activity?.let, so a click that arrives while the fragment is
     * detached does nothing.
     */
    override fun setListener() {
        binding.mineContributeTitle.setOnLongClickListener(::openCsActivity)
        //下载缓存
        binding.downloadLayout.setOnClickListener {
            // Each tracked click sets a label on MyApplication.analytics before navigating, and
            // the label is set even when activity is null.
            MyApplication.analytics.mine = "下载缓存" //统计
            activity?.let {
                startActivity(Intent(it, DownloadBookActivity::class.java))
            }
        }

         // Logged-in users open their profile, and others go through goLogin, which also records
         // the login click.
         binding.userLayout.setOnClickListener {
            if (SpUserInfo.isLogin) {
                activity?.let {
                    startActivity(Intent(it, UserInfoActivity::class.java))
                }
            } else {
                goLogin()
            }
        }
        binding.mineSetting.setOnClickListener {
            activity?.let {
                startActivity(Intent(it, SettingActivity::class.java))
            }
        }
        binding.mineAccountBack.setOnClickListener {
            MyApplication.analytics.mine = "账户点击量" //统计
            // Config.toRecharge and Config.toVip receive the activity as it is, which may be null.
            Config.toRecharge(activity)
        }
        binding.mineAccountVip.setOnClickListener {
            MyApplication.analytics.mine = "vip点击量" //统计
            Config.toVip(activity)
        }
        binding.mineUserEdit.setOnClickListener {
            activity?.let {
                startActivity(Intent(it, UserInfoActivity::class.java))
            }
        }

        binding.llAutoPay.setOnClickListener {
            activity?.let {
                val intent = Intent(it, AutoPayManagerActivity::class.java)
                startActivity(intent)
            }
        }

        // Help and feedback needs a login, and return@setOnClickListener ends only this lambda.
        binding.llHelpAndFeedback.setOnClickListener {
            if (!SpUserInfo.isLogin) {
                goLogin()
                return@setOnClickListener
            }
            activity?.let {
                val intent = Intent(it, HelpAndFeedbackActivity::class.java)
                startActivity(intent)
            }
        }

        binding.preference.setOnClickListener {
            MyApplication.analytics.mine = "我的阅读偏好" //统计
            activity?.let {
                startActivity(Intent(it, ReadLikeActivity::class.java))
            }
        }
        binding.customer.setOnClickListener {
            // The address is fetched from the server on every tap. ACTION_SENDTO with a mailto URI
            // targets mail apps only, and if none is installed startActivity throws, so the toast
            // is shown instead.
            presenter.getHomeEmail { _, data ->
                try {
                    startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:${data.email}")))
                } catch (e: Exception) {
                    showToast(getString(R.string.tip_no_email_app))
                }
            }
        }
        // Only this author entry forces a login. The update, new-book and management rows call
        // goAuthorWeb regardless and take the id and token from checkId and checkToken.
        binding.registerAuthor.setOnClickListener {
            if (!SpUserInfo.isLogin) {
                goLogin()
                return@setOnClickListener
            }
            MyApplication.analytics.mine = "我要投稿" //统计
            val title = getString(R.string.register_author)
            goAuthorWeb(title, Config.APP_REGISTER)
        }
        binding.update.setOnClickListener {
            val title = getString(R.string.update_jiuwen)
            goAuthorWeb(title, Config.APP_BOOKING_LIST)
        }
        binding.contributeNew.setOnClickListener {
            val title = getString(R.string.contribute_new)
            goAuthorWeb(title, Config.APP_ADD_BOOK)
        }
        binding.management.setOnClickListener {
            val title = getString(R.string.zuoping_manage)
            goAuthorWeb(title, Config.APP_MANAGE)
        }
        binding.column.setOnClickListener {
            val user = SpUserInfo.getUserInfo()
            // When no one is logged in, the tap is ignored without redirecting to login, and the
            // My comments row below behaves the same way.
            if (user == null || !user.isLogin) return@setOnClickListener
            activity?.let {
                it.startActivity(
                    Intent(it, AuthorActivity::class.java).putExtra(
                        Config.AUTHOR_ID,
                        user.id
                    )
                )
            }
        }
        binding.myComment.setOnClick {
            if (!SpUserInfo.isLogin) return@setOnClick
            activity?.let {
                it.startActivity(Intent(it, MyCommentActivity::class.java))
            }
        }

        binding.fmMsgLayout.setOnClickListener {
            MyApplication.analytics.mine = "消息" //统计
            // Unlike goAuthorWeb, this URL carries the id straight from getUserInfo and carries no
            // token.
            AuthorWebActivity.start(
                activity,
                getString(R.string.message_center),
                Config.BaseUrl + Config.APP_MSG_CENTER_URL +
                        SpUserInfo.getUserInfo().id + "&os_type=android&lang_type=" +
                        MyApplication.getInstance().activityResources.getString(R.string.lang_type)
            )
        }

        binding.llWelfare.setOnClickListener {
            activity?.let {
                startActivity(Intent(it, WelfareActivity::class.java))
            }
        }

        // The fragment is the lifecycle owner, so every change to the stored user redraws the
        // header while the fragment is active.
        SpUserInfo.userInfo.observe(this) {
            refreshUserUI()
        }
    }

    private fun openCsActivity(view: View): Boolean {
        startActivity(Intent(activity, CsActivity::class.java))
        return false
    }

    /**
     * url is a query string ending in "user_id=", so the appended id completes it. For example,
     * Config.APP_MANAGE becomes baseUrl + that + id + "&token=" + token +
     * "&os_type=android&lang_type=" + the lang_type string.
     */
    private fun goAuthorWeb(title: String, url: String) {
        AuthorWebActivity.start(
            activity,
            title,
            Config.BaseUrl + url + SpUserInfo.checkId() + "&token=" +
                    SpUserInfo.checkToken() + "&os_type=android&lang_type=" +
                    MyApplication.getInstance().activityResources.getString(R.string.lang_type)
        )
    }

    private fun goLogin() {
        MyApplication.analytics.logOn = "登录/注册按钮点击量" //统计

        activity?.let {
            startActivity(Intent(it, LoginActivity::class.java))
        }
    }



    /**
     * Runs on every return to the screen, so the download row, the message dot (hidden when num is
     * 0, shown for any other count) and the user data are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        // Comparing with true treats a null flag as not hidden, and the row and its divider line
        // always change together.
        if (SpServiceConfig.isHideDownload == true) {
            binding.downloadLayout.visibility = View.GONE
            binding.downloadLayoutLine.visibility = View.GONE
        } else {
            binding.downloadLayout.visibility = View.VISIBLE
            binding.downloadLayoutLine.visibility = View.VISIBLE
        }
        //消息
        presenter.getMsgInfo { _, msgInfo ->
            if (msgInfo.num == 0) binding.fmMsgDot.visibility =
                View.GONE else binding.fmMsgDot.visibility = View.VISIBLE
        }
        //刷新用户信息
        if (SpUserInfo.isLogin) {
            // The fresh record is saved first and then drawn directly by userView.
            presenter.getUserInfo { _, data ->
                SpUserInfo.saveUserInfo(data);
                userView(data)
            }
        }
    }

    /**
     * Reads the stored user. The logged-out branch resets the name, avatar, VIP line, author rows,
     * comment row and balance text, so nothing from a previous login stays on screen.
     */
    private fun refreshUserUI(){
        val userInfo = SpUserInfo.getUserInfo()
        if (userInfo.isLogin) {//登录状态
            userView(userInfo)
        } else {
            binding.loginText2.setText(R.string.mine_login_text2)
            binding.loginText.text = getString(R.string.login_regist)
            ImageLoaderUtils.loadCircle(binding.userImage, R.mipmap.icon_no_login)
            binding.vipTime.text = getString(R.string.xianshi_buy)
            binding.vipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
            binding.vipIcon.visibility = View.GONE
            binding.mineUserEdit.visibility = View.GONE
            binding.registerAuthor.visibility = View.VISIBLE
            binding.mineContributeBack.visibility = View.GONE
            binding.llAuthorBtn.visibility = View.GONE
            binding.myComment.visibility = View.GONE
            binding.balance.text= getString(R.string.frist_pay_tip)
        }
    }


    /**
     * Also publishes the user to the app-wide dataViewModel, so holders of that LiveData see the
     * same record.
     */
    private fun userView(userInfo:UserInfo) {
        MyApplication.getInstance().dataViewModel.userInfo.value = userInfo;
        binding.myComment.visibility = View.VISIBLE
        binding.loginText.text = userInfo.user_name
        // An empty avatar keeps whatever image is already loaded.
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            ImageLoaderUtils.loadCircle(binding.userImage, userInfo.avatar)
        }
        // Author accounts hide the register entry and show the contribute panel and author
        // buttons, and other accounts get the reverse.
        if (userInfo.is_author()) {
            binding.registerAuthor.visibility = View.GONE
            binding.mineContributeBack.visibility = View.VISIBLE
            binding.llAuthorBtn.visibility = View.VISIBLE
        } else {
            binding.registerAuthor.visibility = View.VISIBLE
            binding.mineContributeBack.visibility = View.GONE
            binding.llAuthorBtn.visibility = View.GONE
        }
        binding.loginText2.text = "ID:" + userInfo.id
        binding.vipIcon.visibility = View.VISIBLE
        // VIP users see their vipTime in red, and others see the purchase prompt in gray with the
        // not-VIP icon.
        if (userInfo?.isVip == true) {
            binding.vipIcon.setImageResource(R.mipmap.icon_login_vip)
            binding.vipTime.text = userInfo.vipTime
            binding.vipTime.setTextColor(resources.getColor(R.color.red_FD4403))
        } else {
            binding.vipIcon.setImageResource(R.mipmap.icon_login_not_vip)
            binding.vipTime.text = getString(R.string.xianshi_buy)
            binding.vipTime.setTextColor(resources.getColor(R.color.gray_9f9f9f))
        }
        // The balance is shown only when isFirstRecharge is false. Otherwise the first-pay tip
        // replaces it, and tvGoPay keeps its current visibility.
        if (!userInfo.isFirstRecharge == true) {
            binding.tvGoPay.visibility = View.GONE
            binding.balance.text = getString(R.string.balance, userInfo.coins)
            var tempStr = binding.balance.text.toString()
            val builder = SpannableStringBuilder(tempStr)
            // Colours everything after the first colon. For a text such as "Coins:50", the colon
            // is at index 5, so the span covers indices 6 to 8, which is "50". With no colon,
            // indexOf returns -1 and the whole text is coloured.
            val startIndex = tempStr.indexOf(":") + 1
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FD4403")),
                startIndex,
                tempStr.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.balance.text = builder

        } else {
            binding.balance.text= getString(R.string.frist_pay_tip)
        }

        // The flag is written only in the request's callback, so until a call succeeds every
        // userView run sends the choice again.
        val hasFrequency =  AppContext.getMMKV().decodeBool(Config.HAS_FREQUENCY,false)
        if (SpUserInfo.isLogin&&getString(R.string.lang_type)=="3"&&(!hasFrequency)){
            var selFrequency = 0
            // A stored choice of 0 is sent as 3, choices 1 and 2 pass through unchanged, and any
            // other stored value sends 0.
            when(AppContext.getMMKV().decodeInt(Config.SEL_FREQUENCY,0)) {
                0->selFrequency=3
                1->selFrequency=1
                2->selFrequency=2
            }
            presenter.appUserEdit("$selFrequency"){_, _ ->
                // the selection only needs to be sent once
                AppContext.getMMKV().encode(Config.HAS_FREQUENCY,true)
            }
        }
    }

}
