/*
 * Asserts through the Forge helpers that the mod adds one top-position server-data pack only when
 * all three listed mods are loaded and never for client resources, and that changing to the lost
 * bastion dimension gives the player slow falling while the Nether gives no effect.
 */
package com.belromex.cataclysmintegratedcompat;

import static net.minecraft.server.packs.PackType.*;
import static net.minecraftforge.common.MinecraftForge.*;
import static org.junit.Assert.*;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.Test;

public class CataclysmIntegratedCompatTest {
    private static final List<String> MODS = List.of("cataclysm_dimension", "integrated_cataclysm", "integrated_api");

    @Test
    public void addsCompatPack() {
        assertEquals(List.of(new Pack("cataclysm_integrated_compat_compat_pack",
                new Component("Cataclysm Dimension x Integrated Cataclysm Compat"), true, Pack.Position.TOP)),
                addPacks(SERVER_DATA, MODS));
        // Leaving out integrated_api must stop the pack from being added.
        assertEquals(List.of(), addPacks(SERVER_DATA, MODS.subList(0, 2)));
        // Client resources get no pack even with every listed mod loaded.
        assertEquals(List.of(), addPacks(CLIENT_RESOURCES, MODS));
    }

    @Test
    public void givesSlowFalling() {
        assertEquals(List.of(new MobEffectInstance("slow_falling", 300, 1, false, true)),
                changeDimension("cataclysm_dimension:cataclysm_bastion_lost"));
        assertEquals(List.of(), changeDimension("minecraft:the_nether"));
    }
}
