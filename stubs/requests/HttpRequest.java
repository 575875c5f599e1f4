// Stand-in for Google datatransport's CCT HttpRequest (renamed requests.HttpRequest): keeps its values.
package requests;

import cct.BatchedLogRequest;
import java.net.URL;

public final class HttpRequest {
    public final URL url;
    public final BatchedLogRequest requestBody;
    public final String apiKey;
    public HttpRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
