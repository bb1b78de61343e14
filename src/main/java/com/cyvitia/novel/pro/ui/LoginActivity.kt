/*
 * The sign-in screen. Signing in goes through the sign-in service (AuthUI); the account it hands
 * back is signed in with the server (App.Login.Oauth), the user stored and the shelf reloaded.
 * Backing out of the sign-in leaves the user a guest on this screen. Opened from the launch flow
 * (is_launch_go), it goes on to the reading preference screen, whether signed in or skipped;
 * opened anywhere else it just closes.
 */
package com.cyvitia.novel.pro.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.databinding.ActivityLoginBinding
import com.cyvitia.novel.pro.ui.launch.SelFrequencyActivity
import com.cyvitia.novel.pro.viewmodel.LoginViewModel
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.IdpResponse

class LoginActivity :
    NovelBaseActivity<LoginViewModel<LoginActivity>, ActivityLoginBinding>(R.layout.activity_login) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        binding.tvGoogleLogin.setOnClickListener {
            startActivityForResult(AuthUI.getInstance().createSignInIntentBuilder().build(), RC_SIGN_IN)
        }
        binding.tvSkip.setOnClickListener { goNext() }
        binding.tvUserAgreement.setOnClickListener { Config.toUserRulePage(this) }
        binding.tvPrivacy.setOnClickListener { Config.toPrivacyPage(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_SIGN_IN) return
        // No response means the user backed out of the sign-in: they stay a guest here.
        val response = IdpResponse.fromResultIntent(data)
        if (resultCode != Activity.RESULT_OK || response == null) return
        presenter.loginOauth(response.uid, response.name, response.email) { _, userInfo ->
            SpUserInfo.saveUserInfo(userInfo)
            MyApplication.instance.dataViewModel.isRefreshBookShelf.value = true
            goNext()
        }
    }

    private fun goNext() {
        if (intent.getBooleanExtra(Config.IS_LAUNCH_GO, false)) {
            startActivity(Intent(this, SelFrequencyActivity::class.java))
        }
        finish()
    }

    companion object {
        private const val RC_SIGN_IN = 1001
    }
}
