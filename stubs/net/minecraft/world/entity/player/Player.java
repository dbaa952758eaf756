// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public record Player(List<MobEffectInstance> effects) {
    /**
     * Appends without merging same-type effects, unlike Minecraft.
     */
    public void m_7292_(MobEffectInstance effect) { effects.add(effect); }
}
