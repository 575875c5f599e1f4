// Stand-in for an ad SDK's idle-time task handler (renamed, outside this build): runs nothing and stays registered.
package idle;

import android.os.MessageQueue;

public class IdleTaskHandler implements MessageQueue.IdleHandler {
    public static IdleTaskHandler instance;

    @Override
    public boolean queueIdle() {
        return true;
    }
}
