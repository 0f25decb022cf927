package app.subjects;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Subscriber;

/**
 * Base type for processors that are both a flowable source and a Subscriber.
 * @param <T> the value type received and emitted by this subclass
 */
public abstract class BaseSubject<T> extends Flowable<T> implements Subscriber<T>, FlowableSubscriber<T> {

}
