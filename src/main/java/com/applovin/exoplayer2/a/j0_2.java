package com.applovin.exoplayer2.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab;
import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.m.o_2;

import java.io.IOException;

/**
 * Every method here has an empty body, so a call has no effect whatever its arguments are. All of
 * them take the listener first and the event time second.
 */
public final class j0_2 {
    /**
     * A and Q share a signature and are both no-ops, so calling either has the same effect.
     */
    public static void A(b listener, b.a_2 eventTime, com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
    }

    /**
     * The Exception is neither rethrown nor logged. The same holds for R, b0 and g0.
     */
    public static void B(b listener, b.a_2 eventTime, Exception e) {
    }

    public static void C(b listener, b.a_2 eventTime, Object obj, long l) {
    }

    public static void D(b listener, b.a_2 eventTime, String s) {
    }

    /**
     * Deprecated methods are also empty, so moving callers to the newer overload changes nothing
     * at run time.
     */
    @Deprecated
    public static void E(b listener, b.a_2 eventTime, String s, long l) {
    }

    public static void F(b listener, b.a_2 eventTime, String s, long l, long l2) {
    }

    public static void G(b listener, b.a_2 eventTime, boolean z) {
    }

    @Deprecated
    public static void H(b listener, b.a_2 eventTime, boolean z, int i) {
    }

    /**
     * player and events are ignored, and a null for either causes no failure here.
     */
    public static void I(b listener, an player, b.b_2 events) {
    }

    @Deprecated
    public static void J(b listener, b.a_2 eventTime) {
    }

    public static void K(b listener, b.a_2 eventTime, int i) {
    }

    public static void L(b listener, b.a_2 eventTime, int i, long l, long l2) {
    }

    @Deprecated
    public static void M(b listener, b.a_2 eventTime, int i, e_2 counters) {
    }

    public static void N(b listener, b.a_2 eventTime, e_2 counters) {
    }

    public static void O(b listener, b.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    @Deprecated
    public static void P(b listener, b.a_2 eventTime, com.applovin.exoplayer2.v format) {
    }

    public static void Q(b listener, b.a_2 eventTime, com.applovin.exoplayer2.v format, @Nullable com.applovin.exoplayer2.c.h_2 evaluation) {
    }

    public static void R(b listener, b.a_2 eventTime, Exception e) {
    }

    public static void S(b listener, b.a_2 eventTime, String s) {
    }

    @Deprecated
    public static void T(b listener, b.a_2 eventTime, String s, long l) {
    }

    public static void U(b listener, b.a_2 eventTime, String s, long l, long l2) {
    }

    public static void V(b listener, b.a_2 eventTime, boolean z) {
    }

    public static void W(b listener, b.a_2 eventTime, boolean z, int i) {
    }

    @Deprecated
    public static void X(b listener, b.a_2 eventTime) {
    }

    public static void Y(b listener, b.a_2 eventTime, int i) {
    }

    public static void Z(b listener, b.a_2 eventTime, e_2 counters) {
    }

    @Deprecated
    public static void a(b listener, b.a_2 eventTime) {
    }

    public static void a0(b listener, b.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    public static void b(b listener, b.a_2 eventTime, float f) {
    }

    public static void b0(b listener, b.a_2 eventTime, Exception e) {
    }

    public static void c(b listener, b.a_2 eventTime, int i) {
    }

    public static void c0(b listener, b.a_2 eventTime, boolean z) {
    }

    public static void d(b listener, b.a_2 eventTime, int i, int i2) {
    }

    public static void d0(b listener, b.a_2 eventTime) {
    }

    @Deprecated
    public static void e(b listener, b.a_2 eventTime, int i, int i2, int i3, float f) {
    }

    @Deprecated
    public static void e0(b listener, b.a_2 eventTime, int i) {
    }

    public static void f(b listener, b.a_2 eventTime, int i, long l) {
    }

    public static void f0(b listener, b.a_2 eventTime, e_2 counters) {
    }

    public static void g(b listener, b.a_2 eventTime, int i, long l, long l2) {
    }

    public static void g0(b listener, b.a_2 eventTime, Exception e) {
    }

    @Deprecated
    public static void h(b listener, b.a_2 eventTime, int i, e_2 counters) {
    }

    @Deprecated
    public static void h0(b listener, b.a_2 eventTime, boolean z) {
    }

    @Deprecated
    public static void i(b listener, b.a_2 eventTime, int i, com.applovin.exoplayer2.v format) {
    }

    public static void i0(b listener, b.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b listener, b.a_2 eventTime, int i, String s, long l) {
    }

    public static void j0(b listener, b.a_2 eventTime, int i) {
    }

    public static void k(b listener, b.a_2 eventTime, long l) {
    }

    public static void k0(b listener, b.a_2 eventTime, boolean z) {
    }

    public static void l(b listener, b.a_2 eventTime, long l, int i) {
    }

    public static void l0(b listener, b.a_2 eventTime) {
    }

    /**
     * mediaItem is marked Nullable, but nothing reads it, so null and non-null calls behave the
     * same.
     */
    public static void m(b listener, b.a_2 eventTime, @Nullable ab mediaItem, int i) {
    }

    public static void m0(b listener, b.a_2 eventTime, int i) {
    }

    public static void n(b listener, b.a_2 eventTime, ac mediaMetadata) {
    }

    public static void n0(b listener, b.a_2 eventTime) {
    }

    public static void o(b listener, b.a_2 eventTime, ak error) {
    }

    public static void o0(b listener, b.a_2 eventTime) {
    }

    public static void p(b listener, b.a_2 eventTime, am parameters) {
    }

    public static void q(b listener, b.a_2 eventTime, an.a_2 commands) {
    }

    public static void r(b listener, b.a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int i) {
    }

    public static void s(b listener, b.a_2 eventTime, e_2 counters) {
    }

    public static void t(b listener, b.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata) {
    }

    public static void u(b listener, b.a_2 eventTime, ad trackGroups, com.applovin.exoplayer2.j.h_2 selections) {
    }

    public static void v(b listener, b.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    /**
     * The IOException and the flag z are dropped; this method does not report the load error
     * anywhere.
     */
    public static void w(b listener, b.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData, IOException error, boolean z) {
    }

    public static void x(b listener, b.a_2 eventTime, com.applovin.exoplayer2.h.m_2 loadData) {
    }

    public static void y(b listener, b.a_2 eventTime, o_2 videoSize) {
    }

    @Deprecated
    public static void z(b listener, b.a_2 eventTime, com.applovin.exoplayer2.v format) {
    }
}
