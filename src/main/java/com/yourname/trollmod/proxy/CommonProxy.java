/*
 * Runs shared startup during pre-initialisation: it opens the network channel, subscribes a
 * ServerEvents instance to the Forge event bus and registers the troll_bot entity. init does
 * nothing.
 */
package com.yourname.trollmod.proxy;

import com.yourname.trollmod.TrollMod;
import com.yourname.trollmod.entity.EntityTrollBot;
import com.yourname.trollmod.events.ServerEvents;
import com.yourname.trollmod.network.NetworkHandler;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
        NetworkHandler.init();
        MinecraftForge.EVENT_BUS.register(new ServerEvents());
        // The entity gets numeric id 1, a tracking range of 80, updates every 3 ticks and sends
        // velocity updates.
        EntityRegistry.registerModEntity(
                new ResourceLocation("trollmod", "troll_bot"),
                EntityTrollBot.class,
                "troll_bot", 1, TrollMod.instance, 80, 3, true
        );
    }

    public void init(FMLInitializationEvent event) {
    }


}
