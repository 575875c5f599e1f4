// Stand-in for the Facebook SDK's SourceApplicationInfo (renamed; not served here): the calling package and whether an app link opened the app.
package appsource;

public class SourceApplicationInfo {
    public final String callingApplicationPackage;
    public final boolean openedByApplink;

    public SourceApplicationInfo(String callingApplicationPackage, boolean openedByApplink) {
        this.callingApplicationPackage = callingApplicationPackage;
        this.openedByApplink = openedByApplink;
    }
}
