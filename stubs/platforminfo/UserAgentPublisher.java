// Stand-in for Firebase platform-info's user-agent publisher (renamed; not served here): holds its library-version provider and registrar.
package platforminfo;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

public class UserAgentPublisher {
    public final Object libraryVersions;
    public final GlobalLibraryVersionRegistrar registrar;

    public UserAgentPublisher(Object libraryVersions, GlobalLibraryVersionRegistrar registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }
}
