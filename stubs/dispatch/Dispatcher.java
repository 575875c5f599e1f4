// Stand-in for an ad SDK's obfuscated configuration/task holder (not rebuilt here): holds a request agent.
package dispatch;

public final class Dispatcher {
    public String requestAgent;
}
