// Stand-in for Play Core's split install state listener (renamed listeners.StateListener).
package listeners;

import app.network.SplitInstallSessionState;

public interface StateListener {
    void onStateUpdate(SplitInstallSessionState state);
}
