// Stand-in for Firebase Crashlytics' UserMetadata (renamed crashlytics.UserMetadata): the user id and the metadata store.
package crashlytics;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class UserMetadata {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final MetaDataStore metaDataStore;
    public UserMetadata(MetaDataStore metaDataStore) {
        this.metaDataStore = metaDataStore;
    }
}
