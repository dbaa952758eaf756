// Stand-in for Minecraft's Pack.
package net.minecraft.server.packs.repository;

import java.util.function.Function;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;

public record Pack(String id, Component title, boolean required, Position position) {
    public enum Position { TOP, BOTTOM }
    public static Pack m_245429_(String id, Component title, boolean required, Function<String, PathPackResources> resources,
            PackType type, Position position, PackSource source) {
        // Only checks that pack.mcmeta exists, while Minecraft also parses it.
        return java.nio.file.Files.exists(resources.apply(id).root().resolve("pack.mcmeta")) ? new Pack(id, title, required, position) : null;
    }
}
