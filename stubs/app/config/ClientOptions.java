// Stand-in for the Moloco SDK's HTTP client options (not rebuilt here).
package app.config;

public class ClientOptions {
}
