// Stand-in for Minecraft's PathPackResources.
package net.minecraft.server.packs;

public record PathPackResources(String name, java.nio.file.Path root, boolean isBuiltin) {}
