// Stand-in for libGDX ParticleEffect: reads each emitter's timing from the effect file; draws nothing.
package h.d.a.n.q;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class f_2 {
    /** Time in ms until the last particle dies, and whether an emitter never stops. */
    private float lifetime;
    private boolean continuous;
    private float elapsed, x, y;

    public f_2() {
    }

    public f_2(f_2 effect) {
        lifetime = effect.lifetime;
        continuous = effect.continuous;
    }

    /** Reads the emitters' "- Duration -" and "- Life -" ranges and their "continuous" option. */
    public void load(h.d.a.m.a effectFile) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(effectFile.j(), StandardCharsets.UTF_8))) {
            String section = "";
            float duration = 0;
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("- ")) section = line;
                else if (section.startsWith("- Duration") && line.startsWith("lowMax:")) duration = value(line);
                else if (section.startsWith("- Life -") && line.startsWith("highMax:")) lifetime = Math.max(lifetime, duration + value(line));
                else if (line.equals("continuous: true")) continuous = true;
            }
        } catch (IOException ex) {
            throw new RuntimeException("Error loading effect: " + effectFile.h(), ex);
        }
    }

    private static float value(String line) {
        return Float.parseFloat(line.substring(line.indexOf(':') + 1).trim());
    }

    public void start() {
        elapsed = 0;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void update(float delta) {
        elapsed += delta * 1000;
    }

    public void draw(a batch) {
    }

    public boolean isComplete() {
        // Done at a fixed time, the longest duration plus life, ignoring any delay; libGDX also
        // waits for each emitter's last live particle.
        return !continuous && elapsed >= lifetime;
    }
}
