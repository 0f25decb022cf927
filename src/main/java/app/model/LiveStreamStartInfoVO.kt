/*
 * Start time of a live stream and whether it has started.
 */
package app.model

import org.joda.time.DateTime

data class LiveStreamStartInfoVO(val startTime: DateTime, val isStarted: Boolean)
