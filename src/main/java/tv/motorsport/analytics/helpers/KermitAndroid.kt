package tv.motorsport.analytics.helpers

import b1.b_2
import b1.c_2

/**
 * Created once at file load and shared by every logging call.
 */
val kermitAndroid = b_2(c_2())
