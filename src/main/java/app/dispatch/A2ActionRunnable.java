/*
 * Binds a source, its ad metadata and a kind code so that one fixed call can run later as a
 * Runnable. Kind 0 runs A2_2.b and every other kind runs A2_2.a, both with the same two stored
 * values.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.A2_2;

public final class A2ActionRunnable implements Runnable {
    public final int kind;
    public final A2_2 source;
    public final AdMetaInfo adInfo;

    public A2ActionRunnable(A2_2 source, AdMetaInfo adInfo, int kind) {
        this.kind = kind;
        this.source = source;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                A2_2.b(this.source, this.adInfo);
                break;
            }
            default: {
                A2_2.a(this.source, this.adInfo);
                break;
            }
        }
    }
}
