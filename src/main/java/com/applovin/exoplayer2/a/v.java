package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;

public final class v implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int a;
    public final b.a_2 b;
    public final j_2 c;
    public final com.applovin.exoplayer2.h.m_2 d;

    /**
     * kind is the last argument. 0 goes to K, and any other value goes to M with the same three
     * fields.
     */
    public v(b.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData, int kind) {
        this.a = kind;
        this.b = eventTime;
        this.c = loadInfo;
        this.d = loadData;
    }

    @Override
    public final void invoke(Object obj) {
        switch (a) {
            case 0:
                a_2.K(this.b, this.c, this.d, (b) obj);
                return;
            default:
                a_2.M(this.b, this.c, this.d, (b) obj);
        }
    }
}
