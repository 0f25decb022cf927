package app.reactive;

public interface Subscription {

  /**
   * In PublishSubject, n counts only if it passes SubscriptionHelper.validate, and Long.MAX_VALUE means unbounded.
   */
  void request(long n);

  void cancel();
}
