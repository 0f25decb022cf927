/*
 * Gender values, with UNDEFINED as a distinct value from null.
 */
package app.model

enum class Gender {
    MALE,
    FEMALE,
    OTHER,
    UNDEFINED
}
