/*
 * Lazily creates one shared ImageLoader with double-checked locking. The volatile field is read
 * first without a lock, and only when it is null is it checked again and filled inside the lock.
 */
package ui.image;

import android.content.Context;

public final class ImageLoaderHolder {
    public static volatile ImageLoader instance;
    public static final ImageLoaderHolder lock = new ImageLoaderHolder();

    public static final ImageLoader getLoader(Context context) {
        ImageLoader current = instance;
        if (current == null) {
            ImageLoader created;
            synchronized (lock) {
                created = instance;
                if (created == null) {
                    // The loader is built from the application context and stored before it is
                    // returned, so later callers skip the lock.
                    return instance = com.facebook.appevents.i_2.l(context.getApplicationContext());
                }
            }
            return created;
        }
        return current;
    }
}
