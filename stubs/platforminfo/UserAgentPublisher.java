// Stand-in for Firebase's UserAgentPublisher (renamed platforminfo.UserAgentPublisher): only its type is named.
package platforminfo;

public interface UserAgentPublisher {
}
