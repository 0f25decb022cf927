package tv.motorsport.mobile.domain.exceptions

import app.model.ErrorVO

/**
 * The backend answered but reported an error (or no data); errorInfo carries its per-field messages
 * when the error body had them.
 */
class BackendInternalException(message: String, val errorInfo: ErrorVO? = null) : Exception(message)
