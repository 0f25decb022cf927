/*
 * Lets session handling read tokens and user id from any implementing response alike.
 */
package tv.motorsport.mobile.data.entity

/**
 * A response that carries a session: the access and refresh tokens and the user they belong to.
 */
interface WithAuthInfo {
    val accessTokenKey: String
    val refreshTokenKey: String
    val userId: Int
}
