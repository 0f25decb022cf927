/*
 * Passes each call straight to a static method on ac.w1_2 with every argument unchanged, and
 * returns that method's result where there is one. Nothing is checked or stored here.
 */
package app.coroutines2;

import java.util.concurrent.CancellationException;

public final class CoroutineCancellationKt {

  public static final ac.x_2 getCancellationException(ac.s1_2 job) {
    return ac.w1_2.a(job);
  }

  /**
   * mask and marker reach ac.w1_2.b exactly as given; this class reads neither.
   */
  public static ac.x_2 getCancellationException$default(ac.s1_2 job,
                                                        int mask,
                                                        Object marker) {
    return ac.w1_2.b(job,mask,marker);
  }

  public static final void cancelWithMessage(ac.s1_2 job,
                                             String str,
                                             Throwable throwable) {
    ac.w1_2.c(job,str,throwable);
  }

  /**
   * The cause must be the standard java.util.concurrent CancellationException, whereas
   * cancelWithMessage accepts any Throwable plus a message string.
   */
  public static final void cancelJob(ib.g_2 context,
                                     CancellationException throwable) {
    ac.w1_2.d(context,throwable);
  }

  public static void cancelJob$default(ib.g_2 context,
                                       CancellationException throwable,
                                       int mask,
                                       Object marker) {
    ac.w1_2.e(context,throwable,mask,marker);
  }

  public static final void ensureActive(ac.s1_2 job) {
    ac.w1_2.f(job);
  }

  public static final void checkActive(ib.g_2 context) {
    ac.w1_2.g(context);
  }
}
