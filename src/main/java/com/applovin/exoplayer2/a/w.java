package com.applovin.exoplayer2.a;

import app.billing.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import t.f_2;

/**
 * The single field b serves four interfaces, and each casts it differently: to BillingManager,
 * ExtractorsFactory, an event time or WebViewBridgeInterface. Use only the method that matches
 * what b holds.
 */
public final class w {
    public final int a;
    public final Object b;

    public w(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    public final void a(f_2 billingResult) {
        // The cast happens before the call, so a b of another type throws ClassCastException.
        // billingResult is not used beyond this line.
        Intrinsics.checkNotNullParameter((BillingManager) this.b, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // kind is ignored here, and b must be an ExtractorsFactory.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.b, playerId);
    }

    @Override
    public final void invoke(Object obj) {
        switch (a) {
            case 0:
                a_2.m((b.a_2) this.b, (b) obj);
                return;
            default:
                DefaultAnalyticsCollector.p0((AnalyticsListener.EventTime) this.b, (AnalyticsListener) obj);
        }
    }

    /**
     * All five arguments are forwarded unchanged, and kind is not consulted.
     */
    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean z, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface) this.b).onHandleInvocation(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
    }
}
