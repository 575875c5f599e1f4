// Stand-in for a Facebook SDK start-up task (renamed tasks.AppTask): does nothing.
package tasks;

public class AppTask implements Runnable {
    public AppTask(String applicationId, int kind) {
    }

    @Override
    public void run() {
    }
}
