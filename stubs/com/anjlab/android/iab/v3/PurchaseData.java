// Stand-in for the Play billing library's PurchaseData: the ids of one purchase.
package com.anjlab.android.iab.v3;

public class PurchaseData {
    public String productId;
    public String orderId;
    public String purchaseToken;
}
