/*
 * Sets up the client side. After the shared preInit, it registers ClientEvents and this proxy on
 * the Forge event bus. That lets registerModels receive ModelRegistryEvent and bind the fake
 * diamond ore's item, at metadata 0, to its inventory model.
 */
package com.yourname.trollmod.proxy;

import com.yourname.trollmod.TrollMod;
import com.yourname.trollmod.events.ClientEvents;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // Inverted controls, the HUD meme and the video run on the client only.
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
        // Without this registration Forge never calls registerModels, and the ore's item gets no
        // inventory model.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(TrollMod.fakeDiamondOre), 0,
                new ModelResourceLocation(TrollMod.fakeDiamondOre.getRegistryName(), "inventory"));
    }
}
