/*
 * Adds a bundled server data pack when three other mods are loaded, and gives players slow falling
 * on entering one dimension. The constructor registers both listeners: pack lookup on the mod
 * event bus, dimension changes on the Forge game bus. Pack building reads a folder inside this
 * mod's own file and hands the result to the repository through the event. The two listeners share
 * only constants.
 */
package com.belromex.cataclysmintegratedcompat;

import com.mojang.logging.LogUtils;

import java.nio.file.Path;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("cataclysm_integrated_compat")
public class CataclysmIntegratedCompat {

    public static final String MOD_ID = "cataclysm_integrated_compat";
    private static final String PACK_FOLDER = "compat_pack";
    private static final String BASTION_LOST_DIMENSION = "cataclysm_dimension:cataclysm_bastion_lost";
    /**
     * At 20 ticks per second this is 300 ticks, or 15 seconds.
     */
    private static final int BASTION_LOST_SLOW_FALL_TICKS = 20 * 15;

    private static final Logger LOGGER = LogUtils.getLogger();

    public CataclysmIntegratedCompat() {
        // AddPackFindersEvent fires on the mod bus, so it must be registered here rather than on
        // the game bus.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(this::onAddPackFinders);
        MinecraftForge.EVENT_BUS.addListener(this::onPlayerChangedDimension);
    }

    private void onAddPackFinders(AddPackFindersEvent event) {
        // The event also fires for client resources; only server data gets the pack.
        if (event.getPackType() != PackType.SERVER_DATA) return;

        boolean hasDimension  = ModList.get().isLoaded("cataclysm_dimension");
        boolean hasIntegrated = ModList.get().isLoaded("integrated_cataclysm");
        boolean hasIntegratedApi = ModList.get().isLoaded("integrated_api");

        // Any one mod missing disables the patch, and the log line records all three flags so the
        // missing one can be seen.
        if (hasDimension && hasIntegrated && hasIntegratedApi) {
            LOGGER.info("[cataclysm_integrated_compat] All required mods detected. Injecting merged structure datapack.");
            injectPack(event);
        } else {
            LOGGER.info("[cataclysm_integrated_compat] Required mods not all present (cataclysm_dimension={}, integrated_cataclysm={}, integrated_api={}). Compat patch disabled.",
                    hasDimension, hasIntegrated, hasIntegratedApi);
        }
    }

    private void injectPack(AddPackFindersEvent event) {
        // The folder inside this mod's own file is the root that PathPackResources reads pack
        // contents from.
        Path resourcePath = ModList.get()
                .getModFileById(MOD_ID)
                .getFile()
                .findResource(PACK_FOLDER);

        // The pack id becomes "cataclysm_integrated_compat_compat_pack". The lambda ignores its
        // argument and always reads from resourcePath. TOP places the pack above the others so its
        // files override theirs.
        Pack pack = Pack.m_245429_(
                MOD_ID + "_" + PACK_FOLDER,
                Component.m_237113_("Cataclysm Dimension x Integrated Cataclysm Compat"),
                true,
                path -> new PathPackResources(path, resourcePath, false),
                PackType.SERVER_DATA,
                Pack.Position.TOP,
                PackSource.f_10528_
        );

        // A null pack is logged and not added, so the repository never receives null.
        if (pack != null) {
            event.addRepositorySource(consumer -> consumer.accept(pack));
        } else {
            LOGGER.error("[cataclysm_integrated_compat] Failed to create compat pack (readMetaAndCreate returned null). Check pack.mcmeta.");
        }
    }

    private void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // The full namespaced key is compared as a string; any other dimension returns here with
        // no effect.
        String to = event.getTo().m_135782_().toString();
        if (!BASTION_LOST_DIMENSION.equals(to)) return;

        Player player = event.getEntity();
        player.m_7292_(new MobEffectInstance(
                MobEffects.f_19591_,
                BASTION_LOST_SLOW_FALL_TICKS,
                1,   // SLOW_FALLING II
                false,
                true
        ));
    }
}
