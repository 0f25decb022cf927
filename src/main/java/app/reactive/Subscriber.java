package app.reactive;

/**
 * Calls arrive in this order: onSubscribe first, then onNext as requested, then at most one of
 * onError or onComplete.
 */
public interface Subscriber<T> {

  /**
   * Method invoked prior to invoking any other Subscriber methods for the given Subscription.
   */
  void onSubscribe(Subscription s);

  /**
   * Data notification sent by the Publisher in response to requests to Subscription.request(long).
   */
  void onNext(T t);

  /**
   * Failed terminal state. No further events will be sent even if Subscription.request(long) is
   * invoked again.
   * @param t the Throwable instance to signal
   */
  void onError(Throwable t);

  /**
   * Successful terminal state. No further events will be sent even if Subscription.request(long) is
   * invoked again.
   */
  void onComplete();
}
