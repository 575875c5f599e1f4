// Stand-in for Google datatransport's CCT batched log request (renamed cct.BatchedLogRequest): the body model the JSON encoder writes.
package cct;

public class BatchedLogRequest {
}
