// Stand-in for Google datatransport's RetryFunction (renamed retries.RetryFunction): the request the retry loop sends.
package retries;

import java.io.IOException;
import requests.HttpRequest;
import transport.HttpResponse;

public interface RetryFunction {
    HttpResponse sendRequest(HttpRequest input) throws IOException;
}
