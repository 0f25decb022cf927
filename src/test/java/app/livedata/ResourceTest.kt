/*
 * Checks that each Resource factory sets its status, and that the error is handed out once.
 * consumeError returns the stored error on its first call and null after that. A success Resource
 * has no error, so it gives null from the start.
 */
package app.livedata

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ResourceTest {

    @Test
    fun `each factory stamps its status and an error is handed out once`() {
        val failure = IllegalStateException("offline")
        val error = Resource.error(failure)
        assertEquals(Resource.Status.ERROR, error.status)
        assertSame(failure, error.consumeError())
        assertNull(error.consumeError())

        val success = Resource.success(listOf(1, 2))
        assertEquals(Resource.Status.SUCCESS, success.status)
        assertEquals(listOf(1, 2), success.data)
        assertNull(success.consumeError())
        assertEquals(Resource.Status.LOADING, Resource.loading().status)
    }
}
