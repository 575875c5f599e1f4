// Stand-in for Firebase's LibraryVersion (renamed useragent.LibraryVersion).
package useragent;

public class LibraryVersion {
}
