/*
 * Shows a non-cancelable daily check-in dialog at most once per GMT+8 calendar day and runs the
 * check-in call chain. checkShow asks isNotToday, which also stores today's date in MMKV, so a
 * second call on the same day shows nothing. When the sign list arrives, setSignData reorders it
 * into cells for a four-column grid, and show builds the dialog. For a logged-in user, the
 * tv_check_it button hands the dialog to the DaySignListener, which sends the sign request,
 * refreshes user info, opens SignSuccessDialog and dismisses.
 */
package com.cyvitia.novel.pro.util.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.context.AppContext
import com.android.baselib.ui.dialog.BaseCenterDialog
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.R
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.adapter.SignDialogAdapter
import com.cyvitia.novel.pro.entity.SignListInfo
import com.cyvitia.novel.pro.ui.LoginActivity
import java.util.Calendar
import java.util.TimeZone

/**
 * 签到
 */
class DaySignDialog : BaseCenterDialog {
    /**
     * This is a nullable var, so the click handler checks it before calling checkIt with this
     * dialog.
     */
    var listener: DaySignListener? = null

    constructor(context: Context?, signDay: Int, signList: List<SignListInfo>, listener: DaySignListener) : super(context) {
        this.signDay = signDay
        this.signList = signList
        this.listener = listener
    }

    /**
     * This is set only in getContentView and stays null until the content view is built, which is
     * why lineAdapter checks it.
     */
    var imgLine: ImageView? = null
    /**
     * Number of days signed so far; it is shown in tv_day and passed to SignDialogAdapter.
     */
    var signDay = 0
    var signList: List<SignListInfo>? = null

    override fun getContentView(): View {
        val view = getLayoutInflater().inflate(R.layout.dialog_day_sign, null)

        view.findViewById<TextView>(R.id.tv_day).setText(signDay.toString())
        val rvSign = view.findViewById<RecyclerView>(R.id.rv_sign)
        imgLine = view.findViewById(R.id.img_line)
        rvSign.setLayoutManager(GridLayoutManager(context, 4))
        // The constructor always assigns signList, so the !! holds for dialogs built through it.
        val adapter = SignDialogAdapter(signList!!, signDay)
        rvSign.setAdapter(adapter)

        adapter.setList(signList)

        view.findViewById<TextView>(R.id.tv_check_it).setOnClickListener(View.OnClickListener {
            // Logged-in users trigger the listener. Everyone else is sent to LoginActivity, and
            // the dialog stays open behind it.
            if (SpUserInfo.isLogin()) {
                if (null != listener) {
                    listener!!.checkIt(this)
                }
                return@OnClickListener
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        })

        // When the adapter fires its line callback, img_line switches to the selected-line image.
        adapter.lineListener = { lineAdapter() }

        view.findViewById<ImageView>(R.id.img_rule).setOnClickListener {
            SignRuleDialog.show(context)
        }

        view.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }

        return view
    }

    private fun lineAdapter() {
        if (null != imgLine) {
            imgLine!!.setImageResource(R.mipmap.img_sel_line)
        }
    }

