// Stand-in for Crashlytics' report JSON encoder (renamed; not served here): writes a report's values as a JSON object.
package reportjson;

import org.json.JSONObject;

import reports.Report;

public final class ReportJson {
    public static final Encoder encoder = new Encoder();

    public static final class Encoder {
        public String encode(Report report) {
            return new JSONObject(report.values).toString();
        }
    }
}
