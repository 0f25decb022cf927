// Stand-in for the scrambled name dd.h_2 (okio.ByteString), handing on to real okio as used by real
// Apollo 2.5.14: a ByteString holding the bytes of the real one it is made from.
package dd;

import okio.ByteString;

public class h_2 extends ByteString {
  public h_2(ByteString bytes) {
    super(bytes.toByteArray());
  }
}
