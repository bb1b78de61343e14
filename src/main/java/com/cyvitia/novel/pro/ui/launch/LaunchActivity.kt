/*
 * Decides where the app goes at launch. On the first run it shows an agreement dialog and goes on
 * only after the user accepts; on later runs it goes on at once. Going on passes through
 * getAppConfigAndNextToNextPage, which makes sure a start-up config gets stored. toNextPage then
 * opens the login screen on the first run or the main screen afterwards, and finishes this
 * activity. The is_first MMKV flag carries the first-run state across launches.
 */
package com.cyvitia.novel.pro.ui.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.context.AppContext
import com.android.baselib.ui.base.BaseActivity
import com.android.baselib.ui.dialog.AgreementPrivacyListener
import com.android.baselib.ui.dialog.DialogButtonListener
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MainActivity
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpServiceConfig
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.entity.ServiceConfig
import com.cyvitia.novel.pro.ui.LoginActivity
import com.cyvitia.novel.pro.util.MulLanguageUtil
import com.cyvitia.novel.pro.util.PushUtil
import com.cyvitia.novel.pro.util.dialog.AgainAgreementDialog
import com.cyvitia.novel.pro.util.dialog.AgreementDialog
import com.cyvitia.novel.pro.viewmodel.LaunchViewModel

/**
 * 启动页
 */
class LaunchActivity : BaseActivity<LaunchViewModel<LaunchActivity?>?>() {
    override fun initView(savedInstanceState: Bundle?, fragmentView: View?) {

        // Defaults to true, so a fresh install with no stored value counts as a first run.
        if (AppContext.getMMKV().decodeBool(Config.IS_FIRST, true)) {
            AgreementDialog.show(this,object :AgreementPrivacyListener{

                override fun onSure() {
                    // The flag is cleared only on acceptance, so declining leaves it true and the
                    // dialog comes back on the next launch.
                    AppContext.getMMKV().encode(Config.IS_FIRST, false)
                    getAppConfigAndNextToNextPage(true);
                }

                override fun onCancel() {
                    AgainAgreementDialog.show(this@LaunchActivity,object :DialogButtonListener{

                        override fun onCancel() {
                            // Declining the second dialog moves the whole task to the background
                            // instead of going on to the next page.
                            moveTaskToBack(true)
                        }

                        override fun onSure() {

                        }


                    });
                }

                override fun onAgreement() {
                    Config.toUserRulePage(this@LaunchActivity)

                }

                override fun onPrivacy() {
                    Config.toPrivacyPage(this@LaunchActivity)

                }

                override fun onContent(recyclerView: RecyclerView?) {

                }
            })

        } else {
            getAppConfigAndNextToNextPage(false);
        }

    }

    /**
     * 如果没有请求过配置则请求并保存数据后下一页，
     * 否则先进入下一页
     */
    private fun getAppConfigAndNextToNextPage(isFirst:Boolean) {
        if (SpServiceConfig.isConfigPrepared()) {
            // With a stored config, navigation does not wait: the page opens right away and the
            // newly fetched config is saved whenever the request returns.
            toNextPage(isFirst)
            presenter!!.getAppStartConfig({ serviceConfig -> SpServiceConfig.save(serviceConfig) })
        } else {
            presenter!!.getAppStartConfig(
                    { serviceConfig: ServiceConfig ->
                        SpServiceConfig.save(serviceConfig)
                        toNextPage(isFirst)
                    }
            ) { toNextPage(isFirst) }
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {}
    override fun setListener() {}

    /**
     * 去到下一页
     */
    private fun toNextPage(isFirst:Boolean) {
        // The language check runs before either activity is started.
        MulLanguageUtil.checkSetLanguage(mActivity)
        if (isFirst){
            MyApplication.getAnalytics().setFirst("首次启动app登录页面曝光量");
            // The is_launch_go extra tells LoginActivity that it was opened from the launch flow.
            startActivity(Intent(this@LaunchActivity, LoginActivity::class.java).putExtra(Config.IS_LAUNCH_GO,true))
        }else{
            // The launch link (e.g. ?bookId=12&chapterId=3) goes on to MainActivity, which opens it.
            startActivity(Intent(this@LaunchActivity, MainActivity::class.java).setData(intent.data))
            // Hands this activity's launching intent to PushUtil after MainActivity has been
            // started.
            PushUtil.checkPushIntent(this,intent)
        }
        finish()
    }

    /**
     * 是否登录过
     *
     * @return true 登录过
     */
    val isLogin: Boolean
        get() = SpUserInfo.isLogin()

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }
}
