/*
 * Drives the mod through the Main harness, whose actions each write text lines to seen, and checks
 * those lines. setUp starts a fresh world and clears ClientEvents' static flags, because the
 * loaded mod carries over between tests. shown returns only the lines logged since its previous
 * call, so each assertion sees one step. chaos ticks until the troll bot joins, kills it and
 * checks for the chaos chat line, which the later timing checks count from.
 */
package com.yourname.trollmod;

import static java.util.Arrays.asList;
import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import com.yourname.trollmod.entity.EntityTrollBot;
import com.yourname.trollmod.events.ClientEvents;
import com.yourname.trollmod.network.NetworkHandler;
import com.yourname.trollmod.network.TrollPacket;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import org.junit.Before;
import org.junit.Test;

public class TrollModTest {
    private static final String CHAOS = "chat: TROLOLOLOLOLOLOLO MODE: ACTIVATED";
    private static final BlockPos POS = new BlockPos(0, 10, 0);
    /**
     * Index into seen up to which lines are consumed. setUp moves it to the end so that lines from
     * earlier tests are ignored.
     */
    private int read;

    @Before
    public void setUp() throws Exception {
        start();
        ClientEvents.invertControls = ClientEvents.showMeme = ClientEvents.isVideoPlaying = false;
        read = seen.size();
    }

    // Lines shown since the last call, by prefix.
    private List<String> shown(String prefix) {
        // Lines that don't match the prefix are consumed too, so a second call with another prefix
        // will not see them.
        List<String> lines = seen.subList(read, seen.size()).stream().filter(l -> l.startsWith(prefix)).collect(Collectors.toList());
        read = seen.size();
        return lines;
    }

    private void chaos() {
        tick(600);
        kill();
        assertTrue(shown("chat").contains(CHAOS));
    }

    @Test
    public void loadsAsClient() {
        assertTrue(seen.containsAll(asList("registered block trollmod:fake_diamond_ore", "registered item trollmod:fake_diamond_ore",
                "registered sound event trollmod:incredibles_meme", "registered entity trollmod:troll_bot (EntityTrollBot), id 1",
                "registered world generator TrollWorldGen, weight 0", "registered channel trollmod_chan",
                "registered message TrollPacket, id 0, to CLIENT", "event handler ServerEvents", "event handler ClientEvents",
                "registered item model trollmod:fake_diamond_ore#inventory for trollmod:fake_diamond_ore 0")));
        // need logs a "missing assets/..." line for any sound or texture file it cannot find, so
        // this fails if any asset looked up so far is absent.
        assertFalse(seen.toString().contains("missing"));
    }

    @Test
    public void fakeOreCostsFiveHeartsAndDropsDirt() {
        world.func_180501_a(POS, TrollMod.fakeDiamondOre.func_176223_P(), 3);
        mine(POS);
        mine(POS.func_177982_a(1, 0, 0));
        // The ore costs 10 health, five hearts of 2 each, taking the player from 20 to 10 and
        // dropping dirt. The neighbour at x 1 was never set and drops stone with no hurt line,
        // which serves as the control case.
        assertEquals(asList("Player hurt 10.0, health 10.0", "drop minecraft:dirt", "drop minecraft:stone"), shown(""));
    }

    @Test
    public void oreGlowsForFiveTicksAndKeepsMetadata() {
        world.func_180501_a(POS, TrollMod.fakeDiamondOre.func_176223_P(), 3);
        randomTick(POS);
        randomTick(POS);
        // The ore is still lit 4 ticks after the random ticks and dark after the fifth, so the
        // glow lasts exactly five ticks.
        tick(4);
        block(POS);
        tick(1);
        block(POS);
        assertEquals(asList("0 10 0: trollmod:fake_diamond_ore{lit=true}, light 9, metadata 1",
                "0 10 0: trollmod:fake_diamond_ore{lit=false}, light 0, metadata 0"), shown(""));
        Block ore = TrollMod.fakeDiamondOre;
        for (int meta = 0; meta < 9; meta++) {
            // Only metadata 1 reads back as 1. Every other value from 0 to 8 maps to a state whose
            // metadata is 0.
            assertEquals(meta == 1 ? 1 : 0, ore.func_176201_c(ore.func_176203_a(meta)));
        }
    }

