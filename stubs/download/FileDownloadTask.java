// Stand-in for the Facebook SDK's FileDownloadTask (renamed download.FileDownloadTask): downloads nothing.
package download;

import com.ironsource.Wh;

import java.io.File;

public class FileDownloadTask {
    public FileDownloadTask(String url, File destination, Wh onSuccess) {
    }

    /**
     * Does nothing and never calls onSuccess, unlike the Facebook SDK's task, which downloads url
     * into destination.
     */
    public void execute() {
    }
}
