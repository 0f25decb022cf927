package app.livedata

/**
 * - Resource objects are passed throughout the application LiveData structure
 * - Resources attach a generic 'data' to them alongside a 'Status' best reflecting the current UI state
 */

class Resource<out T> private constructor(val status: Status,
                                          val data: T?,
                                          val error: Throwable?) {

	enum class Status {
		/**
		 * NOTHING is never produced by the factories below.
		 */
		SUCCESS, ERROR, LOADING, NOTHING
	}

	/**
	 * Lets an error be handed out once, so it is shown once even if observers get the same
	 * Resource again.
	 */
	private var consumed = false
	/**
	 * Returns the error on the first call and null afterwards; a non-error Resource always returns
	 * null.
	 */
	fun consumeError(): Throwable? = if (!consumed) {
		consumed = true
		error
	} else {
		null
	}

	override fun toString(): String = "{status: ${status.name}, data: $data, error: $error}"

	companion object {
		fun <T> success(data: T?): Resource<T> {
			return Resource(Status.SUCCESS, data, null)
		}

		fun error(error: Throwable): Resource<Nothing> {
			return Resource(Status.ERROR, null, error)
		}

		fun loading(): Resource<Nothing> {
			return Resource(Status.LOADING, null, null)
		}
	}
}
