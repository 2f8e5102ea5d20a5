// Example host (not the real game): loads the mod as NeoForge would, then holds the attack key at a monster for a second.
package example;

import com.core.autoattack.AutoAttackMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

public class ExampleHost {
    /** The loader's part: a mod bus and a container, the mod's constructor, then key mapping registration. */
    public static ModContainer load() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(AutoAttackMod.MODID);
        new AutoAttackMod(modBus, container);
        modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().options));
        return container;
    }

    public static void main(String[] args) {
        load();
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        mc.hitResult = new EntityHitResult(new Monster());
        mc.options.keyAttack.setDown(true);
        for (int tick = 1; tick <= 20; tick++) {
            int before = mc.gameMode.hits.size();
            mc.tick();
            for (MultiPlayerGameMode.Hit hit : mc.gameMode.hits.subList(before, mc.gameMode.hits.size())) {
                System.out.printf("tick %d: attacked %s, critical=%s, multiplier=%.1f%n", tick,
                        hit.target().getClass().getSimpleName(), hit.critical(), hit.multiplier());
            }
        }
    }
}
