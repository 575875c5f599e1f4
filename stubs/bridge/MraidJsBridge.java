// Stand-in for the Moloco SDK's MRAID JavaScript bridge (not rebuilt here): runs no script.
package bridge;

public class MraidJsBridge {
    public void evaluateJs(String script) {
    }

    public void updateProperties(Object properties) {
    }
}
