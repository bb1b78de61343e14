/*
 * Rx consumer that passes a loaded novel list's items to the reader's VIP dialog, and does nothing
 * when no dialog exists.
 */
package com.cyvitia.novel.pro.ui.read

import com.android.baselib.network.protocol.BaseListInfo
import com.cyvitia.novel.pro.entity.NovelInfo
import io.reactivex.functions.Consumer

class VipDataConsumer(private val activity: ReadActivity) : Consumer<BaseListInfo<NovelInfo>> {

    override fun accept(novelInfoBaseListInfo: BaseListInfo<NovelInfo>) {
        activity.vipDialog?.setDataList(novelInfoBaseListInfo.items)
    }
}
