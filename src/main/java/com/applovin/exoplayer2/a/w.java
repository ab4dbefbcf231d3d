package com.applovin.exoplayer2.a;

import app.billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;

/**
 * The field b holds the BillingManager whose purchase acknowledgement answers through a().
 */
public final class w {
    public final int a;
    public final Object b;

    public w(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    public final void a(BillingResult billingResult) {
        // The cast happens before the call, so a b of another type throws ClassCastException.
        // billingResult is not used beyond this line.
        Intrinsics.checkNotNullParameter((BillingManager) this.b, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }
}
