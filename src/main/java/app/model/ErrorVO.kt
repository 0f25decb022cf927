/*
 * Error message plus optional map from keys to message lists.
 */
package app.model

data class ErrorVO(val message: String?, val errors: HashMap<String, List<String>>?)
