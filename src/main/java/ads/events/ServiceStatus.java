/*
 * Lists three outcomes a service operation can report, with no extra data.
 */
package ads.events;

public enum ServiceStatus {
    OPERATION_SUCCESS,
    SERVICE_NOT_AVAILABLE,
    SERVICE_ERROR;
}
