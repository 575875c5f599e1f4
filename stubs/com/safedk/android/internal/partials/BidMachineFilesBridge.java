// Stand-in for SafeDK's file bridge for BidMachine (the SafeDK SDK is not part of this build): it opens the stream itself.
package com.safedk.android.internal.partials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class BidMachineFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
