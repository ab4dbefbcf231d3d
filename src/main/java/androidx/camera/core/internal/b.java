package androidx.camera.core.internal;

import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.h_2;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.DebugViewProvider;
import com.google.android.exoplayer2.util.a_2;

import java.util.Map;

/**
 * The kind passed to the constructor only matters in the two createExtractors methods. Every other
 * method ignores it.
 */
public final class b implements Preview.SurfaceProvider, Interpolator, p_2.b, h_2, l_2, g_2.a_2, ExtractorsFactory, DebugViewProvider {

    public final int a;

    public /* synthetic */ b(int kind) {
        this.a = kind;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors_2() {
        return com.applovin.exoplayer2.e.h.c_2.a();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * The argument must be a com.applovin.exoplayer2.d.g_2.a_2, or the cast throws
     * ClassCastException.
     */
    @Override
    public void accept(Object object) {
        ((com.applovin.exoplayer2.d.g_2.a_2) object).hI();
    }

    @Override
    public Extractor[] createExtractors() {
        // Only kind 6 yields Matroska extractors. Every other value, including unknown ones, falls
        // back to ADTS.
        switch (a) {
            case 6:
                return MatroskaExtractor.a();
            default:
                return AdtsExtractor.a();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Both branches make the same call with this instance, so the kind does not change what is
        // passed here.
        switch (a) {
            case 6:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b.a(this, uri, map);
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int width, int height) {
        return a_2.a(width, height);
    }

    @Override
    public float getInterpolation(float v) {
        return Transition.g(v);
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        return com.applovin.exoplayer2.j.c_2.e_2.a(bundle);
    }

    @Override
    public void invoke(Object object, m_2 flags) {
        // object must be a com.applovin.exoplayer2.a.b. flags is forwarded untouched.
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b) object, flags);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }
}
