/*
 * Exposes every member of the origin request unchanged while being paired with a byte-backed saved
 * call.
 */
package app.client.savedcall

import app.client.request.Request

internal class DelegatingCall(private val call: ByteSavedCall, private val origin: Request) : Request by origin
