// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.List;

public class ModList {
    public static List<String> loaded = List.of();
    public static ModList get() { return new ModList(); }
    public boolean isLoaded(String id) { return loaded.contains(id); }
    public ModFile getModFileById(String id) { return new ModFile(); }
    public static class ModFile {
        public ModFile getFile() { return this; }
        /**
         * Resolves under target/classes for any mod id, not inside that mod's file.
         */
        public Path findResource(String name) { return Path.of("target/classes", name); }
    }
}
