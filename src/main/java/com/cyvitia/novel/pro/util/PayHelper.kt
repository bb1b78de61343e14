/*
 * The app's purchase side, over the store's billing client (Google Play Billing). pay opens an
 * order on the server for a goods item (App.Pay.CreateOrder), runs the store's purchase for it and
 * has the server verify a purchase (App.Pay.VerifyOrder) before the user is refreshed; a purchase
 * that does not go through is reported (App.Pay.PayError) and answered unpaid. queryPurchases has
 * the server verify purchases the store still holds. updateUserInfo fetches the user again
 * (App.User.GetUserInfo), so coins and VIP state follow a purchase, a gift or a sign-in. Requests
 * go through presenter, the home screen's presenter set by MainActivity, or the app-wide
 * BookshelfPresent while there is none.
 */
package com.cyvitia.novel.pro.util

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.cyvitia.novel.pro.MyApplication
import com.cyvitia.novel.pro.SpUserInfo
import com.cyvitia.novel.pro.entity.GoogsInfo
import com.cyvitia.novel.pro.entity.OrderInfo
import com.cyvitia.novel.pro.entity.SimpleReturn
import com.cyvitia.novel.pro.http.AppNetService
import com.cyvitia.novel.pro.http.NovelRequestArgs
import com.cyvitia.novel.pro.viewmodel.NovelBasePresent

class PayHelper(context: Context) {
    var presenter: NovelBasePresent<*>? = null

    private val billingClient = BillingClient.newInstance(context)

    private fun present(): NovelBasePresent<*> = presenter ?: MyApplication.getInstance().bookshelfPresent

    /**
     * Buys the goods item for the user, from the book and chapter the purchase screen was opened
     * for (0 for none); onResult hears true once the server has verified the purchase, false when
     * nothing was bought.
     */
    fun pay(activity: Activity, goods: GoogsInfo, bookId: Int, chapterId: Int, onResult: (Boolean) -> Unit) {
        val present = present()
        val request = NovelRequestArgs.init("App.Pay.CreateOrder")
            .add("goods_id", goods.id.toString())
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        present.loadDataWithNoLifecyle(
            present.getApiServer(AppNetService::class.java).getAppPayCreateOrder(request)
        ) { order: OrderInfo ->
            billingClient.launchBillingFlow(activity, order.google_id, order.order_id) { responseCode, purchases ->
                val purchase = purchases.firstOrNull()
                if (responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
                    verifyOrder(purchase) { onResult(true) }
                } else {
                    payError(order.order_id, responseCode)
                    onResult(false)
                }
            }
        }
    }

    fun queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP) { responseCode, purchases ->
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                purchases.forEach { verifyOrder(it) {} }
            }
        }
    }

    private fun verifyOrder(purchase: BillingClient.Purchase, onVerified: () -> Unit) {
        val present = present()
        val request = NovelRequestArgs.init("App.Pay.VerifyOrder")
            .add("order_id", purchase.orderId)
            .add("product_id", purchase.productId)
            .add("purchase_token", purchase.purchaseToken)
            .build()
        present.loadDataWithNoLifecyle(
            present.getApiServer(AppNetService::class.java).appPayVerifyOrder(request)
        ) { _: SimpleReturn ->
            updateUserInfo()
            onVerified()
        }
    }

    /** Tells the server the store's answer for an order that was not paid. */
    private fun payError(orderId: String, responseCode: Int) {
        val present = present()
        val request = NovelRequestArgs.init("App.Pay.PayError")
            .add("order_id", orderId)
            .add("code", responseCode.toString())
            .build()
        present.loadDataWithNoLifecyle(
            present.getApiServer(AppNetService::class.java).payError(request)
        ) { _: SimpleReturn -> }
    }

    /** Stores the user the server sends and publishes it to the screens. */
    fun updateUserInfo() {
        val app = MyApplication.getInstance()
        app.bookshelfPresent.getUserInfo { info ->
            SpUserInfo.saveUserInfo(info)
            app.dataViewModel.userInfo.value = info
        }
    }
}
