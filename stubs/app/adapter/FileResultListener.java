// Stand-in for a BidMachine SDK file task listener (renamed app.adapter.FileResultListener).
package app.adapter;

import java.io.File;

public interface FileResultListener {
    void onFileResult(FileTask task, File file, boolean success);
}
