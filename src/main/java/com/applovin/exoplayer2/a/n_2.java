package com.applovin.exoplayer2.a;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int a;
    public final b.a_2 b;

    public n_2(b.a_2 eventTime, int kind) {
        this.a = kind;
        this.b = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        // kind 0 goes to c0 and kind 1 to r. Every other value, negative ones included, goes to J.
        switch (a) {
            case 0:
                a_2.c0(this.b, (b) obj);
                return;
            case 1:
                a_2.r(this.b, (b) obj);
                return;
            default:
                a_2.J(this.b, (b) obj);
        }
    }
}
