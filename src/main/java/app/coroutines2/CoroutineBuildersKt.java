/*
 * Exposes static entry points that pass their arguments, unchanged and in the same order, to
 * static methods on ac.h_2 and return whatever those methods return. They add no logic, state or
 * checks of their own. The paired methods differ only by the extra mask and marker parameters,
 * which are passed through as well.
 */
package app.coroutines2;

public final class CoroutineBuildersKt {

    /**
     * The type parameter T ties the block's continuation type to the returned ac.s0_2<T>, so the
     * compiler checks that the two agree.
     */
    public static final <T> ac.s0_2<T> async(ac.l0_2 async,
                                          ib.g_2 context,
                                          ac.n0_2 start,
                                          pb.p_2<? super ac.l0_2, ? super ib.d_2<? super T>, ? extends Object> block) {
        return ac.h_2.a(async,context,start,block);
    }

    public static ac.s0_2 async$default(ac.l0_2 async,
                                        ib.g_2 context,
                                        ac.n0_2 start,
                                        pb.p_2 block,
                                        int mask,
                                        Object marker) {
        return ac.h_2.b(async,context,start,block,mask,marker);
    }

    /**
     * Here the block's continuation is fixed to eb.x_2 and the result is ac.s1_2 rather than a
     * generic type.
     */
    public static final ac.s1_2 launch(ac.l0_2 launch,
                                    ib.g_2 context,
                                    ac.n0_2 start,
                                    pb.p_2<? super ac.l0_2, ? super ib.d_2<? super eb.x_2>, ? extends Object> block) {
        return ac.h_2.c(launch,context,start,block);
    }

    public static ac.s1_2 launch$default(ac.l0_2 launch,
                                         ib.g_2 context,
                                         ac.n0_2 start,
                                         pb.p_2 block,
                                         int mask,
                                         Object marker) {
        return ac.h_2.d(launch,context,start,block,mask,marker);
    }

    /**
     * The result is typed as Object and is handed back from ac.h_2.e without a cast.
     */
    public static final <T> Object withContext(ib.g_2 context,
                                               pb.p_2<? super ac.l0_2, ? super ib.d_2<? super T>,? extends Object> block,
                                               ib.d_2<? super T> continuation) {
        return ac.h_2.e(context,block,continuation);
    }
}
