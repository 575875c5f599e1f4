// Stand-in for an SDK's view attach-state listener (renamed, outside this build): does nothing.
package views;

import android.view.View;

public interface AttachStateListener extends View.OnAttachStateChangeListener {
}
