package countdown

/** The name the countdown views' subclasses use for their [CountdownTask]. */
typealias CountdownPresenter<T> = CountdownTask<T>
