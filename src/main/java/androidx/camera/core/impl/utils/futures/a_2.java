package androidx.camera.core.impl.utils.futures;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.common.util.concurrent.ListenableFuture;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * One holder serves four callback interfaces, so a is typed Object and each method casts it to the
 * type that interface needs. Using the wrong interface for the stored object fails with
 * ClassCastException.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, p_2.a_2, AccessibilityViewCommand, EventListener.Factory {

    public final Object a;

    public /* synthetic */ a_2(Object target) {
        this.a = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // a must be a ListenableFuture here. The completer is passed through unchanged.
        return Futures.a((ListenableFuture) a, completer);
    }

    @Override
    public EventListener create(Call call) {
        // a must be an EventListener here. The same listener is handed over for every call.
        return Util.b((EventListener) a, call);
    }

    @Override
    public void invoke(Object object) {
        com.applovin.exoplayer2.a.a_2.Q((b.a_2) a, (b) object);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) a, view, commandArguments);
    }
}
