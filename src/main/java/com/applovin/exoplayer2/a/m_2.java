package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final b.a_2 a;
    public final int b;
    public final an.e_2 c;
    public final an.e_2 d;

    /**
     * windowIndex is the last constructor argument, but invoke passes it second, before the two
     * positions.
     */
    public m_2(b.a_2 eventTime, an.e_2 previousPosition, an.e_2 currentPosition, int windowIndex) {
        this.a = eventTime;
        this.b = windowIndex;
        this.c = previousPosition;
        this.d = currentPosition;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.f0(this.a, this.b, this.c, this.d, (b) obj);
    }
}
