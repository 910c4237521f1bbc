// Stand-in for libGDX AssetManager: loads queued assets synchronously from internal files.
package h.d.a.j;

import h.d.a.n.k_2;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    private final List<a<?>> queue = new ArrayList<>();
    private final Map<String, Object> assets = new HashMap<>();

    /** load with parameters */
    public synchronized <T> void z(String fileName, Class<T> type, c_2<T> parameters) {
        queue.add(new a<>(fileName, type, parameters));
    }

    /** load */
    public synchronized <T> void y(String fileName, Class<T> type) {
        queue.add(new a<>(fileName, type));
    }

    /** update: loads everything queued; true when nothing is left. */
    public synchronized boolean E() {
        // Loads the whole queue in one call and always returns true, while libGDX's update loads a
        // step at a time and returns false until everything is done.
        while (!queue.isEmpty()) {
            a<?> asset = queue.remove(0);
            // A name that is already loaded is skipped whatever its type, while libGDX counts
            // references and throws when the type differs.
            if (!assets.containsKey(asset.a)) assets.put(asset.a, load(asset));
        }
        return true;
    }

    /** finishLoading */
    public void p() {
        E();
    }

    /** get, typed */
    public synchronized <T> T r(String fileName, Class<T> type) {
        return type.cast(q(fileName));
    }

    /** get */
    @SuppressWarnings("unchecked")
    public synchronized <T> T q(String fileName) {
        Object asset = assets.get(fileName);
        if (asset == null) throw new RuntimeException("Asset not loaded: " + fileName);
        return (T) asset;
    }

    /** isLoaded */
    public synchronized boolean x(String fileName) {
        return assets.containsKey(fileName);
    }

    private static Object load(a<?> asset) {
        h.d.a.m.a file = h.d.a.e_2.e.b(asset.a);
        try (InputStream in = file.j()) {
            if (asset.b == k_2.class) {
                // PNG: 8-byte signature, IHDR length and type, then width and height.
                DataInputStream data = new DataInputStream(in);
                data.skipBytes(16);
                return new k_2(data.readInt(), data.readInt());
            }
            if (asset.b == h.d.a.k.b.class) {
                return new h.d.a.k.b() {
                    long plays;

                    @Override
                    public long play() {
                        return ++plays;
                    }
                };
            }
            if (asset.b == h.d.a.n.q.f_2.class) {
                h.d.a.n.q.f_2 effect = new h.d.a.n.q.f_2();
                effect.load(file);
                return effect;
            }
        } catch (IOException ex) {
            throw new RuntimeException("Couldn't load asset: " + asset, ex);
        }
        throw new RuntimeException("No loader for type: " + asset.b.getSimpleName());
    }
}
