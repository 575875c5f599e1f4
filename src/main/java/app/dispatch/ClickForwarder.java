/*
 * Forwards a view click to bf: kind 0 calls bf.a and any other kind calls bf.b, each with the
 * stored target and the clicked view.
 */
package app.dispatch;

import android.view.View;

import com.inmobi.media.bf;

public final class ClickForwarder implements View.OnClickListener {
    public final bf target;
    public final int kind;

    public ClickForwarder(bf target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: bf.a(target, v); return;
            default: bf.b(target, v); return;
        }
    }
}
