// Stand-in for a Moloco media stream event (obfuscated name; the SDK is not part of this build): holds the file and its download progress.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import java.io.File;

public class f {
    public final File file;
    public final Progress progress;

    public f(File file, Progress progress) {
        this.file = file;
        this.progress = progress;
    }
}
