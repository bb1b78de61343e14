/*
 * Home-screen promotion popup: the promotion images run in a looping banner; tapping one opens its
 * target and closes the popup, and the close button just closes it. isNotToday tells whether the
 * popup has not yet been checked today (GMT+8 calendar day) and records today, so for a once-a-day
 * popup only the first check of a day answers true.
 */
package com.cyvitia.novel.pro.util.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.android.baselib.context.AppContext
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.entity.HomeBannerInfo
import com.cyvitia.novel.pro.fragment.book_city.BannerDataAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeHuoDongDialog(var activity: Activity, var items: List<HomeBannerInfo>) : BaseCenterDialog(activity) {

    override fun getContentView(): View {
        val view = layoutInflater.inflate(R.layout.dialog_home_huodong, null)
        val banner = view.findViewById<Banner<HomeBannerInfo, BannerDataAdapter>>(R.id.banner)
        val adapter = BannerDataAdapter(items)
        adapter.setOnBannerListener(OnBannerListener { data, _ ->
            data.jump(activity)
            dismiss()
        })
        banner.setAdapter(adapter)
            .setIndicator(CircleIndicator(activity))
            .isAutoLoop(items.size > 1)
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        private const val KEY_DATE = "home_huodong_date"

        fun show(activity: Activity, items: List<HomeBannerInfo>): HomeHuoDongDialog {
            val dialog = HomeHuoDongDialog(activity, items)
            dialog.show()
            return dialog
        }

        fun isNotToday(): Boolean {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val today = format.format(Date())
            val last = AppContext.getMMKV().decodeString(KEY_DATE, "")
            AppContext.getMMKV().encode(KEY_DATE, today)
            return today != last
        }
    }
}
