/*
 * Shows the signed-in user: avatar, name, id, VIP end date (or the offer when not a VIP) and coin
 * balance. The VIP and coin rows open the VIP and recharge screens. The rows follow the stored
 * user, so a purchase or refresh made elsewhere shows when it is saved.
 */
package com.cyvitia.novel.pro.ui

import android.os.Bundle
import com.cyvitia.novel.pro.Config
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.UserInfo
import com.cyvitia.novel.pro.databinding.ActivityUserInfoBinding
import com.cyvitia.novel.pro.util.ImageLoaderUtils
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

class UserInfoActivity :
    NovelBaseActivity<NovelBasePresent<UserInfoActivity>, ActivityUserInfoBinding>(R.layout.activity_user_info) {

    override fun initView() {
        setTitleText(getString(R.string.user_info))
    }

    override fun initData() {
        SpUserInfo.userInfo.observe(this) { user ->
            showUser(user)
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        binding.rlVip.setOnClickListener { Config.toVip(this) }
        binding.rlCoins.setOnClickListener { Config.toRecharge(this) }
    }

    private fun showUser(user: UserInfo) {
        if (user.avatar.isEmpty()) {
            ImageLoaderUtils.loadCircle(binding.ivAvatar, R.mipmap.icon_no_login)
        } else {
            ImageLoaderUtils.loadCircle(binding.ivAvatar, user.avatar)
        }
        binding.tvName.text = user.user_name
        binding.tvId.text = user.id
        binding.tvVipTime.text = if (user.isVip) user.vipTime else getString(R.string.xianshi_buy)
        binding.tvCoins.text = user.coins
    }
}
