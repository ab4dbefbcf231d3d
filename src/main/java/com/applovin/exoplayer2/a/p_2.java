package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int a;
    public final Object c;
    public final int b;

    /**
     * i2, the last argument, selects the branch, and i is stored in b.
     */
    public p_2(Object obj, int i, int i2) {
        this.a = i2;
        this.c = obj;
        this.b = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (a) {
            case 0:
                a_2.x((b.a_2) this.c, this.b, (b) obj);
                return;
            default:
                // Any kind other than 0 needs c to be a SimpleBasePlayer.State and obj a
                // Player.Listener.
                SimpleBasePlayer.S((SimpleBasePlayer.State) this.c, this.b, (Player.Listener) obj);
        }
    }
}
