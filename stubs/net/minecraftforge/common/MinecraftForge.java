// Stand-in for Forge's MinecraftForge, with the server's part.
package net.minecraftforge.common;

import com.belromex.cataclysmintegratedcompat.CataclysmIntegratedCompat;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike Forge's class, loading it constructs the mod, and addPacks, changeDimension and main are
 * extra helpers that post events straight to the buses.
 */
public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();

    static { new CataclysmIntegratedCompat(); }

    public static List<?> addPacks(PackType type, List<String> mods) {
        ModList.loaded = mods;
        AddPackFindersEvent event = new AddPackFindersEvent(type, new ArrayList<>());
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event.packs();
    }

    public static List<?> changeDimension(String to) {
        Player player = new Player(new ArrayList<>());
        EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, new PlayerEvent.Dimension(to)));
        return player.effects();
    }

    public static void main(String[] args) {
        System.out.println("Packs added: " + addPacks(PackType.SERVER_DATA, List.of(args).subList(1, args.length))
                + "\nPlayer's effects: " + changeDimension(args[0]));
    }
}
