// Stand-in for BidMachine's GAM waterfall loader (obfuscated gam_dynamic.C): keeps its parts; records nothing.
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.a_2;
import io.bidmachine.utils.i_2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class C {
    public String k;
    public Cache g;
    public AdsFormat e;
    public int n;
    public Queue<Waterfall.Configuration.AdUnit> l = new ConcurrentLinkedQueue<>();
    public i_2 b_3 = new i_2();
    public Factory f;
    public Object d;
    public Object j;
    public Context c_3;

    public void a(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status, Object bidInfo, a_2 error) {
    }

    public void c(Object ad) {
    }

    public void d() {
    }

    public void e(TrackEventType type, Waterfall.Configuration.AdUnit adUnit, m_2 ad, Object error) {
    }

    // The cache of loaded ads by format.
    public static class Cache {
        public m_2 a(AdsFormat format) {
            return null;
        }

        public int b(AdsFormat format) {
            return 0;
        }
    }

    // Builds the internal ad for an ad unit.
    public static class Factory {
        public m_2 a(Object context, Object params, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, h2.e callback) {
            return null;
        }
    }
}
