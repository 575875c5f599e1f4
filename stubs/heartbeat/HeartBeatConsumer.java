// Stand-in for Firebase's HeartBeatConsumer marker (renamed heartbeat.HeartBeatConsumer).
package heartbeat;

public interface HeartBeatConsumer {
}
