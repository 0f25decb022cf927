package app.subjects;

import app.reactive.Subscriber;
import pa.a_2;
import pa.b_2;

/**
 * Base type for processors that are both a flowable source and a Subscriber.
 * @param <T> the value type received and emitted by this subclass
 */
public abstract class BaseSubject<T> extends a_2<T> implements Subscriber, b_2<T> {

}
