// Stand-in for the Facebook SDK's GraphRequest (renamed; the SDK is not served): sends nothing, its response has no JSON.
package graph;

import android.os.Bundle;

public class GraphRequests {
    public Bundle d;

    public static GraphRequests newRequest(Object accessToken, String graphPath, Object callback) {
        return new GraphRequests();
    }

    public Response c() {
        return new Response();
    }

    public static class Response {
        public org.json.JSONObject b;
    }
}
