/*
 * Tests the caffeinated_cans mod against the stub game: item registration through Loader's event
 * post, and the per-player Speed timer in caffeineTimer that method_451 on the original can starts
 * and that each movement tick applies and counts down. Each test makes its own class_54, so timer
 * entries are not shared between tests.
 */
package net.welsario.caffeinated_cans;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.class_18;
import net.minecraft.class_31;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.event.registry.ItemRegistryEvent;
import net.modificationstation.stationapi.api.template.item.TemplateFoodItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.Loader;

class CaffeinatedCansTest {
    @BeforeAll
    static void registerItems() throws Exception {
        Loader.post(new ItemRegistryEvent());
    }

    @Test
    void registersEveryCan() {
        // ITEMS is keyed by identifier string, so a repeated id would overwrite its entry and
        // lower this count.
        assertEquals(35, TemplateFoodItem.ITEMS.size());
        assertSame(caffeinated_cans.caffeineItem, TemplateFoodItem.ITEMS.get("caffeinated_cans:can_original"));
        assertEquals("caffeinated_cans.can_original", caffeinated_cans.caffeineItem.translationKey);
        assertEquals("Original", caffeinated_cans.caffeineItem.range);
        assertEquals("caffeinated_cans.ultraWhite", caffeinated_cans.ultraWhite.translationKey);
        assertEquals("Sugar Free", caffeinated_cans.ultraWhite.range);
        assertEquals("caffeinated_cans.theRipper", caffeinated_cans.theRipper.translationKey);
        assertEquals("Juiced", caffeinated_cans.theRipper.range);
    }

    @Test
    void speedMultipliesVelocityWhileItLasts() {
        class_54 player = new class_54();
        assertArrayEquals(new double[] {0.1, 0.2}, tick(player, true));
        // This put needs the map that the first tick left for this player; Speed 2 lasts exactly
        // two ticks.
        caffeinated_cans.caffeineTimer.get(player).put("Speed", 2);
        // On the ground velocity is scaled by 1.3 (0.1 becomes 0.13), in the air by 1.05 (0.1
        // becomes 0.105).
        assertArrayEquals(new double[] {0.13, 0.26}, tick(player, true), 1e-9);
        assertArrayEquals(new double[] {0.105, 0.21}, tick(player, false), 1e-9);
        assertEquals(Map.of(), caffeinated_cans.caffeineTimer.get(player));
        assertArrayEquals(new double[] {0.1, 0.2}, tick(player, true));
    }

    @Test
    void onlyTheOriginalCanStartsSpeed() {
        class_54 player = new class_54();
        caffeinated_cans.ultraWhite.method_451(new class_31(), new class_18(), player);
        // An empty map rather than null shows that method_451 on ultraWhite leaves a timer map for
        // the player, only without Speed.
        assertEquals(Map.of(), caffeinated_cans.caffeineTimer.get(player));
        caffeinated_cans.caffeineItem.method_451(new class_31(), new class_18(), player);
        assertTrue(caffeinated_cans.caffeineTimer.get(player).get("Speed") > 0);
    }

    private static double[] tick(class_54 player, boolean onGround) {
        player.field_1623 = onGround;
        player.field_1603 = 0.1;
        player.field_1605 = 0.2;
        player.tickMovement();
        return new double[] {player.field_1603, player.field_1605};
    }
}
