// Stand-in for Firebase Crashlytics' MetaDataStore (renamed crashlytics.MetaDataStore): writes the user id, keys and rollouts as JSON session files.
package crashlytics;

import android.util.Log;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class MetaDataStore {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final FileStore fileStore;
    public MetaDataStore(FileStore fileStore) {
        this.fileStore = fileStore;
    }
    public void writeUserId(String sessionId, String userId) {
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userId);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        write(fileStore.getSessionFile(sessionId, "user-data"), json.toString());
    }
    public void writeKeyData(String sessionId, Map<?, ?> keyData, boolean isInternal) {
        write(fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys"), new JSONObject(keyData).toString());
    }
    public static String rolloutsToJson(List<?> rollouts) {
        JSONArray array = new JSONArray();
        for (Object rollout : rollouts) {
            array.put(rollout instanceof Map ? new JSONObject((Map<?, ?>) rollout) : rollout);
        }
        JSONObject json = new JSONObject();
        try {
            json.put("rolloutsState", array);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
    public static void discardFile(File file, String message) {
        if (file.exists()) {
            Log.v("FirebaseCrashlytics", message);
            file.delete();
        }
    }
    public static void deleteFile(File file) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted corrupt file: " + file.getAbsolutePath());
        }
    }
    private static void write(File file, String content) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(content);
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing metadata.", e);
            deleteFile(file);
        }
    }
}
