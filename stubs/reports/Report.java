// Stand-in for a Crashlytics report model (renamed; not served here): its named values.
package reports;

import java.util.LinkedHashMap;
import java.util.Map;

public class Report {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
