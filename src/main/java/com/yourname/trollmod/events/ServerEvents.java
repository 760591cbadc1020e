/*
 * Runs server-side prank logic per player, keyed by UUID in a map of PlayerData counters that is
 * filled on a player's first tick and never removed in this class. Each player tick counts to 600
 * and then spawns one EntityTrollBot nearby. When any such bot dies, the player credited with the
 * kill, or else the nearest player within 50 blocks, gets chaosMode. In chaos mode the same tick
 * drives chat spam, a scam-style message, timed control inversion, HUD memes sent to the client as
 * TrollPacket, and a task challenge judged after 60 ticks. Jumps and one exact chat string feed
 * back into this state.
 */
package com.yourname.trollmod.events;

import com.yourname.trollmod.entity.EntityTrollBot;
import com.yourname.trollmod.network.NetworkHandler;
import com.yourname.trollmod.network.TrollPacket;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class ServerEvents {

    /**
     * Every timer is a tick count, either compared against chaosTick or counted down to zero. At
     * 20 ticks per second, 300 ticks is 15 seconds and 1200 is one minute.
     */
    private static class PlayerData {
        int ticksExisted = 0;
        boolean botSpawned = false;
        boolean chaosMode = false;
        
        // Chaos timers
        int chaosTick = 0;
        int nextChatSpam = 100;
        int nextScamSpam = 1200;
        int nextInvert = 300;
        int invertDuration = 0;
        boolean inverted = false;
        
        // Meme HUD Logic
        int nextMeme = 300;
        int memeDuration = 0;
        boolean memeActive = false;
        
        // MrBeast Logic
        int mrBeastTimer = 0;
        boolean mrBeastActive = false;
        int mrBeastCountdown = 0;
        boolean taskCompleted = false;
        boolean hasPrefix = false;
        int taskType = 0; // 0:LookUp, 1:Sneak, 2:Jump, 3:Item
    }

    private final Map<UUID, PlayerData> players = new HashMap<>();
    private final Random rand = new Random();
    private final String[] memes = {"Why are you running?", "OOF!", "Look at this dude", "No god please no!"};
    private final String[] hudMemes = {"TROLOLO", "LE FUUUU", "PROBLEM?", "GIT GUD"};
    private final String[] tasks = {"Look up", "Sneak", "Jump", "Hold an item"};

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase on a non-client world proceeds, so each player is counted once per
        // tick. The cast to EntityPlayerMP relies on that server-side check.
        if (event.phase != TickEvent.Phase.END || event.player.field_70170_p.field_72995_K) return;
        EntityPlayerMP player = (EntityPlayerMP) event.player;
        UUID id = player.func_110124_au();
        // State is created lazily on a player's first tick and kept by UUID, so the bot spawns
        // once per UUID for the lifetime of this handler.
        players.putIfAbsent(id, new PlayerData());
        PlayerData data = players.get(id);

        // Bot Spawn Logic (30s / 600 ticks)
        if (!data.botSpawned) {
            // ticksExisted stops advancing once botSpawned is true, so it stays at 600.
            data.ticksExisted++;
            if (data.ticksExisted >= 600) {
                spawnBot(player);
                data.botSpawned = true;
            }
        }

        // Chaos Mode Logic
        if (data.chaosMode) {
            data.chaosTick++;

            // Fake Memes in chat
            if (data.chaosTick >= data.nextChatSpam) {
                player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "<Trololololololo> " + TextFormatting.WHITE + memes[rand.nextInt(memes.length)]));
                // nextInt(100) yields 0 to 99, so the next line comes 100 to 199 ticks later.
                // Example: at chaosTick 100 with a roll of 42, the next line is at 242.
                data.nextChatSpam = data.chaosTick + (100 + rand.nextInt(100));
            }

            // Anti-Virus Scam
            if (data.chaosTick >= data.nextScamSpam) {
                TextComponentString msg = new TextComponentString(TextFormatting.RED + "! Your PC has 345734563453485785834587346578 viruses.\nTo download anti-viru, click here\n");
                TextComponentString link = new TextComponentString(TextFormatting.BLUE + "" + TextFormatting.UNDERLINE + "totally-not-sus.mc");
                link.func_150256_b().func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "**CLICKED_VIRUS_LINK**"));
                msg.func_150257_a(link);
                player.func_145747_a(msg);
                data.nextScamSpam = data.chaosTick + 1200; // Every minute
            }

            // Inverted Controls (every 15-20s, 3-7s duration)
            if (!data.inverted && data.chaosTick >= data.nextInvert) {
                data.inverted = true;
                data.invertDuration = 60 + rand.nextInt(80); // 3s to 7s
                // Each packet carries both the inversion and meme flags. Every start or end of
                // either effect therefore resends the full state, with a new random meme and video
                // roll.
                sendSyncPacket(player, data);
            } else if (data.inverted) {
                data.invertDuration--;
                if (data.invertDuration <= 0) {
                    data.inverted = false;
                    data.nextInvert = data.chaosTick + 300 + rand.nextInt(100);
                    sendSyncPacket(player, data);
                }
            }

            // HUD Meme Text (every 15s, 2s duration)
            if (!data.memeActive && data.chaosTick >= data.nextMeme) {
                data.memeActive = true;
                data.memeDuration = 40; // 2 seconds
                sendSyncPacket(player, data);
            } else if (data.memeActive) {
                data.memeDuration--;
                if (data.memeDuration <= 0) {
                    data.memeActive = false;
                    // The next meme is scheduled 300 ticks after the previous one ends, so one
                    // full cycle is 340 ticks.
                    data.nextMeme = data.chaosTick + 300;
                    sendSyncPacket(player, data);
                }
            }

            // MrBeast Logic (Every 2 minutes = 2400 ticks)
            if (!data.mrBeastActive) {
                data.mrBeastTimer++;
                // mrBeastTimer advances only in chaos mode and only while no challenge is running,
                // so consecutive challenges start 2400 ticks plus the 60-tick window apart.
                if (data.mrBeastTimer >= 2400) {
                    startMrBeast(player, data);
                    data.mrBeastTimer = 0;
                }
            } else {
                handleMrBeastTick(player, data);
            }
        }
    }

    private void spawnBot(EntityPlayerMP player) {
        // Spawn the Zombie (The Body)
        BlockPos pos = player.func_180425_c().func_177982_a(rand.nextInt(10) - 5, 0, rand.nextInt(10) - 5);
        EntityTrollBot bot = new EntityTrollBot(player.field_70170_p);
        bot.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        
        player.field_70170_p.func_72838_d(bot);
        
        // Fake join message
        player.func_184102_h().func_184103_al().func_148539_a(new TextComponentString(TextFormatting.GREEN + "Trololololololo joined the game"));
        // The join line goes to everyone through the server's player list, while "Hello" goes only
        // to this player.
        player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "<Trololololololo> " + TextFormatting.WHITE + "Hello"));
    }

    @SubscribeEvent
    public void onEntityDeath(LivingDeathEvent event) {
        if (event.getEntity().field_70170_p.field_72995_K) return;
        if (event.getEntity() instanceof EntityTrollBot) {
            EntityTrollBot bot = (EntityTrollBot) event.getEntity();
            EntityPlayerMP targetPlayer = null;
            
            // Try getting the player from the damage source
            DamageSource source = event.getSource();
            if (source.func_76346_g() instanceof EntityPlayerMP) {
                targetPlayer = (EntityPlayerMP) source.func_76346_g();
            } 
            // If not found, try the closest player to the bot (range: 50 blocks)
            else {
                EntityPlayer closest = bot.field_70170_p.func_72890_a(bot, 50.0);
                if (closest instanceof EntityPlayerMP) {
                    targetPlayer = (EntityPlayerMP) closest;
                }
            }

            if (targetPlayer != null) {
                // The kill is credited regardless of which player the bot was spawned for. A
                // player with no PlayerData entry is ignored, and the !chaosMode check limits
                // activation and its broadcast to once per player.
                PlayerData data = players.get(targetPlayer.func_110124_au());
                if (data != null && !data.chaosMode) {
                    data.chaosMode = true;
                    // Broadcast activation to everyone
                    targetPlayer.func_184102_h().func_184103_al().func_148539_a(new TextComponentString(TextFormatting.RED + "" + TextFormatting.BOLD + "TROLOLOLOLOLOLOLO MODE: ACTIVATED"));
                }
            }
        }
    }

    private void startMrBeast(EntityPlayerMP player, PlayerData data) {
        data.mrBeastActive = true;
        // 60 ticks is the three seconds quoted in the failure message; the title's 10 + 40 + 10
        // timing spans the same 60 ticks.
        data.mrBeastCountdown = 60;
        data.taskCompleted = false;
        // hasPrefix, a 50/50 roll, decides whether the task must be done (true) or avoided
        // (false).
        data.hasPrefix = rand.nextBoolean();
        data.taskType = rand.nextInt(tasks.length);

        // Example: taskType 2 with hasPrefix true shows "MrBeast Says: Jump".
        String titleText = (data.hasPrefix ? "MrBeast Says: " : "") + tasks[data.taskType];
        
        // Send Title
        // Mapping: Type, TitleText, FadeIn, Stay, FadeOut
        SPacketTitle packetTitle = new SPacketTitle(SPacketTitle.Type.TITLE, new TextComponentString(TextFormatting.AQUA + titleText), 10, 40, 10);
        player.field_71135_a.func_147359_a(packetTitle);
    }

    private void handleMrBeastTick(EntityPlayerMP player, PlayerData data) {
        if (!data.taskCompleted) {
            // Case 2 is missing because jumping is recorded by onJump. Case 0 passes when
            // field_70125_A is at or below -45. Once taskCompleted is set it stays true until
            // startMrBeast resets it.
            switch (data.taskType) {
                case 0: if (player.field_70125_A <= -45f) data.taskCompleted = true; break;
                case 1: if (player.func_70093_af()) data.taskCompleted = true; break;
                case 3: if (!player.func_184614_ca().func_190926_b()) data.taskCompleted = true; break;
            }
        }

        data.mrBeastCountdown--;
        if (data.mrBeastCountdown <= 0) {
            data.mrBeastActive = false;
            // A challenge passes with prefix and task done, or with no prefix and no task. The
            // other two outcomes cost 3.0 damage, reported to the player as 1.5 hearts.
            boolean failedNormally = data.hasPrefix && !data.taskCompleted;
            boolean failedTrick = !data.hasPrefix && data.taskCompleted;

            if (failedNormally) {
                player.func_70097_a(DamageSource.field_76376_m, 3.0f);
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "You just failed MrBeast task! " + TextFormatting.GRAY + "[-1.5 Heart]"));
                player.func_145747_a(new TextComponentString(TextFormatting.GRAY + "" + TextFormatting.ITALIC + "Rule: You have 3 seconds to done task!"));
            } else if (failedTrick) {
                player.func_70097_a(DamageSource.field_76376_m, 3.0f);
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "You just done MrBreast's task! " + TextFormatting.GRAY + "[-1.5 Heart]"));
                player.func_145747_a(new TextComponentString(TextFormatting.GRAY + "" + TextFormatting.ITALIC + "Rule: Done tasks only starting with \"MrBeast Says:\""));
            } else {
                player.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Challenge passed!"));
            }
        }
    }

    @SubscribeEvent
    public void onJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (player.field_70170_p.field_72995_K) return;
            PlayerData data = players.get(player.func_110124_au());
            // A jump counts only while a challenge is active, so jumping before it starts or after
            // the countdown ends changes nothing.
            if (data != null && data.mrBeastActive && data.taskType == 2) {
                data.taskCompleted = true;
            }
        }
    }

    @SubscribeEvent
    public void onServerChat(ServerChatEvent event) {
        // The scam link's click action sends this exact text; because it has no leading slash, it
        // arrives as chat. Cancelling the event keeps it out of chat, and health is halved, e.g.
        // 20 becomes 10. Typing the same string by hand has the same effect.
        if (event.getMessage().equals("**CLICKED_VIRUS_LINK**")) {
            event.setCanceled(true);
            EntityPlayerMP player = event.getPlayer();
            float currentHp = player.func_110143_aJ();
            player.func_70606_j(currentHp / 2.0f);
        }
    }

    private void sendSyncPacket(EntityPlayerMP player, PlayerData data) {
        // A fresh meme text is drawn on every sync, including the syncs that end a meme or an
        // inversion.
        String meme = hudMemes[rand.nextInt(hudMemes.length)];
        boolean triggerVideo = rand.nextInt(100) < 20; // 20% chance for video animation
        NetworkHandler.INSTANCE.sendTo(new TrollPacket(data.inverted, data.memeActive, meme, triggerVideo), player);
    }
}
