// Stand-in for libGDX BitmapFont: metrics from the BMFont text file; drawing draws nothing.
package h.d.a.n.q;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class b extends com.badlogic.gdx.graphics.g2d.BitmapFont {
    /** data */
    public final a a_4;
    /** cache */
    public final c c = new c();

    /**
     * pageRegions and integer are not used: no region is kept and nothing is rounded to whole
     * pixels, unlike libGDX.
     */
    public b(a data, h.d.a.s.a<n> pageRegions, boolean integer) {
        a_4 = data;
    }

    /** setColor */
    public void o(h.d.a.n.a color) {
        c.h_4.f(color);
    }

    /** draw */
    public void i(h.d.a.n.q.a batch, CharSequence text, float x, float y) {
    }

    /** BitmapFontData. Metrics stay unscaled; the scale is applied when text is measured. */
    public static class a {
        /** padTop, padRight, padBottom, padLeft */
        public float e, f, g, h_4;
        /** capHeight, ascent, descent, xHeight */
        public float j, k, l, u;
        public float lineHeight, base;
        public float scaleX = 1, scaleY = 1;
        /** xadvance per character */
        public final Map<Character, Float> advances = new HashMap<>();

        /**
         * flip is ignored and the metrics stay y-up, where libGDX turns them for y-down when flip
         * is true.
         */
        public a(h.d.a.m.a fontFile, boolean flip) {
            Map<Character, float[]> sizes = new HashMap<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(fontFile.j(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    Map<String, String> kv = new HashMap<>();
                    for (String part : line.trim().split("\\s+")) {
                        int eq = part.indexOf('=');
                        if (eq > 0) kv.put(part.substring(0, eq), part.substring(eq + 1).replace("\"", ""));
                    }
                    if (line.startsWith("info ")) {
                        String[] pad = kv.get("padding").split(",");
                        e = Float.parseFloat(pad[0]);
                        f = Float.parseFloat(pad[1]);
                        g = Float.parseFloat(pad[2]);
                        h_4 = Float.parseFloat(pad[3]);
                    } else if (line.startsWith("common ")) {
                        lineHeight = Float.parseFloat(kv.get("lineHeight"));
                        base = Float.parseFloat(kv.get("base"));
                    } else if (line.startsWith("char ")) {
                        char ch = (char) Integer.parseInt(kv.get("id"));
                        advances.put(ch, Float.parseFloat(kv.get("xadvance")));
                        // height, and the lowest point below the baseline
                        sizes.put(ch, new float[] {Float.parseFloat(kv.get("height")),
                                base - Float.parseFloat(kv.get("yoffset")) - Float.parseFloat(kv.get("height"))});
                    }
                }
            } catch (IOException ex) {
                throw new RuntimeException("Error loading font file: " + fontFile.h(), ex);
            }
            float padY = e + g;
            for (float[] size : sizes.values()) {
                j = Math.max(j, size[0]);
                l = Math.min(l, size[1]);
            }
            if (sizes.containsKey('M')) j = sizes.get('M')[0];
            u = sizes.containsKey('x') ? sizes.get('x')[0] : j;
            j -= padY;
            u -= padY;
            k = base - j;
            l += g;
        }

        /** setScale */
        public void h(float scaleX, float scaleY) {
            // A zero scale is stored as given; libGDX's setScale throws IllegalArgumentException
            // for it.
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }
}
