/*
 * Single method returning the user-agent string; UserAgentPublisher implements it.
 */
package app.heartbeat;

public interface UserAgentProvider {
  String getUserAgent();
}
