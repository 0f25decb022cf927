/*
 * STAND-IN. The app's player screen (episode2.base.BaseVideoFragment) implements an interface of a shrunk
 * library under the scrambled name n3.l_2, which no served library could be matched to (OBFUSCATED.md lists it
 * with ExoPlayer as unresolved; no ExoPlayer 2.14.2 interface has release() as its only abstract member).
 * This interface holds only that member, the one the app implements.
 */
package n3;

public interface l_2 {
  void release();
}
