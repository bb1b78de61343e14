/*
 * Stand-in for Google Play Billing's client (com.android.billingclient, not served here). There is
 * no store on this host: a query of the user's purchases always answers OK with no purchase, and a
 * purchase flow answers that billing is unavailable, with no purchase. So the app sees the user as
 * unpaid, and nothing can be bought through it.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BillingClient {

    /** The store's answer codes the app reads. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    /** Kinds of product a purchase query asks about. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** One purchase as the store reports it: its order, its product and the token to verify. */
    public static final class Purchase {
        private final String orderId;
        private final String productId;
        private final String purchaseToken;

        public Purchase(String orderId, String productId, String purchaseToken) {
            this.orderId = orderId;
            this.productId = productId;
            this.purchaseToken = purchaseToken;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getProductId() {
            return productId;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }
    }

    /** Hears the store's answer: a response code and the purchases it concerns. */
    public interface PurchasesListener {
        void onPurchases(int responseCode, List<Purchase> purchases);
    }

    /** The real client binds to the store app through the context; there is none here. */
    public static BillingClient newInstance(Context context) {
        return new BillingClient();
    }

    /** Answers at once: the user owns no purchase of the given product type. */
    public void queryPurchasesAsync(String productType, PurchasesListener listener) {
        listener.onPurchases(BillingResponseCode.OK, Collections.<Purchase>emptyList());
    }

    /**
     * The store's purchase screen for the product, the app's order id travelling with the purchase.
     * Answers at once that billing is unavailable: nothing was bought.
     */
    public void launchBillingFlow(Activity activity, String productId, String orderId, PurchasesListener listener) {
        listener.onPurchases(BillingResponseCode.BILLING_UNAVAILABLE, Collections.<Purchase>emptyList());
    }
}
