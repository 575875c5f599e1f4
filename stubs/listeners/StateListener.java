// Stand-in for Play Core's StateUpdatedListener (not rebuilt here): told each new state.
package listeners;

public interface StateListener {
    void onStateUpdate(Object state);
}
