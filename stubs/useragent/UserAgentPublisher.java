// Stand-in for Firebase's DefaultUserAgentPublisher (renamed useragent.UserAgentPublisher): keeps what it is built with.
package useragent;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public class UserAgentPublisher {
    public final Object libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;
    public UserAgentPublisher(Object libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
