/*
 * The settings screen: the user agreement and privacy pages, an update check against the stored
 * start-up config (with the installed version shown), and logging out for a signed-in user, which
 * ends the sign-in session and clears the stored user.
 */
package com.cyvitia.novel.pro.ui

import android.os.Bundle
import android.view.View
import com.android.baselib.util.AppUtil
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpServiceConfig
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.databinding.ActivitySettingBinding
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent
import com.firebase.ui.auth.AuthUI

class SettingActivity :
    NovelBaseActivity<NovelBasePresent<SettingActivity>, ActivitySettingBinding>(R.layout.activity_setting) {

    override fun initView() {
        setTitleText(getString(R.string.setting))
        binding.tvVersion.text = getString(R.string.version_name, AppUtil.getVersionName(this))
        binding.tvLogout.visibility = if (SpUserInfo.isLogin) View.VISIBLE else View.GONE
    }

    override fun initData() {
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        binding.rlUserAgreement.setOnClickListener { Config.toUserRulePage(this) }
        binding.rlPrivacy.setOnClickListener { Config.toPrivacyPage(this) }
        // With no update due, the check says the app is already the newest version.
        binding.rlCheckUpdate.setOnClickListener {
            SpServiceConfig.serviceConfig.showUpdateDialog(this, true)
        }
        binding.tvLogout.setOnClickListener {
            AuthUI.getInstance().signOut(this)
            SpUserInfo.clear()
            MyApplication.instance.dataViewModel.isRefreshBookShelf.value = true
            finish()
        }
    }
}
