/*
 * Stand-in for the Flutter engine's MethodChannel, which no reachable registry serves. It holds
 * only the reply interface that the permission plugin's result callbacks answer through.
 */
package io.flutter.plugin.common;

public class MethodChannel {

  /** Receives the one reply to a method call from Dart. */
  public interface Result {
    void success(Object result);
  }
}
