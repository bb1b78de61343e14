/*
 * Shows a screen that fills the fl_contains container with a PowerfulSeriesFragment and closes
 * when rlBack is tapped.
 */
package com.cyvitia.novel.pro.ui.forbid

import android.os.Bundle
import android.view.View
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.databinding.ActivityForbid18Binding
import com.cyvitia.novel.pro.fragment.book_city.PowerfulSeriesFragment
import com.cyvitia.novel.pro.ui.NovelBaseActivity
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

class Forbid18Activity : NovelBaseActivity<NovelBasePresent<Forbid18Activity>, ActivityForbid18Binding>(R.layout.activity_forbid18) {
    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fl_contains, PowerfulSeriesFragment())
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, but the change may be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    override fun initView() {
    }

    override fun setListener() {
        binding.rlBack.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }
}
