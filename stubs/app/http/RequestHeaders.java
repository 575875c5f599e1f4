// Stand-in for the Moloco SDK's request headers builder (not rebuilt here).
package app.http;

public class RequestHeaders {
}
