// Stand-in for the app's servers, for tests and local runs: solid-colour placeholder PNGs for every image URL in the data.
package stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

final class Png {
    private static final Map<String, byte[]> CACHE = new HashMap<>();

    /** Pixel size per image size name used in the JSON (pico / small / regular / retina). */
    static int[] size(String name) {
        switch (name) {
            case "pico": return new int[]{32, 18};
            case "small": return new int[]{64, 64};
            case "retina": return new int[]{640, 360};
            default: return new int[]{320, 180};
        }
    }

    /** A PNG filled with a colour derived from the image key, so different images look different. */
    static synchronized byte[] image(String key, String sizeName) {
        String k = key + "-" + sizeName;
        byte[] cached = CACHE.get(k);
        if (cached != null) return cached;
        int[] wh = size(sizeName);
        BufferedImage img = new BufferedImage(wh[0], wh[1], BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((key.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        for (int y = 0; y < wh[1]; y++) for (int x = 0; x < wh[0]; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new java.io.UncheckedIOException(e); }
        CACHE.put(k, out.toByteArray());
        return out.toByteArray();
    }
}
