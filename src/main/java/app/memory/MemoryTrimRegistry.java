package app.memory;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one registry of memory-trimmable caches: Fresco registers its caches here, and the
 * application trims them all when the system runs low on memory.
 */
public class MemoryTrimRegistry implements MemoryTrimmableRegistry {

    private static final MemoryTrimRegistry instance = new MemoryTrimRegistry();

    private final List<MemoryTrimmable> trimmables = new CopyOnWriteArrayList<>();

    public static MemoryTrimRegistry getInstance() {
        return instance;
    }

    @Override
    public void registerMemoryTrimmable(MemoryTrimmable trimmable) {
        if (trimmable != null && !trimmables.contains(trimmable)) {
            trimmables.add(trimmable);
        }
    }

    @Override
    public void unregisterMemoryTrimmable(MemoryTrimmable trimmable) {
        trimmables.remove(trimmable);
    }

    public void onTrim(MemoryTrimType trimType) {
        for (MemoryTrimmable trimmable : trimmables) {
            trimmable.trim(trimType);
        }
    }
}
