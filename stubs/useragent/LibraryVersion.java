// Stand-in for Firebase platform-info's LibraryVersion (renamed; not served here).
package useragent;

public class LibraryVersion {
}
