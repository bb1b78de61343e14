/*
 * Shows the welfare screen: a sign-in strip, three task lists (daily, newcomer, reward) and the
 * coin balance, all filled from WelfareViewModel callbacks. initView builds the task adapters
 * once. onResume refetches the sign list and tasks each time the screen returns, and the task
 * fetch also refreshes user info when logged in. Sign-in and reward claims call the presenter and
 * then reload the affected data, so views are redrawn from fresh responses rather than patched
 * locally.
 */
package com.cyvitia.novel.pro.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.WelfareAdapter
import com.cyvitia.novel.pro.adapter.WelfareSignAdapter
import com.cyvitia.novel.pro.databinding.ActivityWelfareBinding
import com.cyvitia.novel.pro.ui.LoginActivity
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.util.dialog.SignRuleDialog
import com.cyvitia.novel.pro.viewmodel.WelfareViewModel

class WelfareActivity :
    NovelBaseActivity<WelfareViewModel, ActivityWelfareBinding>(R.layout.activity_welfare) {
    /**
     * Rebuilt on every getSignList response. The three task adapters are created once in initView
     * and only receive new lists.
     */
    var signAdapter: WelfareSignAdapter? = null
    var dailyTaskAdapter: WelfareAdapter? = null
    var newTaskAdapter: WelfareAdapter? = null
    var rewardTaskAdapter: WelfareAdapter? = null

    override fun initData() {

        // Lets another part of the app close this screen through the shared flag. Resetting it to
        // false after finishing keeps a later observer from seeing a stale true and closing again.
        MyApplication.instance.dataViewModel.isFinishWelfare.observe(this) {
            if (it) {
                finish()
                MyApplication.instance.dataViewModel.isFinishWelfare.value = false
            }
        }
    }

    override fun initView() {
        binding.rvDaily.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dailyTaskAdapter = WelfareAdapter(this, presenter)
        binding.rvDaily.adapter = dailyTaskAdapter

        binding.rvNewComer.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        newTaskAdapter = WelfareAdapter(this, presenter)
        binding.rvNewComer.adapter = newTaskAdapter

        binding.rvReward.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        rewardTaskAdapter = WelfareAdapter(this, presenter)
        binding.rvReward.adapter = rewardTaskAdapter
        // All three lists send reward taps to adapterListener with the task id.
        dailyTaskAdapter?.getRewardListener={
            adapterListener(it)
        }
        newTaskAdapter?.getRewardListener={
            adapterListener(it)
        }
        rewardTaskAdapter?.getRewardListener={
            adapterListener(it)
        }
        // No adapter is attached here; getSignList attaches one once data arrives.
        binding.rvSign.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }


    override fun onResume() {
        super.onResume()
        //重置积分
        if (!SpUserInfo.getUserInfo().isLogin)
            binding.tvCoins.text = "0"
        getSignList()
        getTaskList()
    }

    fun getSignList() {
        presenter.getSignList { state, info ->
            if (info.items != null && info.items!!.size > 0) {
                binding.llSign.visibility = View.VISIBLE
                binding.tvDays.text = info.sign_days.toString() + ""
                signAdapter = WelfareSignAdapter(info.items, info.sign_days)
                signAdapter?.setList(info.items)
                binding.rvSign.adapter = signAdapter
                if (info.is_sign_today == 1) {
                    binding.tvSignCheck.text = getString(R.string.checked_in)
                    binding.tvSignCheck.alpha = 0.6f
                } else {
                    binding.tvSignCheck.text = getString(R.string.sign_tx)
                    binding.tvSignCheck.alpha = 1f
                }
            } else {
                binding.llSign.visibility = View.GONE
            }
        }
    }

    fun getTaskList() {
        presenter.taskList { state, info ->
            if (info.newbie_task != null && info.newbie_task!!.size > 0) {
                binding.llNewTask.visibility = View.VISIBLE
                newTaskAdapter?.setList(info.newbie_task!!)
            } else {
                binding.llNewTask.visibility = View.GONE
            }
            dailyTaskAdapter?.setList(info.day_task)
            if (info.reward_task != null && info.reward_task!!.size > 0) {
                binding.llRewardTask.visibility = View.VISIBLE
                rewardTaskAdapter?.setList(info.reward_task!!)
            } else {
                binding.llRewardTask.visibility = View.GONE
            }
        }

        // Runs right after taskList is called, not inside its callback, so coins refresh alongside
        // the tasks.
        if (SpUserInfo.isLogin) {
            getUserInfo()
        }
    }

    fun getUserInfo() {
        presenter.getUserInfo { state, info ->
            binding.tvCoins.text = info.coins
            SpUserInfo.saveUserInfo(info)
            MyApplication.instance.dataViewModel.userInfo.value = info
        }
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener {
            finish()
        }
        binding.imgRule?.setOnClickListener {
            SignRuleDialog.show(this)
        }

        binding.tvSignCheck.setOnClickListener {
            checkSign()
        }
        binding.rlRecord.setOnClickListener {
            startActivity(Intent(this,WelfareRecordsActivity::class.java))
        }
    }

    fun checkSign() {
        // When the user has already signed in today, the label reads checked_in and the tap does
        // nothing.
        if (binding.tvSignCheck.text.toString() == getString(R.string.sign_tx)) {
            if (SpUserInfo.getUserInfo().isLogin) {
                // When the sign call returns, the sign strip, the tasks (the check-in task is now
                // done) and the coin balance are reloaded.
                presenter.getSign { state, info ->
                    getSignList()
                    getTaskList()
                }
            } else {
                var activity = activity
                if (activity != null)
                    startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }
    /**
     * Claiming a reward reloads all task lists, which also refreshes the coin balance when logged
     * in.
     */
    internal fun adapterListener(taskId: Int) {
        presenter.taskReward(taskId) { _, _ ->
            getTaskList()
        }
    }

}
