// Stand-in for a BidMachine SDK file task (renamed app.adapter.FileTask).
package app.adapter;

public class FileTask {
}
