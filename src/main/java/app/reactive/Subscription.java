package app.reactive;

public interface Subscription {

  /**
   * In PublishSubject, n counts only if it passes xa.a_2.d, and Long.MAX_VALUE means unbounded.
   */
  void request(long n);

  void cancel();
}
