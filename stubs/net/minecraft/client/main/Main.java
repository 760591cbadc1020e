// Stand-in for the game: plays TrollMod in a single-player world, an action a line from standard input.
package net.minecraft.client.main;

import com.yourname.trollmod.TrollMod;
import com.yourname.trollmod.entity.EntityTrollBot;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovementInput;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Unlike the game's Main, which launches the client, this class is a text harness. Every output
 * line passes through show into seen, which tests read, and start replaces the static world and
 * player.
 */
public class Main {
    public static final List<String> seen = new ArrayList<>();
    public static World world;
    public static EntityPlayerMP player;
    private static String keys = "";
    private static boolean moved;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            act(line.trim());
        }
    }

    // Loads the mod once; each call makes a new world, its player and the client's view.
    public static void start() throws Exception {
        if (TrollMod.instance == null) {
            Loader.load(TrollMod.class);
        }
        world = new World(false);
        MinecraftServer server = new MinecraftServer();
        player = new EntityPlayerMP(world, server, "Player");
        player.func_70107_b(0.5, 64, 0.5);
        world.entities.add(player);
        server.func_184103_al().players.add(player);
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(true), "Player");
        keys = "";
    }

    public static void show(String line) {
        line = line.replaceAll("\u00a7.", "").replace('\n', ' ');
        seen.add(line);
        System.out.println(line);
    }

    public static void need(String asset) {
        if (Main.class.getResource("/assets/" + asset) == null) {
            show("missing assets/" + asset);
        }
    }

    public static void act(String line) {
        String[] words = line.split(" +");
        try {
            switch (words[0]) {
                case "tick": tick(Integer.parseInt(words[1])); break;
                case "say": say(line.substring(4)); break;
                case "click": click(); break;
                case "kill": kill(); break;
                case "look": player.field_70125_A = Float.parseFloat(words[1]); break;
                case "sneak": player.sneaking = words[1].equals("on"); break;
                case "jump": player.func_70664_aZ(); break;
                case "hold": player.held = words[1].equals("on") ? new ItemStack(Item.func_150898_a(Blocks.field_150346_d)) : ItemStack.field_190927_a; break;
                case "move": move(words[1]); break;
                case "render": render(); break;
                case "place": world.func_180501_a(pos(words), TrollMod.fakeDiamondOre.func_176223_P(), 3); break;
                case "mine": mine(pos(words)); break;
                case "randomtick": randomTick(pos(words)); break;
                case "block": block(pos(words)); break;
                case "gen": gen(Integer.parseInt(words[1]), Integer.parseInt(words[2])); break;
                case "status": show("health " + player.func_110143_aJ()); break;
                default: show("unknown action: " + line);
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            show("can't read: " + line);
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    // Each tick: due block updates, each player's tick events, then the client's tasks and input.
    public static void tick(int ticks) {
        Minecraft client = Minecraft.func_71410_x();
        for (int i = 0; i < ticks; i++) {
            world.tick();
            // Both the server's player and the client's separate player get both tick phases, so
            // handlers for either side run on every tick.
            for (EntityPlayer each : new EntityPlayer[] {player, client.field_71439_g}) {
                for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, each));
                }
            }
            while (!client.tasks.isEmpty()) {
                client.tasks.poll().run();
            }
            MovementInput input = new MovementInput();
            input.field_187255_c = keys.contains("f");
            input.field_187256_d = keys.contains("b");
            input.field_187257_e = keys.contains("l");
            input.field_187258_f = keys.contains("r");
            input.field_192832_b = Boolean.compare(input.field_187255_c, input.field_187256_d);
            input.field_78902_a = Boolean.compare(input.field_187257_e, input.field_187258_f);
            MinecraftForge.EVENT_BUS.post(new InputUpdateEvent(input));
            if (moved) {
                moved = false;
                show(String.format("movement forward %d strafe %d, keys forward %b back %b left %b right %b", (int) input.field_192832_b,
                        (int) input.field_78902_a, input.field_187255_c, input.field_187256_d, input.field_187257_e, input.field_187258_f));
            }
        }
    }

    public static void move(String held) {
        keys = held;
        moved = true;
    }

    public static void say(String text) {
        if (!MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, text))) {
            player.func_184102_h().func_184103_al().func_148539_a(new TextComponentString("<Player> " + text));
        }
    }

    public static void click() {
        if (player.link == null) {
            show("no link in chat");
        } else {
            say(player.link);
        }
    }

    public static void kill() {
        // Finds the troll bot nearest the player and deals it its remaining health with the player
        // as source. Other bots are untouched.
        Entity bot = world.entities.stream().filter(e -> e instanceof EntityTrollBot).min(Comparator.comparingDouble(player::distanceSq)).orElse(null);
        if (bot == null) {
            show("no troll bot");
        } else {
            bot.func_70097_a(new DamageSource(player), bot.func_110143_aJ());
        }
    }

    public static void render() {
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.TEXT));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
    }

    public static void mine(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        block.func_176208_a(world, pos, state, player);
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        show("drop " + block.func_180660_a(state, world.rand, 0));
    }

    public static void randomTick(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c().randomTicks) {
            state.func_177230_c().func_180645_a(world, pos, state, world.rand);
        }
    }

    public static void block(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        show(pos + ": " + state + ", light " + block.func_149750_m(state) + ", metadata " + block.func_176201_c(state));
    }

    // Runs the generators on a chunk, lowest weight first, and counts what they place.
    public static void gen(int chunkX, int chunkZ) {
        // Only positions whose state object differs from this snapshot are counted. States are
        // shared per property map, so != finds changed positions, and ore that was already there
        // is excluded.
        Map<BlockPos, IBlockState> before = new HashMap<>(world.blocks);
        GameRegistry.generators.entrySet().stream().sorted(Map.Entry.comparingByValue())
                .forEach(g -> g.getKey().generate(world.rand, chunkX, chunkZ, world, null, null));
        List<Integer> heights = new ArrayList<>();
        world.blocks.forEach((pos, state) -> {
            if (pos.func_177958_n() >> 4 == chunkX && pos.func_177952_p() >> 4 == chunkZ
                    && state.func_177230_c() == TrollMod.fakeDiamondOre && state != before.get(pos)) {
                heights.add(pos.func_177956_o());
            }
        });
        heights.sort(null);
        show("chunk " + chunkX + "," + chunkZ + ": " + heights.size() + " fake diamond ore at y " + heights);
    }
}