    @Test
    public void oreGeneratesInStoneAtDiamondDepth() {
        gen(0, 0);
        // Between one and eight new ores, each at y 0 to 15, listed in sorted order by Main.gen.
        assertTrue(shown("").get(0).matches("chunk 0,0: [1-8] fake diamond ore at y \\[(([0-9]|1[0-5])(, |]))+"));
        for (int i = 0; i < 4096; i++) {
            // i walks the 4096 = 16 x 16 x 16 cells of chunk 1's lowest 16 layers as x = 16 + i %
            // 16, y = i / 256, z = i / 16 % 16. For example, i 273 gives x 17, y 1, z 1. Replacing
            // them leaves no block the generator accepts, so it places nothing.
            world.func_180501_a(new BlockPos(16 + i % 16, i / 256, i / 16 % 16), Blocks.field_150350_a.func_176223_P(), 3);
        }
        gen(1, 0);
        assertEquals(asList("chunk 1,0: 0 fake diamond ore at y []"), shown(""));
    }

    @Test
    public void botJoinsOnceAfter600Ticks() {
        tick(599);
        assertEquals(asList(), shown(""));
        // These 601 ticks cross tick 600 and then run on. The full-string match proves the bot
        // spawns, joins and greets exactly once, within 5 blocks of the origin in x and z.
        tick(601);
        assertTrue(String.join("\n", shown("")).matches("spawned adult zombie Trololololololo \\(name always shown\\) at -?[0-5] 64 -?[0-5], "
                + "speed 0.35, silent, fire-immune\nchat: Trololololololo joined the game\nchat: <Trololololololo> Hello"));
    }

    @Test
    public void chaosGoesToKillerOrNearestPlayerWithin50Blocks() throws Exception {
        tick(600);
        // The killer is 500 blocks away yet still gets the chaos message, since kill uses a damage
        // source carrying the player.
        player.func_70107_b(500, 64, 0);
        chaos();
        start();
        tick(600);
        for (int distance : new int[] {51, 49}) {
            EntityTrollBot bot = new EntityTrollBot(world);
            bot.func_70107_b(player.x + distance, player.y, player.z);
            world.func_72838_d(bot);
            // This source is not the player, so the bot falls back to the nearest player. That
            // player gets no message at 51 blocks and gets one at 49, which puts the limit between
            // them.
            bot.func_70097_a(DamageSource.field_76376_m, 20);
            assertEquals(distance < 50, shown("chat").contains(CHAOS));
        }
    }

    @Test
    public void botSaysMemesEvery100To199Ticks() {
        chaos();
        tick(99);
        assertEquals(asList(), shown("chat"));
        // The first meme line comes exactly 100 ticks after chaos.
        tick(1);
        assertTrue(shown("chat").get(0).matches("chat: <Trololololololo> (Why are you running\\?|OOF!|Look at this dude|No god please no!)"));
        for (int i = 0; i < 20; i++) {
            int gap = 0;
            // Counts single ticks until the bot's next chat line. The cap of 200 makes a silent
            // bot fail the range check instead of looping forever.
            for (; shown("chat: <T").isEmpty() && gap < 200; gap++) {
                tick(1);
            }
            assertTrue(gap >= 100 && gap <= 199);
        }
    }

    @Test
    public void scamLinkHalvesHealthUnseen() {
        chaos();
        for (int i = 0; i < 2; i++) {
            tick(1199);
            assertFalse(shown("chat").toString().contains("viruses"));
            // The scam line appears on tick 1200, and again 1200 ticks later, never before.
            tick(1);
            assertTrue(shown("chat").contains("chat: ! Your PC has 345734563453485785834587346578 viruses. To download anti-viru, click here totally-not-sus.mc"));
        }
        click();
        say("hi");
        // Clicking says the link, and that chat line is swallowed: nothing is logged for it, not
        // even a hurt line.
        assertEquals(asList("chat: <Player> hi"), shown(""));
        // Health was set straight to 10, half of 20, rather than damaged.
        assertEquals(10, player.func_110143_aJ(), 0);
    }

    // How many ticks the game sees forward and left, as held or swapped.
    private int ticksSeeing(boolean swapped) {
        int ticks = 0;
        for (; ticks < 500; ticks++) {
            move("fl");
            tick(1);
            if (!seen.get(seen.size() - 1).equals(swapped ? "movement forward -1 strafe -1, keys forward false back true left false right true"
                    : "movement forward 1 strafe 1, keys forward true back false left true right false")) {
                break;
            }
        }
        return ticks;
    }

    @Test
    public void controlsInvertFrom300For60To139Ticks() {
        chaos();
        // 299 normal ticks mean inversion starts on tick 300. Each +1 adds the mismatching tick
        // that ended the previous call, since that tick belongs to the next phase.
        assertEquals(299, ticksSeeing(false));
        int swapped = 1 + ticksSeeing(true);
        int normal = 1 + ticksSeeing(false);
        assertTrue(swapped >= 60 && swapped <= 139 && normal >= 300 && normal <= 399);
    }

