/*
 * A Runnable that sends a SplitInstallManager's listeners a copy of a session state with its
 * status and error code replaced by the values given here. run copies every other field unchanged,
 * then calls dispatchState on that manager.
 */
package app.network;

public final class SessionStateDispatch implements Runnable {
    public final SplitInstallManager manager;
    public final SplitInstallSessionState state;
    public final int status;
    public final int errorCode;

    public SessionStateDispatch(SplitInstallManager splitInstallManager, SplitInstallSessionState state, int status, int errorCode) {
        this.manager = splitInstallManager;
        this.state = state;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        SplitInstallSessionState current = state;
        this.manager.dispatchState(new SplitInstallSessionState(current.sessionId, status, errorCode, current.bytesDownloaded, current.totalBytesToDownload, current.moduleNames, current.languages, current.resolutionIntent, current.splitFileIntents));
    }
}
