/*
 * Wires the mod into Forge: the @Mod class receives lifecycle events and forwards them to a
 * side-specific proxy, while its static @SubscribeEvent methods add one block, its item form and
 * one sound to the game registries. The single fakeDiamondOre instance is created when the class
 * loads and is shared by the block and item registrations. During pre-initialization the proxy
 * runs first, then the world generator is registered.
 */
package com.yourname.trollmod;

import com.yourname.trollmod.blocks.BlockFakeDiamond;
import com.yourname.trollmod.proxy.CommonProxy;
import com.yourname.trollmod.world.TrollWorldGen;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = TrollMod.MODID, name = TrollMod.NAME, version = TrollMod.VERSION)
@Mod.EventBusSubscriber
public class TrollMod {
    public static final String MODID = "trollmod";
    public static final String NAME = "Troll Mod";
    public static final String VERSION = "1.0";

    @Mod.Instance
    public static TrollMod instance;

    /**
     * Forge instantiates the class named by these strings reflectively, the client one on a client
     * and the common one on a dedicated server, so renaming either proxy class requires updating
     * the matching string.
     */
    @SidedProxy(clientSide = "com.yourname.trollmod.proxy.ClientProxy", serverSide = "com.yourname.trollmod.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static final Block fakeDiamondOre = new BlockFakeDiamond();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
        GameRegistry.registerWorldGenerator(new TrollWorldGen(), 0);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(fakeDiamondOre);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // The block's registry name is set in its own constructor, so the ItemBlock can copy it
        // here and the block and its item share one id.
        event.getRegistry().register(new ItemBlock(fakeDiamondOre).setRegistryName(fakeDiamondOre.getRegistryName()));
    }
    
    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // The same location, trollmod:incredibles_meme, is used both as the sound's resource and
        // as its registry name.
        ResourceLocation rl = new ResourceLocation(MODID, "incredibles_meme");
        SoundEvent sound = new SoundEvent(rl).setRegistryName(rl);
        event.getRegistry().register(sound);
    }
}
