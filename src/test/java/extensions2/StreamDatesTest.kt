/*
 * Checks formatStreamedAgo and formatAddedOn under Robolectric, with the application context they
 * are given. The relative wording steps up by age: 30 minutes shows in minutes, 30 hours still
 * shows in hours, three days shows in days, and two years falls back to a full date. The expected
 * dates are built with the same pattern at run time, so the checks hold on any day.
 */
package extensions2

import android.app.Application
import android.content.Context
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StreamDatesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `streamed-ago text steps from minutes to hours to days to a date`() {
        val now = DateTime.now()
        assertEquals("Streamed 30m ago", now.minusMinutes(30).formatStreamedAgo(context))
        assertEquals("Streamed 30h ago", now.minusHours(30).formatStreamedAgo(context))
        assertEquals("Streamed 3d ago", now.minusDays(3).formatStreamedAgo(context))
        val old = now.minusYears(2)
        assertEquals("Streamed ${old.toString("d MMM yyyy")}", old.formatStreamedAgo(context))
        // The added-on text is formatted with the default locale, so the expected text passes
        // Locale.getDefault() as well.
        assertEquals("Added on ${old.toString("d MMM yyyy", Locale.getDefault())}", old.formatAddedOn(context))
    }
}
