// Stand-in for Coil's RequestDelegate (not rebuilt here).
package coil.request;

public interface RequestDelegate {
}