    @Test
    public void memeShowsFor40TicksEvery340() {
        chaos();
        // Cumulative ticks after chaos are 299, 300, 339, 340, 639 and 640. The meme shows at 300
        // to 339 (40 ticks) and again at 640, 340 ticks after it first appeared. At i 3, tick 340,
        // it is already gone.
        int[] ticks = {299, 1, 39, 1, 299, 1};
        for (int i = 0; i < ticks.length; i++) {
            tick(ticks[i]);
            render();
            List<String> drawn = shown("draw text");
            assertEquals(ticks[i] != 299 && i != 3, !drawn.isEmpty());
            for (String line : drawn) {
                String meme = line.substring(10, line.indexOf(" at "));
                assertTrue(asList("TROLOLO", "LE FUUUU", "PROBLEM?", "GIT GUD").contains(meme));
                // Centred on a 427-wide screen at 6 pixels a character. "TROLOLO" has 7
                // characters, so x = (427 - 42) / 2 = 192.
                assertTrue(line.endsWith(" at " + (427 - 6 * meme.length()) / 2 + ",80 color FF0000"));
            }
        }
    }

    @Test
    public void videoPlaysSoundAndSlidesInAndOut() {
        // The packet goes straight to the player without any chaos first, and the sound plays on
        // the next tick.
        NetworkHandler.INSTANCE.sendTo(new TrollPacket(false, false, "TROLOLO", true), player);
        tick(1);
        assertEquals(asList("sound trollmod:incredibles_meme"), shown(""));
        for (int[] at : new int[][] {{100, -100}, {1000, 0}, {2700, -100}, {2801, 0}}) {
            // Backdates the start so the render sees at[0] milliseconds elapsed. x should be near
            // -100 at 100 and 2700 ms and near 0 at 1000 ms, within 20. At 2801 ms the video has
            // stopped.
            ClientEvents.videoStartTime = System.currentTimeMillis() - at[0];
            render();
            List<String> drawn = shown("draw image trollmod:textures/memz/incredible.png at ");
            assertEquals(at[0] < 2800, ClientEvents.isVideoPlaying && drawn.size() == 1);
            for (String line : drawn) {
                assertEquals(at[1], Integer.parseInt(line.replaceAll(".* at (-?\\d+),20 size 200x200", "$1")), 20);
            }
        }
    }

    @Test
    public void challengeEvery2400TicksJudgesPrefixAndTask() {
        chaos();
        Set<String> cases = new HashSet<>();
        // Runs until all 16 combinations of four tasks, prefix or not, and done or not have
        // occurred, failing past 500 rounds. Odd rounds perform the task and even rounds don't.
        for (int round = 0; cases.size() < 16; round++) {
            assertTrue(round < 500);
            boolean done = round % 2 == 1;
            // Resets health so each round's expected value is 20 or 17, independent of earlier
            // rounds.
            player.func_70606_j(20);
            tick(2399);
            assertEquals(asList(), shown("title"));
            tick(1);
            String title = shown("title").get(0);
            assertTrue(title.matches("title: (MrBeast Says: )?(Look up|Sneak|Jump|Hold an item)"));
            boolean prefix = title.contains("MrBeast");
            String task = title.replaceAll(".*: ", "");
            // field_70125_A at -45 counts as looking up and -44 does not, so both sides of the
            // limit are tested.
            player.field_70125_A = task.equals("Look up") ? (done ? -45 : -44) : 0;
            player.sneaking = done && task.equals("Sneak");
            player.held = done && task.startsWith("Hold") ? new ItemStack(Item.func_150898_a(Blocks.field_150346_d)) : ItemStack.field_190927_a;
            if (done && task.equals("Jump")) {
                player.func_70664_aZ();
            }
            // 60 ticks is the three-second window at 20 ticks a second.
            tick(60);
            // A round passes when prefix == done, meaning a MrBeast task was done or a plain one
            // was ignored. Any other outcome costs 3 health, 1.5 hearts.
            assertTrue(shown("chat").toString().contains(prefix == done ? "Challenge passed!" : prefix
                    ? "failed MrBeast task! [-1.5 Heart], chat: Rule: You have 3 seconds to done task!"
                    : "done MrBreast's task! [-1.5 Heart], chat: Rule: Done tasks only starting with \"MrBeast Says:\""));
            assertEquals(prefix == done ? 20 : 17, player.func_110143_aJ(), 0);
            cases.add(task + prefix + done);
        }
    }
}
