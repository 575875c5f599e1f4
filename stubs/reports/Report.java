// Stand-in for a Firebase Crashlytics report model (renamed reports.Report).
package reports;

public class Report {
}
