// Stand-in for the Facebook SDK's on-device model manager (renamed; not served here): downloads nothing; keeps the models it is given.
package models;

import org.json.JSONObject;

public class ModelManager {
    public static ModelManager instance = new ModelManager();

    public JSONObject models;

    public JSONObject downloadModels() {
        return null;
    }

    public void addModels(JSONObject models) {
        this.models = models;
    }

    public void enableFeatures() {
    }
}