    companion object {
        /**
         * Because of setCancelable(false), back-press or an outside tap cannot close it; only
         * img_close or the listener's dismiss can.
         */
        fun show(context: Context?, signDay: Int, signList: List<SignListInfo>, listener: DaySignListener): DaySignDialog {
            val daySignDialog = DaySignDialog(context, signDay, signList, listener)
            daySignDialog.setCancelable(false)
            daySignDialog.show()

            return daySignDialog
        }

        fun isNotToday(): Boolean {
            val calendar = Calendar.getInstance()
            // A fixed GMT+8 zone keeps the day boundary the same whatever the device zone is,
            // matching saveToday.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
            val currentYear = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val date = calendar[Calendar.DATE]


            // A value of -1 means the key was never stored, and any missing field makes the method
            // return true.
            val savedYear: Int = AppContext.getMMKV().getInt("year", -1)
            val savedMonth: Int = AppContext.getMMKV().getInt("month", -1)
            val savedDate: Int = AppContext.getMMKV().getInt("date", -1)

            //保存年月日
            saveToday()

            // saveToday has already overwritten the stored date, so the values read above are the
            // previous ones, and any later call on the same day returns false. The checks cascade:
            // an earlier stored year counts as a new day; otherwise an earlier stored month does;
            // otherwise an earlier stored day does.
            return if (savedYear != -1 && savedMonth != -1 && savedDate != -1) {
                if (savedYear < currentYear) {
                    true
                } else if (savedMonth < month) {
                    true
                } else savedDate < date
            } else true
        }

        /**
         * Writes today's GMT+8 year, 1-based month and day under the keys that isNotToday reads.
         */
        fun saveToday() {
            val calendar = Calendar.getInstance()
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
            val currentYear = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH] + 1
            val date = calendar[Calendar.DATE]
            AppContext.getMMKV().putInt("year", currentYear)
            AppContext.getMMKV().putInt("month", month)
            AppContext.getMMKV().putInt("date", date)

        }

        /**
         * After the first call in a day, further calls fetch nothing, because isNotToday records
         * the day.
         */
        fun checkShow(activity: Activity) {
            getShowSignDialog(activity)
        }

        private fun getShowSignDialog(activity: Activity) {
            if (isNotToday()) {
                MyApplication.getInstance().getBookshelfPresent().getSignList { info ->
                    val items = info.items
                    // A null or empty item list shows no dialog, yet the day is already recorded
                    // as seen.
                    if (items != null && items.size > 0) {
                        val list: ArrayList<SignListInfo> = ArrayList()
                        setSignData(list, items)
                        // The lambda is the checkIt body. It sends the sign request and, on its
                        // result, picks today's reward from the reordered list: the day after
                        // sign_days (day 1 again after a full week), e.g. sign_days 3 gives day 4.
                        show(activity, info.sign_days, list) { daySignDialog ->
                            MyApplication.getInstance().getBookshelfPresent().getSign { signResult ->
                                val coins = list.first { it.days == info.sign_days % items.size + 1 }.coins

                                // The success dialog and the dismiss below run right after this
                                // request is issued, not inside its callback.
                                MyApplication.getInstance().getBookshelfPresent().getUserInfo { userInfo ->
                                    SpUserInfo.saveUserInfo(userInfo)
                                    MyApplication.getInstance().getDataViewModel().getUserInfo().setValue(userInfo)
                                }
                                SignSuccessDialog.show(activity, coins)
                                daySignDialog.dismiss()
                            }
                        }
                    }
                }
            }
        }

        // Positions 4 and 6 swap places, with an empty slot placed before the 5th entry
        private fun setSignData(signList: ArrayList<SignListInfo>, items: List<SignListInfo>) {
            // Take seven items A–G at indices 0–6. The result is A, B, C, D, empty, G, F, E: eight
            // cells filling two rows of the four-column grid. Index 4 reads items[6], so this
            // layout expects at least seven items, and every index past 6 appends a copy of
            // items[0].
            var i = 0
            while (i < items.size) {
                when (i) {
                    0, 1, 2, 3 -> signList.add(
                            SignListInfo(
                                    items.get(i).id, items.get(i).days,
                                    items.get(i).coins
                            )
                    )
                    4 -> {
                        signList.add(SignListInfo())
                        signList.add(
                                SignListInfo(
                                        items.get(6).id, items.get(6).days,
                                        items.get(6).coins
                                )
                        )
                    }
                    5 -> signList.add(
                            SignListInfo(
                                    items.get(i).id, items.get(i).days,
                                    items.get(i).coins
                            )
                    )
                    6 -> signList.add(
                            SignListInfo(
                                    items.get(4).id, items.get(4).days,
                                    items.get(4).coins
                            )
                    )
                    else -> signList.add(
                            SignListInfo(
                                    items.get(0).id, items.get(0).days,
                                    items.get(0).coins
                            )
                    )
                }
                i++
            }
        }
    }
}
