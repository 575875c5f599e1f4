// Stand-in for a Firebase Crashlytics report model (renamed reports.Report).
package reports;

import java.util.LinkedHashMap;
import java.util.Map;

public class Report {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
